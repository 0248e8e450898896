/*
 * When run, wraps the stored message in a CallbackEvent with code 101 and reports it through
 * onMarketAppLaunchError.
 */
package com.flurry.android;

final class MarketLaunchErrorRunnable implements Runnable {
    private AdController dispatcher;
    private String message;

    MarketLaunchErrorRunnable(AdController adController, String str) {
        this.dispatcher = adController;
        this.message = str;
    }

    @Override
    public final void run() {
        CallbackEvent callbackEvent = new CallbackEvent(101);
        callbackEvent.setMessage(this.message);
        // With no callback set, the event is built and then dropped.
        if (AdController.getCallback(this.dispatcher) != null) {
            AdController.getCallback(this.dispatcher).onMarketAppLaunchError(callbackEvent);
        }
    }
}
