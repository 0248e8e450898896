/*
 * Deferred task posted by b: it calls access$2800 with that b's agent and context.
 */
package com.flurry.android;

final class l implements Runnable {
    private b a;

    l(b sessionStarter) {
        this.a = sessionStarter;
    }

    @Override
    public final void run() {
        b sessionStarter = this.a;
        FlurryAgent.access$2800(sessionStarter.b, sessionStarter.a);
    }
}
