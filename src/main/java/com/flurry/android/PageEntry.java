/*
 * Holds a name, a record-type byte and a type-key byte, filled either directly through the no-arg
 * constructor or read from a DataInput in a fixed order. typeInfo is never filled here. toString
 * joins the three read fields with labels returned by AesDecryptor.decrypt.
 */
package com.flurry.android;

import java.io.DataInput;
import java.io.IOException;

import crypto.AesDecryptor;

final class PageEntry extends ak {
    TypeInfo typeInfo;
    byte recordType;
    String name;
    byte typeKey;

    /**
     * Leaves name and typeInfo null and both bytes at 0, so that callers can assign the fields
     * themselves.
     */
    PageEntry() {
    }

    /**
     * Reads a UTF string, then two bytes, in that order, and the stream must match it. Field
     * typeInfo is not read and stays null.
     */
    PageEntry(DataInput dataInput) throws IOException {
        this();
        this.name = dataInput.readUTF();
        this.recordType = dataInput.readByte();
        this.typeKey = dataInput.readByte();
    }

    @Override
    public final String toString() {
        // The fields are appended in the same order in which the stream constructor reads them:
        // name, then recordType, then typeKey.
        StringBuilder append = new StringBuilder().append(AesDecryptor.decrypt(AesDecryptor.decrypt("eb69eb3337b42899666372938dbd2405c6683cd3ee8fa4e06941997484fd0058913b23faf6da688a7172ec3aa597a7da"))).append(this.name).append(AesDecryptor.decrypt(AesDecryptor.decrypt("b6e12a59646384551af43e848b58daa70a2746672f39f45718840e0e3353ad921dad8d467bfbbffbe7201d1e2324da80"))).append(this.recordType).append(AesDecryptor.decrypt("fc4f386fdb686d39653d070a51d7d130")).append(this.typeKey);
        return append.toString();
    }
}
