/*
 * Stand-in for a type of the Flurry analytics and ad service (not rebuilt): only the members the
 * existing files call, with no network.
 */
package com.flurry.android;

import java.io.DataInputStream;
import java.io.DataOutputStream;

final class TypeInfo {
	void write(DataOutputStream out) {
	}

	void read(DataInputStream in) {
	}
}
