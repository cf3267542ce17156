/*
 * Stores download records in the SQLite table new_downloads through Room, one row per
 * DownloadFileModel, and every per-item write finds its row by column i. Writes of a whole entity
 * go through three adapters built once in the constructor. Narrower writes each reuse one
 * SharedSQLiteStatement: it is acquired, bound, run inside a transaction and released in finally.
 * Reads take one of three forms: they map rows back into DownloadFileModel objects (the
 * constructor takes twenty values, then setStatus supplies st), return a raw Cursor for the caller
 * to consume, or wrap the mapping in LiveData that reruns whenever new_downloads changes. All
 * state is in the final fields set in the constructor, and all of them share the one RoomDatabase.
 */
package com.melvonex.app.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvonex.app.db.download.DownloadFileModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * When a shared statement's cached copy is already in use, it hands out a fresh compiled
 * statement, so overlapping calls never share bindings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadFileDao_Impl implements DownloadFileDao {
  // The database that every adapter, statement and query in this class is tied to; each write
  // below opens and closes one of its transactions.
  private final RoomDatabase __db;

  // Writes all 21 columns of a model with INSERT OR REPLACE, so a row that conflicts on a unique
  // column is removed before the new one goes in.
  private final EntityInsertionAdapter<DownloadFileModel> __insertionAdapterOfDownloadFileModel;

  // Deletes by column i alone; only the model's fileId is read, and every other field is ignored.
  private final EntityDeletionOrUpdateAdapter<DownloadFileModel> __deletionAdapterOfDownloadFileModel;

  // Rewrites all 21 columns of the row whose i equals the model's fileId.
  private final EntityDeletionOrUpdateAdapter<DownloadFileModel> __updateAdapterOfDownloadFileModel;

  // Each SharedSQLiteStatement field below holds one fixed SQL string, compiled on first acquire
  // and reused after each release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSeekPosition;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadItemDuration;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatusAndLastModificationDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadProgress;

  // Holds a DELETE over a fixed list of st values; it takes no parameters.
  private final SharedSQLiteStatement __preparedStmtOfClearDownloadHistory;

  private final SharedSQLiteStatement __preparedStmtOfClearItemDownloadHistoryByGp;

  private final SharedSQLiteStatement __preparedStmtOfClearItemDownloadHistory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadLink;

  // Holds the status value in the SQL itself, so callers bind only the id.
  private final SharedSQLiteStatement __preparedStmtOfSetOngoingPaused;

  private final SharedSQLiteStatement __preparedStmtOfSaveFileSize;

  // Only creates the adapter and statement holders. No SQL is compiled until a method first
  // acquires one of them, so building this object touches no table.
  public DownloadFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadFileModel = new EntityInsertionAdapter<DownloadFileModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 21 in bind below; adding a column
        // means adding it to this list, to the placeholders and to bind, all in the same position.
        return "INSERT OR REPLACE INTO `new_downloads` (`st`,`i`,`u`,`n`,`gn`,`ai`,`ints`,`m`,`has_subtitle`,`download_process`,`thumb_url`,`is_hd`,`coverUrl`,`seekPos`,`duration`,`fileSize`,`has_cover`,`intro_start`,`intro_end`,`cast_start`,`next_episode_uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadFileModel value) {
        // For each nullable boxed getter, the value is checked for null before it is unboxed. A
        // null status binds SQL NULL, while status 3 binds the long 3; unboxing without the check
        // would throw NullPointerException.
        if (value.getStatus() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getStatus());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileId());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileUrl());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getFileGroup() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileGroup());
        }
        if (value.getAdditionalInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdditionalInfo());
        }
        if (value.getOnInternalStorage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOnInternalStorage());
        }
        if (value.getLastModified() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLastModified());
        }
        if (value.getHasSubtitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getHasSubtitle());
        }
        // Download progress is a primitive, so it is always bound; a model that never set it
        // stores 0 rather than NULL.
        stmt.bindLong(10, value.getDownloadProgress());
        if (value.getThumbUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbUrl());
        }
        if (value.getHd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getHd());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCoverUrl());
        }
        // seekPos, duration and fileSize are primitives as well and are bound unconditionally,
        // which gives 0 in the row when unset.
        stmt.bindLong(14, value.getSeekPosInMillis());
        stmt.bindLong(15, value.getDurationInMillis());
        stmt.bindLong(16, value.getFileSize());
        if (value.getHas_cover() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getHas_cover());
        }
        if (value.getIntroStart() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getIntroStart());
        }
        if (value.getIntroEnd() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getIntroEnd());
        }
        if (value.getCastStart() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getCastStart());
        }
        if (value.getNextEpisodeUid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNextEpisodeUid());
        }
      }
    };
    this.__deletionAdapterOfDownloadFileModel = new EntityDeletionOrUpdateAdapter<DownloadFileModel>(__db) {
      @Override
      public String createQuery() {
        // With a null fileId, i = NULL compares as unknown in SQL, so no row is deleted and no
        // error is raised.
        return "DELETE FROM `new_downloads` WHERE `i` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadFileModel value) {
        if (value.getFileId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFileId());
        }
      }
    };
    this.__updateAdapterOfDownloadFileModel = new EntityDeletionOrUpdateAdapter<DownloadFileModel>(__db) {
      @Override
      public String createQuery() {
        // Has 22 placeholders: 21 SET values in the same order as the insert, then the WHERE key.
        // OR REPLACE resolves a uniqueness conflict raised by the new values by removing the other
        // row.
        return "UPDATE OR REPLACE `new_downloads` SET `st` = ?,`i` = ?,`u` = ?,`n` = ?,`gn` = ?,`ai` = ?,`ints` = ?,`m` = ?,`has_subtitle` = ?,`download_process` = ?,`thumb_url` = ?,`is_hd` = ?,`coverUrl` = ?,`seekPos` = ?,`duration` = ?,`fileSize` = ?,`has_cover` = ?,`intro_start` = ?,`intro_end` = ?,`cast_start` = ?,`next_episode_uid` = ? WHERE `i` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadFileModel value) {
        // Indices 1 to 21 must stay in step with the SET list above and with the insert adapter's
        // bind.
        if (value.getStatus() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getStatus());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileId());
        }
        if (value.getFileUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileUrl());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getFileGroup() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileGroup());
        }
        if (value.getAdditionalInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdditionalInfo());
        }
        if (value.getOnInternalStorage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOnInternalStorage());
        }
        if (value.getLastModified() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLastModified());
        }
        if (value.getHasSubtitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getHasSubtitle());
        }
        stmt.bindLong(10, value.getDownloadProgress());
        if (value.getThumbUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbUrl());
        }
        if (value.getHd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getHd());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCoverUrl());
        }
        stmt.bindLong(14, value.getSeekPosInMillis());
        stmt.bindLong(15, value.getDurationInMillis());
        stmt.bindLong(16, value.getFileSize());
        if (value.getHas_cover() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getHas_cover());
        }
        if (value.getIntroStart() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getIntroStart());
        }
        if (value.getIntroEnd() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getIntroEnd());
        }
        if (value.getCastStart() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getCastStart());
        }
        if (value.getNextEpisodeUid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getNextEpisodeUid());
        }
        // Parameter 22 is fileId again, the same value bound to i at index 2. The update therefore
        // finds the row by its current id and writes that id back unchanged; it cannot move a row
        // to a new id.
        if (value.getFileId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFileId());
        }
      }
    };
    this.__preparedStmtOfUpdateDownloadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets st for one row matched exactly on i.
        final String _query = "UPDATE new_downloads SET st = ? WHERE i = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSeekPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes seekPos and duration together so that the position and the total length it is
        // measured against are stored in one statement.
        final String _query = "UPDATE new_downloads SET seekPos = ? , duration = ? WHERE i = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadItemDuration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes duration only and leaves seekPos as it is.
        final String _query = "UPDATE new_downloads SET duration = ? WHERE i = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadStatusAndLastModificationDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets st and m together, so one statement both changes the status and records the value
        // for m.
        final String _query = "UPDATE new_downloads SET st = ? , m = ? WHERE i = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the download_process column, which the entity's getDownloadProgress maps to.
        final String _query = "UPDATE new_downloads SET download_process = ? WHERE i = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearDownloadHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows whose st is 0, 1, 2, 3, 4 or 5. Rows with st NULL or any other value, such
        // as 6, 7 or 8 used in the queries below, stay in the table.
        final String _query = "DELETE FROM new_downloads WHERE st = 5 OR st = 1  OR st = 2 OR st = 3 OR st = 0 OR st = 4";
        return _query;
      }
    };
    this.__preparedStmtOfClearItemDownloadHistoryByGp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the whole group by gn; a NULL argument matches no row.
        final String _query = "DELETE FROM new_downloads WHERE gn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearItemDownloadHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by exact i, in the same way as the deletion adapter but without needing a model.
        final String _query = "DELETE FROM new_downloads WHERE i = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadLink = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces u, ai and st in one statement, so the new link and its status land together.
        final String _query = "UPDATE new_downloads SET u = ? , ai = ? , st = ? WHERE i = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetOngoingPaused = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status written is the literal 5 whatever st the row held before; nothing checks the
        // old value.
        final String _query = "UPDATE new_downloads SET st = 5 WHERE i = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveFileSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Stores the size in fileSize for the row matched on i.
        final String _query = "UPDATE new_downloads SET fileSize = ? WHERE i = ?";
        return _query;
      }
    };
  }

  // Returns the row id that the SQLite insert reports. Under REPLACE, a conflicting row is removed
  // first, and the id belongs to the row just written.
  @Override
  public long insertDownload(DownloadFileModel model) {
    // Throws if called from a context where a suspending Room transaction is in progress, which
    // keeps this blocking call out of that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDownloadFileModel.insertAndReturnId(model);
      // Marks the transaction successful before endTransaction commits it. If insertAndReturnId
      // throws, finally ends the transaction unmarked and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose i equals the model's fileId. The count that handle returns is dropped,
  // so a model with no matching row ends silently.
  @Override
  public void deleteFileFromDb(DownloadFileModel downloadFileModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDownloadFileModel.handle(downloadFileModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Despite the method name, this writes every column through the update adapter, not only st. Any
  // field left null in the model becomes NULL in the row.
  @Override
  public void updateDownloadFileStatus(DownloadFileModel downloadFileModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDownloadFileModel.handle(downloadFileModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed. For example, (3, "abc") binds 3 to st and "abc" to i and
  // returns 1 when that row exists and 0 when it does not; a null fileId always gives 0.
  @Override
  public int updateDownloadStatus(int downloadStatus, String fileId) {
    __db.assertNotSuspendingTransaction();
    // acquire may return the cached compiled statement; it must be handed back through release in
    // finally so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, downloadStatus);
    _argIndex = 2;
    if (fileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileId);
    }
    // Binding happens before the transaction opens, and only the execute runs inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction, so it cannot be reacquired while this
      // call still depends on it.
      __preparedStmtOfUpdateDownloadStatus.release(_stmt);
    }
  }

  // Binds in SQL order: seekPos to 1, duration to 2, fileId to 3. For example, (90000, 1200000,
  // "abc") sets both columns on row "abc" and returns 1.
  @Override
  public int updateSeekPosition(long seekPos, long duration, String fileId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSeekPosition.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, seekPos);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, duration);
    _argIndex = 3;
    if (fileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSeekPosition.release(_stmt);
    }
  }

  @Override
  public int updateDownloadItemDuration(String id, long duration) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadItemDuration.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, duration);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadItemDuration.release(_stmt);
    }
  }

  // lastDownloadDb is bound to column m. For example, (2, "abc", 1700) sets st = 2 and m = 1700 on
  // row "abc" and returns the number of rows changed.
  @Override
  public int updateDownloadStatusAndLastModificationDate(int downloadStatus, String id,
      long lastDownloadDb) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatusAndLastModificationDate.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, downloadStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, lastDownloadDb);
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadStatusAndLastModificationDate.release(_stmt);
    }
  }

  // The parameters come in as (fileId, progress), but progress is bound first because SET precedes
  // WHERE in the SQL.
  @Override
  public int updateDownloadProgress(String fileId, int downloadProgress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadProgress.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, downloadProgress);
    _argIndex = 2;
    if (fileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadProgress.release(_stmt);
    }
  }

  // Unlike the single-row updates, this returns nothing; the number of deleted rows that
  // executeUpdateDelete reports is discarded.
  @Override
  public void clearDownloadHistory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDownloadHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearDownloadHistory.release(_stmt);
    }
  }

  // Deletes every row in the given group at once and reports no count; a null group deletes
  // nothing.
  @Override
  public void clearItemDownloadHistoryByGp(String fileGroup) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearItemDownloadHistoryByGp.acquire();
    int _argIndex = 1;
    if (fileGroup == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileGroup);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearItemDownloadHistoryByGp.release(_stmt);
    }
  }

  // Deletes the single row matched exactly on i; a null or unknown id leaves the table unchanged.
  @Override
  public void clearItemDownloadHistory(String fileId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearItemDownloadHistory.acquire();
    int _argIndex = 1;
    if (fileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearItemDownloadHistory.release(_stmt);
    }
  }

  @Override
  public int updateDownloadLink(String id, String link, String additionalInfo, int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadLink.acquire();
    int _argIndex = 1;
    if (link == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, link);
    }
    _argIndex = 2;
    if (additionalInfo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, additionalInfo);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 4;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadLink.release(_stmt);
    }
  }

  // Forces st to 5 on the row with this i and returns nothing, whether or not a row matched.
  @Override
  public void setOngoingPaused(String fileId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetOngoingPaused.acquire();
    int _argIndex = 1;
    if (fileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetOngoingPaused.release(_stmt);
    }
  }

  // Matches i as a substring, not exactly: an argument of "42" also matches rows with i "a42b" or
  // "420". Among rows with st 0 it keeps only the one with the largest m and returns null when
  // none qualifies. A null id makes '%' || NULL || '%' NULL, so nothing matches.
  @Override
  public DownloadFileModel findMovieByUidInDb(String id) {
    final String _sql = "SELECT * FROM new_downloads WHERE i LIKE '%' || ? || '%' AND st = 0 ORDER BY m DESC LIMIT 1";
    // The query object comes from Room's pool with one argument slot; releasing it in finally
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor into memory and without a cancellation signal, so the open
    // cursor must be read before finally closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the SELECT * column order does not matter.
      // getColumnIndexOrThrow throws if a column is missing from the table.
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "i");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "u");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "n");
      final int _cursorIndexOfFileGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "gn");
      final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ai");
      final int _cursorIndexOfOnInternalStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "ints");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "m");
      final int _cursorIndexOfHasSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "has_subtitle");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_process");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
      final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hd");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfSeekPosInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "seekPos");
      final int _cursorIndexOfDurationInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfHasCover = CursorUtil.getColumnIndexOrThrow(_cursor, "has_cover");
      final int _cursorIndexOfIntroStart = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_start");
      final int _cursorIndexOfIntroEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_end");
      final int _cursorIndexOfCastStart = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_start");
      final int _cursorIndexOfNextEpisodeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "next_episode_uid");
      final DownloadFileModel _result;
      // Only the first row is read; LIMIT 1 already ensures there is at most one.
      if(_cursor.moveToFirst()) {
        final String _tmpFileId;
        _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        final String _tmpFileUrl;
        _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpFileGroup;
        _tmpFileGroup = _cursor.getString(_cursorIndexOfFileGroup);
        final String _tmpAdditionalInfo;
        _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        final Integer _tmpOnInternalStorage;
        if (_cursor.isNull(_cursorIndexOfOnInternalStorage)) {
          _tmpOnInternalStorage = null;
        } else {
          _tmpOnInternalStorage = _cursor.getInt(_cursorIndexOfOnInternalStorage);
        }
        final Integer _tmpLastModified;
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmpLastModified = null;
        } else {
          _tmpLastModified = _cursor.getInt(_cursorIndexOfLastModified);
        }
        final Integer _tmpHasSubtitle;
        if (_cursor.isNull(_cursorIndexOfHasSubtitle)) {
          _tmpHasSubtitle = null;
        } else {
          _tmpHasSubtitle = _cursor.getInt(_cursorIndexOfHasSubtitle);
        }
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        final String _tmpThumbUrl;
        _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
        final Integer _tmpHd;
        if (_cursor.isNull(_cursorIndexOfHd)) {
          _tmpHd = null;
        } else {
          _tmpHd = _cursor.getInt(_cursorIndexOfHd);
        }
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        final long _tmpSeekPosInMillis;
        _tmpSeekPosInMillis = _cursor.getLong(_cursorIndexOfSeekPosInMillis);
        final long _tmpDurationInMillis;
        _tmpDurationInMillis = _cursor.getLong(_cursorIndexOfDurationInMillis);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        final Integer _tmpHas_cover;
        if (_cursor.isNull(_cursorIndexOfHasCover)) {
          _tmpHas_cover = null;
        } else {
          _tmpHas_cover = _cursor.getInt(_cursorIndexOfHasCover);
        }
        final Long _tmpIntroStart;
        if (_cursor.isNull(_cursorIndexOfIntroStart)) {
          _tmpIntroStart = null;
        } else {
          _tmpIntroStart = _cursor.getLong(_cursorIndexOfIntroStart);
        }
        final Long _tmpIntroEnd;
        if (_cursor.isNull(_cursorIndexOfIntroEnd)) {
          _tmpIntroEnd = null;
        } else {
          _tmpIntroEnd = _cursor.getLong(_cursorIndexOfIntroEnd);
        }
        final Long _tmpCastStart;
        if (_cursor.isNull(_cursorIndexOfCastStart)) {
          _tmpCastStart = null;
        } else {
          _tmpCastStart = _cursor.getLong(_cursorIndexOfCastStart);
        }
        final String _tmpNextEpisodeUid;
        _tmpNextEpisodeUid = _cursor.getString(_cursorIndexOfNextEpisodeUid);
        // st is not a constructor argument. The model is built from the other twenty values first,
        // and the status is applied afterwards through setStatus.
        _result = new DownloadFileModel(_tmpFileId,_tmpFileUrl,_tmpFileName,_tmpFileGroup,_tmpAdditionalInfo,_tmpOnInternalStorage,_tmpLastModified,_tmpHasSubtitle,_tmpDownloadProgress,_tmpThumbUrl,_tmpHd,_tmpCoverUrl,_tmpSeekPosInMillis,_tmpDurationInMillis,_tmpFileSize,_tmpHas_cover,_tmpIntroStart,_tmpIntroEnd,_tmpCastStart,_tmpNextEpisodeUid);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The status to match is chosen by the caller, and i is matched as a substring, as in
  // findMovieByUidInDb. With no ORDER BY, the row order is whatever SQLite yields, and the result
  // is an empty list, never null, when nothing matches.
  @Override
  public List<DownloadFileModel> getSuccessfulDownloadListById(String id, int status) {
    final String _sql = "SELECT * FROM new_downloads WHERE i LIKE '%' || ? || '%' AND st =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "i");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "u");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "n");
      final int _cursorIndexOfFileGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "gn");
      final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ai");
      final int _cursorIndexOfOnInternalStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "ints");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "m");
      final int _cursorIndexOfHasSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "has_subtitle");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_process");
      final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
      final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hd");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfSeekPosInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "seekPos");
      final int _cursorIndexOfDurationInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfHasCover = CursorUtil.getColumnIndexOrThrow(_cursor, "has_cover");
      final int _cursorIndexOfIntroStart = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_start");
      final int _cursorIndexOfIntroEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_end");
      final int _cursorIndexOfCastStart = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_start");
      final int _cursorIndexOfNextEpisodeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "next_episode_uid");
      // The list is sized from getCount so that adding each mapped row does not force it to grow.
      final List<DownloadFileModel> _result = new ArrayList<DownloadFileModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadFileModel _item;
        final String _tmpFileId;
        _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        final String _tmpFileUrl;
        _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpFileGroup;
        _tmpFileGroup = _cursor.getString(_cursorIndexOfFileGroup);
        final String _tmpAdditionalInfo;
        _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        final Integer _tmpOnInternalStorage;
        if (_cursor.isNull(_cursorIndexOfOnInternalStorage)) {
          _tmpOnInternalStorage = null;
        } else {
          _tmpOnInternalStorage = _cursor.getInt(_cursorIndexOfOnInternalStorage);
        }
        final Integer _tmpLastModified;
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmpLastModified = null;
        } else {
          _tmpLastModified = _cursor.getInt(_cursorIndexOfLastModified);
        }
        final Integer _tmpHasSubtitle;
        if (_cursor.isNull(_cursorIndexOfHasSubtitle)) {
          _tmpHasSubtitle = null;
        } else {
          _tmpHasSubtitle = _cursor.getInt(_cursorIndexOfHasSubtitle);
        }
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        final String _tmpThumbUrl;
        _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
        final Integer _tmpHd;
        if (_cursor.isNull(_cursorIndexOfHd)) {
          _tmpHd = null;
        } else {
          _tmpHd = _cursor.getInt(_cursorIndexOfHd);
        }
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        final long _tmpSeekPosInMillis;
        _tmpSeekPosInMillis = _cursor.getLong(_cursorIndexOfSeekPosInMillis);
        final long _tmpDurationInMillis;
        _tmpDurationInMillis = _cursor.getLong(_cursorIndexOfDurationInMillis);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        final Integer _tmpHas_cover;
        if (_cursor.isNull(_cursorIndexOfHasCover)) {
          _tmpHas_cover = null;
        } else {
          _tmpHas_cover = _cursor.getInt(_cursorIndexOfHasCover);
        }
        final Long _tmpIntroStart;
        if (_cursor.isNull(_cursorIndexOfIntroStart)) {
          _tmpIntroStart = null;
        } else {
          _tmpIntroStart = _cursor.getLong(_cursorIndexOfIntroStart);
        }
        final Long _tmpIntroEnd;
        if (_cursor.isNull(_cursorIndexOfIntroEnd)) {
          _tmpIntroEnd = null;
        } else {
          _tmpIntroEnd = _cursor.getLong(_cursorIndexOfIntroEnd);
        }
        final Long _tmpCastStart;
        if (_cursor.isNull(_cursorIndexOfCastStart)) {
          _tmpCastStart = null;
        } else {
          _tmpCastStart = _cursor.getLong(_cursorIndexOfCastStart);
        }
        final String _tmpNextEpisodeUid;
        _tmpNextEpisodeUid = _cursor.getString(_cursorIndexOfNextEpisodeUid);
        _item = new DownloadFileModel(_tmpFileId,_tmpFileUrl,_tmpFileName,_tmpFileGroup,_tmpAdditionalInfo,_tmpOnInternalStorage,_tmpLastModified,_tmpHasSubtitle,_tmpDownloadProgress,_tmpThumbUrl,_tmpHd,_tmpCoverUrl,_tmpSeekPosInMillis,_tmpDurationInMillis,_tmpFileSize,_tmpHas_cover,_tmpIntroStart,_tmpIntroEnd,_tmpCastStart,_tmpNextEpisodeUid);
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row ordered by i descending as an open cursor. The caller owns the cursor and
  // must close it.
  @Override
  public Cursor getDownloadHistory() {
    final String _sql = "SELECT * FROM new_downloads ORDER BY i DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  @Override
  public Cursor getPausedDownloads(String fileId) {
    // The argument is compared with the group column gn, even though the parameter is named
    // fileId; the returned cursor must be closed by the caller.
    final String _sql = "SELECT * FROM new_downloads WHERE st = 5 OR  st = 1 AND gn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileId);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  // Returns the rows of the group gn whose st is not 0. A row whose st is NULL is also left out,
  // because NULL != 0 is not true in SQL.
  @Override
  public Cursor getAllGroupFilesFinished(String fileGp) {
    final String _sql = "SELECT * FROM new_downloads WHERE gn =? AND  st != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileGp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileGp);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  // Builds no list itself. It returns LiveData that runs the query again each time Room reports a
  // change to new_downloads while the LiveData is observed, newest m first.
  @Override
  public LiveData<List<DownloadFileModel>> getAllDownloadFiles() {
    final String _sql = "SELECT * FROM new_downloads ORDER BY m DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs each query outside a transaction; the table list names what to watch for
    // invalidation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"new_downloads"}, false, new Callable<List<DownloadFileModel>>() {
      @Override
      public List<DownloadFileModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
          final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "i");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "u");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "n");
          final int _cursorIndexOfFileGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "gn");
          final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ai");
          final int _cursorIndexOfOnInternalStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "ints");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "m");
          final int _cursorIndexOfHasSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "has_subtitle");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "download_process");
          final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_url");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hd");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfSeekPosInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "seekPos");
          final int _cursorIndexOfDurationInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfHasCover = CursorUtil.getColumnIndexOrThrow(_cursor, "has_cover");
          final int _cursorIndexOfIntroStart = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_start");
          final int _cursorIndexOfIntroEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_end");
          final int _cursorIndexOfCastStart = CursorUtil.getColumnIndexOrThrow(_cursor, "cast_start");
          final int _cursorIndexOfNextEpisodeUid = CursorUtil.getColumnIndexOrThrow(_cursor, "next_episode_uid");
          final List<DownloadFileModel> _result = new ArrayList<DownloadFileModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadFileModel _item;
            final String _tmpFileId;
            _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
            final String _tmpFileUrl;
            _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpFileGroup;
            _tmpFileGroup = _cursor.getString(_cursorIndexOfFileGroup);
            final String _tmpAdditionalInfo;
            _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
            final Integer _tmpOnInternalStorage;
            if (_cursor.isNull(_cursorIndexOfOnInternalStorage)) {
              _tmpOnInternalStorage = null;
            } else {
              _tmpOnInternalStorage = _cursor.getInt(_cursorIndexOfOnInternalStorage);
            }
            final Integer _tmpLastModified;
            if (_cursor.isNull(_cursorIndexOfLastModified)) {
              _tmpLastModified = null;
            } else {
              _tmpLastModified = _cursor.getInt(_cursorIndexOfLastModified);
            }
            final Integer _tmpHasSubtitle;
            if (_cursor.isNull(_cursorIndexOfHasSubtitle)) {
              _tmpHasSubtitle = null;
            } else {
              _tmpHasSubtitle = _cursor.getInt(_cursorIndexOfHasSubtitle);
            }
            final int _tmpDownloadProgress;
            _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
            final String _tmpThumbUrl;
            _tmpThumbUrl = _cursor.getString(_cursorIndexOfThumbUrl);
            final Integer _tmpHd;
            if (_cursor.isNull(_cursorIndexOfHd)) {
              _tmpHd = null;
            } else {
              _tmpHd = _cursor.getInt(_cursorIndexOfHd);
            }
            final String _tmpCoverUrl;
            _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
            final long _tmpSeekPosInMillis;
            _tmpSeekPosInMillis = _cursor.getLong(_cursorIndexOfSeekPosInMillis);
            final long _tmpDurationInMillis;
            _tmpDurationInMillis = _cursor.getLong(_cursorIndexOfDurationInMillis);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final Integer _tmpHas_cover;
            if (_cursor.isNull(_cursorIndexOfHasCover)) {
              _tmpHas_cover = null;
            } else {
              _tmpHas_cover = _cursor.getInt(_cursorIndexOfHasCover);
            }
            final Long _tmpIntroStart;
            if (_cursor.isNull(_cursorIndexOfIntroStart)) {
              _tmpIntroStart = null;
            } else {
              _tmpIntroStart = _cursor.getLong(_cursorIndexOfIntroStart);
            }
            final Long _tmpIntroEnd;
            if (_cursor.isNull(_cursorIndexOfIntroEnd)) {
              _tmpIntroEnd = null;
            } else {
              _tmpIntroEnd = _cursor.getLong(_cursorIndexOfIntroEnd);
            }
            final Long _tmpCastStart;
            if (_cursor.isNull(_cursorIndexOfCastStart)) {
              _tmpCastStart = null;
            } else {
              _tmpCastStart = _cursor.getLong(_cursorIndexOfCastStart);
            }
            final String _tmpNextEpisodeUid;
            _tmpNextEpisodeUid = _cursor.getString(_cursorIndexOfNextEpisodeUid);
            _item = new DownloadFileModel(_tmpFileId,_tmpFileUrl,_tmpFileName,_tmpFileGroup,_tmpAdditionalInfo,_tmpOnInternalStorage,_tmpLastModified,_tmpHasSubtitle,_tmpDownloadProgress,_tmpThumbUrl,_tmpHd,_tmpCoverUrl,_tmpSeekPosInMillis,_tmpDurationInMillis,_tmpFileSize,_tmpHas_cover,_tmpIntroStart,_tmpIntroEnd,_tmpCastStart,_tmpNextEpisodeUid);
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The pooled statement must survive for later reruns, so
          // it is released in finalize instead.
          _cursor.close();
        }
      }

      // Releases the pooled query object once the callable is garbage collected, which is the only
      // point at which it is no longer needed for reruns.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a raw cursor over every row whose st is 6 or 1, across all groups; the caller closes
  // it.
  @Override
  public Cursor getQueuedAndFailedDownloads() {
    final String _sql = "SELECT * FROM new_downloads WHERE st = 6 OR  st = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  // Matches i exactly, unlike the LIKE lookups. It returns null both when no row has this id and
  // when the row's st is NULL, so a caller cannot tell those two cases apart.
  @Override
  public Integer getFileStatusFromDatabase(String id) {
    final String _sql = "SELECT st FROM new_downloads WHERE i = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        // Index 0 is safe here because st is the only column selected.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the full rows of group gn that have st 0 and does no summing itself; any total must be
  // computed from the cursor, which the caller then closes.
  @Override
  public Cursor getTotalDownloadSize(String fileId) {
    final String _sql = "SELECT * FROM new_downloads WHERE gn =? AND  st = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileId);
    }
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  // Returns a raw cursor over the rows whose st is 6, 8 or 7, in any group.
  @Override
  public Cursor getPausableDownloads() {
    final String _sql = "SELECT * FROM new_downloads WHERE st = 6 OR st = 8 OR st = 7";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }

  // Binds fileSize at index 1 and fileId at index 2, then returns the number of rows changed. For
  // example, ("abc", 5242880) gives 1 when row "abc" exists and 0 otherwise.
  @Override
  public int saveFileSize(String fileId, long fileSize) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveFileSize.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, fileSize);
    _argIndex = 2;
    if (fileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveFileSize.release(_stmt);
    }
  }
}
