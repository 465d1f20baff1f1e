/*
 * Gathers small static helpers for logging, the image URL prefix, random ids and package checks.
 */
package com.telnefen.check.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;

public class Tools {

	/**
	 * level 0 and Log.INFO are used: 0 logs as debug, any other as Log's priority of that number.
	 */
	public static void getLog(int level, String tag, String msg) {
		// Levels below Log.VERBOSE (2) log at DEBUG, so 0 becomes priority 3, while Log.INFO (4)
		// passes through unchanged. A null msg prints as "null".
		Log.println(level < Log.VERBOSE ? Log.DEBUG : level, tag, msg == null ? "null" : msg);
	}

	/** 2: the photo host, the path is then a key; any other source: the path is a full URL. */
	public static String getImagePath(int source) {
		// Any source other than 2 returns an empty prefix.
		return source == 2 ? "http://img.qiniu.example/" : "";
	}

	public static String getUuid() {
		// A random UUID with its four dashes removed leaves 32 hex characters.
		return UUID.randomUUID().toString().replace("-", "");
	}

	public static boolean isAppInstalled(Context context, String pkg) {
		try {
			context.getPackageManager().getPackageInfo(pkg, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
