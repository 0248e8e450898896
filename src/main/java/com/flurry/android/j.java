package com.flurry.android;

import java.util.Iterator;
import java.util.List;

final class j implements Runnable {
    private List a;

    j(List list) {
        this.a = list;
    }

    @Override
    public final void run() {
        // Calls a() on each element in list order, and every element must be an o.
        Iterator iterator = this.a.iterator();
        while (iterator.hasNext()) {
            ((o) iterator.next()).a();
        }
    }
}
