/*
 * Callback run when a press on a widget or list is released.
 */
package com.dalralio.frame.improcess;

public interface OnClickListener {
	public void up();
}
