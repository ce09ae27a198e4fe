/*
 * Receives raw update reply text; the tests also pass null.
 */
package com.ralsavex.common.framework.listener;

public interface UpdateListener {
	void onResult(String result);
}
