/*
 * Builds Room's open helper for AppDatabase. A RoomOpenHelper delegate creates, drops and checks
 * the tables, and the helper factory from the configuration makes the actual
 * SupportSQLiteOpenHelper around it. createInvalidationTracker lists the tables whose writes
 * notify observers, and clearAllTables empties both in one transaction before compacting the file.
 * DAOs are cached in volatile fields after the first request, with double-checked locking.
 */
package com.melvonex.app.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's implementation of AppDatabase (version 3): the `new_downloads` table of DownloadFileModel
 * and the `search_history` table of SearchHistoryModel, with one lazily built DAO each.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so a thread reading it without the lock sees either null or a fully built DAO.
  private volatile DownloadFileDao _downloadFileDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(3) is the version compared with the file's on open. A mismatch runs migrations, or,
    // under destructive fallback, dropAllTables and then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns must agree with onValidateSchema's list below: `i` is the primary key, and
        // download_process, seekPos, duration and fileSize are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `new_downloads` (`st` INTEGER, `i` TEXT NOT NULL, `u` TEXT, `n` TEXT, `gn` TEXT, `ai` TEXT, `ints` INTEGER, `m` INTEGER, `has_subtitle` INTEGER, `download_process` INTEGER NOT NULL, `thumb_url` TEXT, `is_hd` INTEGER, `coverUrl` TEXT, `seekPos` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `has_cover` INTEGER, `intro_start` INTEGER, `intro_end` INTEGER, `cast_start` INTEGER, `next_episode_uid` TEXT, PRIMARY KEY(`i`))");
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `date` TEXT NOT NULL, `repeat_count` INTEGER NOT NULL)");
        // Creates room_master_table, where the identity hash is kept.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // The identity hash stored here must equal the one passed to RoomOpenHelper below, or the
        // next open refuses the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3098e41a7f61329aeda93192c44e965')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `new_downloads`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
        // mCallbacks may be null, so every callback loop is guarded; callbacks hear of the drop
        // only after both tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Called by RoomOpenHelper after createAllTables on a new file.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and invalidation tracking set up on it before the callbacks
        // run, so their onOpen sees a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration SQL, so migrations never meet those triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // After a migration, each table read back from the file must match its entity in column
      // names, affinities, NOT NULL flags and primary key positions.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, affinity, NOT NULL, primary key position, default value and
        // origin; position 1 marks the one key column, and 0 marks a column outside the key.
        final HashMap<String, TableInfo.Column> _columnsNewDownloads = new HashMap<String, TableInfo.Column>(21);
        _columnsNewDownloads.put("st", new TableInfo.Column("st", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("i", new TableInfo.Column("i", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("u", new TableInfo.Column("u", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("n", new TableInfo.Column("n", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("gn", new TableInfo.Column("gn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("ai", new TableInfo.Column("ai", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("ints", new TableInfo.Column("ints", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("m", new TableInfo.Column("m", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("has_subtitle", new TableInfo.Column("has_subtitle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("download_process", new TableInfo.Column("download_process", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("thumb_url", new TableInfo.Column("thumb_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("is_hd", new TableInfo.Column("is_hd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("seekPos", new TableInfo.Column("seekPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("has_cover", new TableInfo.Column("has_cover", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("intro_start", new TableInfo.Column("intro_start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("intro_end", new TableInfo.Column("intro_end", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("cast_start", new TableInfo.Column("cast_start", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewDownloads.put("next_episode_uid", new TableInfo.Column("next_episode_uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewDownloads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewDownloads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewDownloads = new TableInfo("new_downloads", _columnsNewDownloads, _foreignKeysNewDownloads, _indicesNewDownloads);
        // TableInfo.read queries the live file; a missing table reads back with no columns and
        // fails the comparison.
        final TableInfo _existingNewDownloads = TableInfo.read(_db, "new_downloads");
        // On a mismatch the open fails with the entity class and both descriptions; for example, a
        // missing seekPos column shows in Expected but not in Found.
        if (! _infoNewDownloads.equals(_existingNewDownloads)) {
          return new RoomOpenHelper.ValidationResult(false, "new_downloads(com.melvonex.app.db.download.DownloadFileModel).\n"
                  + " Expected:\n" + _infoNewDownloads + "\n"
                  + " Found:\n" + _existingNewDownloads);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("repeat_count", new TableInfo.Column("repeat_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history(com.melvonex.app.db.download.SearchHistoryModel).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // Both tables matched, so the open goes on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3098e41a7f61329aeda93192c44e965", "c05c29adde99ceb3886d362770fdf168");
    // The file name comes from the configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory, the framework SQLite one unless another was set, builds the helper
    // that calls back into _openCallback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: the schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to these two tables notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "new_downloads","search_history");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction, so a failure leaves both tables as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `new_downloads`");
      _db.execSQL("DELETE FROM `search_history`");
      super.setTransactionSuccessful();
    } finally {
      // Cleanup runs even if a delete throws; the transaction ends first so the checkpoint and
      // VACUUM run outside it.
      super.endTransaction();
      // A full checkpoint moves write-ahead-log pages into the main file so VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DownloadFileDao fileDao() {
    // Fast path without the lock once the DAO exists.
    if (_downloadFileDao != null) {
      return _downloadFileDao;
    } else {
      // Locks on the database object; the second null check stops two threads from each building a
      // DAO.
      synchronized(this) {
        if(_downloadFileDao == null) {
          // The DAO keeps this database for its queries; one instance serves every caller.
          _downloadFileDao = new DownloadFileDao_Impl(this);
        }
        return _downloadFileDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      // Same lock as fileDao(), so building either DAO briefly blocks the other.
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
