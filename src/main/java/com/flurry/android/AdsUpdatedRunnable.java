/*
 * When run, builds a CallbackEvent carrying the stored event code and passes it to onAdsUpdated on
 * the callback that AdController.getCallback returns for the stored controller.
 */
package com.flurry.android;

final class AdsUpdatedRunnable implements Runnable {
    private AdController dispatcher;
    private int eventCode;

    AdsUpdatedRunnable(AdController adController, int i) {
        this.dispatcher = adController;
        this.eventCode = i;
    }

    @Override
    public final void run() {
        CallbackEvent callbackEvent = new CallbackEvent(this.eventCode);
        AppCircleCallback callback = AdController.getCallback(this.dispatcher);
        callback.onAdsUpdated(callbackEvent);
    }
}
