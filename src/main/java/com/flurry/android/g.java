/*
 * Holder of one mutable int field a; both constructors leave it zero.
 */
package com.flurry.android;

final class g {
    int a;

    g() {
        this((byte) 0);
    }

    private g(byte b) {
    }
}
