/*
 * Stores a timestamped event kind for a Page and renders the pair as text, with the time first.
 */
package com.flurry.android;

import crypto.AesDecryptor;

/**
 * Holds an immutable one-byte kind and a long, which Page writes as a byte then a long. The shown
 * code uses kinds 1, 3 and 8.
 */
final class EventRecord {
    final long time;
    final byte kind;

    EventRecord(byte kind, long time) {
        this.kind = kind;
        this.time = time;
    }

    public final String toString() {
        // Builds the time, a decrypted separator and the kind; append(byte) appends the kind as a
        // decimal int, so negative kinds print with a minus sign.
        StringBuilder append = new StringBuilder().append(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("d70be2bdb074c8e0f71d05c20acfdd7801638642a6fd26fdcf9747d4ed9be758d266cdcdf9d1afd2bb75e3467d814dacbef65b88df356b0aecd9a598b01956a82fc000c47df0c8731be5375770fe4eaeffb8552460707c3b712ca465eabf4e03bb48c9afc5191f8ae2797d338c6d4173")))).append(this.time).append(AesDecryptor.decrypt("28214e98b26fc9d21a19a6a51aae76cd")).append(this.kind);
        return append.toString();
    }
}
