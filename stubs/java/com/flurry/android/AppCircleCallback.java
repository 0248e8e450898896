/*
 * Stand-in for a type of the Flurry analytics and ad service (not rebuilt): only the members the
 * existing files call, with no network.
 */
package com.flurry.android;

public interface AppCircleCallback {
	void onAdsUpdated(CallbackEvent event);

	void onMarketAppLaunchError(CallbackEvent event);
}
