/*
 * Stores serializable objects as files under three roots: a versioned cache directory (on external
 * storage when mounted, otherwise the app cache dir), the internal cache directory and the
 * internal files directory. Each key is MD5-hashed to a file name. An entry is a pair of files in
 * the root's data folder: a .data file holding the object and a .info file holding its write time,
 * both encoded by ObjectSerializer and written as a String through an ObjectOutputStream.
 * initialize must run before any other call, because it sets the roots and creates the data
 * folders that writes open files in.
 */
package com.melvonex.app.utils.cache;

import android.content.Context;
import android.os.Environment;

import com.melvonex.app.utils.DeviceInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

public class CacheManager {

    /**
     * Versioned root, ending in a separator; it includes the app version code, so each installed
     * version reads and writes its own set of entries.
     */
    private static String cacheRoot = null;
    /**
     * The internal cache and files roots are set by initialize without a version segment, so their
     * entries are shared across versions.
     */
    private static String internalCacheRoot = null;
    private static String internalFilesRoot = null;

    /**
     * Also creates an empty .nomedia marker so media scanners skip the folder; createNewFile
     * returns false rather than failing when the marker already exists, and other I/O errors are
     * ignored.
     */
    public static String getImageCacheDir() {
        String imageCacheRoot = cacheRoot + "image" + File.separator;
        new File(imageCacheRoot).mkdirs();
        try {
            new File(imageCacheRoot, ".nomedia").createNewFile();
        } catch (IOException ignored) {
        }
        return imageCacheRoot;
    }

    /**
     * True only when both the .info and .data files exist; neither file is read, so a corrupt
     * entry still counts as present.
     */
    public static boolean cacheExist(String cacheKey) {
        cacheKey = SecurityUtils.md5(cacheKey);
        File info = new File(cacheRoot + "data", cacheKey + ".info");
        File data = new File(cacheRoot + "data", cacheKey + ".data");
        return info.exists() && data.exists();
    }

    /**
     * Passes the raw key to isCacheExpired because that method hashes it itself; passing the
     * hashed key would look up a different file. An unreadable .info file counts as not expired.
     */
    public static boolean cacheExist(String cacheKey, int timeoutInSeconds) {
        String hashedKey = SecurityUtils.md5(cacheKey);
        File info = new File(cacheRoot + "data", hashedKey + ".info");
        File data = new File(cacheRoot + "data", hashedKey + ".data");
        return info.exists() && data.exists() && !isCacheExpired(cacheKey, timeoutInSeconds);
    }

    /**
     * Deletes depth-first and stops at the first child that cannot be deleted, leaving the rest in
     * place; an empty directory or a plain file goes straight to the final delete, whose result is
     * returned.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; ++i) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Removes both files of an entry in the versioned root; a missing file is skipped and failed
     * deletes are ignored.
     */
    public static void deleteCache(String cacheKey) {
        cacheKey = SecurityUtils.md5(cacheKey);
        File dataCache = new File(cacheRoot + "data", cacheKey + ".data");
        if (dataCache.exists()) {
            dataCache.delete();
        }
        File infoCache = new File(cacheRoot + "data", cacheKey + ".info");
        if (infoCache.exists()) {
            infoCache.delete();
        }
    }

    public static void deleteInternalCache(String cacheKey) {
        cacheKey = SecurityUtils.md5(cacheKey);
        File dataCache = new File(internalCacheRoot + "data", cacheKey + ".data");
        if (dataCache.exists()) {
            dataCache.delete();
        }
        File infoCache = new File(internalCacheRoot + "data", cacheKey + ".info");
        if (infoCache.exists()) {
            infoCache.delete();
        }
    }

    public static void deleteInternalFiles(String cacheKey) {
        cacheKey = SecurityUtils.md5(cacheKey);
        File dataCache = new File(internalFilesRoot + "data", cacheKey + ".data");
        if (dataCache.exists()) {
            dataCache.delete();
        }
        File infoCache = new File(internalFilesRoot + "data", cacheKey + ".info");
        if (infoCache.exists()) {
            infoCache.delete();
        }
    }

    /**
     * This is the same folder that writeCache and readCache use (cacheRoot + "data"), so it must
     * exist before any write; initialize calls this to create it.
     */
    public static String getDataCacheDir() {
        String dataCacheRoot = cacheRoot + "data" + File.separator;
        new File(dataCacheRoot).mkdirs();
        try {
            new File(dataCacheRoot, ".nomedia").createNewFile();
        } catch (IOException ignored) {
        }
        return dataCacheRoot;
    }

    public static void initialize(Context context)
    {

        // The external path is used only while the medium is mounted; otherwise the versioned root
        // falls back to the app's internal cache dir, still ending in the version code.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
            cacheRoot = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator
                    + "Android"
                    + File.separator
                    + "data"
                    + File.separator
                    + context.getPackageName()
                    + File.separator
                    + "cache"
                    + File.separator
                    + DeviceInfo.getVersionCode(context)
                    + File.separator;

        else
            cacheRoot = context.getCacheDir().getPath() + File.separator + DeviceInfo.getVersionCode(context) + File.separator;

        internalCacheRoot = context.getCacheDir().getPath() + File.separator;
        internalFilesRoot = context.getFilesDir().getPath() + File.separator;

        // Creates the data folder under each of the three roots; FileOutputStream does not create
        // missing parent folders, so the write methods would fail without these calls.
        getDataCacheDir();
        getLocalCacheDir();
        getLocalFilesDir();

    }

    /**
     * Any failure, including a missing file, a non-String object or a corrupt stream, deletes both
     * files of the entry and returns null. A decode that fails inside ObjectSerializer returns
     * null without deleting anything.
     */
    public static Object readCache(String cacheKey) {
        String hashedKey = SecurityUtils.md5(cacheKey);
        File dataCache = new File(cacheRoot + "data", hashedKey + ".data");
        try {
            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(dataCache));
            String temp = (String)ois.readObject();
            ois.close();
            return ObjectSerializer.deserialize(temp);
        } catch (Exception e) {
            deleteCache(cacheKey);
        }
        return null;
    }

    /**
     * Uses the same read-and-purge scheme as readCache, against the internal cache root.
     */
    public static Object readInternalCache(String cacheKey) {
        String hashedKey = SecurityUtils.md5(cacheKey);
        File dataCache = new File(internalCacheRoot + "data", hashedKey + ".data");
        try {
            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(dataCache));
            String temp = (String)ois.readObject();
            ois.close();
            return ObjectSerializer.deserialize(temp);
        } catch (Exception e) {
            deleteInternalCache(cacheKey);
        }
        return null;
    }

    public static Object readInternalFiles(String cacheKey) {
        String hashedKey = SecurityUtils.md5(cacheKey);
        File dataCache = new File(internalFilesRoot + "data", hashedKey + ".data");
        try {
            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(dataCache));
            String temp = (String)ois.readObject();
            ois.close();
            return ObjectSerializer.deserialize(temp);
        } catch (Exception e) {
            deleteInternalFiles(cacheKey);
        }
        return null;
    }

    /**
     * Writes the .data file first and the .info timestamp second, so cacheExist reports the entry
     * only after both succeed. Failures, including the ClassCastException for a non-Serializable
     * object, are printed and not thrown. A value that serialize cannot encode is stored as null
     * and reads back as null.
     */
    public static void writeCache(String cacheKey, Object o) {
        cacheKey = SecurityUtils.md5(cacheKey);
        try {
            ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(new File(cacheRoot + "data", cacheKey + ".data")));
            oos.writeObject(ObjectSerializer.serialize((Serializable)o));
            oos.close();
            oos = new ObjectOutputStream(new FileOutputStream(new File(cacheRoot + "data", cacheKey + ".info")));
            // The write time stored here is what isCacheExpired compares against.
            oos.writeObject(ObjectSerializer.serialize(new Date()));
            oos.close();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void writeInternalCache(String cacheKey, Object o) {
        cacheKey = SecurityUtils.md5(cacheKey);
        try {
            ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(new File(internalCacheRoot + "data", cacheKey + ".data")));
            oos.writeObject(ObjectSerializer.serialize((Serializable)o));
            oos.close();
            oos = new ObjectOutputStream(new FileOutputStream(new File(internalCacheRoot + "data", cacheKey + ".info")));
            oos.writeObject(ObjectSerializer.serialize(new Date()));
            oos.close();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void writeInternalFiles(String cacheKey, Object o) {
        cacheKey = SecurityUtils.md5(cacheKey);
        try {
            ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(new File(internalFilesRoot + "data", cacheKey + ".data")));
            oos.writeObject(ObjectSerializer.serialize((Serializable)o));
            oos.close();
            oos = new ObjectOutputStream(new FileOutputStream(new File(internalFilesRoot + "data", cacheKey + ".info")));
            oos.writeObject(ObjectSerializer.serialize(new Date()));
            oos.close();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Age is taken in whole seconds by integer division and must exceed the timeout. Written
     * 90,999 ms ago with a timeout of 90 gives 90, which is not expired; 91,000 ms gives 91, which
     * is expired. A missing or unreadable .info file returns false, and only the versioned root is
     * checked.
     */
    public static Boolean isCacheExpired(String cacheKey, int timeoutInSeconds) {
        cacheKey = SecurityUtils.md5(cacheKey);
        File infoCache = new File(cacheRoot + "data", cacheKey + ".info");
        try {
            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(infoCache));
            String temp = (String)ois.readObject();
            ois.close();
            Date date = (Date)ObjectSerializer.deserialize(temp);
            Date now = new Date();
            if ((now.getTime() - date.getTime()) / 1000 > timeoutInSeconds) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Checks presence in the internal cache root; like cacheExist, it only tests that both files
     * exist.
     */
    public static boolean internalCacheExist(String cacheKey) {
        cacheKey = SecurityUtils.md5(cacheKey);
        File info = new File(internalCacheRoot + "data", cacheKey + ".info");
        File data = new File(internalCacheRoot + "data", cacheKey + ".data");
        return info.exists() && data.exists();
    }

    public static boolean internalFilesExist(String cacheKey) {
        cacheKey = SecurityUtils.md5(cacheKey);
        File info = new File(internalFilesRoot + "data", cacheKey + ".info");
        File data = new File(internalFilesRoot + "data", cacheKey + ".data");
        return info.exists() && data.exists();
    }

    /**
     * Creates internalCacheRoot + "data", the folder that the internal-cache read, write and
     * delete methods use.
     */
    public static String getLocalCacheDir() {
        String localCacheRoot = internalCacheRoot + "data" + File.separator;
        new File(localCacheRoot).mkdirs();
        try {
            new File(localCacheRoot, ".nomedia").createNewFile();
        } catch (IOException ignored) {
        }
        return localCacheRoot;
    }

    public static String getLocalFilesDir() {
        String localFilesRoot = internalFilesRoot + "data" + File.separator;
        new File(localFilesRoot).mkdirs();
        try {
            new File(localFilesRoot, ".nomedia").createNewFile();
        } catch (IOException ignored) {
        }
        return localFilesRoot;
    }

    /**
     * Empties the named subfolder of the versioned root but keeps the folder itself; each child is
     * removed with deleteDir, and failures are ignored. A missing folder is a no-op.
     */
    public static void clearApplicationCache(Context context, String url_start) {
        File dir = new File(cacheRoot + url_start + File.separator);
        if (dir.exists()) {
            for (String child : dir.list()) {
                CacheManager.deleteDir(new File(dir, child));
            }
        }
    }
}
