/*
 * Stand-in for a type of the Flurry analytics and ad service (not rebuilt): only the members the
 * existing files call, with no network.
 */
package com.flurry.android;

public final class CallbackEvent {
	private final int type;
	private String message;

	CallbackEvent(int type) {
		this.type = type;
	}

	void setMessage(String message) {
		this.message = message;
	}
}
