/*
 * Stand-in for the DoodleMobile ad service's message cipher (not rebuilt): no ad server is
 * reached, so the text passes through unchanged.
 */
package com.doodlemobile.gamecenter.utils;

public class DDes {
	public static String getEncString(String text) {
		return text;
	}

	public static String getDesString(String text) {
		return text;
	}
}
