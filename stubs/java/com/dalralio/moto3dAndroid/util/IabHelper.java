/*
 * Stand-in for the app store's in-app billing service (not rebuilt): every purchase is answered
 * unpaid. Only a test's own call to setAnswerPaid may make it answer paid.
 */
package com.dalralio.moto3dAndroid.util;

import android.app.Activity;

public class IabHelper {
	public interface OnIabPurchaseFinishedListener {
		/** purchase is null when nothing was bought. */
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}

	private static boolean answerPaid = false;

	/** For tests only. */
	public static void setAnswerPaid(boolean paid) {
		answerPaid = paid;
	}

	/**
	 * Answers at once on the caller's thread, with no store dialog and no activity result.
	 */
	public void launchPurchaseFlow(Activity act, String sku, OnIabPurchaseFinishedListener listener) {
		Purchase purchase = null;
		if (answerPaid) {
			try {
				purchase = new Purchase("{}", "");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		listener.onIabPurchaseFinished(new IabResult(purchase != null ? 0 : 1, sku), purchase);
	}
}
