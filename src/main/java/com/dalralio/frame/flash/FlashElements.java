/*
 * Holds an animation's size, end time and a layer array sized by the given count; the constructor
 * allocates the array but fills no layer slots.
 */
package com.dalralio.frame.flash;

public class FlashElements {
	public int layersNumer = 0;
	public float width = 0;
	public float height = 0;
	public float endTime = 0;
	public Layer[] layers;
	public int state;

	public FlashElements(int layersNumerber, float w, float h, float time) {
		super();
		this.layersNumer = layersNumerber;
		this.layers = new Layer[layersNumerber];
		this.width = w;
		this.height = h;
		this.endTime = time;
	}
}
