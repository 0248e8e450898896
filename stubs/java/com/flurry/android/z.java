/*
 * Stand-in for a type of the Flurry analytics and ad service (not rebuilt): only the members the
 * existing files call, with no network.
 */
package com.flurry.android;

import android.content.Context;
import android.view.View;

final class z extends View {
	private p page;

	z(Context context, v controller, p page, e entry, int style, boolean space) {
		super(context);
		this.page = page;
	}

	p a() {
		return page;
	}

	void a(p page) {
		this.page = page;
	}
}
