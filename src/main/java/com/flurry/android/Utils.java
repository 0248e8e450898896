/*
 * Utils is a set of static helpers. They truncate strings, URL-encode text, close streams without
 * throwing, size ImageViews in density-independent pixels, and compute a MessageDigest hash.
 * Failures are turned into fixed fallback values, or null for digest, instead of being thrown.
 */
package com.flurry.android;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import java.io.Closeable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import crypto.AesDecryptor;

final class Utils {

    /**
     * Returns a fixed decrypted string for null input. For example, "abcdef" with a maximum of 3
     * gives "abc". A negative maximum makes substring throw.
     */
    static String truncate(String text, int maxLength) {
        if (text == null)
            return AesDecryptor.decrypt(AesDecryptor.decrypt("176b464de6fbfae9bb6083be3cbd65938b5d84f8851f6d5b28deb3d3c452bfcfe65e9f3b70d5b44915ee5f0b9ec46edc"));
        if (text.length() > maxLength)
            return text.substring(0, maxLength);
        else
            return text;
    }

    /**
     * The charset name is decrypted at call time. If the platform rejects it, a warning is logged
     * and a fixed fallback string is returned instead of the encoded URL.
     */
    static String urlEncode(String url) {
        String encodedUrl;
        try {
            encodedUrl = URLEncoder.encode(url, AesDecryptor.decrypt(AesDecryptor.decrypt("cfb2b9b38663958f8770b3ed6ccbae351e8127212852e959eb4861ada278cd0c9e061aa44a716c43b522e7d6f96069ff")));
        } catch (UnsupportedEncodingException e) {
            AgentLog.warn(AesDecryptor.decrypt("f3354b7501ca6e23a998a4f8ff8ce6af"),
                    new StringBuilder(AesDecryptor.decrypt("84dc19ccad65485f927b2bda058928f1")).append(url)
                            .append(AesDecryptor.decrypt(AesDecryptor.decrypt("b4efe6340323b402b563578457f26ffbd63cf7d4c14737f4c409f96e5cf63a63c9f8b7ad6c9842a48abe9678ac447cc1"))).toString());
            encodedUrl = AesDecryptor.decrypt("6e8ec4b4fae47f76e2ddc9d2b5ce8cd0");
        }
        return encodedUrl;
    }

    /**
     * Accepts null. Errors from close, including runtime ones, are dropped so cleanup never hides
     * an earlier exception.
     */
    static void closeQuietly(Closeable target) {
        if (target != null) {
            try {
                target.close();
            } catch (Throwable e) {
                // Ignore silently
            }
        }
    }

    /**
     * The w and h arguments are in dp. The view is given the same pixel size as both its minimum
     * and its maximum, so the image is held to exactly that box, and adjustViewBounds keeps its
     * aspect ratio.
     */
    static void applyImageSize(Context context, ImageView view, int w, int h) {
        view.setAdjustViewBounds(true);
        view.setMinimumWidth(dpToPixels(context, w));
        view.setMinimumHeight(dpToPixels(context, h));
        view.setMaxWidth(dpToPixels(context, w));
        view.setMaxHeight(dpToPixels(context, h));
    }

    /**
     * Multiplies by the screen density and rounds to the nearest pixel. For example, 10 dp at
     * density 1.5 gives 15.0, plus 0.5 is 15.5, which truncates to 15. At density 1.75 it gives
     * 17.5, plus 0.5 is 18.0, which is 18.
     */
    static int dpToPixels(Context context, int sizeInDp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = sizeInDp;
        float pixels = dp * (metrics.density);
        return (int) (pixels + 0.5f);
    }

    /**
     * Returns null if the algorithm is not available, so callers must check for null.
     */
    static byte[] digest(String plainText) {
        byte[] bytesOfMessage;
        try {
            MessageDigest md = MessageDigest.getInstance(AesDecryptor.decrypt(AesDecryptor.decrypt("d1c0101e0fcb2ff7cbbbe2166e844cbc48c13a1c5f9e96998ac6ef26bf52980a50f7674cccb40faaf650138503d1b9a9")));
            // getBytes without an argument uses the platform's default charset, so the same text
            // can hash differently on platforms whose default charsets differ.
            bytesOfMessage = plainText.getBytes();
            md.update(bytesOfMessage, 0, bytesOfMessage.length);
            bytesOfMessage = md.digest();
        } catch (NoSuchAlgorithmException e) {
            AgentLog.error(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("426336b4944f1adc276552502b9535846397486beb225993bcda2e6f3228ae7ad9dc0d09922cc7000e14431a66ab19ef6b1f7e98a980dd493f61df681bc6d1aab4ac5b4f1c879a05f60c9a9311e48939669c6eddee01b6d10a552e9a025ac7e137c9c9b729fa2699a9876e3c4f97fce2"))),
                    AesDecryptor.decrypt("d96369fd188079e1f820c2f63c2a6fc3c995c0f273712302ab5a99bcc6092ecc") + e.getMessage());
            bytesOfMessage = null;
        }

        return bytesOfMessage;
    }

}
