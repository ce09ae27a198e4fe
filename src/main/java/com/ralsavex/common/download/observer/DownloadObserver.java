/*
 * Sends an empty message 0 to the handler on every content change, ignoring selfChange;
 * ContentObserver delivers onChange on the handler's thread.
 */
package com.ralsavex.common.download.observer;

import android.database.ContentObserver;
import android.os.Handler;

public final class DownloadObserver extends ContentObserver {
	private final Handler handler;

	public DownloadObserver(Handler handler) {
		super(handler);
		this.handler = handler;
	}

	@Override
	public final void onChange(boolean selfChange) {
		handler.sendEmptyMessage(0);
	}
}
