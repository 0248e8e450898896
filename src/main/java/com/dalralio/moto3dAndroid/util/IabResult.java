/*
 * Holds the response code and the message. Only the message has a getter; mResponse is reachable
 * within the package.
 */
package com.dalralio.moto3dAndroid.util;

/**
 * The outcome of an in-app billing operation: its response code and a message.
 */
public class IabResult {
    int mResponse;
    String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
