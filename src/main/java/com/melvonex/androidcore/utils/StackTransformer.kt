/*
 * Cancels the slide of pages at or right of center so they stay in place, while pages left of
 * center scroll normally.
 */
package com.melvonex.androidcore.utils

import android.view.View

class StackTransformer : BaseTransformer() {
    override fun onTransform(
        view: View,
        position: Float
    ) {
        view.translationX =
            when {
                position < 0 -> 0f
                else -> -view.width * position
            }
    }
}
