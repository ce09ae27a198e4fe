/*
 * Fetches an update description from the URL ConfigParser supplies and acts on it, either by
 * offering a whole-package update or by downloading a set of modules. check stores the context and
 * the "modules" preferences, then starts this thread once. run reads the body in the background
 * and sends it as message 0 to UpdateHandler on the main looper. onResult, the UpdateListener
 * entry that takes a body, picks the path from its result code. In the module path, PathCallback
 * calls saveAndShowRestartDialog once all downloads report their paths.
 */
package com.ralsavex.common.framework.api;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.ralsavex.common.download.DownloadTask;
import com.ralsavex.common.download.util.ConfigParser;
import com.ralsavex.common.download.util.FileUtils;
import com.ralsavex.common.download.util.PackageUtils;
import com.ralsavex.common.download.util.ResponseParser;
import com.ralsavex.common.prefs.PrefsUtils;
import com.ralsavex.common.framework.model.ModuleInfo;
import com.ralsavex.common.framework.parser.ModuleParser;
import com.ralsavex.common.framework.listener.UpdateListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

public final class UpdateChecker extends Thread implements
		UpdateListener {

	private ConfigParser parser;
	private Handler mHandler;
	/**
	 * Eager singleton. A Thread can be started only once, so the fetch runs at most once per
	 * process.
	 */
	private static UpdateChecker instance = new UpdateChecker();
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	Context mContext;
	SparseArray<ModuleInfo> pendingModules;

	private UpdateChecker() {
		parser = new ConfigParser();
		mHandler = new UpdateHandler(this, Looper.getMainLooper());
	}

	/**
	 * Removed modules lose their preference entry and file. Every other module is stored under its
	 * name as a set of "key&value" strings, for example "moduleVersionCode&3". The two flags are
	 * written only for a non-empty list, but the restart dialog is shown in every case.
	 */
	void saveAndShowRestartDialog(SparseArray<ModuleInfo> modules) {
		prefsEditor = prefs.edit();
		ModuleInfo info;
		int i;
		// get(i) relies on keys 0 to size-1, the same indices handed to each DownloadTask.
		for (i = 0; i < modules.size(); i++) {
			info = modules.get(i);
			if (info.isRemoved()) {
				prefsEditor.remove(info.getModuleName());
				FileUtils.deleteFile(info.getPath());
			} else {
				Set<String> moduleValues = new HashSet<String>();
				moduleValues.add("path" + "&" + info.getPath());
				moduleValues.add("moduleVersionName" + "&" + info.getVersionName());
				moduleValues.add("moduleVersionCode" + "&" + info.getVersionCode());
				moduleValues.add("moduleName" + "&" + info.getModuleName());
				// putStringSet exists from API 11; older systems go through PrefsUtils.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
					prefsEditor.putStringSet(info.getModuleName(), moduleValues);
				else
					PrefsUtils.putStringSet(prefsEditor, info.getModuleName(), moduleValues);
			}
		}
		if (modules.size() != 0) {
			prefsEditor.putBoolean("isFirst", false);
			prefsEditor.putBoolean("isNeedLoad", true);
		}

		prefsEditor.apply();
		new AlertDialog.Builder(mContext)
				.setMessage(
						"应用已更新")
				.setNegativeButton(
						"确定重启", new RestartClickListener(this))
				.setCancelable(false).create().show();

	}

	void downloadUpdate(String url) {
		new DownloadTask().download(mContext,
				url, new UpdateDownloadCallback(this));
	}

	void restartApp() {
		Intent i = mContext.getPackageManager().getLaunchIntentForPackage(
				mContext.getPackageName());
		// CLEAR_TOP finishes activities above an existing instance of the launch activity in its
		// task.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mContext.startActivity(i);
	}

	public static UpdateChecker getInstance() {
		return instance;
	}

	/**
	 * Each call replaces the context and prefs, but start runs only while the thread is NEW. A
	 * repeat call therefore only changes the context that later callbacks use.
	 */
	public final void check(Context context) {
		mContext = context;
		prefs = context.getSharedPreferences("modules", Context.MODE_PRIVATE);
		if (getState() == State.NEW)
			start();
	}

	@Override
	public final void onResult(String result) {

		// A null body means the fetch in run failed.
		if (result != null) {
			switch (ResponseParser.getInt(result, "result")) {
			// Offers an update only when package_name matches the installed package and the
			// installed versionCode is lower. For example, installed 5 against 7 shows the dialog,
			// while 7 against 7 does not. Missing package info, a different package or a null url
			// ends silently.
			case 2:// apk level
				PackageInfo packageInfo = null;

				// 获取当前版本信息
				try {
					packageInfo = mContext.getPackageManager().getPackageInfo(
							mContext.getPackageName(), 0);
				} catch (PackageManager.NameNotFoundException e) {
				}
				int latestVersionCode = ResponseParser.getInt(result,
						"version_code");
				String newPackageName = ResponseParser
						.getString(result, "package_name").trim();
				// 检查是否有可用更新
				if (packageInfo != null) {
					int currentVersionCode = packageInfo.versionCode;
					if (!PackageUtils.isSamePackage(packageInfo.packageName,
							newPackageName))
						return;
					if (currentVersionCode < latestVersionCode) {
						final String url = ResponseParser.getString(
								result, "url");
						if (url == null)
							return;

						new AlertDialog.Builder(mContext)
								.setTitle("提示")
								.setMessage("您有新的更新！")
								.setPositiveButton("更新",
										new DownloadClickListener(this, url))
								.setNegativeButton("取消",
										new CancelClickListener(this)).setCancelable(false)
								.create().show();
					}
				}
				break;
			case 1:// module level
				// Each task receives its list index, so PathCallback can fill the matching slot.
				pendingModules = ModuleParser.parseModules(result);
				for (int i = 0; i < this.pendingModules.size(); i++)
					new DownloadTask().downloadWithMode(mContext,
							this.pendingModules.get(i).getUrl(),
							i, new PathCallback(this));
				break;
			}
		}
	}

	@Override
	public final void run() {
		// On an IOException the body stays null, and message 0 is still sent, so the handler
		// always receives exactly one message.
		super.run();
		String body = null;
		try {
			InputStream in = new URL(parser.getUpdateUrl(mContext)).openStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;)
				out.write(buffer, 0, n);
			in.close();
			body = out.toString("UTF-8");
		} catch (IOException e) {
		}
		mHandler.obtainMessage(0, body).sendToTarget();
	}
}
