/*
 * Gates android.util.Log calls behind a suppress flag and a numeric level, both static and shared
 * by every caller. Each method returns 0 without logging when suppressed or when the level is at
 * or below its own threshold; otherwise it returns Log's result. The thresholds are 3 for debug, 4
 * for info, 5 for warn and 6 for error, so a higher level lets more through. With the default
 * level of 5, debug and info are written while warn and error are dropped.
 */
package com.flurry.android;

import android.util.Log;

final class AgentLog {
    private static boolean suppressed = false;
    private static int logLevel = 5;

    AgentLog() {
    }

    static void suppress() {
        suppressed = true;
    }

    static void unsuppress() {
        suppressed = false;
    }

    /**
     * There is no range check: a level of 7 or more lets all four methods through, and 3 or less
     * silences them all.
     */
    static void setLevel(int i) {
        logLevel = i;
    }

    /**
     * Asks Android's own per-tag setting at level 3 (DEBUG) and ignores both the suppress flag and
     * logLevel.
     */
    static boolean isLoggable(String str) {
        return Log.isLoggable(str, 3);
    }

    static int debug(String str, String str2, Throwable th) {
        if (suppressed || logLevel <= 3) {
            return 0;
        }
        return Log.d(str, str2, th);
    }

    static int debug(String str, String str2) {
        if (suppressed || logLevel <= 3) {
            return 0;
        }
        return Log.d(str, str2);
    }

    static int error(String str, String str2, Throwable th) {
        if (suppressed || logLevel <= 6) {
            return 0;
        }
        return Log.e(str, str2, th);
    }

    static int error(String str, String str2) {
        if (suppressed || logLevel <= 6) {
            return 0;
        }
        return Log.e(str, str2);
    }

    static int info(String str, String str2, Throwable th) {
        if (suppressed || logLevel <= 4) {
            return 0;
        }
        return Log.i(str, str2, th);
    }

    static int info(String str, String str2) {
        if (suppressed || logLevel <= 4) {
            return 0;
        }
        return Log.i(str, str2);
    }

    static int warn(String str, String str2, Throwable th) {
        if (suppressed || logLevel <= 5) {
            return 0;
        }
        return Log.w(str, str2, th);
    }

    static int warn(String str, String str2) {
        if (suppressed || logLevel <= 5) {
            return 0;
        }
        return Log.w(str, str2);
    }
}
