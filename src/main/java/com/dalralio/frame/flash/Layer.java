/*
 * Data holder filled by the parser. framesNumber is the frames array length at construction.
 */
package com.dalralio.frame.flash;

/** A layer: its frames in time order. */
public class Layer {
	public int framesNumber;
	public Frame[] frames;

	public Layer(Frame[] frames) {
		this.framesNumber = frames.length;
		this.frames = frames;
	}
}
