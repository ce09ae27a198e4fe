/*
 * Opens a downloaded APK in the installer once a download reports back, taking the file path from
 * slot 1 of the values.
 */
package com.ralsavex.common.framework.api;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;

import com.ralsavex.common.callback.DownloadListener;

import java.io.File;

final class UpdateDownloadCallback implements DownloadListener {
	final UpdateChecker updateChecker;

	UpdateDownloadCallback(UpdateChecker updatechecker) {
		updateChecker = updatechecker;
	}

	@Override
	public final void onDataReceived(SparseArray<String> values) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// This MIME type makes ACTION_VIEW resolve to the package installer.
		intent.setDataAndType(Uri.fromFile(new File(values.get(1))),
				"application/vnd.android.package-archive");
		// NEW_TASK lets the start go through even when mContext is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		updateChecker.mContext.startActivity(intent);
	}
}
