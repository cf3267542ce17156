/*
 * Wraps android.util.Base64 with fixed flags: always the URL-safe alphabet and NO_WRAP, with
 * padding chosen by the caller.
 */
package com.melvonex.app.utils;

/**
 * Base64 text of raw bytes on one line, in the URL-safe alphabet ('-' and '_' instead of '+' and
 * '/'), so the text can also serve as a file name.
 */
public final class Base64 {

    private Base64() {
    }

    /**
     * With '=' padding.
     */
    public static String encode(byte[] source) {
        return encodeWebSafe(source, true);
    }

    /**
     * Without padding, 16 bytes give 22 characters; with it, 24 ending in "==".
     */
    public static String encodeWebSafe(byte[] source, boolean doPadding) {
        // NO_WRAP stops the encoder from inserting newlines, however long the output grows.
        int flags = android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP;
        if (!doPadding) {
            flags |= android.util.Base64.NO_PADDING;
        }
        return android.util.Base64.encodeToString(source, flags);
    }
}
