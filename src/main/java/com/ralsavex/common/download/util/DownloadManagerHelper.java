/*
 * Wraps a DownloadManager to read the progress of one download, and names the downloads provider
 * URI whose changes mark progress.
 */
package com.ralsavex.common.download.util;

import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;

public final class DownloadManagerHelper {
	/**
	 * The tests notify this URI to make observers look at the download again.
	 */
	public static final Uri CONTENT_URI = Uri
			.parse("content://downloads/my_downloads");
	private final DownloadManager downloadManager;

	public DownloadManagerHelper(DownloadManager downloadManager) {
		this.downloadManager = downloadManager;
	}

	// {已下载字节数, 总字节数, 下载状态}
	public final int[] queryDownloadInfo(long downloadId) {
		// Stays all zeros when the cursor is null or no row has this id, so callers then see
		// status 0, which matches none of DownloadManager's STATUS_ constants.
		int[] info = new int[3];
		Cursor c = downloadManager.query(new DownloadManager.Query()
				.setFilterById(downloadId));
		if (c != null) {
			if (c.moveToFirst()) {
				info[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
				info[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
				info[2] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
			}
			// Closed whether or not a row was found, so the cursor is released on both paths.
			c.close();
		}
		return info;
	}
}
