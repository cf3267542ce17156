package com.melvonex.androidcore.utils

import android.view.View
import kotlin.math.abs

class DepthPageTransformer : BaseTransformer() {
    private val minScale = 0.75f

    override val isPagingEnabled: Boolean
        get() = true

    override fun onTransform(
        view: View,
        position: Float
    ) {
        // Positions above 1 are left untouched. Pages at or left of centre keep the default slide.
        when {
            position <= 0 ->
                with(view) {
                    // Use the default slide transition when moving to the left page
                    translationX = 0f
                    scaleX = 1f
                    scaleY = 1f
                }
            position <= 1 -> {
                // Scale the page down (between minScale and 1)
                val scaleFactor: Float = minScale + (1 - minScale) * (1 - abs(position))

                with(view) {
                    // Fade the page out.
                    alpha = 1 - position
                    pivotY = height * .5f
                    // This cancels the pager's own slide, so the incoming page stays in place
                    // while it shrinks and fades.
                    translationX = width * -position

                    // Scale the page down (between minScale and 1)
                    scaleX = scaleFactor
                    scaleY = scaleFactor
                }
            }
        }
    }
}
