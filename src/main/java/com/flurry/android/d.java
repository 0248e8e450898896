/*
 * Runnable that calls access$1800 with the context only while the agent's w field is false, then
 * always calls access$2500 with the context and flag.
 */
package com.flurry.android;

import android.content.Context;

final class d implements Runnable {
    private boolean b;
    private FlurryAgent c;
    private Context a;

    d(FlurryAgent flurryAgent, Context context, boolean z) {
        this.c = flurryAgent;
        this.a = context;
        this.b = z;
    }

    @Override
    public final void run() {
        if (!this.c.w) {
            FlurryAgent.access$1800(this.c, this.a);
        }
        FlurryAgent.access$2500(this.c, this.a, this.b);
    }
}
