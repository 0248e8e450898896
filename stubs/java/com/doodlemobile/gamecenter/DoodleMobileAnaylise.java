/*
 * Stand-in for the DoodleMobile analytics service (not rebuilt): it sends nothing and reports no
 * other DoodleMobile apps installed.
 */
package com.doodlemobile.gamecenter;

public class DoodleMobileAnaylise {
	public static int gAppType = 0;

	public static void logEvent(int type, String pkg, String event, String value, boolean now) {
	}

	public static String getInstalledAllDMPkgName() {
		return "";
	}

	public static String getDMAppVersion() {
		return "";
	}
}
