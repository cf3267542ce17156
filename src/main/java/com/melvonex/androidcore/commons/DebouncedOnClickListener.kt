package com.melvonex.androidcore.commons

import android.view.View

/**
 * An abstract [View.OnClickListener] class that performs click-debouncing.
 * This avoids multiple clicks on the same view before a new action is performed.
 * Implementers should handle click events by overriding [onDebouncedClick]
 */
abstract class DebouncedOnClickListener(private val delayBetweenClicks: Long = 1000L) : View.OnClickListener {

    /**
     * -1 means no click has happened yet, so the first click always fires.
     */
    private var lastClickTime: Long = -1

    abstract fun onDebouncedClick(v: View)

    @Deprecated(
        message = "onDebouncedClick should be overridden instead.",
        replaceWith = ReplaceWith(expression = "onDebouncedClick(v)")
    )
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (lastClickTime == -1L || currentTime >= lastClickTime + delayBetweenClicks) {
            onDebouncedClick(v)
        }
        // This is updated on suppressed clicks too, so steady tapping extends the window: with
        // 1000 ms, taps at 0, 600 and 1200 fire only at 0.
        lastClickTime = currentTime
    }
}
