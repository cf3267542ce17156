package com.melvonex.androidcore.utils

/**
 * Simple [Runnable] implementation that will invoke the function when run.
 */
internal class InvokeRunnable(private val block: () -> Unit) : Runnable {
    /**
     * Holding one instance lets Handler.removeCallbacks match the runnable that was posted.
     */
    override fun run() = block()
}
