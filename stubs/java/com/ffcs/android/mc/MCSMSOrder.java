/*
 * Stand-in for the MC SMS billing service. No SMS is sent and nothing is
 * paid: every order answers a result other than "0" (unpaid).
 */
package com.ffcs.android.mc;

import android.content.Context;
import android.os.Bundle;

public class MCSMSOrder {
	public Bundle sendOrderMessage(Context context, String payCode,
			String orderId) {
		Bundle b = new Bundle();
		b.putString("result", "1");
		b.putString("message", "unpaid: no SMS billing here, order "
				+ payCode + "/" + orderId);
		return b;
	}
}
