/*
 * Plain data filled by Animation's parser. elementsNumber is taken from the array length in the
 * constructor and matches it only while the elements array is not replaced.
 */
package com.dalralio.frame.flash;

/** A frame of a layer, shown from startTime to endTime (seconds), with the elements it draws. */
public class Frame {
	public int elementsNumber;
	public Element[] elements;
	public float startTime;
	public float endTime;

	public Frame(Element[] elements, float startTime, float endTime) {
		this.elementsNumber = elements.length;
		this.elements = elements;
		this.startTime = startTime;
		this.endTime = endTime;
	}
}
