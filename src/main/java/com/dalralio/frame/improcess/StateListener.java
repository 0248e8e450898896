/*
 * Contract for per-frame components that can be reset and are advanced with elapsed time and the
 * touch-start flag.
 */
package com.dalralio.frame.improcess;

public interface StateListener {
	public void reset();

	public void update(float delta, boolean justTouched);

}
