/*
 * Handles messages about one DownloadTask on the Looper it is given. Message 1 packs the task's
 * index and file path and hands them to the task's callback. Any other message calls the task's
 * onDownloadCompleted with its context and download id; DownloadObserver sends 0, which takes this
 * path.
 */
package com.ralsavex.common.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

final class DownloadHandler extends Handler {
	final DownloadTask downloadTask;

	DownloadHandler(DownloadTask downloadtask, Looper looper) {
		super(looper);
		downloadTask = downloadtask;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 1) {
			// Slot 0 holds the index as text and slot 1 the path, the layout
			// UpdateDownloadCallback reads.
			SparseArray<String> values = new SparseArray<String>();
			values.put(0, String.valueOf(downloadTask.index));
			values.put(1, downloadTask.filePath);
			downloadTask.callback.onDataReceived(values);
		} else {
			downloadTask.onDownloadCompleted(downloadTask.context,
					downloadTask.downloadId);
		}
	}
}
