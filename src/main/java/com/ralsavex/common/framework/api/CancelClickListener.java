/*
 * Button handler that closes its dialog and does nothing else.
 */
package com.ralsavex.common.framework.api;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	final UpdateChecker updateChecker;

	CancelClickListener(UpdateChecker updatechecker) {
		updateChecker = updatechecker;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
