/*
 * Base activity that only logs a warning under its fixed tag when the configuration changes; any
 * orientation other than landscape, including undefined, is logged as portrait.
 */
package org.cocos2dx.hellocpp;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;

public class DemoActivity extends Activity {

	
	/**
	 * 测试类标记，用于输出log
	 */
	protected final String TAG = "Baidu SDK Demo";
	
	

	
	/**
	 * 屏幕方向变化时输出log
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			Log.w(TAG, "ORIENTATION_LANDSCAPE");
		} else {
			Log.w(TAG, "Configuration.ORIENTATION_PORTRAIT");
		}
	}
}
