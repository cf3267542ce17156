/*
 * Extension helpers for an ExoPlayer-based Android app. They sort playback failures by walking the
 * source exception's cause chain, compare nullable numbers with infix checks, resolve theme
 * attributes, format and round values, judge device capability and unwrap contexts. The functions
 * share no state. isLinkExpiredException is built from the two HTTP helpers, and isRtl reads the
 * stored locale through App.instance.
 */
package com.melvonex.app.commons

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import com.melvonex.app.app.App
import com.melvonex.app.utils.LocaleHelper
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlaybackException.TYPE_SOURCE
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.upstream.HttpDataSource
import java.math.RoundingMode
import java.net.UnknownHostException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Only seek-start events are forwarded; a null callback still registers a listener that does
 * nothing.
 */
fun SimpleExoPlayer.addAnalyticsListener(onSeekStarted: (() -> Unit)? = null) {
    this.addAnalyticsListener(object : AnalyticsListener {
        override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {
            onSeekStarted?.invoke()
        }
    })
}

/**
 * A null receiver yields false rather than throwing, so null isLessThan 5 and null isBiggerThan 5
 * are both false.
 */
infix fun Int?.isEqualToNumber(number: Int) = this != null && this == number

infix fun Int?.isLessThan(number: Int) = this != null && this < number

infix fun Int?.isBiggerThan(number: Int) = this != null && this > number

/**
 * Either side being null gives false.
 */
infix fun Long?.isBiggerThan(number: Int?) = this != null && number != null && this > number

infix fun Long?.isBiggerThan(number: Long) = this != null && this > number

/**
 * True only when an HTTP 403 response appears somewhere in the source cause chain.
 */
fun ExoPlaybackException.isLinkExpiredException() = this.isHttpException() &&
        this.getHttpExceptionCode() isEqualToNumber 403

/**
 * Returns the code of the first InvalidResponseCodeException found while walking from
 * sourceException through each cause; non-source errors give null.
 */
fun ExoPlaybackException.getHttpExceptionCode(): Int? {
    if (this.type != TYPE_SOURCE)
        return null
    var cause: Throwable? = this.sourceException
    while (cause != null) {
        if (cause is HttpDataSource.InvalidResponseCodeException)
            return cause.responseCode
        cause = cause.cause
    }
    return null
}

fun ExoPlaybackException.isHttpException(): Boolean {
    if (this.type != TYPE_SOURCE)
        return false
    var cause: Throwable? = this.sourceException
    while (cause != null) {
        if (cause is HttpDataSource.InvalidResponseCodeException)
            return true
        cause = cause.cause
    }
    return false
}

/**
 * Any HttpDataSourceException that isn't an invalid response code counts as a connection failure,
 * so a 404 returns false while a failed connection returns true.
 */
fun ExoPlaybackException.isUnknownHostException(): Boolean {
    if (this.type != TYPE_SOURCE)
        return false
    var cause: Throwable? = this.sourceException
    while (cause != null) {
        if (cause is UnknownHostException || cause is HttpDataSource.HttpDataSourceException && cause !is HttpDataSource.InvalidResponseCodeException)
            return true
        cause = cause.cause
    }
    return false
}

/**
 * Uses the same cause-chain walk as the HTTP checks, looking for BehindLiveWindowException.
 */
fun ExoPlaybackException.isBehindLiveWindow(): Boolean {
    if (this.type != TYPE_SOURCE)
        return false
    var cause: Throwable? = this.sourceException
    while (cause != null) {
        if (cause is BehindLiveWindowException)
            return true
        cause = cause.cause
    }
    return false
}

/**
 * Unknown state values fall back to their number, e.g. 7 becomes "7".
 */
fun Int.getReadableExoState(): String {
    return when (this) {
        Player.STATE_IDLE -> "IDLE"
        Player.STATE_BUFFERING -> "BUFFERING"
        Player.STATE_ENDED -> "ENDED"
        Player.STATE_READY -> "READY"
        else -> this.toString()
    }
}

fun View.toInvisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Returns the receiver unchanged; appending it to a when statement makes it an expression, so the
 * compiler requires every case.
 */
inline val <T : Any?> T.exhaustive: T
    get() = this

fun Context.getColorFromAttr(
        @AttrRes attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
): Int {
    // The Boolean result isn't checked, so an unresolved attribute returns whatever data the
    // TypedValue already held, 0 for a fresh one.
    this.theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

fun Context.getDrawabeFromAttr(
        @AttrRes attrDrawable: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
): Drawable? {
    val drawable: Drawable?
    val attrs = intArrayOf(attrDrawable)
    val ta = this.obtainStyledAttributes(attrs)
    // The drawable is read before recycle because a recycled TypedArray must not be used.
    drawable = ta.getDrawable(0)
    ta.recycle()
    return drawable
}

fun Float.roundInDecimal(decimalPoints: Int): Float {
    // Locale.US keeps '.' as the decimal separator so toFloat can parse the formatted text.
    val decimalPartSymbols: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
    val df: DecimalFormat = decimalPartSymbols as DecimalFormat
    // With decimalPoints 2 the pattern becomes "#.##"; with 0 or less no fraction digits are
    // added.
    var pattern = "#."
    for (i in 1..decimalPoints) pattern += "#"
    df.applyPattern(pattern)
    // CEILING rounds toward positive infinity: 1.231 becomes 1.24, but -1.239 becomes -1.23.
    df.roundingMode = RoundingMode.CEILING
    return df.format(this).toFloat()
}

/**
 * FROM_HTML_MODE_LEGACY is passed on API 24+; older versions use the one-argument form.
 */
fun String.asHtml(): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    else Html.fromHtml(this)

fun Context.isHighPerformingDevice(): Boolean {
    val getActivityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // All four must hold: API 19+, not flagged low-RAM, a memory class of at least 128 MB and at
    // least 4 processors.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
            !getActivityManager.isLowRamDevice &&
            getActivityManager.memoryClass >= 128 && Runtime.getRuntime().availableProcessors() >= 4
}

/**
 * Recurses through each ContextWrapper's base context until an Activity is found; a chain that
 * ends in no Activity returns null.
 */
fun Context.getActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }
}

/**
 * Any stored language other than English counts as right-to-left; the language's script direction
 * is not checked.
 */
fun isRtl(): Boolean {
    return LocaleHelper.getCurrentStoredLocaleCode(App.instance) != LocaleHelper.AppLanguage.ENGLISH.localeCode
}
