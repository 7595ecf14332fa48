/*
 * Stand-in for the ad service's interstitial ad. No ad server is reached:
 * loadAd makes the ad ready at once; showAd on a ready ad presents it and,
 * since no ad can be shown here, dismisses it at once.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
	private InterstitialAdListener listener;
	private boolean ready = false;

	public InterstitialAd(Context context) {
	}

	public void setListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		ready = true;
		if (listener != null) {
			listener.onAdReady();
		}
	}

	public boolean isAdReady() {
		return ready;
	}

	public void showAd(Activity activity) {
		if (!ready) {
			return;
		}
		ready = false;
		if (listener != null) {
			listener.onAdPresent();
			listener.onAdDismissed();
		}
	}
}
