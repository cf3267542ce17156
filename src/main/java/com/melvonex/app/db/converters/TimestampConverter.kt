/*
 * Converts Date values to and from "yyyy-MM-dd HH:mm:ss" text for Room columns, and passes null
 * through unchanged in both directions.
 */
package com.melvonex.app.db.converters

import androidx.room.TypeConverter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class TimestampConverter {

    private val pattern = "yyyy-MM-dd HH:mm:ss"
    /**
     * One formatter instance serves both methods, so stored text and parsed text use the same
     * pattern.
     */
    private val dateFormat = SimpleDateFormat(pattern)

    @TypeConverter
    fun dateToTimestamp(value: Date?): String? {
        return if (value == null) null else dateFormat.format(value)
    }

    @TypeConverter
    fun fromTimestamp(value: String?): Date? {
        return if (value == null) null else {
            try {
                dateFormat.parse(value)
            } catch (e: ParseException) {
                e.printStackTrace()
                // Text that does not match the pattern is logged and read back as null instead of
                // throwing.
                null
            }
        }
    }
}
