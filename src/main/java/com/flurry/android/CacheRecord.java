/*
 * CacheRecord is a cached record read from a DataInput. Its fields are read in a fixed order: two
 * longs, two UTF strings, two longs, then a payload whose length is a single unsigned byte. Its
 * text form shows the timestamp, the name and the payload in hexadecimal.
 */
package com.flurry.android;

import java.io.DataInput;
import java.io.IOException;

import crypto.AesDecryptor;

/**
 * The label and image fields are not filled in by readFields.
 */
final class CacheRecord extends EmptyHelper {

    long timestamp;

    long expiry;

    String label;

    String name;

    long size;

    Long parentId;

    byte[] payload;

    AdImage image;

    CacheRecord() {
    }

    CacheRecord(DataInput input) throws IOException {
        readFields(input);
    }

    final void readFrom(DataInput input) throws IOException {
        readFields(input);
    }

    /**
     * The read order must match the writer's byte layout exactly. Any shift makes every later
     * field wrong or throws EOFException.
     */
    private void readFields(DataInput input) throws IOException {
        timestamp = input.readLong();
        expiry = input.readLong();
        name = input.readUTF();
        label = input.readUTF();
        size = input.readLong();
        // readLong returns a primitive that is boxed here, so parentId is never null after a read.
        parentId = input.readLong();
        // Because the length is one unsigned byte, the payload holds 0 to 255 bytes.
        int payloadSize = input.readUnsignedByte();
        payload = new byte[payloadSize];
        input.readFully(payload);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AesDecryptor.decrypt(AesDecryptor.decrypt("dfe8b2c61a1b8e4e15751aa41c60cdad9605c52e086e357200f7d83c16da08b2206ca8a075a2be0c3bc48fae52861954"))).append(timestamp)
                .append(AesDecryptor.decrypt("7a945492292404d6442b66a05ee635fa")).append(name)
                .append(AesDecryptor.decrypt("2910ee7d64d5da14f11ffdf54226810b")).append(toHex(payload))
                .append(AesDecryptor.decrypt("0831feb423c36b901e5e819bdb021011"));
        return sb.toString();
    }

    /**
     * Builds uppercase hex with two characters per byte. For example, byte 0xAF gives high nibble
     * 10, which is 'A', and low nibble 15, which is 'F', so the result is "AF". An empty array
     * gives an empty string.
     */
    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // The mask is needed because shifting a negative byte sign-extends. For 0xAF, the
            // shift alone gives -6, not 10.
            int nibble = (bytes[i] >> 4) & 0xf;
            if (nibble < 10) {
                sb.append((char) ('0' + nibble));
            } else {
                sb.append((char) ('A' + nibble - 10));
            }
            nibble = bytes[i] & 0xf;
            if (nibble < 10) {
                sb.append((char) ('0' + nibble));
            } else {
                sb.append((char) ('A' + nibble - 10));
            }
        }

        return sb.toString();
    }
}
