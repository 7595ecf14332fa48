package org.cocos2dx.hellocpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HelloCppTest {

	/** Starts the game as Android does: the manifest's launcher activity. */
	static ActivityController<HelloCpp> start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		@SuppressWarnings("unchecked")
		Class<HelloCpp> cls = (Class<HelloCpp>) Class.forName(launch.getComponent().getClassName());
		return Robolectric.buildActivity(cls, launch).setup();
	}

	/** Runs r and gives what it printed on System.out (the native stand-in prints there). */
	static String printed(Runnable r) {
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			r.run();
		} finally {
			System.setOut(old);
		}
		return buf.toString();
	}

	@Test
	public void startsFromLauncherResumesPausesAndLeaves() throws Exception {
		final ActivityController<HelloCpp> c = start();
		HelloCpp game = c.get();
		assertTrue(game.interAd.isAdReady());
		assertEquals("onAdReady", ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);

		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals("com.ffcs.android.mc.servce.APP_START", service.getAction());
		assertTrue(service.hasCategory("org.zenteno.mengmaoaixiaochu"));
		ComponentName routed = game.getPackageManager().resolveService(service, 0)
				.serviceInfo.getComponentName();
		assertEquals(MCIntentService.class.getName(), routed.getClassName());

		c.pause().resume();
		String out = printed(new Runnable() {
			public void run() {
				c.pause().stop().destroy();
			}
		});
		assertTrue(out, out.contains("注销结果：success"));
	}
}
