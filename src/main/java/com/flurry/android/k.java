package com.flurry.android;

final class k implements Runnable {
    private ah a;

    k(ah target) {
        this.a = target;
    }

    @Override
    public final void run() {
        // Forwards to access$1800 of the given ah.
        ah.access$1800(this.a);
    }
}
