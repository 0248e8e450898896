/*
 * Finishes the ad URL lookup that AdUrlTask started, running as a later message on that task's
 * thread. A non-null string from access$2500 is launched and recorded on the task's page; a null
 * one is reported with the task's key. The key, context, page and controller all come from the
 * task's fields.
 */
package com.flurry.android;

import crypto.AesDecryptor;

final class AdUrlLauncher implements Runnable {
    private String a;
    /**
     * Gives this launcher key a, context b, page c and controller d, and is never reassigned after
     * construction.
     */
    private AdUrlTask b;

    AdUrlLauncher(AdUrlTask loadTask, String str) {
        this.b = loadTask;
        this.a = str;
    }

    @Override
    public final void run() {
        // For a non-null string, it is passed on through launchUrl with the context, and a
        // kind-8 record timed by nextTimestamp() is added to the page.
        if (this.a != null) {
            AdController.launchUrl(this.b.d, this.b.b, this.a);
            this.b.c.addEvent(new EventRecord((byte) 8, this.b.d.nextTimestamp()));
            return;
        }
        // For a null string, the message built with the key is logged through AgentLog.warn and
        // passed to access$2700.
        String decrypt = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("caf9b26adc70657337d57eaa620fb6a6e76fe78e6724dc789f39fda377cdc45b0c2ed6fd2771dc61764272a219ab7906b4aabc7e7ad39b922b81d776cda4686d2e8d3ec865ef383b4c564d27c37eccb0525a6557476b529b06bfa4ff7809f9401732651db5bfb939bcc2caa8969a492d374532ed9e0abe97d1c8c037816905f5541ee1a74bd9804d026d3fb848c1593a1c273c2fab02950182b89e04a2ae604e944deefb4b48b36f0359dd4d49016b31e562a62f7c2d3258f59aeb3bc7d8d826fab125895dc8f8b794d6613eb9d0d33e4368d309c592e2c8fd2f3fbb105f1277bd30ce4a6324f377e111e645b9ff1b25"))) + this.b.a;
        // The same string goes to the warning log and to the controller, so both carry identical
        // text.
        AgentLog.warn(AdController.a, decrypt);
        AdController.access$2700(this.b.d, decrypt);
    }
}
