/*
 * Launches AppActivity against a local server that serves stubs/update.json at the manifest's
 * update address, and expects the update dialog. Also checks OsUtils.getProcessName for this
 * process's pid and for an unknown one.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.os.Process;

import com.ralsavex.common.download.util.ConfigParser;
import com.ralsavex.common.framework.api.UpdateChecker;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import updateserver.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	@Test
	public void launchAsksToUpdateToTheServedApk() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The server is started first so the launch-time check can reach it.
		HttpServer server = UpdateServer.start(new ConfigParser().getUpdateUrl(app),
				Paths.get("stubs/update.json"));
		try {
			Robolectric.buildActivity(AppActivity.class,
					app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))
					.setup();
			// Waits at most 10 s for the check; finally stops the server even if the launch
			// throws.
			UpdateChecker.getInstance().join(10000);
		} finally {
			server.stop(0);
		}
		// Runs the posted result on the main looper so the dialog is shown.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("您有新的更新！", shadowOf(dialog).getMessage());
	}

	@Test
	public void processNameOfThisPidOnly() {
		Context app = RuntimeEnvironment.getApplication();
		assertEquals(app.getPackageName(), OsUtils.getProcessName(app, Process.myPid()));
		// -1 matches no running process, so null is expected.
		assertNull(OsUtils.getProcessName(app, -1));
	}
}
