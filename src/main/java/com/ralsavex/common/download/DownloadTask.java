/*
 * Queues a download with the system DownloadManager into the app's external Downloads directory,
 * then watches the download provider until it ends. Both public entry points store the context and
 * callback, make sure the main-looper DownloadHandler exists, and keep the id returned by
 * startDownload. A DownloadObserver built on that handler is registered on
 * DownloadManagerHelper.CONTENT_URI. When onDownloadCompleted sees a final status, it unregisters
 * the observer and drops the helper. One instance tracks one download, because downloadId and
 * filePath are overwritten on every call.
 */
package com.ralsavex.common.download;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.ralsavex.common.callback.DownloadListener;
import com.ralsavex.common.download.observer.DownloadObserver;
import com.ralsavex.common.download.util.DownloadManagerHelper;
import com.ralsavex.common.download.util.DownloadRequest;
import com.ralsavex.common.download.util.FileUtils;

import java.io.File;

public final class DownloadTask {
	ProgressDialog progressDialog;
	DownloadListener callback;
	Handler handler;
	private DownloadManagerHelper manager;
	private DownloadObserver downloadObserver;
	/**
	 * Id returned by enqueue for the current download.
	 */
	long downloadId;
	/**
	 * Absolute path of the target file, built in startDownload from the URL's file name.
	 */
	String filePath;
	Context context;
	/**
	 * Set only by downloadWithMode; stays 0 when download is used.
	 */
	int index;

	// 下载文件存储在应用专属的外部文件目录
	private long startDownload(Context context, String url) {
		// Repeated here so the observer created below never receives a null handler.
		ensureHandler();
		// 创建下载请求
		DownloadManager downloadManager = (DownloadManager) context
				.getSystemService(Context.DOWNLOAD_SERVICE);
		// The helper and observer are created lazily and reused; onDownloadCompleted clears
		// manager, so a later call builds a fresh helper.
		if (manager == null) {
			manager = new DownloadManagerHelper(downloadManager);
		}

		if (downloadObserver == null) {
			downloadObserver = new DownloadObserver(handler);
		}
		// 注册下载内容监听
		context.getContentResolver().registerContentObserver(
				DownloadManagerHelper.CONTENT_URI, true, downloadObserver);

		DownloadRequest request = new DownloadRequest(Uri.parse(url));

		// The file name comes from FileUtils.getFileName(url), so two URLs ending in the same name
		// share one target. Any existing file is deleted first, leaving that path free for the new
		// download.
		File download = new File(context.getExternalFilesDir(
				Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
				+ File.separator
				+ FileUtils.getFileName(url));
		filePath = download.getAbsolutePath();
		if (download.exists()) {
			download.delete();
		}

		// 设置下载路径和文件名
		request.setDestinationInExternalFilesDir(context,
				Environment.DIRECTORY_DOWNLOADS, FileUtils.getFileName(url));

		return downloadManager.enqueue(request);
	}

	/**
	 * Synchronized because it can be reached repeatedly while the observer keeps firing. After a
	 * final status, manager is null and later calls do nothing.
	 */
	synchronized void onDownloadCompleted(Context context,
			long downloadId) {
		if (manager != null) {
			// 下标2为下载状态
			int status = manager.queryDownloadInfo(downloadId)[2];
			// Pending, running and paused statuses fall through and keep the observer registered.
			if (status == DownloadManager.STATUS_SUCCESSFUL
					|| status == DownloadManager.STATUS_FAILED) {

				// 取消下载内容的监听
				context.getContentResolver().unregisterContentObserver(
						downloadObserver);
				manager = null;
				// 通知下载完成
				if (status == DownloadManager.STATUS_SUCCESSFUL)
					handler.sendEmptyMessage(1);
			}
		}
	}

	/**
	 * Creates the handler once on the main looper, so its messages are handled on the UI thread
	 * whichever thread started the download.
	 */
	private void ensureHandler() {
		if (handler == null)
			handler = new DownloadHandler(this, Looper.getMainLooper());
	}

	public final void downloadWithMode(Context context, String url,
			int index, DownloadListener callback) {
		this.context = context;
		this.index = index;
		ensureHandler();
		this.callback = callback;
		downloadId = startDownload(context, url);
	}

	public final void download(Context context, String apkurl,
			DownloadListener callback) {
		this.context = context;
		ensureHandler();
		this.callback = callback;
		downloadId = startDownload(context, apkurl);
	}

}
