/*
 * Runs populate() on a batch of ad views in one pass, so a caller can post the whole list as a
 * single Runnable.
 */
package com.flurry.android;

import java.util.Iterator;
import java.util.List;

final class CallbackRunner implements Runnable {
    private List a;

    CallbackRunner(List list) {
        this.a = list;
    }

    @Override
    public final void run() {
        // Calls populate() on each element in list order, and every element must be an AdView.
        Iterator iterator = this.a.iterator();
        while (iterator.hasNext()) {
            ((AdView) iterator.next()).populate();
        }
    }
}
