/*
 * Runnable that runs two agent steps in a fixed order, may schedule a follow-up l, then saves ab
 * when FlurryAgent.o is set.
 */
package com.flurry.android;

import android.content.Context;
import android.os.Handler;

final class b implements Runnable {
    final FlurryAgent b;
    final Context a;
    private boolean c;

    b(FlurryAgent flurryAgent, boolean z, Context context) {
        this.b = flurryAgent;
        this.c = z;
        this.a = context;
    }

    @Override
    public final void run() {
        FlurryAgent.access$2700(this.b);
        FlurryAgent.access$2900(this.b);
        // With the flag false, an l runs access$2800 with this agent and context after
        // FlurryAgent.i milliseconds.
        if (!this.c) {
            FlurryAgent.access$3000(this.b).postDelayed(new l(this), FlurryAgent.i);
        }
        if (FlurryAgent.o) {
            this.b.ab.save();
        }
    }
}
