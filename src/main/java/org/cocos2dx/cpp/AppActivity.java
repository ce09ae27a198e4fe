/*
 * Game entry activity. On creation it starts billing init and an update check, and logs the
 * billing outcome it is told about.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.ralsavex.common.framework.api.UpdateChecker;
import com.ralsavex.fusion.FusionSDK;
import com.ralsavex.fusion.OnFusionInitListener;

import java.util.HashMap;

public class AppActivity extends Activity implements OnFusionInitListener {
	private static final String CHANNEL_ID = "0";
	// the app id that starts each of PayCodeOperator's MM pay codes
	private static final String APP_ID = "300009986294";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passes itself both as the Activity and as the listener, so setOnListener below gets the
		// result.
		FusionSDK.init(this, CHANNEL_ID, APP_ID, this);
		// AppActivityTest waits for this check before a dialog appears, so the result comes after
		// onCreate returns.
		UpdateChecker.getInstance().check(this);
	}

	@Override
	public void setOnListener(int code, HashMap map) {
		Log.i("AppActivity", "billing init " + code + " " + map);
	}
}
