/*
 * Stand-in for a type of the Flurry analytics and ad service (not rebuilt): only the members the
 * existing files call, with no network.
 */
package com.flurry.android;

public final class Offer {
	private final long id;

	Offer(long id, int position, AdImage image, String url, String title) {
		this.id = id;
	}

	public long getId() {
		return id;
	}
}
