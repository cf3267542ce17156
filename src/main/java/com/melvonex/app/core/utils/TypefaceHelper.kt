/*
 * Loads typefaces from the app's assets through Calligraphy's TypefaceUtils. By default it uses
 * the font path LocaleHelper picks for the context. The medium variant uses the bold path.
 */
package com.melvonex.app.core.utils

import android.content.Context
import android.graphics.Typeface
import com.melvonex.app.utils.LocaleHelper
import io.github.inflationx.calligraphy3.TypefaceUtils

object TypefaceHelper {
    fun getMediumTypeface(context: Context, fontPath: String = LocaleHelper.getBoldFontPath(context)): Typeface =
        TypefaceUtils.load(context.assets, fontPath)

    fun getRegularTypeface(context: Context, fontPath: String = LocaleHelper.getFontPath(context)): Typeface =
        TypefaceUtils.load(context.assets, fontPath)
}
