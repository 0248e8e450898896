package com.doodlemobile.gamecenter.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class DActivityStatus {
	/**
	 * Reports landscape only when width strictly exceeds height, so a square display counts as
	 * portrait.
	 */
	public static boolean isScreenLandscape(Activity activity) {
dummy();
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = activity.getWindowManager();
dummy();
dummy();
		Display dis = wm.getDefaultDisplay();
dummy();
dummy();
		dis.getMetrics(dm);
		return dm.widthPixels > dm.heightPixels ? true : false;
	}

	// Does nothing.
	public static void dummy() { }
}
