/*
 * Drives UpdateChecker.onResult with hand-built replies on a Robolectric activity. The APK path is
 * checked through the dialog, a download only on accept, and an install intent on completion. It
 * must do nothing for an older, foreign or null reply. The module path is checked through
 * downloads, saved preferences, deleted files and the restart dialog.
 */
package com.ralsavex.common.framework.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;

import com.ralsavex.common.download.util.DownloadManagerHelper;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {
	Activity activity;
	ShadowDownloadManager host;
	/**
	 * A single shared instance; setUp rewires its mContext and prefs before each test.
	 */
	UpdateChecker checker = UpdateChecker.getInstance();

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		host = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
		checker.mContext = activity;
		checker.prefs = activity.getSharedPreferences("modules", Context.MODE_PRIVATE);
	}

	/**
	 * Builds a result-2 reply for a package and version; the URL's last segment, meitu-2.apk,
	 * becomes the local file name.
	 */
	static String apk(String packageName, int versionCode) {
		return "{\"result\":2,\"package_name\":\"" + packageName + "\",\"version_code\":"
				+ versionCode + ",\"url\":\"http://127.0.0.1/meitu-2.apk\"}";
	}

	// the host's part: the downloads are done, and the download provider says so
	void hostFinishes(long... ids) {
		// Marks every given id successful before one notifyChange, so several downloads finish in
		// one round.
		for (long id : ids)
			shadowOf(host.getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
		activity.getContentResolver().notifyChange(DownloadManagerHelper.CONTENT_URI, null);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void click(AlertDialog dialog, int which) {
		// idle() afterwards runs whatever the click posted to the main looper.
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void newerApkIsDownloadedAndInstalledOnlyWhenAccepted() {
		// Version 2 counts as newer for the test app and version 1 does not, as the later asserts
		// require.
		checker.onResult(apk(activity.getPackageName(), 2));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您有新的更新！", shadowOf(dialog).getMessage());
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		// The shadow numbers requests from 0, so this is the first download queued.
		assertEquals("http://127.0.0.1/meitu-2.apk", shadowOf(host.getRequest(0)).getUri().toString());
		hostFinishes(0);
		Intent install = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(install.getData().getPath().endsWith("/Download/meitu-2.apk"));

		checker.onResult(apk(activity.getPackageName(), 2));
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Declining leaves the request count at 1: no second download.
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertEquals(1, host.getRequestCount());

		// Cleared so that a null afterwards proves none of the three replies below showed a
		// dialog.
		ShadowAlertDialog.reset();
		checker.onResult(apk(activity.getPackageName(), 1));
		checker.onResult(apk("com.other.game", 2));
		checker.onResult(null);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void modulesAreSavedThenRestartRelaunchesTheApp() throws Exception {
		// b is pre-stored so that its removal can be seen.
		checker.prefs.edit().putStringSet("b", new HashSet<String>()).commit();
		checker.onResult("{\"result\":1,\"modules\":["
				+ "{\"module_name\":\"a\",\"version_name\":\"1.1\",\"version_code\":3,\"url\":\"http://127.0.0.1/a.so\",\"removed\":false},"
				+ "{\"module_name\":\"b\",\"version_name\":\"1.0\",\"version_code\":2,\"url\":\"http://127.0.0.1/b.so\",\"removed\":true}]}");
		// Both modules are queued, the removed one as well.
		assertEquals(2, host.getRequestCount());
		File downloads = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		File removed = new File(downloads, "b.so");
		// Creates b.so so the test can see it deleted.
		assertTrue(removed.createNewFile());
		// the last module is done first: nothing is saved until every module has its file
		hostFinishes(1);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(checker.prefs.contains("isNeedLoad"));
		hostFinishes(0);

		// Module a is saved as a set of key&value strings, with its path in the Downloads folder.
		assertEquals(new HashSet<String>(Arrays.asList("path&" + new File(downloads, "a.so"),
				"moduleVersionName&1.1", "moduleVersionCode&3", "moduleName&a")),
				checker.prefs.getStringSet("a", null));
		assertFalse(checker.prefs.contains("b"));
		// The removed module loses both its preference entry and its file.
		assertFalse(removed.exists());
		assertTrue(checker.prefs.getBoolean("isNeedLoad", false));
		assertFalse(checker.prefs.getBoolean("isFirst", true));

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("应用已更新", shadowOf(dialog).getMessage());
		// The negative button on the restart dialog starts AppActivity again.
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(AppActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
