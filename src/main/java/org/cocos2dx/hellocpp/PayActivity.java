/*
 * Billing prompt that reads the price extra, shows the matching Config text, and sends an order
 * SMS through MCSMSOrder when the pay button is pressed. The price string must parse as an integer
 * or onCreate throws, and only 2, 4, 6 and 44 produce text and an order. onSendMessage records the
 * amount in Config.paycoust before sending. It then returns the bundle's result under resultCode
 * with result code 100, so HelloCpp can report success or failure.
 */
package org.cocos2dx.hellocpp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ffcs.android.mc.MCSMSOrder;

import org.zenteno.mengmaoaixiaochu.R;

/**
 * 游戏计费信息点的显示和短信发送界面
 */
public class PayActivity extends Activity {
	private String price = "";
	private TextView textview = null;
	private ImageView pay = null;
	private ImageView close = null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.float_activity);
		price = (String) getIntent().getSerializableExtra("price");
		init();
	}

	/**
	 * 发送计费短信，并把结果返回给调用方
	 */
	public void onSendMessage() {
		MCSMSOrder mcsmsOrder = new MCSMSOrder();
		Bundle msgBundle = null;
		switch (Integer.parseInt(price)) {
		case 2:
			Config.paycoust = 2;
			msgBundle = mcsmsOrder.sendOrderMessage(this, "11802115020",
					"1310009j000000B0008D001");

			break;

		case 4:
			Config.paycoust = 4;
			msgBundle = mcsmsOrder.sendOrderMessage(this, "11802115040",
					"1310009j000000B0008E001");
			break;
		case 6:
			Config.paycoust = 6;
			msgBundle = mcsmsOrder.sendOrderMessage(this, "11802115060",
					"1310009j000000B0008F001");
			break;
		case 44:
			// Price 44 uses the same first order argument as case 4 and records an amount of 4.
			Config.paycoust = 4;
			msgBundle = mcsmsOrder.sendOrderMessage(this, "11802115040",
					"1310009j000000B0008C001");
			break;
		}
		// A null bundle, from an unlisted price or a null return, sets no result, so the caller
		// sees a canceled activity.
		if (msgBundle != null) {
			String resultCode = msgBundle.getString("result");
			msgBundle.getString("message");
			Intent intent = new Intent();
			Bundle b = new Bundle();
			b.putString("resultCode", resultCode);
			intent.putExtras(b);
			setResult(100, intent);
		}
	}

	public void init() {
		textview = (TextView) findViewById(R.id.tips_pay);
		switch (Integer.parseInt(price)) {
		case 2:
			textview.setText(Config.price_2);
			break;
		case 4:
			textview.setText(Config.price_4);
			break;
		case 6:
			textview.setText(Config.price_6);
			break;
		case 44:
			textview.setText(Config.forFree);
			break;
		}
		pay = (ImageView) findViewById(R.id.btn_pay);
		pay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onSendMessage();
				// finish runs after onSendMessage so any result set there is delivered.
				finish();
			}
		});
		close = (ImageView) findViewById(R.id.btn_return);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing without paying sets no result, so HelloCpp skips payment handling.
				finish();
			}
		});
	}
}
