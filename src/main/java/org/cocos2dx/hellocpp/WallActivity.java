/*
 * Placeholder wall screen that finishes at once with result code 123, which HelloCpp's result
 * handler ignores.
 */
package org.cocos2dx.hellocpp;

import android.app.Activity;
import android.os.Bundle;

public class WallActivity extends Activity{
	/** Called when the activity is first created. */
	 protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setResult(123);
			finish();
	 }
}
