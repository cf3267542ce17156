/*
 * Holds a movie response's download state and its per-profile Stream list; the lookup methods scan
 * that list for the first matching profile and return its size raw or formatted.
 */
package com.melvonex.app.model

import android.content.Context
import android.text.TextUtils

import com.melvonex.app.utils.StringUtils

import java.io.Serializable

data class MovieOffact(
        var type: String?,
        var errorMessage: String?,
        val offact: String?,
        val msg: String?,
        val download_alert: String?,
        val stream: ArrayList<Stream>?
) {
    fun downloadExceeded(): Boolean {
        // True only when type is exactly "error"; null or any other value gives false.
        return !TextUtils.isEmpty(type) && "error" == type
    }

    /**
     * Requires stream to be non-null, since !! throws otherwise; returns an empty string when no
     * profile matches.
     */
    fun getHumanReadableProfileSize(context: Context, profile: String): String {
        for (s in stream!!) {
            if (s.profile == profile) {
                return s.getHumanReadableSize(context)
            }
        }
        return ""
    }

    /**
     * Returns 0 when no profile matches, the same as a matching zero-size stream.
     */
    fun getProfileSize(profile: String): Long {
        for (s in stream!!) {
            if (s.profile == profile) {
                return s.size
            }
        }
        return 0
    }


    inner class Stream : Serializable {
        var profile: String? = null
            private set
        var src: String? = null
            private set
        var size: Long = 0
            private set

        fun getHumanReadableSize(context: Context): String {
            return StringUtils.humanizeSize(context, size)
        }
    }
}
