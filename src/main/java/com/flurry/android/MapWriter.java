/*
 * MapWriter is a Runnable that writes a map of string keys and values to the receiver's install
 * file with DataOutputStream. It creates the parent directory when needed. It writes each entry as
 * UTF strings, with separators between entries, then ends the file with a zero short. Any failure
 * is logged, and the stream is always closed.
 */
package com.flurry.android;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import crypto.AesDecryptor;

final class MapWriter implements Runnable {

    private InstallReceiver receiver;

    private Map entries;

    MapWriter(InstallReceiver receiver2, Map entries2) {
        this.receiver = receiver2;
        this.entries = entries2;
    }

    @Override
    public final void run() {
        AesDecryptor.decrypt(AesDecryptor.decrypt("dccfc28ec58f70b8253f4a51ca308c18513ec39c36ae504b2c8e309f4d5e63ea9a812bb138f67ac21c1073bff895269b"));
        DataOutputStream output = null;
        try {
            File file = receiver.installFile;
            File parent = file.getParentFile();
            // mkdirs returns false both on failure and when the directory already exists. The
            // exists check tells these apart, and the method gives up only when the directory is
            // truly missing.
            if (!parent.mkdirs()) {
                if (!parent.exists()) {
                    AgentLog.error(AesDecryptor.decrypt("a8871c20349d0ce40ee569525cd5f198"),
                            AesDecryptor.decrypt(AesDecryptor.decrypt("0fac65e7e39950ff3f45aa033d46ded4bf24075b922165b552bbf9fc9da19e1e84497e3c119afb1fdef5817a3a90dd385446f55ea5d0420d2d43c1314263b984c28157b600969472b708b5f35f990da92c6f0c448cc5d723ca5ee2560eba8eb2ec503bc2a2f4e95a26772d75055fe3e1")) + parent);
                    return;
                }
            }

            // This truncates any existing file, so the whole map is rewritten each run.
            output = new DataOutputStream(new FileOutputStream(receiver.installFile));

            Set entrySet = entries.entrySet();
            boolean first = true;
            for (Iterator iter = entrySet.iterator(); iter.hasNext();) {
                Map.Entry entry = (Map.Entry) iter.next();
                // The separator goes before every entry except the first. For three entries, that
                // gives two separators.
                if (!first) {
                    output.writeUTF(AesDecryptor.decrypt("c74308dcb1ecf411bd01cc0f347f5521"));
                } else {
                    first = false;
                }
                // Keys and values are cast to String. A value of another type throws
                // ClassCastException, which is caught below and leaves a partly written file.
                output.writeUTF((String) entry.getKey());
                output.writeUTF(AesDecryptor.decrypt(AesDecryptor.decrypt(AesDecryptor.decrypt("7c25fb0fe1b9c802ab8bd4c45659a199ba132f3d6cd92c701d450217b027143f6c82ccc8516067fa2a1c2e08f76766755bd462730392f379773b7a8f6fee8a959afb37fbc970c91ad8f740f11c3ce92fca3e8058db637c6f78b95f8023e2b1ab36b885dbfb70a383c0601eac37797d6e"))));
                output.writeUTF((String) entry.getValue());
            }

            // writeUTF stores a two-byte length before the text, so a zero short reads back with
            // readUTF as an empty string and can mark the end.
            output.writeShort(0);
        } catch (Throwable x) {
            AgentLog.error(AesDecryptor.decrypt(AesDecryptor.decrypt("dccfc28ec58f70b8253f4a51ca308c18513ec39c36ae504b2c8e309f4d5e63ea9a812bb138f67ac21c1073bff895269b")),
                    AesDecryptor.decrypt(AesDecryptor.decrypt("176b464de6fbfae9bb6083be3cbd65938b5d84f8851f6d5b28deb3d3c452bfcfe65e9f3b70d5b44915ee5f0b9ec46edc")), x);
        } finally {
            // If opening the stream failed, output is still null, which closeQuietly accepts.
            Utils.closeQuietly(output);
        }
    }
}
