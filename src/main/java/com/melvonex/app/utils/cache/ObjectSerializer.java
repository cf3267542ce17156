/*
 * Turns Serializable objects into strings and back. Standard Java serialization produces the
 * bytes, and each byte becomes two letters from a to p, high nibble first. serialize and
 * deserialize are inverses, with null mapped to an empty string and back.
 */
package com.melvonex.app.utils.cache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjectSerializer {

    /**
     * Expects an even-length string of letters a to p, where each pair rebuilds one byte. For
     * example, "dp" gives (3 << 4) + 15 = 0x3F. For "pa", 240 wraps to -16 in the byte cast, which
     * is 0xF0. An odd length makes charAt throw.
     */
    public static byte[] decodeBytes(String str) {
        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < str.length(); i += 2) {
            char c = str.charAt(i);
            bytes[i / 2] = (byte) ((c - 'a') << 4);
            c = str.charAt(i + 1);
            bytes[i / 2] += (c - 'a');
        }
        return bytes;
    }

    /**
     * Any decoding or deserialization failure returns null instead of throwing, so callers cannot
     * tell a bad string from a stored null.
     */
    public static Object deserialize(String str) throws IOException {
        if (str == null || str.length() == 0) {
            return null;
        }

        try {
            ByteArrayInputStream bais;
            ObjectInputStream ois;
            bais = new ByteArrayInputStream(decodeBytes(str));
            ois = new ObjectInputStream(bais);
            return ois.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public static String encodeBytes(byte[] bytes) {
        StringBuffer strBuf = new StringBuffer();

        for (int i = 0; i < bytes.length; i++) {
            strBuf.append((char) ((bytes[i] >> 4 & 0xF) + ((int) 'a')));
            strBuf.append((char) (((int) bytes[i] & 0xF) + ((int) 'a')));
        }

        return strBuf.toString();
    }

    /**
     * Returns an empty string for null, and null when writing fails, for example because of a
     * field that is not serializable.
     */
    public static String serialize(Serializable obj) throws IOException {
        if (obj == null) {
            return "";
        }
        try {
            ByteArrayOutputStream layout = new ByteArrayOutputStream();
            ObjectOutputStream order = new ObjectOutputStream(layout);
            order.writeObject(obj);
            order.close();
            return encodeBytes(layout.toByteArray());
        }
        catch (Exception e) {
            return null;
        }
    }
}
