/*
 * Stand-in for a type of the Flurry analytics and ad service (not rebuilt): only the members the
 * existing files call, with no network.
 */
package com.flurry.android;

import android.content.Context;
import android.os.Handler;

public final class FlurryAgent {
	static FlurryAgent instance;
	static String a;
	static long i;
	static boolean o;

	boolean w;
	AdController ab;
	private Handler handler;

	static String getAndroidId() {
		return "";
	}

	static int getCount() {
		return 0;
	}

	static boolean isCaptureUncaughtExceptions() {
		return false;
	}

	static String c() {
		return "";
	}

	static int f() {
		return 0;
	}

	void onUncaughtException(Throwable t) {
	}

	static void access$1800(FlurryAgent agent, Context context) {
	}

	static void access$2500(FlurryAgent agent, Context context, boolean b) {
	}

	static void access$2700(FlurryAgent agent) {
	}

	static void access$2800(FlurryAgent agent, Context context) {
	}

	static void access$2900(FlurryAgent agent) {
	}

	static Handler access$3000(FlurryAgent agent) {
		return agent.handler;
	}
}
