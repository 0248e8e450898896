/*
 * Plain holder of a region name and its offset, filled by Animation's parser and read by
 * ElementPlayer.
 */
package com.dalralio.frame.flash;

/** An atlas region drawn at an offset from the animation's position. */
public class Element {
	public String name;
	public float x;
	public float y;

	public Element(String name, float x, float y) {
		this.name = name;
		this.x = x;
		this.y = y;
	}
}
