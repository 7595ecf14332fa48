/*
 * Stand-in for the MC push SDK's service base. The push service hands it an
 * intent: extra "messages" (a JSON array of message objects) goes to
 * handleMessage as a list; extras "seqid" and "receiptResult" (an SMS
 * receipt) go to handleSMSReceipt.
 */
package com.ffcs.android.mc;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MCBaseIntentService extends IntentService {

	public MCBaseIntentService() {
		super("MCBaseIntentService");
	}

	public abstract void handleMessage(ArrayList<JSONObject> msgList);

	public abstract void handleSMSReceipt(String seqid, String receiptResult);

	@Override
	public void onHandleIntent(Intent intent) {
		String messages = intent.getStringExtra("messages");
		if (messages != null) {
			ArrayList<JSONObject> list = new ArrayList<JSONObject>();
			try {
				JSONArray array = new JSONArray(messages);
				for (int i = 0; i < array.length(); i++) {
					list.add(array.getJSONObject(i));
				}
			} catch (JSONException e) {
				Log.w("MCBaseIntentService", "bad messages", e);
				return;
			}
			handleMessage(list);
		}
		String seqid = intent.getStringExtra("seqid");
		if (seqid != null) {
			handleSMSReceipt(seqid, intent.getStringExtra("receiptResult"));
		}
	}
}
