/*
 * Handles a broadcast by first resolving a file in private storage named after the device's
 * Android id. When crash capture is on, it then installs FlurryDefaultExceptionHandler as the
 * default handler. For one specific action carrying a string extra, it parses that extra into a
 * key/value Map. Parsing throws IllegalArgumentException for input that matches a fixed string
 * once trimmed or that lacks any of three required keys, and onReceive catches and logs it. A
 * valid Map is posted inside a MapWriter to a dedicated HandlerThread, so that work runs off the
 * thread delivering the broadcast.
 */
package com.flurry.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import crypto.AesDecryptor;

/**
 * Receives install broadcasts and parses the key/value pairs of an intent extra.
 */
public final class InstallReceiver extends BroadcastReceiver {

    /**
     * File in the app's private storage, resolved on each broadcast.
     */
    File installFile = null;

    /**
     * A {@link Handler} for processing parsed parameters on a background thread.
     */
    private final Handler handler;

    /**
     * The thread is started here and never quit by this class, so its looper lives on after
     * construction. The Handler built on it runs each posted MapWriter one at a time, in posting
     * order.
     */
    public InstallReceiver() {
        HandlerThread handlerThread = new HandlerThread(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("95a1568d45b74e747268e1fb5222ccb66292b938cd0c192bdcda398d2f3f314e87824578a405f7eae1e576896c0a755879ca169e0275c1964b85b1d79c3fb957281b0d29ad67d20a74a1b32943346f38213f5299240170d35b7d3315a6bbf3641fce28e049e499cf979de2dba438220a"))));

        // start thread
        handlerThread.start();
        // create handler instance
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Runs on the thread that delivers broadcasts; after parsing, the processing is handed to
     * handler rather than done inline.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Integer.toString(hash, 16) keeps the sign: a hash of 255 gives the suffix ff, and a hash
        // of -255 gives -ff.
        String prefix = AesDecryptor.decrypt(AesDecryptor.decrypt("6592344c6c32867bdabbb8e86221bef7165aa6e7dc29d881ab9d2f3be79c71d94df078f22f58239d218b4dc76d4471c2d234cd84416ab89fdc33b93014f130d0a38899bfe09c8fd369ba28c1b8147548"));
        
        // the file name ends with the hex hash code of the agent's id
        installFile = context.getFileStreamPath(
                prefix + Integer.toString(FlurryAgent.getAndroidId().hashCode(), 16));

        // check if uncaught exception capture enabled, if yes, override default
        // handler
        if (FlurryAgent.isCaptureUncaughtExceptions()
                && !(Thread.getDefaultUncaughtExceptionHandler() instanceof FlurryDefaultExceptionHandler)) {
            // Installed once: a later broadcast finds it in place, so handlers never nest and a
            // crash is reported once.
            Thread.setDefaultUncaughtExceptionHandler(new FlurryDefaultExceptionHandler());
        }

        // get the extra from the intent
        String extraValue = intent.getStringExtra(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("972a1af0b481600c9be124d896f374c49aef9a3d6302036493cf840adff83470e1dfa9e4465897704563359779d8a2d6243f4283939b0aa027517e489fcf85771592fb9ab8155c32b8ae8722a266d065320eaf21400eb47334a5c50767d41a0022978bba092b85fb87855d299895a18a"))));
    
        // A missing extra, or an extra sent with any other action, is ignored without logging.
        if (extraValue != null) {
            // check the broadcast action
            if (AesDecryptor.decrypt(AesDecryptor.decrypt("4d126b3afdf30fe296a4b9389188823b8ed4194ced0e254cdb504dae1ee10c882c4dc71e87fcf169671140695233aec3bfb5f4a72480b9b4c70ed89e15f0baa2ed7cca1b04935c9f21a9316e6dfa6cb7c92bf7a7e1027cd4bf043eae5f85580d3d1cff64e2279e46cda4ccbf4111d9e0")).equals(intent.getAction())) {
                // Only IllegalArgumentException is caught, which is what parseParams throws for
                // rejected input or missing keys.
                try {
                    // parse the value into parameters
                    Map params = parseParams(extraValue);
                    
                    // process the parameters on the background thread
                    dispatch(params);
                } catch (IllegalArgumentException e) {
                    // log invalid values instead of crashing the app
                    AgentLog.info(
                            AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("95a1568d45b74e747268e1fb5222ccb66292b938cd0c192bdcda398d2f3f314e87824578a405f7eae1e576896c0a755879ca169e0275c1964b85b1d79c3fb957281b0d29ad67d20a74a1b32943346f38213f5299240170d35b7d3315a6bbf3641fce28e049e499cf979de2dba438220a"))),
                            AesDecryptor.decrypt("b38d4bda1eff375eea4470dc9f08cd8a28413c3bbcae148e6405eb7d3982dc0a") + e.getMessage());
                }
            }
        }
    }   

    /**
     * Returns a Map only when the trimmed input differs from a fixed string and all three required
     * keys are present; otherwise it throws IllegalArgumentException.
     */
    private static Map parseParams(String extraValue) {

        if (extraValue != null
                && !extraValue.trim().equals(AesDecryptor.decrypt(AesDecryptor.decrypt("176b464de6fbfae9bb6083be3cbd65938b5d84f8851f6d5b28deb3d3c452bfcfe65e9f3b70d5b44915ee5f0b9ec46edc")))) {
            
            Map params = new HashMap();

            // Both split arguments are regular expressions. String.split drops trailing empty
            // parts, so a pair whose value is empty yields one part and is skipped below.
            for (String param : extraValue.split(AesDecryptor.decrypt(AesDecryptor.decrypt("c3430ed35f819648f6bedc2a062c047a2becf6898d9418d642cc11b8a56825d7eda85790c4bc7fcb646308f549f4f4d9")))) {
                String[] pv = param.split(AesDecryptor.decrypt("7aa5d9e292888e2e99b93eb29eacf3b1"));

                // Pieces with no separator, or with more than one, are logged at debug level
                // together with the whole extra and then skipped.
                if (pv.length != 2) {
                    AgentLog.debug(
                            AesDecryptor.decrypt(AesDecryptor.decrypt("dccfc28ec58f70b8253f4a51ca308c18513ec39c36ae504b2c8e309f4d5e63ea9a812bb138f67ac21c1073bff895269b")), new StringBuilder()
                                    .append(
                                            AesDecryptor.decrypt("b38d4bda1eff375eea4470dc9f08cd8a9cf59f339251844d26356a8b0d2353ff")).append(
                                            param).append(AesDecryptor.decrypt(AesDecryptor.decrypt("66596589f1db3f71f54789d92b4c7aeabc526035c78a5c4ee445393a57f4a9f34b6e6009a08271165834ce1de651d06628492989d8455d89422853f7b9d2a3c452a4ccab02a233b93f7e5270f59f21d8"))).append(
                                            extraValue).toString());
                    continue;
                }

                // On a duplicate key, the later value replaces the earlier one.
                params.put(pv[0], pv[1]);
            }
            
            // Each missing key appends its own message, so one exception names every missing key
            // rather than only the first. Split parts are never null, so get returns null only for
            // an absent key.
            StringBuilder errorInfo = new StringBuilder();

            if (params.get(AesDecryptor.decrypt(AesDecryptor.decrypt("162eff2a8c03b6cb6ec0f86432b7a1b668d1f5fc5cf068ae4cd4b41ed4ed6c9ad74713f6c27a63d74d1f14d22edc58b6"))) == null) {
                errorInfo.append(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("6bf30c3417e266bfc9795511b72eafc513eae9c45869f706e2e9c94f2216719e938b9fdc7cc941659cdf4a90b52166e697e5b382217753c2c0466458f933f00875fa4ea659491e9ced4676c0e6802063eb1776c9f243c7dba6781b595663b3bbfcbdf47a796ea2e06db4a7a228596cfb33fd9c1b87726d78a23580f239bd81a9e5501dc931bcea0a982aa1629676f4df250e4044c4fa290303df166218bb7a328b74e8d6991b6e8a7ecfc271da6d034a"))));
            }

            if (params.get(AesDecryptor.decrypt(AesDecryptor.decrypt("aeb476664702bc8c2d333d1b487411d1649ca7fa6d46799740711a40dc7a33d8a187d244538cdc4a27a34f0491e1c0f0"))) == null) {
                errorInfo.append(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("3f8fa08f0bfb0d176bf76c8fac0633fdf83a6416124a03e290706f3c971ce988ad5f1e04296dd46d4314f9c1ac5158cf3a85602cbc2eb9a36f056075b4d05faffeeae549170f683fdaac26f3dd52b032d3f2775f1f2fb7d12bd5dbe2e8bf8b56247defaae3e03eaff4e0ddad651be083f23f8b6d5b06aa871211e5aebce34b2614f034231b8dfff79dcf20588ceef88d7995da748f70768a6d4a4a29a0d7ffff96a4a9c0b06da04452466e310729c465"))));
            }

            if (params.get(AesDecryptor.decrypt(AesDecryptor.decrypt("65a9cf6a471d57f49149519e86e0679cc5a83fcd62ec930e3ab0ce3c4386aec617e95de59a7bc65c197fd7219f9d5665"))) == null) {
                errorInfo.append(AesDecryptor.decrypt(AesDecryptor.decrypt("750f841e6f8c64db9e75435581f9d375b059a08caa4485c188fc334e1ef2cad989e84a4353bf4731ec3dfb01e6792f0bfbe68af13c8688001bcfe156c20bdb7e1d9eb11e0135f4809300ea29f3ea6cf3")));
            }

            if (errorInfo.length() > 0) {
                throw new IllegalArgumentException(errorInfo.toString());
            }

            return params;
        }

        // Reached for null input, or for input that matches the fixed string after trimming.
        throw new IllegalArgumentException(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("86631467305177d1c5f6a569ddff615a19aadb7182a223c95349268dfc837b9d16bde56b0bc9920ad8bbccfe4b0fc5050596775248d021bd790f7e193e9ecf9604258a3556627543957398a96922763069e144d44fdd007d14a319460668baa9eee2027295072c5fd800d8d726cb5060b4a2715a0208a17b8553f49698437e4140237fd9a28ac126c317d383909e8f4b6c821cfe3003d0358695a010fb4810903554272c93b850eb0eace97279675371"))));
    }

    /**
     * Posts the parsed parameters to the background handler for processing.
     * 
     * @param params
     *            The parsed key/value pairs.
     */
    private synchronized void dispatch(Map params) {
        // process on background thread
        handler.post(new MapWriter(this, params));
    }
}
