/*
 * Receives the billing init code and a map holding the result flag.
 */
package com.ralsavex.fusion;

import java.util.HashMap;

public interface OnFusionInitListener {
	void setOnListener(int code, HashMap map);
}
