/*
 * Small view helpers: dp-to-pixel conversion, a pass-through to androidcore's toolbar set-up, and
 * a cubic gradient scrim. The scrim's colours are worked out once per call. Its shader factory
 * builds the gradient again for each size the drawable is given.
 */
package com.melvonex.app.utils

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.Gravity
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar

object UiUtils {

    /**
     * For example, 512dp at density 2 gives 1024px.
     */
    @JvmStatic
    fun convertDpToPixel(dp: Float, context: Context): Float {
        return dp * context.resources.displayMetrics.density
    }

    /**
     * The same toolbar set-up as androidcore's UiUtils.
     */
    @JvmStatic
    fun initRtlToolbar(mActionBar: ActionBar?, @LayoutRes toolbarRes: Int) {
        com.melvonex.androidcore.commons.UiUtils.initRtlToolbar(mActionBar, toolbarRes)
    }

    /**
     * A scrim that fades baseColor out towards the side opposite gravity, with alpha falling off
     * as the cube of the distance over numStops colour stops. Gravity.TOP is darkest at the top,
     * Gravity.BOTTOM at the bottom.
     */
    @JvmStatic
    fun makeCubicGradientScrimDrawable(baseColor: Int, numStops: Int, gravity: Int): Drawable {
        // At least two stops, since LinearGradient needs two colours and stops - 1 is divided by
        // below.
        val stops = Math.max(numStops, 2)
        val paintDrawable = PaintDrawable()
        paintDrawable.shape = RectShape()
        val stopColors = IntArray(stops)
        val alpha = Color.alpha(baseColor)
        for (i in 0 until stops) {
            // x runs from 0 to 1. With 5 stops, x is 0, .25, .5, .75 and 1, and opacity is 0,
            // .016, .125, .42 and 1. For a base alpha of 255 that gives alphas 0, 3, 31, 107 and
            // 255.
            val x = i * 1f / (stops - 1)
            val opacity = Math.max(0f, Math.min(1f, x * x * x))
            stopColors[i] = Color.argb(
                (alpha * opacity).toInt(),
                Color.red(baseColor),
                Color.green(baseColor),
                Color.blue(baseColor)
            )
        }
        val x0: Float
        val x1: Float
        val y0: Float
        val y1: Float
        // Each axis gets a start and an end fraction of the size. The transparent first stop sits
        // at (x0, y0) and the opaque last stop at (x1, y1). With no horizontal gravity both
        // fractions are 0, and the gradient runs only vertically.
        when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT -> { x0 = 1f; x1 = 0f }
            Gravity.RIGHT -> { x0 = 0f; x1 = 1f }
            else -> { x0 = 0f; x1 = 0f }
        }
        when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
            // TOP starts at the bottom edge (y0 = 1) and ends opaque at the top.
            Gravity.TOP -> { y0 = 1f; y1 = 0f }
            Gravity.BOTTOM -> { y0 = 0f; y1 = 1f }
            else -> { y0 = 0f; y1 = 0f }
        }
        paintDrawable.shaderFactory = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader {
                // Called with the drawable's bounds, so the fractions become pixels. CLAMP repeats
                // the end colours beyond the gradient's ends.
                return LinearGradient(
                    width * x0, height * y0, width * x1, height * y1,
                    stopColors, null, Shader.TileMode.CLAMP
                )
            }
        }
        return paintDrawable
    }
}
