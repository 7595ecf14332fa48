/*
 * Main game activity that loads the native library, reports payment outcomes to native code, and
 * passes ad and wall requests through a handler on the UI thread. The pay methods start
 * PayActivity with a price extra. PayActivity stores the amount in Config.paycoust and returns
 * result code 100, which onActivityResult turns into nativePaySucceed or nativePayFaild. onCreate
 * must run first, because it sets actInstance and handler, which the pay and show methods use.
 * onCreate also starts the messaging service and registers with it, and onDestroy cancels that
 * registration.
 */
package org.cocos2dx.hellocpp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.ffcs.android.mc.MCRegistration;
import com.umeng.analytics.MobclickAgent;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.cocos2dx.lib.Cocos2dxActivity;

public class HelloCpp extends Cocos2dxActivity {
	static {
		// Loaded in the static initializer so the native methods resolve before any instance calls
		// them.
		System.loadLibrary("hellocpp");
	}

	private static final String packageName = "org.zenteno.mengmaoaixiaochu";

	private String deviceToken = null;
	private String applicationId = "YOUR_APPLICATION_ID";

	private ProgressDialog pd;

	/**
	 * Set in onCreate and used by the pay methods to start PayActivity, so the payment result
	 * comes back to this activity's onActivityResult.
	 */
	public static Activity actInstance;
	public static int score = -1;
	
	InterstitialAd interAd;
	
	private int paycouts;

	Handler handler = null;
	
	/**
	 * True only when the current time is past the cutoff, and then interAd has been created, so
	 * the handler checks this flag before touching interAd.
	 */
	boolean timeOver = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/* 获取当前时间 */
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH) + 1;
		int day = cal.get(Calendar.DATE);
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd-hh");
		// Parsed with the same pattern as the cutoff so both become comparable Date values; a
		// parse failure skips ad setup and leaves timeOver false.
		String nowtime=year+"-"+month+"-"+day+"-"+hour;
		System.out.println(nowtime);
		// 过了指定时间后才加载插屏广告
		try {
			Date d1 = df.parse("2013-12-05-18");
			Date d2 = df.parse(nowtime);
			if(d1.getTime()<d2.getTime()){
				System.out.println("时间过了5号");
				timeOver = true;
				interAd = new InterstitialAd(this);
				interAd.setListener(new InterstitialAdListener() {

					@Override
					public void onAdReady() {
						Log.i("InterstitialAd", "onAdReady");
					}
				
					@Override
					public void onAdPresent() {
						Log.i("InterstitialAd", "onAdPresent");
					}
				
					@Override
					public void onAdFailed(String reason) {
						Log.i("InterstitialAd", "onAdFailed");
					}
				
					@Override
					public void onAdDismissed() {
						Log.i("InterstitialAd", "onAdDismissed");
						// Reloads after each dismissal so a later message 2 can find an ad ready.
						interAd.loadAd();
					}
				
					@Override
					public void onAdClick(InterstitialAd ad) {
						Log.i("InterstitialAd", "onAdClick");
					}
				});
				interAd.loadAd();
				
			}
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		myInit();
		// Created in onCreate on the UI thread, so messages posted from other threads run their ad
		// and activity calls here.
		handler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 2:
					// 展示插屏广告，未就绪时重新加载
					if(timeOver){
						if (interAd.isAdReady()) {
							interAd.showAd(HelloCpp.this);
						} else {
							// When the ad is not ready, nothing is shown and only a load starts,
							// so a later message 2 may show it.
							interAd.loadAd();
						}
					}

					break;

				case 3:
					// WallActivity finishes at once with result 123, which onActivityResult
					// ignores because it handles only 100.
					startActivityForResult(new Intent(HelloCpp.this, WallActivity.class), 3);
					break;
				}
			}
		};
		actInstance = this;
		paycouts = 0;
		pd = new ProgressDialog(this);
		pd.setMessage("正在发送信息...");
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		startService();
		onRegister();
	}
	
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only PayActivity's result code 100 is handled; closing PayActivity or getting no message
		// bundle sets no result and falls through to super.
		if (resultCode == 100) {
			String result = data.getExtras().getString("resultCode");
			if ("0".equals(result)) {
				Toast.makeText(HelloCpp.this, "支付成功！！！", Toast.LENGTH_SHORT)
						.show();
				// Passes the amount PayActivity stored, not paycouts; for example, price "6" gives
				// 6.
				nativePaySucceed(Config.paycoust);
			} else {
				Toast.makeText(HelloCpp.this, "支付失败！！！", Toast.LENGTH_SHORT)
						.show();
				nativePayFaild();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void myInit() {

	}

	private native static void nativePaySucceed(int couts);

	private native static void nativePayFaild();

	public static Object returnActivity() {
		return actInstance;
	}

	void pay2() {
		Intent intent = new Intent(actInstance, PayActivity.class);
		intent.putExtra("price", "2");
		// The request code 100 is not checked on return; only the result code selects payment
		// handling.
		actInstance.startActivityForResult(intent, 100);
		paycouts = 2;
	}

	void pay4() {
		Intent intent = new Intent(actInstance, PayActivity.class);
		intent.putExtra("price", "4");
		actInstance.startActivityForResult(intent, 100);
		paycouts = 4;
	}

	void pay6() {
		Intent intent = new Intent(actInstance, PayActivity.class);
		intent.putExtra("price", "6");
		actInstance.startActivityForResult(intent, 100);
		paycouts = 6;
	}

	void pay44() {
		Intent intent = new Intent(actInstance, PayActivity.class);
		intent.putExtra("price", "44");
		actInstance.startActivityForResult(intent, 100);
		paycouts = 6;
	}

	/**
	 * Sets the counter without starting any payment.
	 */
	void pay10() {

		paycouts = 10;
	}

	void pay15() {

		paycouts = 15;
	}

	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	public void startService() {
		Intent intent = new Intent();
		intent.setAction("com.ffcs.android.mc.servce.APP_START");
		intent.addCategory(packageName);
		// Restricts the service intent to this package with the messaging start action.
		intent.setPackage(packageName);
		startService(intent);
	}

	public void onRegister() {
		MCRegistration registration = new MCRegistration();
		String mVersion = "v1.0";
		// The returned token is kept for onUnRegister, which cancels with whatever value is
		// stored.
		deviceToken = registration.registerAsync(this, mVersion, applicationId,
				packageName);
	}

	/**
	 * 注销
	 */
	public void onUnRegister() {
		MCRegistration registration = new MCRegistration();
		String result = registration.cancelRegisterAsync(this, applicationId,
				deviceToken);
		System.out.println("注销结果：" + result);
	}

	protected void onDestroy() {
		super.onDestroy();
		onUnRegister();
	}

	void laodBaiduSDK() {
	}

	void disableSDK() {
	}

	void JionInterstitilAdView() {
		// Posting to handler moves the ad call onto the thread that created it; handler is null
		// before onCreate.
		handler.sendEmptyMessage(2);
	}

	void showSDKWall() {
		handler.sendEmptyMessage(3);
	}
}
