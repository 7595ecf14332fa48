/*
 * Calls MCIntentService.onHandleIntent directly and synchronously, then reads what it logged.
 * Messages come in as a JSON array string in "messages", and an SMS receipt comes as "seqid" plus
 * "receiptResult". A message that lacks "mid" is logged as a parse failure and skipped, and the
 * messages after it are still read.
 */
package org.cocos2dx.hellocpp;

import static org.cocos2dx.hellocpp.HelloCppTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MCIntentServiceTest {
	private MCIntentService service = Robolectric.setupService(MCIntentService.class);

	@Test
	public void pushMessagesAreReadAndReceiptLogged() {
		service.onHandleIntent(new Intent().putExtra("messages",
				"[{\"msg\":\"a\",\"mid\":\"1\",\"rp\":\"0\"},{\"msg\":\"b\",\"mid\":\"2\",\"rp\":\"0\"}]"));
		// Each message logs two entries, a label and then its msg text, in array order.
		assertEquals("收到消息：|a|收到消息：|b|", logs("DEMO"));
		service.onHandleIntent(new Intent().putExtra("seqid", "s7").putExtra("receiptResult", "ok"));
		String receipt = logs("DEMO短信回执");
		assertTrue(receipt, receipt.contains("s7") && receipt.contains("ok"));
	}

	@Test
	public void messageLackingAFieldIsSkippedAndTheRestRead() {
		service.onHandleIntent(new Intent().putExtra("messages",
				"[{\"msg\":\"a\",\"rp\":\"0\"},{\"msg\":\"b\",\"mid\":\"2\",\"rp\":\"0\"}]"));
		assertEquals("应用消息处理过程解析消息失败|收到消息：|b|", logs("DEMO"));
	}
}
