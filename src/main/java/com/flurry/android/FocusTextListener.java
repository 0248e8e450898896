/*
 * Swaps the label's text between the banner's focusedText and normalText on each focus change. It
 * updates the TextView given at construction, not the view passed to onFocusChange.
 */
package com.flurry.android;

import android.view.View;
import android.widget.TextView;

final class FocusTextListener implements View.OnFocusChangeListener {
    private CatalogBannerView parent;
    private TextView view;

    FocusTextListener(CatalogBannerView catalogBannerView, TextView textView) {
        this.parent = catalogBannerView;
        this.view = textView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        this.view.setText(z ? this.parent.focusedText : this.parent.normalText);
    }
}
