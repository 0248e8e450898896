/*
 * Wraps a WeakCallbackHub's notifyListeners() call as a Runnable, so it is deferred until a runner
 * executes it.
 */
package com.flurry.android;

final class DisposeTask implements Runnable {
    private WeakCallbackHub a;

    DisposeTask(WeakCallbackHub target) {
        this.a = target;
    }

    @Override
    public final void run() {
        // Forwards to notifyListeners of the given hub.
        this.a.notifyListeners();
    }
}
