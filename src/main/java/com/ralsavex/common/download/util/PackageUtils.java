/*
 * Compares package names exactly; the first must not be null.
 */
package com.ralsavex.common.download.util;

public final class PackageUtils {
	public static boolean isSamePackage(String packageName, String otherPackageName) {
		return packageName.equals(otherPackageName);
	}
}
