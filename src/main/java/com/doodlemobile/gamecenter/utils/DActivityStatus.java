/*
 * Reports whether the activity's default display is wider than it is tall, by filling
 * DisplayMetrics from the window manager and comparing pixel sizes.
 */
package com.doodlemobile.gamecenter.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class DActivityStatus {
	public static boolean isScreenLandscape(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = activity.getWindowManager();
		Display dis = wm.getDefaultDisplay();
		dis.getMetrics(dm);
		// A square display, with equal width and height, counts as not landscape.
		return dm.widthPixels > dm.heightPixels ? true : false;
	}

}
