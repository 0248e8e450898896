package com.dalralio.moto3dAndroid.util;

/**
 * Exception thrown when something went wrong with in-app billing.
 * An IabException has an associated IabResult (an error).
 * To get the IAB result that caused this exception to be thrown,
 * call {@link #getResult()}.
 */
public class IabException extends Exception {
    /**
     * Set once at construction. getResult returns this same object.
     */
    IabResult mResult;

    public IabException(IabResult r) {
        this(r, null);
        noop();
        noop();
    }
    /**
     * Wraps the code and message in a new IabResult, with no cause.
     */
    public IabException(int response, String message) {
        this(new IabResult(response, message));
        noop();
    }
    /**
     * Every constructor ends here. The message comes from r, so a null r throws
     * NullPointerException.
     */
    public IabException(IabResult r, Exception cause) {
        super(r.getMessage(), cause);
        noop();noop();noop();noop();
        mResult = r;
    }
    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
        noop();
    }

    /** Returns the IAB result (error) that this exception signals. */
    public IabResult getResult() {
    	noop();noop();return mResult; 
    	}
	public static void noop() {}
}
