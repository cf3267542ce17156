/*
 * Room entity for the search_history table that holds the query text, its date stored as text
 * through TimestampConverter, and a repeat count starting at 1. It also acts as a BaseSearchItem
 * whose searchType is always 0.
 */
package com.melvonex.app.db.download

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.melvonex.app.db.converters.TimestampConverter
import com.melvonex.app.models.entities.BaseSearchItem
import java.util.Date

@Entity(tableName = SearchHistoryModel.TABLE_NAME)
data class SearchHistoryModel(
    @ColumnInfo(name = COLUMN_SEARCH_TITLE) var searchQuery: String?,
    @ColumnInfo(name = COLUMN_SEARCH_DATE)
    @TypeConverters(
        TimestampConverter::class
    )
    var searchDateTime: Date = Date(),
    @ColumnInfo(name = COLUMN_SEARCH_REPEAT_COUNT) var searchRepeatCount: Int = 1
) : BaseSearchItem {

    companion object {
        const val TABLE_NAME = "search_history"
        const val COLUMN_SEARCH_ID = "id"
        const val COLUMN_SEARCH_TITLE = "title"
        const val COLUMN_SEARCH_DATE = "date"
        const val COLUMN_SEARCH_REPEAT_COUNT = "repeat_count"

        /**
         * Builds a record with a null query, the current time and a repeat count of 1.
         */
        fun newNotFoundRecord(): SearchHistoryModel {
            return SearchHistoryModel(null)
        }
    }

    /**
     * Left at 0, Room's autoGenerate treats the id as unset and assigns one on insert.
     */
    @ColumnInfo(name = COLUMN_SEARCH_ID)
    @PrimaryKey(autoGenerate = true)
    var searchId: Int = 0

    override val searchType: Int get() {
        return 0
    }

    override fun toString(): String {
        return "searchQuery:[$searchQuery]"
    }

}
