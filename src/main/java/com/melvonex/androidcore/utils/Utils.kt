package com.melvonex.androidcore.utils

import java.util.concurrent.TimeUnit

object Utils {

    fun formatSeconds(seconds: Int): String {
        return formatSeconds(seconds.toLong())
    }

    /**
     * There is no zero padding. Zero hours are omitted, and zero minutes when there are no hours:
     * 3725 gives "1:2:5", 3605 gives "1:0:5", 65 gives "1:5", 60 gives "1:0" and 0 gives "0".
     */
    fun formatSeconds(seconds: Long): String {
        val sb = StringBuilder()
        val hours = TimeUnit.SECONDS.toHours(seconds)
        val minutes = TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(hours)
        val s = seconds - TimeUnit.MINUTES.toSeconds(minutes) - TimeUnit.HOURS.toSeconds(hours)
        if (hours > 0) sb.append("").append(hours).append(":")
        if (hours > 0 || minutes > 0) sb.append("").append(minutes).append(":")
        sb.append("").append(s)
        return sb.toString()
    }

    fun <T, R> whenAllNotNull(
        vararg options: T?,
        block: (List<T>) -> R
    ) {
        // block runs only when every option is non-null, and receives them in order; nothing is
        // returned either way.
        if (options.all { it != null }) {
            block(options.filterNotNull())
        }
    }
}
