/*
 * Stateless helpers for converting a UUID to bytes, formatting millisecond durations as clock
 * text, styling struck-through old prices, showing byte sizes in readable units and building
 * random lowercase strings. It also builds Persian display labels for movie country, duration,
 * subtitle language and dubbing status. formatOldPrice and humanizeSize take colors and unit
 * strings from app resources.
 */
package com.melvonex.app.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import com.melvonex.app.R
import com.melvonex.app.app.App
import java.text.DecimalFormat
import java.util.Locale
import java.util.Random
import java.util.UUID
import kotlin.math.log10
import kotlin.math.pow

object StringUtils {
    /**
     * Writes the UUID in big-endian order, with the 8 most significant bytes first and the highest
     * byte of each half first.
     */
    fun asByteArray(uuid: UUID): ByteArray {
        val mostSigBits = uuid.mostSignificantBits
        val leastSigBits = uuid.leastSignificantBits
        val buffer = ByteArray(16)

        for (i in 0..7)
            buffer[i] = (mostSigBits.ushr(8 * (7 - i))).toByte()

        // Here 7 - i is negative, but a Long ushr uses only the low 6 bits of the count: i=8 gives
        // -8, which acts as 56, and i=15 gives -64, which acts as 0.
        for (i in 8..15)
            buffer[i] = (leastSigBits.ushr(8 * (7 - i))).toByte()

        return buffer
    }

    fun formatMilliseconsToReadableTime(millisec: Long): String {

        // Fractions of a second are dropped and hours are not padded. For example, 3,725,000 ms
        // gives "1:02:05", and 65,000 ms gives "1:05".
        val seconds = (millisec / 1000).toInt()
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60

        // Minutes and seconds are padded to two digits
        return if (hours > 0)
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
        else
            String.format(Locale.US, "%d:%02d", minutes, secs)

    }

    fun formatOldPrice(oldPrice: String): SpannedString {
        val spannable = SpannableStringBuilder()

        // The builder is empty, so both start offsets are 0 and both spans cover the whole price.
        // The result is copied into an immutable SpannedString.
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(App.instance, R.color.old_price_strike_color))
        val colorStart = spannable.length
        val strikeSpan = StrikethroughSpan()
        val strikeStart = spannable.length
        spannable.append(oldPrice)

        spannable.setSpan(
            strikeSpan,
            strikeStart,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            colorSpan,
            colorStart,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return SpannedString(spannable)
    }

    /**
     * Returns "0" for a null context or a size of zero or less.
     */
    fun humanizeSize(context: Context?, size: Long): String {
        if (size > 0 && context != null) {
            // Log base 1024 picks the unit index. For example, 1,536,000 gives 2.05, which
            // truncates to 2, and 1,536,000 / 1024² is about 1.46, formatted as "1.5" followed by
            // the mbytes string.
            val log10 = log10(size.toDouble()) / log10(1024.0)
            val log = log10.toInt()

            try {
                @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
                return (DecimalFormat("#,##0.#").format(size.toDouble() / 1024.0.pow(log))
                        + " "
                        + context.getString(
                    intArrayOf(
                        R.string.bytes,
                        R.string.kbytes,
                        R.string.mbytes,
                        R.string.gbytes,
                        R.string.tbytes
                    )[log]
                ))
            } catch (e: Exception) {
                // Sizes of 1024⁵ or more give an index past the five units, and that exception
                // lands here.
                return "0"
            }

        } else return "0"
    }

    /**
     * A length of zero or less yields an empty string.
     */
    fun randomString(length: Int): String {
        val alphabet = "abcdefghijklmnopqrstuvwxyz".toCharArray()
        val randomStringBuilder = StringBuilder()
        val random = Random()
        for (i in 0 until length)
            randomStringBuilder.append(alphabet[random.nextInt(alphabet.size)])
        return randomStringBuilder.toString()
    }

    fun setMovieCountry(countryName: String): String = "محصول کشور $countryName"

    fun setMovieDuration(duration: Int): String = "$duration دقیقه"

    /**
     * Arabic, English and Persian codes map to Persian names, and any other code is returned
     * unchanged.
     */
    fun setSubtitleLanguage(languageCode: String): String = when (languageCode) {
        "ar" -> "عربی"
        "en" -> "انگلیسی"
        "fa" -> "فارسی"
        else -> languageCode
    }

    /**
     * Splits on every hyphen and keeps only the second piece, so "Show - S01 - E02" gives "S01".
     */
    fun stripSerialEpisode(movieTitle: String): String? {
        if (movieTitle.contains("-")) {
            return movieTitle.split("-")[1].trim()
        }
        return null
    }

    /**
     * Without a hyphen the title comes back untrimmed.
     */
    fun stripSerialName(movieTitle: String): CharSequence {
        if (movieTitle.contains("-")) {
            return movieTitle.split("-")[0].trim()
        }
        return movieTitle
    }

    /**
     * Dubbing wins over subtitles, and neither gives an empty string.
     */
    fun setMovieDobbedAndSubtitleStatus(isDobbed: Boolean, hasSubtitle: Boolean): String = when {
        isDobbed -> "دوبله"
        hasSubtitle -> "زیرنویس"
        else -> ""
    }
}
