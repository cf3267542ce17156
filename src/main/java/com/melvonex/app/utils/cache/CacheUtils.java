package com.melvonex.app.utils.cache;

import android.content.Context;

import java.io.File;

public class CacheUtils {

    /**
     * Returns a cached file if exists. If there is no file
     * or the cache expires, null is returned.
     *
     * @param filePath The path of targeted file, relative to the cache directory.
     * @param base     The context whose cache directory is used.
     * @param seconds  The maximum age of the file, compared in milliseconds; no file is returned if not positive.
     * @return Cached file, or Null if a fresh copy is needed
     */
    public static File getCacheFile(String filePath, Context base, int seconds) {

        // A non-positive age means no cached copy is acceptable, so the caller must fetch a fresh
        // one.
        if (seconds <= 0) {
            return null;
        }

        File cacheFile = new File(base.getCacheDir(), filePath);
        long currentSecond = System.currentTimeMillis();
        long lastModifiedSecond = cacheFile.lastModified();
        // Age is the current time minus the file's last-modified time, both in milliseconds. The
        // exists check comes first because a missing file reports a last-modified time of 0.
        if (cacheFile.exists() && (currentSecond - lastModifiedSecond) < seconds) {
            return cacheFile;
        }

        return null;

    }

    /**
     * Returns the file at the given path inside the cache directory,
     * whether or not it exists.
     *
     * @param filePath The path of targeted file, relative to the cache directory.
     * @param base     The context whose cache directory is used.
     * @return The file in the cache directory
     */
    public static File getCacheFile(String filePath, Context base) {

        return new File(base.getCacheDir(), filePath);

    }


}
