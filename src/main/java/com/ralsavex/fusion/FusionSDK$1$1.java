/*
 * Reports the billing init result to the app's OnFusionInitListener, passing the raw code and a
 * map whose result is "1" for INIT_OK and "0" otherwise.
 */
package com.ralsavex.fusion;

import com.yydocfiap.OnPurchaseListener;
import com.yydocfiap.Purchase;

import java.util.HashMap;

class FusionSDK$1$1 implements OnPurchaseListener {
	final FusionSDK$1 initCallback;
	private final OnFusionInitListener listener;

	FusionSDK$1$1(FusionSDK$1 initcallback, OnFusionInitListener listener) {
		initCallback = initcallback;
		this.listener = listener;
	}

	@Override
	public void onInitFinish(int code) {
		// Raw HashMap, matching OnFusionInitListener's parameter type.
		HashMap resultMap = new HashMap();
		resultMap.put("result", code == Purchase.INIT_OK ? "1" : "0");
		listener.setOnListener(code, resultMap);
	}
}
