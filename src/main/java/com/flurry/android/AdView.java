/*
 * A RelativeLayout that holds one ad item view for a single ad key, or a fallback text when no ad
 * is available. populate() asks c() for the view; c() calls createAdViews with the key in a
 * one-element list and takes the first result. Flag e marks that an ad was added, and flag f marks
 * that populate ran before, so the fallback text is added at most once. A later successful call
 * replaces that text with the ad.
 */
package com.flurry.android;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

final class AdView extends RelativeLayout {
    private AdController a;
    private Context b;
    private String c;
    private boolean e;
    /**
     * Passed unchanged as the int argument of createAdViews.
     */
    private int d;
    private boolean f;

    AdView(AdController manager, Context context, String adKey, int i) {
        super(context);
        this.a = manager;
        this.b = context;
        this.c = adKey;
        this.d = i;
    }

    /**
     * At most one ad is inserted, because once e is set later calls do nothing.
     */
    final void populate() {
        if (!this.e) {
            AdItemView findAd = c();
            if (findAd != null) {
                // Clears the earlier fallback text before the ad view is added.
                removeAllViews();
                addView(findAd, b());
                // Adds a kind-3 record, timed by nextTimestamp(), to the ad's own page once the ad
                // has been added here.
                findAd.getPage().addEvent(new EventRecord((byte) 3, this.a.nextTimestamp()));
                this.e = true;
            } else if (!this.f) {
                TextView textView = new TextView(this.b);
                textView.setText(AdController.b);
                textView.setTextSize(1, 20.0f);
                addView(textView, b());
            }
            this.f = true;
        }
    }

    private static RelativeLayout.LayoutParams b() {
        // -1 is MATCH_PARENT, so the child fills this layout in both directions.
        return new RelativeLayout.LayoutParams(-1, -1);
    }

    private synchronized AdItemView c() {
        List createAdViews = this.a.createAdViews(this.b, Arrays.asList(this.c), null, this.d, false);
        AdItemView view = null;
        if (!createAdViews.isEmpty()) {
            view = (AdItemView) createAdViews.get(0);
            view.setOnClickListener(this.a);
        }
        return view;
    }
}
