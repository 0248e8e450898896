/*
 * Keeps one timed entry: its name, its parameter map, its start time and a value taken from
 * FlurryAgent.f() when it is built. a(String) matches the entry while it is enabled and has no
 * duration yet. a(long) records the duration and logs it. a() writes the entry to bytes in a fixed
 * layout.
 */
package com.flurry.android;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

import crypto.AesDecryptor;

final class i {
    private String b;
    private Map c;
    private long d;
    private long f;
    private boolean e;
    private int a;

    public i(String sessionId, Map params, long startTime, boolean enabled) {
        this.a = FlurryAgent.f();
        this.b = sessionId;
        this.c = params;
        this.d = startTime;
        this.e = enabled;
    }

    /**
     * A duration of 0 means not yet ended, so an entry ended at its own start time still matches
     * afterwards, for example with start 1000 and now 1000.
     */
    public final boolean a(String sessionName) {
        return this.e && this.f == 0 && this.b.equals(sessionName);
    }

    /**
     * Stores the elapsed time, not the end time: start 1000 and now 1500 give f = 500; a later
     * call overwrites f.
     */
    public final void a(long now) {
        this.f = now - this.d;
        AgentLog.debug(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("426336b4944f1adc276552502b9535846397486beb225993bcda2e6f3228ae7ad9dc0d09922cc7000e14431a66ab19ef6b1f7e98a980dd493f61df681bc6d1aab4ac5b4f1c879a05f60c9a9311e48939669c6eddee01b6d10a552e9a025ac7e137c9c9b729fa2699a9876e3c4f97fce2"))), AesDecryptor.decrypt("cdf815ffa059b4c8c6985efabe9fd2d3") + this.b + AesDecryptor.decrypt("5dd5c9835bd20099710cab91b9617ab2") + this.d + AesDecryptor.decrypt(AesDecryptor.decrypt("3f27cc3abd87780c1dd6c1b1c0ce45db31948d074c8007c45f409ec4ff8e65167950075464e8317e12b283c77cf7c890")) + this.f + AesDecryptor.decrypt("460975a57cf8cd6e3f12cd13bf32cc03"));
    }

    /**
     * The layout is short a, UTF b, a short pair count, UTF key and value pairs each passed
     * through Utils.truncate with 255, then the long start and the long duration.
     */
    public final byte[] a() {
        byte[] result;
        DataOutputStream dataOutputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            // a is written as a short, so only its low 16 bits are kept.
            dataOutputStream.writeShort(this.a);
            dataOutputStream.writeUTF(this.b);
            // A null map writes count 0, so the output has the same shape as for an empty map.
            if (this.c != null) {
                dataOutputStream.writeShort(this.c.size());
                Set entrySet = this.c.entrySet();
                for (Object obj : entrySet) {
                    Map.Entry entry = (Map.Entry) obj;
                    // Keys and values must be Strings; any other type fails the cast with
                    // ClassCastException, which the IOException catch below does not handle.
                    dataOutputStream.writeUTF(Utils.truncate(((String) entry.getKey()), 255));
                    dataOutputStream.writeUTF(Utils.truncate(((String) entry.getValue()), 255));
                }
            } else {
                dataOutputStream.writeShort(0);
            }
            dataOutputStream.writeLong(this.d);
            dataOutputStream.writeLong(this.f);
            dataOutputStream.flush();
            result = byteArrayOutputStream.toByteArray();
        } catch (IOException ex) {
            // A failed write yields an empty record.
            result = new byte[0];
        } finally {
            // Utils.closeQuietly is called even when the stream was never created and is still
            // null.
            Utils.closeQuietly(dataOutputStream);
        }
        return result;
    }
}
