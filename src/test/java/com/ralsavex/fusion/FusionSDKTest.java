/*
 * Runs FusionSDK.init against the billing stubs. A non-empty app id must end with Purchase's
 * INIT_OK, result "1" and a set-up FusionState. An empty one must end with Juhe's NO_APP_ID and
 * result "0".
 */
package com.ralsavex.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.yydocfiap.Purchase;
import com.yydocfsdkmanager.sdk.Juhe;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FusionSDKTest {
	int code;
	HashMap map;

	@Test
	public void initReportsPurchaseOrJuheOutcome() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Keeps only the last reported code and map.
		OnFusionInitListener listener = (c, m) -> {
			code = c;
			map = m;
		};
		FusionSDK.init(activity, "0", "300009986294", listener);
		assertEquals(Purchase.INIT_OK, code);
		assertEquals("1", map.get("result"));
		assertEquals(Juhe.INIT_OK, FusionState.getInstance().initCode);
		assertTrue(FusionState.getInstance().initialized);

		// The empty app id makes Juhe fail, and that code, not a Purchase one, reaches the
		// listener.
		FusionSDK.init(activity, "0", "", listener);
		assertEquals(Juhe.NO_APP_ID, code);
		assertEquals("0", map.get("result"));
	}
}
