/*
 * SQLiteOpenHelper that opens "downloads.db" at schema version 3 and publishes the table and
 * column names other classes query with. onCreate and onDowngrade run no statements, and onUpgrade
 * only logs both versions, so this helper creates no tables itself. Tables such as TABLE_GROUPS
 * must already exist in the file, or queries against them fail.
 */
package com.melvonex.app.features.download.downloadmanager.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import timber.log.Timber;

public class DownloadSQLiteHelper extends SQLiteOpenHelper {
    public static final String TABLE_GROUPS = "groups";
    /**
     * "new_downloads" and "downloads" are separate tables. Most column names below are short
     * codes, so callers must use these constants.
     */
    public static final String TABLE_DOWNLOADS = "new_downloads";

    public static final String TABLE_OLD_DOWNLOADS = "downloads";
    public static final String COLUMN_FILE_ID = "i";
    public static final String COLUMN_FILE_NAME = "n";
    public static final String COLUMN_DOWNLOAD_SIZE = "fileSize";
    public static final String COLUMN_GROUP_SIZE = "gs";
    public static final String COLUMN_STATUS = "st";
    public static final String COLUMN_LAST_MODIFIED = "m";
    public static final String COLUMN_FILE_GROUP = "gn";
    public static final String COLUMN_SEEK_POS = "seekPos";
    public static final String COLUMN_ADITIONAL_INFO = "ai";
    public static final String COLUMN_FILE_URL = "u";
    public static final String COLUMN_NEXT_EPISODE_UID = "next_episode_uid";

    public static final String COLUMN_VIDEO_DURATION = "duration";
    public static final String COLUMN_DOWNLOAD_PROCESS = "download_process";
    public static final String COLUMN_INTRO_START = "intro_start";
    public static final String COLUMN_INTRO_END = "intro_end";
    public static final String COLUMN_HAS_COVER = "has_cover";
    public static final String COLUMN_THUMB_URL = "thumb_url";
    public static final String COLUMN_COVER_URL = "coverUrl";
    public static final String COLUMN_HAS_SUBTITLE = "has_subtitle";
    public static final String COLUMN_IS_HD = "is_hd";
    public static final String COLUMN_CAST_START = "cast_start";
    public static final String COLUMN_ON_INTERNAL_STORAGE = "ints";

    public DownloadSQLiteHelper(Context context) {
        // SQLiteOpenHelper compares this version 3 with the version stored in the file to decide
        // whether onUpgrade or onDowngrade runs.
        super(context, "downloads.db", null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Timber.d("onUpgrade(0, oldVersion:[%d], newVersion:[%d]", oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
