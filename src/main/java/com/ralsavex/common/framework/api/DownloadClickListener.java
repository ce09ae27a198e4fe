/*
 * Dialog button handler that passes its stored URL to UpdateChecker.downloadUpdate on every click,
 * whichever dialog or button fired it.
 */
package com.ralsavex.common.framework.api;

import android.content.DialogInterface;

final class DownloadClickListener implements DialogInterface.OnClickListener {
	final UpdateChecker updateChecker;
	final String url;

	DownloadClickListener(UpdateChecker updatechecker, String url) {
		updateChecker = updatechecker;
		this.url = url;
	}

	public final void onClick(DialogInterface dialog, int which) {
		updateChecker.downloadUpdate(url);
	}
}
