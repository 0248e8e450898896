/*
 * Checked exception raised when Base64 input cannot be decoded, with or without a message.
 */
package com.dalralio.moto3dAndroid.util;

/**
 * Exception thrown when decoding Base64 input fails.
 *
 */
public class Base64DecoderException extends Exception {
	private static final long serialVersionUID = 1L;

public Base64DecoderException() {
        super();
        noop();
    }

    public Base64DecoderException(String s) { 
    	super(s);
    	noop();
    	noop();
    	}

	/**
	 * Empty method, so the constructor calls to it have no effect.
	 */
	public static void noop() {}
}
