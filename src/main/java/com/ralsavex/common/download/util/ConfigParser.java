/*
 * Reads the update address from the app's own manifest meta-data.
 */
package com.ralsavex.common.download.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ConfigParser {
	// 更新地址: 清单中 <meta-data android:name="update_url">
	public final String getUpdateUrl(Context context) {
		try {
			// Only NameNotFoundException is caught; Bundle.getString gives null when the key is
			// absent.
			return context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA).metaData
					.getString("update_url");
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
