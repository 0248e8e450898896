/*
 * Stand-in for the DoodleMobile ad service's result codes.
 */
package com.doodlemobile.gamecenter.utils;

public class DGlobalParams {
	public static final int Client_SUCCESS = 0;
	public static final int Client_ERROR = 1;
}
