package com.ralsavex.common.framework.parser;

import android.util.SparseArray;

import com.ralsavex.common.framework.model.ModuleInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ModuleParser {
	public static SparseArray parseModules(String result) {
		SparseArray modules = new SparseArray();
		try {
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
