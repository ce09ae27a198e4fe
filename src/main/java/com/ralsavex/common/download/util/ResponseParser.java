/*
 * Reads one top-level JSON field, returning a sentinel instead of throwing.
 */
package com.ralsavex.common.download.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseParser {
	public static int getInt(String json, String key) {
		try {
			// A missing key, a non-numeric value or bad JSON all give -1.
			return new JSONObject(json).getInt(key);
		} catch (JSONException e) {
			return -1;
		}
	}

	public static String getString(String json, String key) {
		try {
			JSONObject object = new JSONObject(json);
			// A missing key gives null without calling getString, which would throw.
			return object.has(key) ? object.getString(key) : null;
		} catch (JSONException e) {
			return null;
		}
	}
}
