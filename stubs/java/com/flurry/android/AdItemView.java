/*
 * Stand-in for a type of the Flurry analytics and ad service (not rebuilt): only the members the
 * existing files call, with no network.
 */
package com.flurry.android;

import android.content.Context;
import android.view.View;

final class AdItemView extends View {
	private Page page;

	AdItemView(Context context, AdController controller, Page page, PageEntry entry, int style, boolean space) {
		super(context);
		this.page = page;
	}

	Page getPage() {
		return page;
	}

	void a(Page page) {
		this.page = page;
	}
}
