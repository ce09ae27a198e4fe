// Stand-in for the operator billing SDK's Purchase: no billing service is reached; init answers
// that it is ready, and nothing is ever paid.
package com.yydocfiap;

import android.app.Activity;

public final class Purchase {
	public static final int INIT_OK = 100;
	private static final Purchase instance = new Purchase();

	public static Purchase getInstance() {
		return instance;
	}

	public void init(Activity activity, String channelId, String appId,
			String location, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}
}
