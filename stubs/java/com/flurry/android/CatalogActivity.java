/*
 * Stand-in for a type of the Flurry analytics and ad service (not rebuilt): only the members the
 * existing files call, with no network.
 */
package com.flurry.android;

import android.app.Activity;
import android.view.View;

public final class CatalogActivity extends Activity implements View.OnClickListener {
	AdController adController;
	Page page;

	static long access$2500(CatalogActivity activity) {
		return activity.adController.nextTimestamp();
	}

	@Override
	public void onClick(View view) {
	}
}
