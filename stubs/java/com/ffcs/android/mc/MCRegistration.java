/*
 * Stand-in for the MC push service's registration, which is not reached
 * here: registering gives a new device token; cancelling succeeds for a
 * token and fails for none.
 */
package com.ffcs.android.mc;

import android.content.Context;

import java.util.UUID;

public class MCRegistration {
	public String registerAsync(Context context, String version,
			String applicationId, String packageName) {
		return UUID.randomUUID().toString();
	}

	public String cancelRegisterAsync(Context context, String applicationId,
			String deviceToken) {
		return deviceToken != null ? "success" : "failure";
	}
}
