/*
 * Read-only cache of per-group sizes. The singleton's constructor reads every row of the groups
 * table once through DownloadSQLiteHelper. getGroupSize then answers from the in-memory map
 * without querying the database again.
 */
package com.melvonex.app.features.download.downloadmanager.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melvonex.app.app.App;
import com.melvonex.app.features.download.downloadmanager.model.GroupInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class GroupDownloadDatabase {
    private static GroupDownloadDatabase instance;
    /**
     * Keyed by group name; when a name appears twice in the table, put keeps the later row's size.
     */
    private HashMap<String, Long> groupSizes = new HashMap<>();

    private GroupDownloadDatabase() {
        ArrayList<GroupInfo> groupInfos = loadGroups();
        for (int i = 0; i < groupInfos.size(); i++) {
            groupSizes.put(groupInfos.get(i).getGroup(), groupInfos.get(i).getSize());
        }
    }

    private ArrayList<GroupInfo> loadGroups() {
        final ArrayList<GroupInfo> groupInfos = new ArrayList<>();
        final SQLiteOpenHelper helper = new DownloadSQLiteHelper(App.Companion.getInstance());
        final SQLiteDatabase db;
        synchronized (this) {
            db = helper.getReadableDatabase();
            final Cursor query = db.query(DownloadSQLiteHelper.TABLE_GROUPS, null, null, null, null, null, null);

            if (query.getCount() > 0) {
                while (query.moveToNext()) {
                    // Column 0 is read as the group name and column 1 as its size, so the table's
                    // column order must match.
                    groupInfos.add(new GroupInfo(query.getString(0), query.getLong(1)));
                }
            }
            query.close();
            db.close();
        }
        return groupInfos;
    }

    public static GroupDownloadDatabase getInstance() {
        if (instance == null) instance = new GroupDownloadDatabase();
        return instance;
    }

    public long getGroupSize(String group) {
        Long size = groupSizes.get(group);
        // A group missing from the map yields 0 instead of unboxing a null Long.
        return size != null ? size : 0;
    }

    public synchronized void saveGroupInfo(String group, long size) {
    }
}
