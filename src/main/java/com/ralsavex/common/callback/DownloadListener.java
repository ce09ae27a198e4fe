/*
 * Receives a download's results as strings in small integer slots.
 */
package com.ralsavex.common.callback;

import android.util.SparseArray;

public interface DownloadListener {
	void onDataReceived(SparseArray<String> values);
}
