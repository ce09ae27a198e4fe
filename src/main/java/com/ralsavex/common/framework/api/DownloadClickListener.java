package com.ralsavex.common.framework.api;

import android.content.DialogInterface;

final class DownloadClickListener implements DialogInterface.OnClickListener {
	final UpdateChecker updateChecker;
	final String url;

	DownloadClickListener(UpdateChecker updatechecker, String initUrl) {
		updateChecker = updatechecker;
		url = initUrl;
	}

	public final void onClick(DialogInterface dialog, int which) {
		updateChecker.downloadUpdate(url);
	}
}
