/*
 * Mutable holder of a timestamp, three strings and a Handler.
 */
package com.flurry.android;

import android.os.Handler;

final class ReportTask {
    long timestamp;
    String name;
    String value;
    String url;
    Handler handler;

    ReportTask() {
    }
}
