/*
 * Looks up a string for the key through access$2500, then posts an AdUrlLauncher to a Handler. The
 * launcher reads this task's fields, so the launch happens in a later message on the same thread.
 */
package com.flurry.android;

import android.content.Context;
import android.os.Handler;

final class AdUrlTask implements Runnable {
    final String a;
    final Context b;
    final Page c;
    final AdController d;

    AdUrlTask(AdController manager, String key, Context context, Page page) {
        this.d = manager;
        this.a = key;
        this.b = context;
        this.c = page;
    }

    @Override
    public final void run() {
        String js = AdController.access$2500(this.d, this.a);
        // new Handler() binds to the calling thread's Looper, so run() must execute on a thread
        // that has one.
        new Handler().post(new AdUrlLauncher(this, js));
    }
}
