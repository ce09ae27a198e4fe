// Stand-in for the aggregating billing SDK: no billing service is reached. Start-up answers
// INIT_OK when given an app id and NO_APP_ID when not; nothing is ever paid.
package com.yydocfsdkmanager.sdk;

import android.app.Activity;

public final class Juhe {
	public static final int INIT_OK = 99;
	public static final int NO_APP_ID = 1;

	public static void init(Activity activity, String channelId, String appId,
			InitCallback callback) {
		callback.onInitFinish(appId == null || appId.length() == 0 ? NO_APP_ID
				: INIT_OK);
	}

	// the stand-in has no location service behind it
	public static String getBaiduLocation() {
		return "";
	}
}
