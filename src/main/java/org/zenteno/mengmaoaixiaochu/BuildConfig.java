package org.zenteno.mengmaoaixiaochu;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
