/*
 * Checks that DemoActivity stays the same instance across two orientation changes and logs each
 * new orientation under the "Baidu SDK Demo" tag.
 */
package org.cocos2dx.hellocpp;

import static org.cocos2dx.hellocpp.HelloCppTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DemoActivityTest {
	@Test
	public void turningTheScreenLogsOrientationWithoutRecreating() {
		ActivityController<DemoActivity> c = Robolectric.buildActivity(DemoActivity.class).setup();
		DemoActivity demo = c.get();
		RuntimeEnvironment.setQualifiers("+land");
		// configurationChange recreates the activity unless the manifest lets it handle the change
		// itself, so the assertSame at the end depends on that manifest setting.
		c.configurationChange();
		RuntimeEnvironment.setQualifiers("+port");
		c.configurationChange();
		assertSame(demo, c.get());
		assertEquals("ORIENTATION_LANDSCAPE|Configuration.ORIENTATION_PORTRAIT|", logs("Baidu SDK Demo"));
	}
}
