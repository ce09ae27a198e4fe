/*
 * Stores a string set in preferences as one string.
 */
package com.ralsavex.common.prefs;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Set;

public final class PrefsUtils {
	// Android 3.0 之前没有 putStringSet: 集合存为一个字符串
	public static void putStringSet(SharedPreferences.Editor editor, String key,
			Set<String> values) {
		// Example: a set of a and b becomes "a;b", in the set's iteration order.
		editor.putString(key, TextUtils.join(";", values));
	}
}
