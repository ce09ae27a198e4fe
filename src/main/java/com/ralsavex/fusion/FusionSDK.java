/*
 * Starts billing through Juhe.init; the callback, built from the shared FusionState and all the
 * caller's arguments, carries the result to the listener.
 */
package com.ralsavex.fusion;

import android.app.Activity;

import com.yydocfsdkmanager.sdk.Juhe;

public class FusionSDK {
	public static void init(Activity activity, String channelId, String appId,
			OnFusionInitListener listener) {
		Juhe.init(activity, channelId, appId, new FusionSDK$1(
				FusionState.getInstance(), activity, channelId, appId, listener));
	}
}
