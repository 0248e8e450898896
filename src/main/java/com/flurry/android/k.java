package com.flurry.android;

final class k implements Runnable {
    private WeakCallbackHub a;

    k(WeakCallbackHub target) {
        this.a = target;
    }

    @Override
    public final void run() {
        // Forwards to notifyListeners of the given hub.
        this.a.notifyListeners();
    }
}
