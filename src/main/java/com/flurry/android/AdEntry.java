/*
 * AdEntry holds one ad's data: a timestamp, the page it belongs to, its URL, image, title and
 * position. Its text form shows only the timestamp and the URL, each placed between fixed
 * fragments that AesDecryptor decrypts.
 */
package com.flurry.android;

import crypto.AesDecryptor;

final class AdEntry {
    long timestamp;

    Page page;

    String url;

    AdImage image;

    String title;

    int position;

    AdEntry(long timestamp2, Page page2, AdImage image2, String url2, String title2, int position2) {
        this.timestamp = timestamp2;
        this.page = page2;
        this.url = url2;
        this.image = image2;
        this.title = title2;
        this.position = position2;
    }

    @Override
	public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(AesDecryptor.decrypt(AesDecryptor.decrypt("f46dbfabf42b56db3a1e5cd19ee6ecacc9846c7350bb4bbf68076664efb6a4b0936f16056595aa2d3a07b2af3e1aa072")) + timestamp)
                .append(AesDecryptor.decrypt("992642f297e518d2ff3caedc5e532c57") + url
                        + AesDecryptor.decrypt(AesDecryptor.decrypt("c56636bd1603108b449147b339f905e9bf08b5a8510a85dd7303f9bbb147c0adae524ae9c074b789946eefd94ca784a4")));
        return sb.toString();
    }

}
