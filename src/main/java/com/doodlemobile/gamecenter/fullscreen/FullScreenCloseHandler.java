/*
 * Closes the full-screen view on any message, first dropping queued messages whose what is 12321.
 */
package com.doodlemobile.gamecenter.fullscreen;

import android.os.Handler;
import android.os.Message;

final class FullScreenCloseHandler extends Handler{

	@Override
	public void handleMessage(Message msg) {
		removeMessages(12321);
		FullScreen.closeFullScreen();
	}
	
}
