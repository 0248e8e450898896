/*
 * Stand-in for the DoodleMobile Base64 helper; hands on to android.util.Base64.
 */
package com.doodlemobile.gamecenter.utils;

import android.util.Base64;

public class DBase64 {
	public static byte[] encode(byte[] data) {
		return Base64.encode(data, Base64.NO_WRAP);
	}
}
