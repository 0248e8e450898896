/*
 * Checked exception that wraps an IabResult. Every constructor ends in the (IabResult, Exception)
 * one, which uses the result's message as the exception message and keeps the result for
 * getResult.
 */
package com.Alvonor.Racing.util;

import com.dalralio.moto3dAndroid.util.IabResult;

/**
 * 应用内购买中，如果出现错误会抛出该异常.
 * 异常携带一个IabResult，可通过getResult()获取.
 */
public class IabException extends Exception {

    IabResult mResult;

    public IabException(IabResult r) {
        this(r, null);
    }

    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }
    
    /**
     * r must not be null, because its message is read while calling the superclass constructor.
     */
    public IabException(IabResult r, Exception cause) {
        super(r.getMessage(), cause);
        mResult = r;
    }
    
    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }

    public IabResult getResult() {
        return mResult;
    }

}
