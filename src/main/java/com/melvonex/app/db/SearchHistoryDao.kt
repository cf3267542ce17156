/*
 * Room data access for the search_history table. The queries can find, count, insert, update and
 * delete search entries. The date column orders recency queries, and the id column picks what
 * deleteOldestSearchRecord removes. Title lookups use LIKE, so the caller decides between exact
 * and wildcard matching through the pattern it passes.
 */
package com.melvonex.app.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melvonex.app.db.download.SearchHistoryModel
import java.util.Date

@Dao
interface SearchHistoryDao {

    /**
     * Without % in query, LIKE compares the whole title, case-insensitively for ASCII letters in
     * SQLite.
     */
    @Query("SELECT * FROM search_history WHERE title LIKE :query LIMIT 1")
    fun findSearchHistoryItem(query: String): SearchHistoryModel?

    @Query("SELECT * FROM search_history ORDER BY date DESC LIMIT 3")
    fun getLastThreeSearchHistoryItems(): List<SearchHistoryModel>?

    @Query("SELECT * FROM search_history ORDER BY date DESC LIMIT 3")
    fun getHistoryItemsLiveData(): LiveData<List<SearchHistoryModel>>?

    @Query("SELECT COUNT(*) FROM search_history")
    fun getNumberOfRows(): Int

    /**
     * Picks the row with the earliest date, which can differ from deleteOldestSearchRecord, since
     * that one removes the smallest id.
     */
    @Query("SELECT * FROM search_history ORDER BY date ASC LIMIT 1")
    fun getOldestHistoryItem(): SearchHistoryModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSearchHistoryItem(searchHistoryItem: SearchHistoryModel): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateHistoryItem(searchHistoryModel: SearchHistoryModel): Int

    /**
     * Updates every title matching the pattern and returns how many rows changed.
     */
    @Query("UPDATE search_history SET repeat_count = :repeatCount, date = :date WHERE title LIKE :query")
    fun updateHistoryItem(query: String, repeatCount: Int, date: Date): Int

    /**
     * On an empty table the subquery yields NULL, nothing matches, and 0 is returned.
     */
    @Query("DELETE FROM search_history WHERE id = (SELECT MIN(id) FROM search_history)")
    fun deleteOldestSearchRecord(): Int

    @Delete
    fun deleteSearchHistoryItem(searchHistoryModel: SearchHistoryModel): Int

    @Query("DELETE FROM search_history")
    fun deleteSearchHistoryItems(): Int
}
