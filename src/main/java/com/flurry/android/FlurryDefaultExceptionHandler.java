/*
 * Chains uncaught-exception handling: the agent is told first, then whatever default handler
 * existed when this object was built. The constructor captures that handler, so the object must be
 * created before it takes over as the default. Only this package can create it.
 */
package com.flurry.android;

import crypto.AesDecryptor;

/**
 * A {@link Thread.UncaughtExceptionHandler} that hands uncaught exceptions to
 * the agent and then to the previously installed default handler.
 */
public class FlurryDefaultExceptionHandler implements Thread.UncaughtExceptionHandler
{
    /**
     * Captured once, at construction, so it holds whatever default handler was installed before
     * this one replaced it; it may be null.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    
    FlurryDefaultExceptionHandler() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        // A failure inside the agent is caught here so that the previous handler below still runs.
        try {
            // A null FlurryAgent.instance throws here, and the catch below logs that failure.
            FlurryAgent.instance.onUncaughtException(th);
        } catch (Throwable t) {
            // never propagate from here
            AgentLog.error(AesDecryptor.decrypt("f3354b7501ca6e23a998a4f8ff8ce6af"),
                    AesDecryptor.decrypt(AesDecryptor.decrypt("176b464de6fbfae9bb6083be3cbd65938b5d84f8851f6d5b28deb3d3c452bfcfe65e9f3b70d5b44915ee5f0b9ec46edc")), t);
        }
        
        // When no handler existed before, only the agent sees the exception.
        if (defaultHandler != null) {
            // forward to the previously installed handler
            defaultHandler.uncaughtException(thread, th);
        }
    }   
}
