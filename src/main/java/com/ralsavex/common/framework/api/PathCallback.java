package com.ralsavex.common.framework.api;

import android.util.SparseArray;

import com.ralsavex.common.callback.DownloadListener;
import com.ralsavex.common.framework.model.ModuleInfo;

final class PathCallback implements DownloadListener {

	final UpdateChecker updateChecker;

	PathCallback(UpdateChecker updatechecker) {
		super();
		updateChecker = updatechecker;
	}

	@Override
	public final void onDataReceived(SparseArray values) {
		int initKey = Integer.parseInt((String) values.get(0));
		String path = (String) values.get(1);
		((ModuleInfo) updateChecker.pendingModules.get(initKey))
				.setPath(path);
		for (int i = 0; i < updateChecker.pendingModules.size(); i++)
			if (((ModuleInfo) updateChecker.pendingModules.get(i)).getPath() == null)
				return;
		updateChecker.saveAndShowRestartDialog(updateChecker.pendingModules);
	}
}
