/*
 * Gets a file name from a URL and deletes files by path.
 */
package com.ralsavex.common.download.util;

import android.net.Uri;

import java.io.File;

public final class FileUtils {
	public static String getFileName(String url) {
		return Uri.parse(url).getLastPathSegment();
	}

	public static boolean deleteFile(String path) {
		return new File(path).delete();
	}
}
