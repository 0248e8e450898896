/*
 * Holder whose count is taken from FlurryAgent.getCount() at construction.
 */
package com.flurry.android;

final class SessionRecord {
    String sessionId;
    String userId;
    int count;
    String token;
    long startTime;

    SessionRecord() {
        this.count = FlurryAgent.getCount();
    }
}
