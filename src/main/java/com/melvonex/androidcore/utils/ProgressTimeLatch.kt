/*
 * Wraps a show/hide callback so that a progress indicator, once shown, stays visible for at least
 * minShowTime milliseconds. Callers only set refreshing, and hiding happens either at once or
 * through a delayed post on a main-looper handler.
 */
package com.melvonex.androidcore.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Toggles a refreshing view on and off, keeping it shown for at least
 * [minShowTime] milliseconds once it has been shown.
 */
class ProgressTimeLatch(
    delayMs: Long = 250,
    private val minShowTime: Long = 500,
    private val viewRefreshingToggle: (Boolean) -> Unit
) {
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val hideRunnable = InvokeRunnable {
        hideAndReset()
    }
    private var refreshStartTime: Long = 0
    var refreshing: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                // Cancels any hide still pending, so that turning refreshing back on is not undone
                // by an earlier delayed hide.
                handler.removeCallbacks(hideRunnable)

                if (field) {
                    show()
                } else {
                    when (refreshStartTime >= 0) {
                        true -> {
                            // Reuses the field to hold the elapsed time: shown at 1000 and cleared
                            // at 1200 gives 200, so with the default of 500 the hide is posted 300
                            // ms later.
                            refreshStartTime = SystemClock.uptimeMillis() - refreshStartTime

                            if (refreshStartTime < minShowTime) {
                                handler.postDelayed(
                                    hideRunnable,
                                    minShowTime - refreshStartTime
                                )
                            } else {
                                hideAndReset()
                            }
                        }
                        else -> hideAndReset()
                    }
                }
            }
        }

    private fun show() {
        viewRefreshingToggle(true)
        refreshStartTime = SystemClock.uptimeMillis()
    }

    private fun hideAndReset() {
        viewRefreshingToggle(false)
        refreshStartTime = 0
    }
}
