/*
 * Checked exception, with an optional message, for signalling that Base64 decoding failed.
 */
package com.Alvonor.Racing.util;

/**
 * 异常类,在Base64解码时抛出{@link Base64}.
 */
public class Base64DecoderException extends Exception {

    private static final long serialVersionUID = 1L;

    public Base64DecoderException() {
        super();
    }

    public Base64DecoderException(String s) {
        super(s);
    }

}
