/*
 * Holds the FlashElements parsed from one resource. Animation stores one of these per id.
 */
package com.dalralio.frame.flash;

/** One animation read from a resource, shared by the players made from it. */
public class Fanimation {
	public final FlashElements flashElement;

	public Fanimation(FlashElements flashElement) {
		this.flashElement = flashElement;
	}
}
