/*
 * Turns the modules array of an update reply into ModuleInfo objects keyed by their index in the
 * array.
 */
package com.ralsavex.common.framework.parser;

import android.util.SparseArray;

import com.ralsavex.common.framework.model.ModuleInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ModuleParser {
	public static SparseArray<ModuleInfo> parseModules(String result) {
		SparseArray<ModuleInfo> modules = new SparseArray<ModuleInfo>();
		try {
			// A missing array or a bad entry ends parsing; entries read before it are kept, so the
			// result may be partial or empty but is never null.
			JSONArray array = new JSONObject(result).getJSONArray("modules");
			for (int i = 0; i < array.length(); i++) {
				JSONObject module = array.getJSONObject(i);
				modules.put(i, new ModuleInfo(module.getString("module_name"),
						module.getString("version_name"),
						module.getInt("version_code"), module.getString("url"),
						module.optBoolean("removed")));
			}
		} catch (JSONException e) {
		}
		return modules;
	}
}
