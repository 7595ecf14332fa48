/*
 * Robolectric tests of the HelloCpp game activity, plus three helpers shared with the other test
 * classes: start launches whatever class the manifest names as launcher, printed captures
 * System.out while a callback runs, and logs joins ShadowLog messages for one tag. The tests drive
 * the activity's lifecycle and check what it starts: the push-service intent, the interstitial ad
 * callbacks and the offer-wall activity. Robolectric resets the logs and the started intents
 * between tests, so each expected string counts only what that one test did.
 */
package org.cocos2dx.hellocpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.baidu.mobads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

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
		// The launch intent names the MAIN/LAUNCHER activity; without one it is null and
		// getComponent below throws.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		@SuppressWarnings("unchecked")
		Class<HelloCpp> cls = (Class<HelloCpp>) Class.forName(launch.getComponent().getClassName());
		// setup runs create, start, resume and visible, so callers get an activity that is already
		// resumed.
		return Robolectric.buildActivity(cls, launch).setup();
	}

	/** Runs r and gives what it printed on System.out (the native stand-in prints there). */
	static String printed(Runnable r) {
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Autoflush makes each println reach buf; the finally restores System.out even when r
		// throws, so later output is not swallowed.
		System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
		try {
			r.run();
		} finally {
			System.setOut(old);
		}
		return buf.toString(StandardCharsets.UTF_8);
	}

	/** The messages logged under tag, in order. */
	static String logs(String tag) {
		StringBuilder b = new StringBuilder();
		// Each message gets a trailing '|': messages a and b give "a|b|", and no messages give the
		// empty string.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			b.append(item.msg).append('|');
		}
		return b.toString();
	}

	@Test
	public void startsFromLauncherResumesPausesAndLeaves() throws Exception {
		final ActivityController<HelloCpp> c = start();
		HelloCpp game = c.get();
		// Launching alone must load one ad, logged as a single onAdReady.
		assertTrue(game.interAd.isAdReady());
		assertEquals("onAdReady|", logs("InterstitialAd"));

		// The first service started since launch must be the push-service start intent, with the
		// package name as a category.
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals("com.ffcs.android.mc.servce.APP_START", service.getAction());
		assertTrue(service.hasCategory("org.zenteno.mengmaoaixiaochu"));
		// resolveService checks that the manifest routes this action and category to
		// MCIntentService.
		ComponentName routed = game.getPackageManager().resolveService(service, 0)
				.serviceInfo.getComponentName();
		assertEquals(MCIntentService.class.getName(), routed.getClassName());

		// A full pause/resume cycle runs first; only the final teardown is captured, because the
		// deregistration result must be printed during pause, stop or destroy.
		c.pause().resume();
		String out = printed(new Runnable() {
			public void run() {
				c.pause().stop().destroy();
			}
		});
		assertTrue(out, out.contains("注销结果：success"));
	}

	@Test
	public void interstitialShowsReadyAdElseLoadsIt() throws Exception {
		HelloCpp game = start().get();
		game.JionInterstitilAdView();
		// idle runs any tasks the call queued on the main looper before the log is read.
		shadowOf(Looper.getMainLooper()).idle();
		// The ad that was ready at launch is shown and dismissed, and a further onAdReady shows
		// that the game loads the next ad afterwards.
		assertEquals("onAdReady|onAdPresent|onAdDismissed|onAdReady|", logs("InterstitialAd"));

		// The replacement ad starts unready, so the call must take the loading branch; readiness
		// is asserted instead of the log.
		game.interAd = new InterstitialAd(game);
		game.JionInterstitilAdView();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.interAd.isAdReady());
	}

	@Test
	public void offerWallStartsWallActivityWhichAnswers123() throws Exception {
		HelloCpp game = start().get();
		game.showSDKWall();
		shadowOf(Looper.getMainLooper()).idle();
		// The wall must be opened with startActivityForResult. Robolectric does not launch started
		// activities, so the intent is used to build WallActivity by hand.
		Intent wall = shadowOf(game).getNextStartedActivityForResult().intent;
		assertEquals(WallActivity.class.getName(), wall.getComponent().getClassName());
		WallActivity w = Robolectric.buildActivity(WallActivity.class, wall).create().get();
		// create alone is enough: the activity sets result 123 and finishes during onCreate.
		assertEquals(123, shadowOf(w).getResultCode());
		assertTrue(w.isFinishing());
	}
}
