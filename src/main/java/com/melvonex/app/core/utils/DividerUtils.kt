/*
 * Builds a horizontal divider drawable: a rectangle filled with the theme's divider colour, inset
 * by insetPadding on the left and right and by nothing vertically.
 */
package com.melvonex.app.core.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import androidx.annotation.ColorInt
import com.melvonex.androidcore.commons.toPx
import com.melvonex.app.R
import com.melvonex.app.commons.getColorFromAttr

object DividerUtils {
    /**
     * Passing this as insetPadding gives a divider that spans the full bounds.
     */
    const val NO_INSET = 0

    fun createHorizontalDividerDrawable(
        context: Context,
        insetPadding: Int = 16f.toPx(context).toInt(),
        @ColorInt color: Int = context.getColorFromAttr(R.attr.themeDividerColor)
    ): Drawable = InsetDrawable(
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            // A width of -1 gives no intrinsic width, so the drawable takes the width of its
            // bounds. The height is 1f.toPx(context) truncated to Int.
            setSize(-1, 1f.toPx(context).toInt())
        },
        insetPadding,
        0,
        insetPadding,
        0
    )
}
