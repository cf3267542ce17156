package com.melvonex.androidcore.utils

import java.util.concurrent.TimeUnit

object Utils {

    fun formatSeconds(seconds: Int): String {
        return formatSeconds(seconds.toLong())
    }

    /**
     * There is no zero padding and zero parts are omitted: 3725 gives "1:2:5" and 65 gives "1:5".
     */
    fun formatSeconds(seconds: Long): String {
        val sb = StringBuilder()
        val hours = TimeUnit.SECONDS.toHours(seconds)
        val minutes = TimeUnit.SECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(hours)
        val s = seconds - TimeUnit.MINUTES.toSeconds(minutes) - TimeUnit.HOURS.toSeconds(hours)
        if (hours > 0) sb.append("").append(hours).append(":")
        if (minutes > 0) sb.append("").append(minutes).append(":")
        if (s > 0) sb.append("").append(s)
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
