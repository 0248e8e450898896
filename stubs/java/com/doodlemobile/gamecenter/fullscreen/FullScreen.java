/*
 * Stand-in for the DoodleMobile full-screen ad (not rebuilt): no ad is ever shown.
 */
package com.doodlemobile.gamecenter.fullscreen;

public class FullScreen {
	public static boolean isShowing() {
		return false;
	}

	public static void setInactiveThisTime() {
	}

	public static boolean isLandscape() {
		return false;
	}

	public static void closeFullScreen() {
	}
}
