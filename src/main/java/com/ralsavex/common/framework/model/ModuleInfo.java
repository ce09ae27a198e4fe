/*
 * Holds one module entry from an update reply: its name, version name and code, download URL, and
 * whether it is marked removed, all fixed at construction. Only path can change; it stays null
 * until setPath gives it a local file.
 */
package com.ralsavex.common.framework.model;

public final class ModuleInfo {
	private final String moduleName;
	private final String versionName;
	private final int versionCode;
	private final String url;
	/**
	 * Filled from the optional removed flag, so false when the entry omits it.
	 */
	private final boolean removed;
	private String path;

	public ModuleInfo(String moduleName, String versionName, int versionCode,
			String url, boolean removed) {
		this.moduleName = moduleName;
		this.versionName = versionName;
		this.versionCode = versionCode;
		this.url = url;
		this.removed = removed;
	}

	public String getModuleName() {
		return moduleName;
	}

	public String getVersionName() {
		return versionName;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public String getUrl() {
		return url;
	}

	public boolean isRemoved() {
		return removed;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
