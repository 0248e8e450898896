/*
 * Stand-in for a type of the Flurry analytics and ad service (not rebuilt): only the members the
 * existing files call, with no network.
 */
package com.flurry.android;

import java.io.DataInput;
import java.io.IOException;

final class AdImage {
	long id;
	int width;
	int height;
	String url;
	byte[] imageData;

	/** Reads what the ad cache writes: id, width, height, url, the data's length and its bytes. */
	void readFrom(DataInput input) throws IOException {
		id = input.readLong();
		width = input.readInt();
		height = input.readInt();
		url = input.readUTF();
		imageData = new byte[input.readInt()];
		input.readFully(imageData);
	}
}
