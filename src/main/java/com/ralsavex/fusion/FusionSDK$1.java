/*
 * Receives the Juhe initialisation status and records it in FusionState. Status 99 continues into
 * Purchase.init using the stored ids and a FusionSDK$1$1 wrapping the listener. Any other status
 * goes straight to the listener with result "0".
 */
package com.ralsavex.fusion;

import android.app.Activity;

import com.yydocfiap.Purchase;
import com.yydocfsdkmanager.sdk.InitCallback;
import com.yydocfsdkmanager.sdk.Juhe;

import java.util.HashMap;

class FusionSDK$1 implements InitCallback{
	final FusionState fusionState;
	private final Activity ctx;
	private final String channelId;
	private final String appId;
	private final OnFusionInitListener listener;

	FusionSDK$1(FusionState fusionstate, Activity context,
			String channelid, String appid, OnFusionInitListener listener) {
		fusionState = fusionstate;
		ctx = context;
		channelId = channelid;
		appId = appid;
		this.listener = listener;
	}

	@Override
	public void onInitFinish(int statusId) {
		fusionState.initCode = statusId;
		switch (statusId) {
		case 99:
			Purchase.getInstance().init(ctx, channelId, appId,
					Juhe.getBaiduLocation(), new FusionSDK$1$1(this, listener));
			break;

		default:
			HashMap resultMap = new HashMap();
			resultMap.put("result", "0");
			listener.setOnListener(statusId, resultMap);
			break;
		}
		// Set on both paths, so it marks that this first step answered, not that Purchase
		// finished.
		fusionState.initialized = true;
	}
}
