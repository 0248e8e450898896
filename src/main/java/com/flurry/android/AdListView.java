/*
 * AdListView is a vertical list: a header view sits on top, with ad item views below it that can
 * be shown or hidden. The constructor builds the header and a first set of items, then lays them
 * out. toggleExpanded and refresh both rebuild the layout through populate. They share the items
 * list, and the expanded flag decides whether those items are added as child views. Each time
 * populate shows an item, the item's page records an event.
 */
package com.flurry.android;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import crypto.AesDecryptor;

final class AdListView extends LinearLayout {

    /**
     * A single header instance is removed and added again on every rebuild.
     */
    private View header;

    /**
     * This is the list of item views currently held. populate replaces its contents only when it
     * is given a non-null list.
     */
    private List items = new ArrayList();

    private CatalogActivity activity;

    private boolean expanded = true;

    public AdListView(CatalogActivity activity2, Context context) {
        super(context);
        this.activity = activity2;
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.TOP);

        header = new HeaderView(activity2, context);
        header.setId(10002);
        header.setOnClickListener(activity2);

        // buildItems runs before the first populate, so the list is never empty-by-default at
        // creation unless the controller returns no views.
        populate(buildItems(context), expanded);
    }

    /**
     * Builds three labels, each a decrypted prefix with 1, 2 or 3 appended. It passes them to the
     * activity's ad controller together with the timestamp of the current page's header, or null.
     * Each view that comes back gets the activity as its click listener.
     */
    final List buildItems(Context context) {
        List labels = new ArrayList();
        for (int i = 1; i <= 3; i++) {
            String item = new StringBuilder(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("7db215035326d7b871d4b082aa28da0aeaa4403e6853b9cb839c085a4e185eb0514b40f079b5cfa72638ada36c88f147b60a18b15a16f39c1656f9b559cd20796b3ed6764a09ff831945ba16320041333eb1b8c2e52ad235203f364aa4e08fb8236b39f1f3c028519c308a918bc111dabe666119d653920b49c6e5b0784e45c11fd3e0518ad293268bf671c2d6f67c543dea70c1e33a8ae74fd9e49a27bac65dfb35f751d083b8cd4f5898d6803329f7")))).append(i).toString();
            labels.add(item);
        }

        Long parentId = null;
        if (this.activity.page != null)
            parentId = this.activity.page.header == null ? null : this.activity.page.header.timestamp;
        List itemViews = this.activity.adController.createAdViews(context, labels, parentId, 1, true);
        for (Iterator iter = itemViews.iterator(); iter.hasNext();) {
            AdItemView item = (AdItemView) iter.next();
            item.setOnClickListener(this.activity);
        }

        return itemViews;
    }

    /**
     * Passing null keeps the current items, so only their visibility changes.
     */
    final void toggleExpanded() {
        expanded = !expanded;
        populate(null, expanded);
    }

    final void refresh(List freshItems) {
        populate(freshItems, expanded);
    }

    /**
     * Clears every child view first, so the header is added back exactly once and items are never
     * duplicated across rebuilds.
     */
    private void populate(List freshItems, boolean expanded) {
        removeAllViews();

        LinearLayout.LayoutParams fullLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        fullLayout.setMargins(0, 0, 0, 0);

        addView(header, fullLayout);

        // A null list means "reuse what is held". A non-null empty list clears the items.
        if (freshItems != null) {
            items.clear();
            items.addAll(freshItems);
        }

        // When the list is collapsed, items stay in the list but are not attached as views and
        // record no event.
        if (expanded) {
            for (Iterator iter = items.iterator(); iter.hasNext();) {
                AdItemView item = (AdItemView) iter.next();
                addView(item, fullLayout);
                final Page resolved = item.getPage();
                // An event of type 3 is logged on each rebuild that shows the item, so toggling or
                // refreshing logs it again.
                resolved.addEvent(new EventRecord((byte) 3, CatalogActivity.access$2500(this.activity)));
            }

        }

        refreshDrawableState();
    }

    /**
     * Returns the live list, so callers that change it affect the next populate.
     */
    final List getItems() {
        return items;
    }
}
