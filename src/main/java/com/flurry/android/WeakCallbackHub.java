/*
 * Holds AdView instances through weak references, so tracking a view does not keep it alive.
 * notifyListeners gathers the views still reachable and posts one CallbackRunner with that list to
 * notifyHandler. notifyHandler is bound to the looper of the thread that built the hub.
 * Construction and every notify also prune cleared references and re-post cleanupTask on the
 * supplied handler after intervalMs.
 */
package com.flurry.android;

import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class WeakCallbackHub {
    private Handler handler;
    private int intervalMs;
    private Handler notifyHandler;
    private Runnable cleanupTask;
    private List listeners;

    WeakCallbackHub(Handler handler, int intervalMs) {
        this.listeners = new ArrayList();
        this.handler = handler;
        this.notifyHandler = new Handler();
        this.intervalMs = intervalMs;
        this.cleanupTask = new DisposeTask(this);
        scheduleCleanup();
    }

    /**
     * populate is called on the view before it is tracked.
     */
    final synchronized void addListener(AdView adView) {
        adView.populate();
        this.listeners.add(new WeakReference(adView));
    }

    final synchronized void notifyListeners() {
        List arrayList = new ArrayList();
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            AdView adView = (AdView) ((WeakReference) it.next()).get();
            if (adView != null) {
                arrayList.add(adView);
            }
        }
        // The list is a fresh snapshot of strong references, so the runner sees only views that
        // were alive at this moment.
        this.notifyHandler.post(new CallbackRunner(arrayList));
        scheduleCleanup();
    }

    // drops cleared references and reschedules the periodic task
    private synchronized void scheduleCleanup() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            if (((WeakReference) it.next()).get() == null) {
                it.remove();
            }
        }
        // Removing first keeps at most one cleanupTask pending, so repeated notifies push the next
        // run back instead of stacking runs.
        this.handler.removeCallbacks(this.cleanupTask);
        this.handler.postDelayed(this.cleanupTask, (long) this.intervalMs);
    }
}
