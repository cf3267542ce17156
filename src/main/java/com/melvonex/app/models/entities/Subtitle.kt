/*
 * Parcelable subtitle track with two ways to build one: disabled() marks the "no subtitle" choice,
 * and fromFile() wraps a downloaded file as an offline track.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable
import com.melvonex.app.utils.StringUtils
import java.io.File
import kotlinx.android.parcel.Parcelize
import kotlin.io.nameWithoutExtension

@Parcelize
data class Subtitle constructor(
    val isDisabled: Boolean = false,
    var lng: String? = null,
    var lng_fa: String? = null,
    val src_vtt: String? = null,
    val isOffline: Boolean = false
) : Parcelable {

    companion object {
        fun disabled(): Subtitle {
            return Subtitle(isDisabled = true)
        }

        fun fromFile(downloadedSubtitleFile: File): Subtitle {
            val nameWithoutExtension = downloadedSubtitleFile.nameWithoutExtension
            // For a file named en.vtt, lng becomes "en", lng_fa is whatever
            // StringUtils.setSubtitleLanguage("en") returns, and src_vtt is the file's absolute
            // path.
            return Subtitle(lng = nameWithoutExtension,
                        lng_fa = StringUtils.setSubtitleLanguage(nameWithoutExtension),
                        src_vtt = downloadedSubtitleFile.absolutePath,
                        isOffline = true)
        }

    }
}
