/*
 * Extension that replaces a view's click listener with a debounced one, which forwards accepted
 * clicks to the given lambda.
 */
@file:JvmName("DebouncedOnClickListenerKt")

package com.melvonex.androidcore.commons

import android.view.View

fun View.onDebouncedClick(delayBetweenClicks: Long = 1000L, click: (View) -> Unit) {
    setOnClickListener(object : DebouncedOnClickListener(delayBetweenClicks) {
        override fun onDebouncedClick(v: View) {
            click(v)
        }
    })
}
