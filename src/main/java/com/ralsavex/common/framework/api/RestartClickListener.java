/*
 * Dialog button handler that asks UpdateChecker to relaunch the app on any click.
 */
package com.ralsavex.common.framework.api;

import android.content.DialogInterface;

final class RestartClickListener implements
		DialogInterface.OnClickListener {
	final UpdateChecker updateChecker;

	RestartClickListener(UpdateChecker updatechecker) {
		updateChecker = updatechecker;
	}

	public final void onClick(DialogInterface dialog, int which) {
		updateChecker.restartApp();
	}
}
