/*
 * Implements the search-history queries over Room for a table of id, title, date and repeat count.
 * The constructor builds the insert, delete and update adapters and three shared statements once.
 * Each write method acquires one of them, binds its arguments and runs it in its own transaction.
 * Reads bind into a pooled RoomSQLiteQuery, walk the cursor and hand each row to
 * __entityOfSearchHistoryModel. Titles are matched with LIKE, and the three-most-recent list and
 * its LiveData form run the same ordered query.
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

import com.melvonex.app.db.converters.TimestampConverter;
import com.melvonex.app.db.download.SearchHistoryModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the `search_history` table. Dates pass through TimestampConverter as
 * "yyyy-MM-dd HH:mm:ss" text, every write runs in its own transaction, and every read maps rows by
 * column name into SearchHistoryModel.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  // The database that every statement and query runs against; its transactions wrap all writes.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryModel> __insertionAdapterOfSearchHistoryModel;

  // One converter instance serves every bind and read path, turning a Date to and from the text
  // kept in `date`.
  private final TimestampConverter __timestampConverter = new TimestampConverter();

  private final EntityDeletionOrUpdateAdapter<SearchHistoryModel> __deletionAdapterOfSearchHistoryModel;

  private final EntityDeletionOrUpdateAdapter<SearchHistoryModel> __updateAdapterOfSearchHistoryModel;

  // Each shared statement is compiled once and reused: acquire hands it out and release must
  // follow before the next caller can have it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHistoryItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldestSearchRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchHistoryItems;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif turns an id of 0 into NULL, so SQLite assigns a new id. A row with an existing id
    // is replaced.
    this.__insertionAdapterOfSearchHistoryModel = new EntityInsertionAdapter<SearchHistoryModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `search_history` (`id`,`title`,`date`,`repeat_count`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryModel value) {
        stmt.bindLong(1, value.getSearchId());
        // A null title is stored as SQL NULL, and such a row can never match a later LIKE lookup.
        if (value.getSearchQuery() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchQuery());
        }
        final String _tmp;
        _tmp = __timestampConverter.dateToTimestamp(value.getSearchDateTime());
        // When the converter yields null for the date, the column gets NULL rather than text.
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getSearchRepeatCount());
      }
    };
    // Delete and update match on `id` only.
    this.__deletionAdapterOfSearchHistoryModel = new EntityDeletionOrUpdateAdapter<SearchHistoryModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `search_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryModel value) {
        stmt.bindLong(1, value.getSearchId());
      }
    };
    this.__updateAdapterOfSearchHistoryModel = new EntityDeletionOrUpdateAdapter<SearchHistoryModel>(__db) {
      @Override
      public String createQuery() {
        // The model's id is bound both as the new id and in the WHERE clause, so the row keeps its
        // key. OR REPLACE makes SQLite drop any other row that would conflict with the new values
        // instead of failing.
        return "UPDATE OR REPLACE `search_history` SET `id` = ?,`title` = ?,`date` = ?,`repeat_count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryModel value) {
        stmt.bindLong(1, value.getSearchId());
        if (value.getSearchQuery() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchQuery());
        }
        final String _tmp;
        _tmp = __timestampConverter.dateToTimestamp(value.getSearchDateTime());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getSearchRepeatCount());
        stmt.bindLong(5, value.getSearchId());
      }
    };
    this.__preparedStmtOfUpdateHistoryItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite's LIKE matches ASCII letters ignoring case, and a % or _ inside the bound title
        // acts as a wildcard, so one call can change several rows.
        final String _query = "UPDATE search_history SET repeat_count = ?, date = ? WHERE title LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldestSearchRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Here "oldest" means the smallest id, not the earliest date. On an empty table the
        // subquery gives NULL, nothing is deleted and 0 is returned.
        final String _query = "DELETE FROM search_history WHERE id = (SELECT MIN(id) FROM search_history)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSearchHistoryItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history";
        return _query;
      }
    };
  }

  @Override
  public long insertSearchHistoryItem(final SearchHistoryModel searchHistoryItem) {
    // Room check that this blocking call is not made from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports; for a model with id 0 this is the newly assigned
      // id, which the passed model itself is not given.
      long _result = __insertionAdapterOfSearchHistoryModel.insertAndReturnId(searchHistoryItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Reaching endTransaction without setTransactionSuccessful, as when the insert throws, rolls
      // the write back.
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSearchHistoryItem(final SearchHistoryModel searchHistoryModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, so 0 means no row had the model's id.
      _total +=__deletionAdapterOfSearchHistoryModel.handle(searchHistoryModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateHistoryItem(final SearchHistoryModel searchHistoryModel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns the number of rows updated; 0 when no row has the model's id, in which case
      // nothing is inserted.
      _total +=__updateAdapterOfSearchHistoryModel.handle(searchHistoryModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateHistoryItem(final String query, final int repeatCount, final Date date) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins and is released in finally only after
    // endTransaction, so no other caller gets it while it is in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHistoryItem.acquire();
    int _argIndex = 1;
    // Arguments bind in SQL order: repeat count first, then date, then the title pattern.
    _stmt.bindLong(_argIndex, repeatCount);
    _argIndex = 2;
    final String _tmp;
    _tmp = __timestampConverter.dateToTimestamp(date);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // A null query binds NULL, and title LIKE NULL is never true, so no row changes and 0 is
    // returned.
    if (query == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, query);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows lets the caller tell that no entry matched (0) and decide, for
      // example, to insert instead.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHistoryItem.release(_stmt);
    }
  }

  @Override
  public int deleteOldestSearchRecord() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldestSearchRecord.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldestSearchRecord.release(_stmt);
    }
  }

  @Override
  public int deleteSearchHistoryItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchHistoryItems.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, 0 when the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSearchHistoryItems.release(_stmt);
    }
  }

  @Override
  public SearchHistoryModel findSearchHistoryItem(final String query) {
    // LIMIT 1 without ORDER BY: when the pattern matches several titles, which of them comes back
    // is not fixed.
    final String _sql = "SELECT * FROM search_history WHERE title LIKE ? LIMIT 1";
    // Pooled query with one argument slot; it goes back to the pool in finally, after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SearchHistoryModel _result;
      // An empty result yields null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = __entityOfSearchHistoryModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SearchHistoryModel> getLastThreeSearchHistoryItems() {
    // Dates are ordered as their stored text, so the three rows are those whose date text sorts
    // highest.
    final String _sql = "SELECT * FROM search_history ORDER BY date DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count, holds at most three items and is empty, not null,
      // when the table is empty.
      final List<SearchHistoryModel> _result = new ArrayList<SearchHistoryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityOfSearchHistoryModel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SearchHistoryModel>> getHistoryItemsLiveData() {
    final String _sql = "SELECT * FROM search_history ORDER BY date DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queried whenever search_history changes, while the LiveData has observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_history"}, false, new Callable<List<SearchHistoryModel>>() {
      @Override
      public List<SearchHistoryModel> call() throws Exception {
        // Room runs this on its query executor each time the table changes; every run closes its
        // own cursor but keeps the statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SearchHistoryModel> _result = new ArrayList<SearchHistoryModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityOfSearchHistoryModel(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is collected, because the
        // LiveData may re-run the query at any time before that.
        _statement.release();
      }
    });
  }

  @Override
  public int getNumberOfRows() {
    final String _sql = "SELECT COUNT(*) FROM search_history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) always yields one row, so an empty table reads as 0 here; the else branch
        // covers only a cursor with no rows at all.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SearchHistoryModel getOldestHistoryItem() {
    // Earliest by date text, which need not be the row deleteOldestSearchRecord removes, since
    // that method picks the smallest id; returns null when the table is empty.
    final String _sql = "SELECT * FROM search_history ORDER BY date ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final SearchHistoryModel _result;
      if(_cursor.moveToFirst()) {
        _result = __entityOfSearchHistoryModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps the cursor's current row by column name. The id is not a constructor parameter, so it is
  // applied through setSearchId after the object exists.
  private SearchHistoryModel __entityOfSearchHistoryModel(Cursor _cursor) {
    // Column indices are looked up by name for every row, and a missing column throws; SELECT * in
    // all callers supplies the four that are needed.
    final int _cursorIndexOfSearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfSearchQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfSearchDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
    final int _cursorIndexOfSearchRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat_count");
    final String _tmpSearchQuery;
    _tmpSearchQuery = _cursor.getString(_cursorIndexOfSearchQuery);
    final Date _tmpSearchDateTime;
    final String _tmp;
    _tmp = _cursor.getString(_cursorIndexOfSearchDateTime);
    _tmpSearchDateTime = __timestampConverter.fromTimestamp(_tmp);
    final int _tmpSearchRepeatCount;
    _tmpSearchRepeatCount = _cursor.getInt(_cursorIndexOfSearchRepeatCount);
    final SearchHistoryModel _item = new SearchHistoryModel(_tmpSearchQuery,_tmpSearchDateTime,_tmpSearchRepeatCount);
    final int _tmpSearchId;
    // The id is read as an int to match setSearchId.
    _tmpSearchId = _cursor.getInt(_cursorIndexOfSearchId);
    _item.setSearchId(_tmpSearchId);
    return _item;
  }
}
