/*
 * Caches ad images, metas, named page entries, per-name record arrays, type info and short-key
 * image ids, and persists them all as one binary file. initialize(...) must run first, because
 * file naming, storage paths and update notifications all depend on what it sets. update(...)
 * merges incoming maps and rebuilds the name-to-records table from each entry's record type. It
 * then relinks records to images and metas, and entries to type info, before notifying the
 * controller. save() writes a 16-bit marker and then calls write(...); load() checks that marker
 * and calls read(...), which replaces each table, relinks and then notifies.
 */
package com.flurry.android;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import crypto.AesDecryptor;

/**
 * Holds the in-memory tables this code works with (images in e, metas in f, named entries in h,
 * record arrays by name in g, type info by byte in i, ids by short key in j) and saves or loads
 * them through a file in the app's private storage. Every lookup and change is synchronized on
 * this instance, except hasRecords() and getUpdateTime(), which read volatile fields.
 */
final class AdStore
{
    /**
     * Used only to resolve the storage file through getFileStreamPath. It is set by initialize and
     * stays null before that call, so load() or save() run earlier fail on it.
     */
    private Context                                         a;
    /**
     * Receives notifyAdsUpdated with 201 after a load or 202 after an update, and only when g ends
     * up non-empty.
     */
    private AdController                                    b;
    /**
     * Only its name field is read, to derive the storage file name in getFileName(); nothing else
     * in this class touches it.
     */
    private ReportTask                                      c;
    /**
     * Wall-clock millis set when update(...) starts, or the value read back from the file.
     */
    private volatile long                                   d;
    /**
     * True when g was non-empty after the last load or update. It is volatile so hasRecords() can
     * read it without the lock.
     */
    private volatile boolean                                k;
    /**
     * Image cache keyed by Long id and built with 100. update(...) merges into it, while read(...)
     * replaces it with a fresh cache, so a load drops whatever was merged before.
     */
    private LruCache                                        e;
    /**
     * Meta cache built the same way as e. relink() never copies anything out of it; it only checks
     * that each record's timestamp has an entry here.
     */
    private LruCache                                        f;
    /**
     * Maps an entry name to its CacheRecord array. Whether it is empty decides k and whether the
     * controller hears about a load or update.
     */
    private Map                                             g;
    /**
     * Maps a name to a PageEntry. Each entry's recordType picks its array out of the update input,
     * and its typeKey picks its TypeInfo out of i.
     */
    private Map                                             h;
    /**
     * Maps a boxed type byte to a TypeInfo. relink() resolves every PageEntry's typeKey against
     * this map.
     */
    private Map                                             i;
    /**
     * Maps a boxed short key to a boxed long image id, which getImageByKey then resolves through
     * e.
     */
    private Map                                             j;

    /**
     * Starts every table empty, so lookups made before any load or update simply find nothing
     * instead of dereferencing a null map. a, b and c stay null until initialize runs.
     */
    AdStore()
    {
        e = new LruCache(100);
        f = new LruCache(100);
        g = new HashMap();
        h = new HashMap();
        i = new HashMap();
        j = new HashMap();
    }

    /**
     * Must run before load(), save() or update(...). Those use the context, getFileName() reads
     * c.name for the file name, and notifyUpdated(int) calls b.notifyAdsUpdated. This method is not
     * synchronized.
     */
    final void initialize(Context context, AdController controller, ReportTask report)
    {
        a = context;
        b = controller;
        c = report;
    }

    /**
     * On a miss, retries once with a single fixed fallback name. It returns null only when both
     * names are absent from g.
     */
    final synchronized CacheRecord[] getRecords(String name)
    {
        Map recordLists = g;
        CacheRecord records[] = (CacheRecord[])recordLists.get(name);
        if(records == null)
        {
            Map fallbackLists = g;
            // The fallback name is decrypted again on every miss and never kept, so each miss pays
            // for the nested decrypt calls.
            String fallbackName = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("7371af51fb61b82d9d7dc9a2560bcd2db345b7a106fa99a0ea73038bd1d2a1e6085862953485f1626b18f4118041189184e15ae2360d9a0a6ad50d0a1902ba46bea852e1d311c43e616d596e01adfe44ce6e1846c14f703f85fcc075fa2f303858a352f8e8f5ca35bdaf13b9c5c3dd47")));
            records = (CacheRecord[])fallbackLists.get(fallbackName);
        }
        return records;
    }

    /**
     * Boxes the id to Long because read(...) stores Long keys. update(...) stores whatever key
     * type the caller's map uses, so callers must pass Long keys for this lookup to hit.
     */
    final synchronized AdMeta getMeta(long id)
    {
        LruCache metaCache = f;
        return (AdMeta)metaCache.get(Long.valueOf(id));
    }

    /**
     * The lock covers only this call. Any iteration the caller does on the returned set happens
     * after the lock is released.
     */
    final synchronized Set getImageIds()
    {
        return e.keys();
    }

    /**
     * Returns null when the id is absent. relink() also calls this for every record in g while
     * rebuilding links.
     */
    final synchronized AdImage getImage(long id)
    {
        return (AdImage)e.get(Long.valueOf(id));
    }

    /**
     * Goes from j to a long id and then through getImage(long) to an image. Returns null when j
     * holds no id.
     */
    final synchronized AdImage getImageByKey(short key)
    {
        Map ids = j;
        // The whole two-step lookup holds the lock, so a concurrent update(...) cannot swap j or
        // add to e between the two steps.
        Long id = (Long)ids.get(Short.valueOf(key));
        AdImage image;
        if(id == null)
        {
            image = null;
        } else
        {
            // Re-enters this object's monitor through getImage. Java monitors are reentrant, so
            // the nested call does not block.
            image = getImage(id.longValue());
        }
        return image;
    }

    /**
     * Uses the same miss-then-fallback lookup as getRecords(String), but over h.
     */
    final synchronized PageEntry getEntry(String name)
    {
        Map entries = h;
        // Returns null only when both the given name and the fallback are absent from h.
        PageEntry entry = (PageEntry)entries.get(name);
        if(entry == null)
        {
            Map fallbackEntries = h;
            String fallbackName = AesDecryptor.decrypt("6e8ec4b4fae47f76e2ddc9d2b5ce8cd0");
            entry = (PageEntry)fallbackEntries.get(fallbackName);
        }
        return entry;
    }

    /**
     * Reads the volatile flag without taking the lock.
     */
    final boolean hasRecords()
    {
        return k;
    }

    /**
     * Called only while the lock is already held. It re-enters the same monitor.
     */
    private synchronized TypeInfo getTypeInfo(byte type)
    {
        // i may have been replaced by update(...) or read(...). Reading it under the lock sees the
        // current map, not an older one.
        Map types = i;
        Byte key = Byte.valueOf(type);
        return (TypeInfo)types.get(key);
    }

    /**
     * Merges an update. images, metas and entries must be non-null because entrySet() is called on
     * each without a check. types must be non-null whenever entries is non-empty. e and f gain
     * entries and keep the old ones. h, i and j are replaced wholesale. g is rebuilt from nothing.
     * relink() then relinks everything, and notifyUpdated(202) raises the flag.
     */
    final synchronized void update(Map recordsByType, Map entries, Map types, Map images, Map metas, Map ids)
    {
        // Stamped before any merging, so getUpdateTime() reports when this update started.
        d = System.currentTimeMillis();
        // images is dereferenced first, so a null images map throws NullPointerException before
        // any table changes, although d has already been stamped by then.
        Set imageSet = images.entrySet();
        Iterator imageIterator = imageSet.iterator();
        do
        {
            if(!imageIterator.hasNext())
                break;
            java.util.Map.Entry entry = (java.util.Map.Entry)imageIterator.next();
            // Null values are skipped, so e and f never receive a null from this path.
            if(entry.getValue() != null)
            {
                LruCache imageCache = e;
                Object key = entry.getKey();
                imageCache.put(key, entry.getValue());
            }
        } while(true);
        // Same merge as for images: non-null values go into f and null values are ignored, while
        // existing keys that are absent from metas stay.
        Set metaSet = metas.entrySet();
        Iterator metaIterator = metaSet.iterator();
        while(metaIterator.hasNext()) 
        {
            java.util.Map.Entry entry = (java.util.Map.Entry)metaIterator.next();
            if(entry.getValue() != null)
            {
                LruCache metaCache = f;
                metaCache.put(entry.getKey(), entry.getValue());
            }
        }
        // Null or empty maps keep the previous h, i and j, so a partial update does not wipe them.
        if(entries != null && !entries.isEmpty())
            h = entries;
        // The loop below looks TypeInfo up in the types argument rather than in i. When types is
        // empty, the loop sets nothing and relink() resolves entries against the i that was kept.
        if(types != null)
        {
            if(!types.isEmpty())
                i = types;
        }
        // Same rule as h and i: a null or empty ids map leaves the previous j, so getImageByKey
        // keeps working on old ids.
        if(ids != null && !ids.isEmpty())
            j = ids;
        // g is rebuilt, not merged. Names whose type byte has no array in recordsByType drop out.
        // Example: entries {"x": type 3, "y": type 5} with arrays only for 3 gives g = {"x": array
        // for 3}.
        g = new HashMap();
        // Iterates the entries argument, not h. A null entries map throws here, after e, f, i and
        // j may already have changed. An empty one leaves g empty, so notifyUpdated clears k and
        // skips the controller.
        Set entrySet = entries.entrySet();
        for(Iterator entryIterator = entrySet.iterator(); entryIterator.hasNext();)
        {
            java.util.Map.Entry entry = (java.util.Map.Entry)entryIterator.next();
            PageEntry item = (PageEntry)entry.getValue();
            byte recordType = item.recordType;
            // recordsByType must be non-null whenever entries is non-empty, and it is keyed by
            // Byte, so the byte is boxed for the lookup.
            CacheRecord records[] = (CacheRecord[])recordsByType.get(Byte.valueOf(recordType));
            if(records != null)
            {
                g.put(entry.getKey(), records);
            }
            // typeInfo is set only on a hit and keeps its previous value on a miss. relink() later
            // reassigns it from i either way.
            Byte typeKey = item.typeKey;
            TypeInfo typeInfo = (TypeInfo)types.get(typeKey);
            if(typeInfo != null)
                item.typeInfo = typeInfo;
        }

        // Must run after g, h and i hold their final values. It resolves every record against e
        // and f and every entry against i.
        relink();
        // Runs after relink() so the flag reflects the rebuilt g.
        notifyUpdated(202);
    }

    /**
     * Unsynchronized read of the volatile d. It is 0 until the first update(...) or the first
     * successful version 2 load.
     */
    final long getUpdateTime()
    {
        return d;
    }

    /**
     * Loads state from the file under the lock. If the file is missing, it logs and leaves the
     * state as it is. If the marker is wrong, it deletes the file. Any throwable, such as an
     * EOFException from a truncated file, is logged and the file is deleted, so the next start
     * does not fail on it again. A failure partway through can leave some fields new and others
     * old, because the reader assigns each section as it goes.
     */
    final void load()
    {
        AesDecryptor.decrypt(AesDecryptor.decrypt("3008dd19047505eb6f40530862c5749d0d98ee4ebd3908f9cd62dd51f85c5e1fe3965c590d16bcfdf952273ae156559e"));
        synchronized(this)
        {
            Context context = a;
            String fileName = getFileName();
            // getFileStreamPath resolves the name inside the app's private files directory. The
            // name depends on c, so initialize must have run before this point.
            File file = context.getFileStreamPath(fileName);
            if(file.exists())
            {
                DataInputStream stream = null;
                try
                {
                    // If the file disappears between exists() and this open, the resulting
                    // exception lands in the catch below, which tries to delete the file and only
                    // logs if that fails.
                    FileInputStream fileStream = new FileInputStream(file);
                    stream = new DataInputStream(fileStream);
                    // Must match the first value save() writes. readUnsignedShort returns 0xb5fb as
                    // 46587. readShort would return -18949 and never match.
                    if(stream.readUnsignedShort() == 0xb5fb)
                    {
                        read(stream);
                        // Runs after any successful parse, including a version the reader skips.
                        // The flag is then recomputed from whatever g holds.
                        notifyUpdated(201);
                    } else
                    {
                        // On a wrong marker the file is deleted and no table changes.
                        // notifyUpdated is not called on this path, so k keeps its prior value.
                        deleteFile(file);
                    }
                }
                catch(Throwable throwable)
                {
                    // Catching Throwable means runtime exceptions and errors thrown by the item
                    // readers also end here, not only IOException, and every such case deletes the
                    // file.
                    String tag = AesDecryptor.decrypt("f3354b7501ca6e23a998a4f8ff8ce6af");
                    String message = AesDecryptor.decrypt(AesDecryptor.decrypt("3dd56d0a8d687f269221dbf3f6866f0cd5067f32c9618c26a9a8119871738119e703a051e0bd5c15fc93d5873cc87df7a02d48231ca0d1245b7f6a18943be48cebd8e3d3bba203b095a9e45923edc5f6"));
                    AgentLog.debug(tag, message, throwable);
                    deleteFile(file);
                }
                finally
                {
                    // Runs on every path, including when opening failed and stream is still null.
                    Utils.closeQuietly(stream);
                }
            } else
            {
                String tag = AesDecryptor.decrypt(AesDecryptor.decrypt("3008dd19047505eb6f40530862c5749d0d98ee4ebd3908f9cd62dd51f85c5e1fe3965c590d16bcfdf952273ae156559e"));
                String message = AesDecryptor.decrypt("8565b5062b88c8c74d0d07d1fd2af27d75c592b4fc5f5b59fac3d1473d7420f4cc20ff88287fb5e255aac34625c0680e");
                // A missing file, as happens before any save(), is logged at info level with its
                // absolute path and leaves every table as it was.
                String path = file.getAbsolutePath();
                String text = message + path;
                AgentLog.info(tag, text);
            }
        }
    }

    /**
     * A failed delete is only logged. No exception reaches the caller.
     */
    private static void deleteFile(File file)
    {
        if(!file.delete())
            AgentLog.error(AesDecryptor.decrypt(AesDecryptor.decrypt("3008dd19047505eb6f40530862c5749d0d98ee4ebd3908f9cd62dd51f85c5e1fe3965c590d16bcfdf952273ae156559e")), AesDecryptor.decrypt("d81e362dbe7287b387799ca24f51df03f5ce7d61dd609ac41366af6273b588d9"));
    }

    /**
     * Relinks cross-references and logs each broken one without removing anything. Callers hold the
     * lock, so the synchronized lookups re-enter it. Every record's parentId must be non-null
     * because it is unboxed.
     */
    private void relink()
    {
        // prefix and tag are decrypted once per call and reused for every broken-link message in
        // both passes below.
        String prefix = AesDecryptor.decrypt(AesDecryptor.decrypt("1047eddc6394954604684411a03afd1efcf60e4c7bf58cb8a47a6aebfb6367041f6a2896ba173451c41753cdb10a99df"));
        String tag = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("426336b4944f1adc276552502b9535846397486beb225993bcda2e6f3228ae7ad9dc0d09922cc7000e14431a66ab19ef6b1f7e98a980dd493f61df681bc6d1aab4ac5b4f1c879a05f60c9a9311e48939669c6eddee01b6d10a552e9a025ac7e137c9c9b729fa2699a9876e3c4f97fce2")));
        Map types = i;
        Iterator typeIterator = types.values().iterator();
        do
        {
            if(!typeIterator.hasNext())
                break;
            typeIterator.next();
        } while(true);
        // Only the arrays currently in g are walked. Records held in arrays that are no longer in
        // g are left with whatever image they had before.
        Collection recordLists = g.values();
        for(Iterator recordIterator = recordLists.iterator(); recordIterator.hasNext();)
        {
            CacheRecord records[] = (CacheRecord[])recordIterator.next();
            if(records != null)
            {
                int count = records.length;
                int index = 0;
                while(index < count) 
                {
                    CacheRecord current = records[index];
                    Long imageId = current.parentId;
                    // Unboxing throws NullPointerException on a null parentId. From load() that
                    // ends in the catch that deletes the file; from update(...) it reaches the
                    // caller after g has already been rebuilt.
                    long imageKey = imageId.longValue();
                    // The record keeps the result even when it is null. The null case is then only
                    // logged.
                    current.image = getImage(imageKey);
                    if(current.image == null)
                    {
                        AesDecryptor.decrypt("f3354b7501ca6e23a998a4f8ff8ce6af");
                        AesDecryptor.decrypt("718cf1cfc47d0d7a37dc99006522906f");
                        String name = current.name;
                        String suffix = AesDecryptor.decrypt(AesDecryptor.decrypt("ab85027abe4d528fd3b0dc62178dc24052b2ca936bc513046045be062147081a7974b527932193ad6be9141032eaefc2"));
                        String message = prefix + name + suffix;
                        AgentLog.error(tag, message);
                    }
                    // timestamp serves as the key into f, and it is also the first field write()
                    // saves for each record.
                    long metaId = current.timestamp;
                    // This only checks that the meta exists. Nothing is stored on the record.
                    if(getMeta(metaId) == null)
                    {
                        AesDecryptor.decrypt(AesDecryptor.decrypt("3008dd19047505eb6f40530862c5749d0d98ee4ebd3908f9cd62dd51f85c5e1fe3965c590d16bcfdf952273ae156559e"));
                        AesDecryptor.decrypt("718cf1cfc47d0d7a37dc99006522906f");
                        String name = current.name;
                        String suffix = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("90dbf94ed67fca967da3ac7e74a5f4d0a5c51c2c150008ea19e987fd93087e04191dccbbe360498e735c4c63a57b6b9e240b266c6fce9ecd5640dbb1e83fcf7e3b0937e8b7919c054c9254f77e564126f82bb2677462ac4419c4d09db68eea39700fd3d5288762e5c2b961fee90aa7f3")));
                        String message = prefix + name + suffix;
                        AgentLog.error(tag, message);
                    }
                    index++;
                }
            }
        }

        Map entries = h;
        Iterator entryIterator = entries.values().iterator();
        do
        {
            if(!entryIterator.hasNext())
                return;
            PageEntry item = (PageEntry)entryIterator.next();
            // Overwrites d for every entry in h from the current i, including any value set
            // earlier in update(...).
            item.typeInfo = getTypeInfo(item.typeKey);
            // A missing type only logs a warning. The entry stays in h, its typeInfo is left null,
            // and lookups through getEntry still return it.
            if(item.typeInfo == null)
            {
                AesDecryptor.decrypt("f3354b7501ca6e23a998a4f8ff8ce6af");
                String message = AesDecryptor.decrypt(AesDecryptor.decrypt("6933e115cb4588177353dae983dee5c735ac987772c0cd5c796b4e90d967f6b9ff196deb976403a6ea534c8ffbe10183a45627b27ad7bd318286906bb3d6c3446ce032b64f467f2c01519af3fd998e11"));
                byte type = item.typeKey;
                // The int cast prints the byte as signed decimal. For example, (byte)0xF0 appears
                // as -16.
                String text = message + (int)type;
                AgentLog.warn(tag, text);
            }
        } while(true);
    }

    /**
     * Saves state under the lock. FileOutputStream truncates an existing file. Any throwable is
     * only logged and may leave a partial file. The next load() fails on that file with an
     * exception and deletes it.
     */
    final void save()
    {
        AesDecryptor.decrypt("f3354b7501ca6e23a998a4f8ff8ce6af");
        synchronized(this)
        {
            DataOutputStream stream = null;
            try
            {
                // If initialize has not run, a is null and getFileStreamPath throws inside the
                // try. That is caught below and only logged, and no file is written.
                Context context = a;
                String fileName = getFileName();
                File file = context.getFileStreamPath(fileName);
                File parent = file.getParentFile();
                // mkdirs() returns false for a directory that already exists, so exists() is
                // needed to accept that case.
                if(parent.mkdirs() || parent.exists())
                {
                    // The file is opened only after the directory is known to exist, so a missing
                    // directory that cannot be created is logged instead of throwing.
                    FileOutputStream fileStream = new FileOutputStream(file);
                    stream = new DataOutputStream(fileStream);
                    // The marker comes first so that load() can reject a file without it before
                    // reading the version or any table.
                    stream.writeShort(0xb5fb);
                    write(stream);
                } else
                {
                    String tag = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("426336b4944f1adc276552502b9535846397486beb225993bcda2e6f3228ae7ad9dc0d09922cc7000e14431a66ab19ef6b1f7e98a980dd493f61df681bc6d1aab4ac5b4f1c879a05f60c9a9311e48939669c6eddee01b6d10a552e9a025ac7e137c9c9b729fa2699a9876e3c4f97fce2")));
                    String message = AesDecryptor.decrypt("066ace74d336fdbc8447526704e94a07d28c6667b55b76c11a22b647974ce5e88f5ae9d77796f1b50f7ab122e090d7d3");
                    String path = String.valueOf(parent);
                    String text = message + path;
                    AgentLog.error(tag, text);
                }
            }
            catch(Throwable throwable)
            {
                AgentLog.error(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("426336b4944f1adc276552502b9535846397486beb225993bcda2e6f3228ae7ad9dc0d09922cc7000e14431a66ab19ef6b1f7e98a980dd493f61df681bc6d1aab4ac5b4f1c879a05f60c9a9311e48939669c6eddee01b6d10a552e9a025ac7e137c9c9b729fa2699a9876e3c4f97fce2"))), AesDecryptor.decrypt(AesDecryptor.decrypt("176b464de6fbfae9bb6083be3cbd65938b5d84f8851f6d5b28deb3d3c452bfcfe65e9f3b70d5b44915ee5f0b9ec46edc")), throwable);
            }
            finally
            {
                // Closing the DataOutputStream also closes the FileOutputStream it wraps, which
                // releases the file on every path.
                Utils.closeQuietly(stream);
            }
        }
    }

    /**
     * Reads the layout that a(DataOutputStream) writes, field for field. Only version 2 is read.
     * Any other version leaves every field untouched and returns normally, so load() keeps the
     * file. Each section replaces its field before reading its items. All counts are unsigned
     * 16-bit, from 0 to 65535.
     */
    private void read(DataInputStream stream)
        throws IOException
    {
        String tag = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("426336b4944f1adc276552502b9535846397486beb225993bcda2e6f3228ae7ad9dc0d09922cc7000e14431a66ab19ef6b1f7e98a980dd493f61df681bc6d1aab4ac5b4f1c879a05f60c9a9311e48939669c6eddee01b6d10a552e9a025ac7e137c9c9b729fa2699a9876e3c4f97fce2")));
        AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("426336b4944f1adc276552502b9535846397486beb225993bcda2e6f3228ae7ad9dc0d09922cc7000e14431a66ab19ef6b1f7e98a980dd493f61df681bc6d1aab4ac5b4f1c879a05f60c9a9311e48939669c6eddee01b6d10a552e9a025ac7e137c9c9b729fa2699a9876e3c4f97fce2")));
        AgentLog.debug(tag, AesDecryptor.decrypt("f60503b776e17b128ef83bf904f671ed"));
        if(stream.readUnsignedShort() == 2)
        {
            // d is restored from the file, so after a load getUpdateTime() reports the saved
            // update time rather than the time of loading.
            d = stream.readLong();
            int imageCount = stream.readUnsignedShort();
            // Discards whatever e held before. Images merged earlier are lost.
            e = new LruCache(100);
            // The loop reads exactly imageCount items. A file that ends early throws EOFException
            // from one of the reads, and load() then deletes it.
            for(int index = 0; index < imageCount; index++)
            {
                long id = stream.readLong();
                AdImage image = new AdImage();
                // The writer emits, after the key, image.id, width, height, url, the length of
                // imageData and then its bytes. AdImage.readFrom must consume exactly that
                // sequence.
                image.readFrom(stream);
                LruCache imageCache = e;
                Long key = Long.valueOf(id);
                // Duplicate keys in the file are not rejected. A later image with the same key
                // replaces the earlier one.
                imageCache.put(key, image);
            }

            int metaCount = stream.readUnsignedShort();
            // f is replaced just as e is, so metas held before the load are dropped.
            f = new LruCache(100);
            for(int index = 0; index < metaCount; index++)
            {
                long id = stream.readLong();
                AdMeta meta = new AdMeta();
                // A presence flag comes before each optional string. An absent string leaves the
                // field null, matching what the writer skips.
                if(stream.readBoolean())
                {
                    meta.a = stream.readUTF();
                }
                if(stream.readBoolean())
                {
                    meta.b = stream.readUTF();
                }
                // c is always present, as four bytes written last for each meta, so it closes each
                // meta record.
                meta.c = stream.readInt();
                LruCache metaCache = f;
                metaCache.put(Long.valueOf(id), meta);
            }

            int entryCount = stream.readUnsignedShort();
            // The count is only an initial capacity; the map holds exactly the entries read below.
            h = new HashMap(entryCount);
            for(int index = 0; index < entryCount; index++)
            {
                // The map key is read separately from the entry's own fields, because write()
                // emits the key before item.name.
                String name = stream.readUTF();
                // The writer emits a UTF string, then byte b, then byte c. This constructor must
                // consume exactly that.
                PageEntry item = new PageEntry(stream);
                Map entries = h;
                entries.put(name, item);
            }

            int recordListCount = stream.readUnsignedShort();
            // g is taken straight from the file instead of being rebuilt from h and record types
            // as update(...) does, so the saved name-to-array mapping comes back as it was.
            g = new HashMap(recordListCount);
            for(int index = 0; index < recordListCount; index++)
            {
                String name = stream.readUTF();
                int recordCount = stream.readUnsignedShort();
                // Each array is sized from its own count, so arrays of different lengths are
                // restored with their lengths.
                CacheRecord records[] = new CacheRecord[recordCount];
                for(int recordIndex = 0; recordIndex < recordCount; recordIndex++)
                {
                    CacheRecord current = new CacheRecord();
                    // The writer emits long timestamp, long expiry, UTF name, UTF label, long size,
                    // long parentId, a one-byte length and the payload's bytes. Note that name
                    // comes before label. CacheRecord.readFrom must read the same order.
                    current.readFrom(stream);
                    records[recordIndex] = current;
                }

                Map recordLists = g;
                recordLists.put(name, records);
            }

            int typeCount = stream.readUnsignedShort();
            i = new HashMap();
            for(int index = 0; index < typeCount; index++)
            {
                // Keys are single signed bytes, so only 256 distinct keys exist even though the
                // count allows up to 65535. A later duplicate replaces the earlier TypeInfo.
                byte type = stream.readByte();
                TypeInfo typeInfo = new TypeInfo();
                typeInfo.read(stream);
                Map types = i;
                Byte key = Byte.valueOf(type);
                types.put(key, typeInfo);
            }

            int idCount = stream.readUnsignedShort();
            j = new HashMap(idCount);
            for(int index = 0; index < idCount; index++)
            {
                // Keys are read signed with readShort, matching writeShort in write(), so negative
                // keys come back unchanged.
                short key = stream.readShort();
                long id = stream.readLong();
                Map ids = j;
                Short boxedKey = Short.valueOf(key);
                Long boxedId = Long.valueOf(id);
                ids.put(boxedKey, boxedId);
            }

            // Relinks the loaded tables. It runs under load()'s lock.
            relink();
            AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("426336b4944f1adc276552502b9535846397486beb225993bcda2e6f3228ae7ad9dc0d09922cc7000e14431a66ab19ef6b1f7e98a980dd493f61df681bc6d1aab4ac5b4f1c879a05f60c9a9311e48939669c6eddee01b6d10a552e9a025ac7e137c9c9b729fa2699a9876e3c4f97fce2")));
            String message = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("9c7230460dbaca4ff33ffb6bd87d0356c925727175a7273e0ce7af4e6ea4959d107d2a2c12f9a1e7cdd067c59ee3cc07ecedf626274b757f331b11d50014f9b4626e41ae82633b6d5e2a501e4d75dbb3f474e74f7f4f72c124ba82350874aaca44f26263e10fb24af8182fe7e382938a6c81d3f43a941d4b3075c3ee7097df44f3d51f30e9536dfabf328947b37292456da02be76e5d7e77742014d85c2bac2b1ee3190121175aabce041ba87dff706d")));
            LruCache imageCache = e;
            // The debug line reports how many images e holds once loading is done. notifyUpdated
            // is left to load(), after this method returns.
            int imageTotal = imageCache.size();
            String text = message + imageTotal;
            AgentLog.debug(tag, text);
        }
    }

    /**
     * Writes version 2, then d, then images, metas, h, g, i and j in that order. The reader
     * expects exactly this order. Each count goes out through writeShort, which keeps only the low
     * 16 bits, so a section may hold at most 65535 items. For example, 65536 would read back as 0.
     * writeUTF throws on a null string or one whose encoding exceeds 65535 bytes, and that throw
     * leaves a partial file behind.
     */
    private void write(DataOutputStream stream)
        throws IOException
    {
        // read(...) accepts only 2. Changing this without changing the reader makes every saved
        // file load as a no-op while load() still keeps the file.
        stream.writeShort(2);
        stream.writeLong(d);
        LruCache imageCache = e;
        // The count written must equal the number of pairs that follow. save() holds the lock, so
        // no synchronized method can change e between the count and the loop.
        List images = imageCache.entries();
        int imageCount = images.size();
        stream.writeShort(imageCount);
        Iterator imageIterator = images.iterator();
        do
        {
            if(!imageIterator.hasNext())
                break;
            java.util.Map.Entry entry = (java.util.Map.Entry)imageIterator.next();
            Long key = (Long)entry.getKey();
            stream.writeLong(key.longValue());
            AdImage image = (AdImage)entry.getValue();
            // image.id is written in addition to the map key, so the two are stored separately and
            // need not be equal.
            long imageId = image.id;
            stream.writeLong(imageId);
            int firstValue = image.width;
            stream.writeInt(firstValue);
            int secondValue = image.height;
            stream.writeInt(secondValue);
            String text = image.url;
            // url must be non-null because writeUTF is called without a check, and imageData must
            // be non-null for its length to be read.
            stream.writeUTF(text);
            int length = image.imageData.length;
            // The image byte length goes out as a full four-byte int, unlike the one-byte length
            // used for record payloads.
            stream.writeInt(length);
            byte bytes[] = image.imageData;
            stream.write(bytes);
        } while(true);
        LruCache metaCache = f;
        List metas = metaCache.entries();
        stream.writeShort(metas.size());
        Iterator metaIterator = metas.iterator();
        do
        {
            if(!metaIterator.hasNext())
                break;
            java.util.Map.Entry entry = (java.util.Map.Entry)metaIterator.next();
            Long key = (Long)entry.getKey();
            stream.writeLong(key.longValue());
            AdMeta meta = (AdMeta)entry.getValue();
            boolean hasFirst;
            // A null string is written as a false flag with no UTF after it.
            if(meta.a != null)
                hasFirst = true;
            else
                hasFirst = false;
            stream.writeBoolean(hasFirst);
            if(hasFirst)
            {
                String first = meta.a;
                stream.writeUTF(first);
            }
            boolean hasSecond;
            if(meta.b != null)
                hasSecond = true;
            else
                hasSecond = false;
            stream.writeBoolean(hasSecond);
            if(hasSecond)
            {
                String second = meta.b;
                stream.writeUTF(second);
            }
            // c is written unconditionally, whatever the two flags were.
            int number = meta.c;
            stream.writeInt(number);
        } while(true);

        // The count comes from size() on the same map the loop walks under the lock, so count and
        // items agree.
        int entryCount = h.size();
        stream.writeShort(entryCount);
        Map entries = h;
        Set entrySet = entries.entrySet();
        for(Iterator entryIterator = entrySet.iterator(); entryIterator.hasNext();)
        {
            java.util.Map.Entry entry = (java.util.Map.Entry)entryIterator.next();
            String key = (String)entry.getKey();
            stream.writeUTF(key);
            PageEntry item = (PageEntry)entry.getValue();
            // Each entry writes its map key, then its own name, recordType and typeKey. typeInfo
            // is not saved; read(...) restores it through relink() from i.
            String text = item.name;
            stream.writeUTF(text);
            byte type = item.recordType;
            stream.writeByte(type);
            // writeByte keeps only the low 8 bits of its int argument, so a byte value round-trips
            // unchanged.
            stream.writeByte(item.typeKey);
        }

        Map recordLists = g;
        int recordListCount = recordLists.size();
        stream.writeShort(recordListCount);
        Map recordMap = g;
        Set recordSet = recordMap.entrySet();
        Iterator recordIterator = recordSet.iterator();
        do
        {
            if(!recordIterator.hasNext())
                break;
            java.util.Map.Entry entry = (java.util.Map.Entry)recordIterator.next();
            stream.writeUTF((String)entry.getKey());
            CacheRecord records[] = (CacheRecord[])entry.getValue();
            int recordCount;
            // A null array is written with count 0 and reads back as an empty array, not null.
            if(records == null)
                recordCount = 0;
            else
                recordCount = records.length;
            stream.writeShort(recordCount);
            for(int index = 0; index < recordCount; index++)
            {
                CacheRecord current = records[index];
                // timestamp goes first because read(...) hands the stream to CacheRecord.readFrom,
                // which must start with it.
                long metaId = current.timestamp;
                stream.writeLong(metaId);
                long number = current.expiry;
                stream.writeLong(number);
                String name = current.name;
                stream.writeUTF(name);
                String text = current.label;
                stream.writeUTF(text);
                long value = current.size;
                stream.writeLong(value);
                // parentId is unboxed for writeLong, so a null value throws here and leaves a
                // partial file.
                stream.writeLong(current.parentId);
                int length = current.payload.length;
                // The length goes out as a single byte, so g must stay within 255 bytes for the
                // reader to find the next record. For example, 300 bytes would be written with
                // length 44.
                stream.writeByte(length);
                // payload must be non-null, and all of its bytes are written whatever the single
                // length byte holds.
                stream.write(current.payload);
            }
        } while(true);

        Map types = i;
        int typeCount = types.size();
        stream.writeShort(typeCount);
        Map typeMap = i;
        Set typeSet = typeMap.entrySet();
        for(Iterator typeIterator = typeSet.iterator(); typeIterator.hasNext();)
        {
            java.util.Map.Entry entry = (java.util.Map.Entry)typeIterator.next();
            // Each key byte is followed by whatever TypeInfo.write emits. read(...) calls
            // TypeInfo.read right after reading the byte, so both must agree on the layout.
            byte type = ((Byte)entry.getKey()).byteValue();
            stream.writeByte(type);
            TypeInfo typeInfo = (TypeInfo)entry.getValue();
            typeInfo.write(stream);
        }

        Map ids = j;
        stream.writeShort(ids.size());
        Map idMap = j;
        Set idSet = idMap.entrySet();
        Iterator idIterator = idSet.iterator();
        do
        {
            // The method returns from inside this loop once every id is written, so the id section
            // always ends the file.
            if(!idIterator.hasNext())
                return;
            java.util.Map.Entry entry = (java.util.Map.Entry)idIterator.next();
            Short key = (Short)entry.getKey();
            stream.writeShort(key.shortValue());
            long id = ((Long)entry.getValue()).longValue();
            stream.writeLong(id);
        } while(true);
    }

    /**
     * File name is a fixed prefix followed by the hex hashCode of c.name, so c.name must be
     * non-null. A hash of 255 gives "ff" and -1 gives "-1". Two values with the same hash share one
     * file.
     */
    private String getFileName()
    {
        String prefix = AesDecryptor.decrypt("60b85f4f403f96e9e677618f4ad5b492bf77b22a6538a94006431ba207938004");
        // String.hashCode depends only on the characters, so the same name maps to the same file
        // across runs.
        String hash = Integer.toString(c.name.hashCode(), 16);
        return prefix + hash;
    }

    /**
     * Sets k to whether g is non-empty and calls b.notifyAdsUpdated(code) only in that case. It is
     * called with 201 after a load and 202 after an update, always with the lock held.
     */
    private void notifyUpdated(int code)
    {
        // k is written before the callback, so a controller that calls hasRecords() from inside
        // notifyAdsUpdated already sees the new value.
        k = !g.isEmpty();
        if(k)
        {
            b.notifyAdsUpdated(code);
        }
    }

    /**
     * Synchronized like the updates, so it reads e, g, h, i and j whole. Record arrays are printed
     * with Arrays.toString.
     */
    @Override
    public final synchronized String toString()
    {
        // Decrypted labels frame each section. The decrypt calls whose results are dropped add no
        // text to the output.
        String separator = AesDecryptor.decrypt("f4946e61a9025d0ede5923ad9e9ee8b1");
        String infix = AesDecryptor.decrypt("c770a5d81220b3a043c55118e8ce1690");
        StringBuilder builder = new StringBuilder();
        String header = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("a106c7eb470e45c122f9f175679aa292ce2c210bcc3b3c7d7d022e657507d61153bf975164a96d89006eca48003288f03e387e9e9bd714222fcba39fa974f419472a1b9e480a0eab8db1343d5a15b70b13a16a4e5bf5d66ccc0c18cd0905cfc4142a8b211f9979445964f216c2d10b09")));
        builder.append(header);
        String imagePrefix = AesDecryptor.decrypt("29c379d77f5eba733bf156a53bf4c4cf");
        LruCache imageCache = e;
        List images = imageCache.entries();
        int imageCount = images.size();
        String imageSuffix = AesDecryptor.decrypt(AesDecryptor.decrypt("073e80b087b387a52c7c69dba8658fad43d8d1fc0eea1e2ccbc33c5361dcb4028d76bc2ba5e41c1fbc658894330037c0"));
        // Only the number of images is printed, not their contents.
        builder.append(imagePrefix + imageCount + imageSuffix);
        String recordPrefix = AesDecryptor.decrypt("9c365299b595d11ea969c91fc371f4c2");
        Map recordLists = g;
        int recordCount = recordLists.size();
        AesDecryptor.decrypt(AesDecryptor.decrypt("f59cfca7e1b200e8256f1b3ed4169ecb0a6bf7d15f4787261f2343b5df654da7b8721eea9010e6a77ff70473e3883d0a"));
        String recordText = recordPrefix + recordCount + infix;
        StringBuilder recordBuilder = builder.append(recordText);
        AesDecryptor.decrypt(AesDecryptor.decrypt("9c1a40e29a6a72faef550d84769182323f654e5af5a37a459877299a811a103bf5525d2612de521d5caa567ddc6b1e6c"));
        recordBuilder.append(separator);
        Iterator iterator = g.entrySet().iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
            String keyPrefix = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("824fa5d67c7ca019809b6ae1b4d0e67410ba2d8c9ca2c0adc7d9c11b0a73650e0ad18d55e6bc1c1ca8634d7b02123dbcaf80da4a42fb94e8671c2e0fd41486ab4f74bb340898c9e9b4f5fb4bd2d6a1ecb642cbf79ce1f45e40eeb1b83eff8fa824f4b5f3618f2798842dba9cddb26c34")));
            String key = (String)entry.getKey();
            String keySuffix = AesDecryptor.decrypt(AesDecryptor.decrypt("797b4d6a4fa0a968082baf8e163def96fe408f993a62b336bc166ab78e6339004908656ee9086fc0b09cca3c07c9ba30"));
            Object values[] = (Object[])entry.getValue();
            // Arrays.toString prints each CacheRecord through its own toString and gives "null"
            // for a null array.
            String valuesText = Arrays.toString(values);
            builder.append(keyPrefix + key + keySuffix + valuesText);
        } while(true);

        String entryPrefix = AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("e327c2685dfa608ddc2d87dfde5030232c740b4a826a70ef462d4409d720039bbdd0d6ce0475de5f0c6aa98fca0207bbc52c0f2967073fc99640d20e61b6bfe6d268adef7bb027313881d11339c4a1241847d69558d845b3c0a36fe79852b6de5eab1c4f6bd8c7121cb336d173bd1ffd")));
        int entryCount = h.size();
        AesDecryptor.decrypt("c770a5d81220b3a043c55118e8ce1690");
        // Concatenation calls toString on h, so every PageEntry is printed through its own
        // toString.
        String entryText = entryPrefix + entryCount + infix + h;
        StringBuilder entryBuilder = builder.append(entryText);
        AesDecryptor.decrypt(AesDecryptor.decrypt("9c1a40e29a6a72faef550d84769182323f654e5af5a37a459877299a811a103bf5525d2612de521d5caa567ddc6b1e6c"));
        entryBuilder.append(separator);
        String typePrefix = AesDecryptor.decrypt(AesDecryptor.decrypt("b6a0a4d6197fc34facb3f6bc70a111959c691540662039e03d837011ee301dcf4e43cb103a8225e44fa70672b71f07c8"));
        Map types = i;
        int typeCount = types.size();
        AesDecryptor.decrypt(AesDecryptor.decrypt("f59cfca7e1b200e8256f1b3ed4169ecb0a6bf7d15f4787261f2343b5df654da7b8721eea9010e6a77ff70473e3883d0a"));
        Map typeMap = i;
        String typeText = typePrefix + typeCount + infix + typeMap;
        StringBuilder typeBuilder = builder.append(typeText);
        AesDecryptor.decrypt(AesDecryptor.decrypt("9c1a40e29a6a72faef550d84769182323f654e5af5a37a459877299a811a103bf5525d2612de521d5caa567ddc6b1e6c"));
        typeBuilder.append(separator);
        String idPrefix = AesDecryptor.decrypt(AesDecryptor.decrypt("b2f66aebbda9a36bcdf3756336ce347470864f5621c67ad05997f941e3ffabe46c1bdf73044c1466658e70f25cbc41f4"));
        int idCount = j.size();
        AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("3960f6392301f78945a9914b74cb51df76ab27bcd74f430346f83ad0ff19d87489888a2b6d1e3de7e49a4aeac82f22141b20b37e0ee7d7ab81c406ef40fd989e325c452a64336a710c3a0c568e87bdbfe6a40e7e2a918f4051ba1cbaa0402a5f53e55d6e9a6b6afaecc6fd4fd758ad96")));
        // String.valueOf prints j's contents through the map's toString, or "null" if j were null.
        String idsText = String.valueOf(j);
        String idText = idPrefix + idCount + infix + idsText;
        StringBuilder idBuilder = builder.append(idText);
        AesDecryptor.decrypt(AesDecryptor.decrypt("9c1a40e29a6a72faef550d84769182323f654e5af5a37a459877299a811a103bf5525d2612de521d5caa567ddc6b1e6c"));
        idBuilder.append(separator);
        StringBuilder result = builder.append(AesDecryptor.decrypt("f0539e5594d20efa54ea8a8b65f6ce55"));
        return result.toString();
    }
}
