package com.flurry.android;

final class MarketLaunchErrorRunnable implements Runnable {
    private v dispatcher;
    private String message;

    MarketLaunchErrorRunnable(v adController, String str) {
        this.dispatcher = adController;
        this.message = str;
    }

    @Override
    public final void run() {
        // Uses the fixed event code 101 and carries the message through setMessage.
        CallbackEvent callbackEvent = new CallbackEvent(101);
        callbackEvent.setMessage(this.message);
        // With no callback registered, the error is dropped silently.
        if (v.access$1800(this.dispatcher) != null) {
            v.access$1800(this.dispatcher).onMarketAppLaunchError(callbackEvent);
        }
    }
}
