/*
 * Receives pushed messages and SMS receipts from the messaging service and only logs them. Each
 * JSON message must contain msg, mid and rp. A missing key throws JSONException, which is logged
 * and skips only that message while the loop goes on.
 */
package org.cocos2dx.hellocpp;

import android.util.Log;

import com.ffcs.android.mc.MCBaseIntentService;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MCIntentService extends MCBaseIntentService {

	@Override
	public void handleMessage(ArrayList<JSONObject> msgList) {
		for (int i = 0; i < msgList.size(); i++) {
			JSONObject jsonObj = msgList.get(i);
			try {
				String msg = jsonObj.getString("msg");
				jsonObj.getString("mid");
				jsonObj.getString("rp");
				
				Log.i("DEMO","收到消息：");
				Log.i("DEMO",msg);
				

			} catch (JSONException e) {
				Log.i("DEMO","应用消息处理过程解析消息失败");
				e.printStackTrace();
			}
		}
	}




	@Override
	public void handleSMSReceipt(String seqid, String receiptResult) {
		Log.i("DEMO短信回执","短信回执返回的seqid为："+seqid+".短信发送结果为："+receiptResult);
	}
	
	private native static void nativePaySucceed(int couts);

	private native static void nativePayFaild();

}
