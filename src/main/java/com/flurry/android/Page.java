/*
 * Holds one page of records: a name, a kind byte, a numeric id and a list of timed event records
 * that always starts with a kind-1 record. Ids come from a static counter that all pages share, so
 * each new page in the process gets the next number. The copy constructor carries over the header
 * and lastUpdate but starts a fresh event list at a new time. The a(DataOutput) method writes the
 * whole page, header included, in a fixed binary layout. toString joins the name, the header's
 * name and every record into text.
 */
package com.flurry.android;

import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import crypto.AesDecryptor;

final class Page {
    /**
     * Optional metadata that is set after construction; serialization writes zeros when it is
     * null.
     */
    CacheRecord header;
    /**
     * Only set and copied in the code shown here; it is not written by a(DataOutput).
     */
    long lastUpdate;
    final String a;
    List events;
    int b;
    private byte f;
    /**
     * Shared by every Page, so ids are 1, 2, 3 and so on in creation order, and AtomicInteger
     * keeps them distinct across threads.
     */
    private static AtomicInteger g = new AtomicInteger(0);

    Page(String name, byte kind, long j) {
        this.events = new ArrayList();
        this.b = g.incrementAndGet();
        this.a = name;
        this.f = kind;
        // Every page starts with a kind-1 record at the given time, so events is never empty and
        // a() can read index 0.
        this.events.add(new EventRecord((byte) 1, j));
    }

    /**
     * Copies the name, kind, header and lastUpdate, and the event list restarts with a single
     * kind-1 record at j.
     */
    Page(Page page, long j) {
        this(page.a, page.f, j);
        this.header = page.header;
        this.lastUpdate = page.lastUpdate;
    }

    final void addEvent(EventRecord eventRecord) {
        this.events.add(eventRecord);
    }

    /**
     * Because the constructor always puts the kind-1 record first, this returns the time j that
     * the page was created with.
     */
    final long a() {
        return ((EventRecord) this.events.get(0)).time;
    }

    /**
     * The layout is short b, UTF name, byte kind, two longs, then a byte length followed by the
     * bytes of header.payload (all zero when header is null), a short record count, and a byte kind
     * and long time for each record.
     */
    final void a(DataOutput dataOutput) throws IOException {
        // writeShort keeps only the low 16 bits of b, so ids above 65535 wrap in the written form;
        // for example, 65537 is written as 1.
        dataOutput.writeShort(this.b);
        dataOutput.writeUTF(this.a);
        dataOutput.writeByte(this.f);
        if (this.header == null) {
            dataOutput.writeLong(0);
            dataOutput.writeLong(0);
            dataOutput.writeByte(0);
        } else {
            dataOutput.writeLong(this.header.timestamp);
            dataOutput.writeLong(this.header.size);
            byte[] bArr = this.header.payload;
            // writeByte keeps only the low 8 bits, so the payload must be at most 255 bytes to
            // match its length prefix.
            dataOutput.writeByte(bArr.length);
            dataOutput.write(bArr);
        }
        // The count is a short, so the record count read back matches only while there are at most
        // 65535 events.
        dataOutput.writeShort(this.events.size());
        Iterator it = this.events.iterator();
        while (it.hasNext()) {
            EventRecord eventRecord = (EventRecord) it.next();
            dataOutput.writeByte(eventRecord.kind);
            dataOutput.writeLong(eventRecord.time);
        }
    }

    public final String toString() {
        // header must be set before this runs, because header.name is read without a null check.
        StringBuilder append = new StringBuilder().append(AesDecryptor.decrypt("d48a9dcecc5bc13f5b12dc16d73edf42")).append(this.a).append(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("e497a548ad33c4c98230f1101aed47a2604dcc500c78d1a9bffaa2cdffe000f1c2f53d3127918fb3873bcc5c640358a58475f40fb547ce8b74e0587a4564b4017a7341ff5c50006618d851958264751836fca906eeb59abb2f72231090f8e528a8b869b83907b3c234796b2c7dfef8a3")))).append(this.header.name).append(AesDecryptor.decrypt("95912c9279fab4f1f2bb77e35a8c16d48fa7fd21b5235b0f63f90b23b983f2b6"));
        // Each record is appended through its own toString and is followed by the same separator,
        // including the last one.
        Iterator it = this.events.iterator();
        while (it.hasNext()) {
            append.append((EventRecord) it.next()).append(AesDecryptor.decrypt(AesDecryptor.decrypt("8e175b39df7d23fed0437ea9d580d5aeb9024438ff2f185346f2335d999d2196bd8c0d38d7d3f8520e7c1b21d7c915f9")));
        }
        return append.append(AesDecryptor.decrypt(AesDecryptor.decrypt("e939286ce69ff2c80f4a5087c828d14015c94824055484b783f88507779f971b8074deb7c7289bd81ac579add3f2b653"))).toString();
    }
}
