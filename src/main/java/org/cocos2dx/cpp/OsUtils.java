/*
 * Finds a process name by pid among the running app processes. It returns null when the system
 * list is null or no entry has that pid.
 */
package org.cocos2dx.cpp;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class  OsUtils{
	public static String getProcessName(
			Context context,
			int pid) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
		if (runningApps == null) {
			return null;
		}
		for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
			if (procInfo.pid == pid) {
				return procInfo.processName;
			}
		}
		return null;
	}

}
