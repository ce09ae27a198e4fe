// Stand-in for the listener type of the operator billing SDK's Purchase.
package com.yydocfiap;

public interface OnPurchaseListener {
	void onInitFinish(int code);
}
