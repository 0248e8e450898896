/*
 * AdStore persists these, writing a presence flag before each string.
 */
package com.flurry.android;

/**
 * Holds two strings and an int, with no constructor logic or checks.
 */
final class AdMeta extends ak {
    String a;
    String b;
    int c;
}
