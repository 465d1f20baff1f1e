// Plain stand-in for the Umeng analytics SDK, which can't be had here; not the real library: does nothing.
package com.umeng.analytics;

public class AnalyticsConfig {

	public static void enableEncrypt(boolean enable) {
	}
}
