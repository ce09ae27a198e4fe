/*
 * Checks DownloadTask against Robolectric's DownloadManager shadow. The request it queues must
 * carry the URL and an app-specific destination. A provider change before success must report
 * nothing, and success must report exactly once with the mode and path. After success or failure
 * the content observer must be gone.
 */
package com.ralsavex.common.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.util.SparseArray;

import com.ralsavex.common.download.util.DownloadManagerHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {
	/**
	 * Set from the callback lambda so the asserts can read what was reported and how often.
	 */
	SparseArray<String> received;
	int calls;

	@Test
	public void downloadWithModeReportsModeAndPathOnceSuccessful() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ShadowDownloadManager host = shadowOf((DownloadManager) activity
				.getSystemService(Context.DOWNLOAD_SERVICE));
		DownloadTask task = new DownloadTask();
		// Mode 3 should come back as the text "3" in slot 0.
		task.downloadWithMode(activity, "http://127.0.0.1/m/game.so", 3,
				values -> {
					received = values;
					calls++;
				});

		ShadowDownloadManager.ShadowRequest request = shadowOf(host.getRequest(task.downloadId));
		assertEquals("http://127.0.0.1/m/game.so", request.getUri().toString());
		// The destination is the app's external Downloads folder plus the URL's last segment,
		// game.so.
		assertEquals(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
				+ "/game.so", request.getDestination().getPath());

		// The request still has its first status, so this change must report nothing; idle() runs
		// the queued handler messages.
		activity.getContentResolver().notifyChange(DownloadManagerHelper.CONTENT_URI, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(received);

		// the provider says twice that the download is done; it is reported once, and no longer watched
		request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
		activity.getContentResolver().notifyChange(DownloadManagerHelper.CONTENT_URI, null);
		activity.getContentResolver().notifyChange(DownloadManagerHelper.CONTENT_URI, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, calls);
		assertEquals("3", received.get(0));
		// Only the tail is checked; DIRECTORY_DOWNLOADS is "Download", and the root differs
		// between environments.
		assertTrue(((String) received.get(1)).endsWith("/Download/game.so"));
		assertTrue(shadowOf(activity.getContentResolver())
				.getContentObservers(DownloadManagerHelper.CONTENT_URI).isEmpty());

		// a failed download is no longer watched either, and reports nothing
		task = new DownloadTask();
		// Plain download with a callback that only counts, so a failure must leave calls at 1.
		task.download(activity, "http://127.0.0.1/m/gone.so", values -> calls++);
		shadowOf(host.getRequest(task.downloadId)).setStatus(DownloadManager.STATUS_FAILED);
		activity.getContentResolver().notifyChange(DownloadManagerHelper.CONTENT_URI, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, calls);
		assertTrue(shadowOf(activity.getContentResolver())
				.getContentObservers(DownloadManagerHelper.CONTENT_URI).isEmpty());
	}
}
