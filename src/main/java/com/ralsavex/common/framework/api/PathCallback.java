/*
 * Collects the downloaded path for each pending module and triggers saving once every module in
 * UpdateChecker's list has one.
 */
package com.ralsavex.common.framework.api;

import android.util.SparseArray;

import com.ralsavex.common.callback.DownloadListener;

final class PathCallback implements DownloadListener {

	final UpdateChecker updateChecker;

	PathCallback(UpdateChecker updatechecker) {
		updateChecker = updatechecker;
	}

	@Override
	public final void onDataReceived(SparseArray<String> values) {
		// values carries the module index as text at key 0 and the path at key 1. Only the
		// download that fills the last null path, for example the third of three, reaches
		// saveAndShowRestartDialog.
		int index = Integer.parseInt(values.get(0));
		String path = values.get(1);
		updateChecker.pendingModules.get(index).setPath(path);
		for (int i = 0; i < updateChecker.pendingModules.size(); i++)
			if (updateChecker.pendingModules.get(i).getPath() == null)
				return;
		updateChecker.saveAndShowRestartDialog(updateChecker.pendingModules);
	}
}
