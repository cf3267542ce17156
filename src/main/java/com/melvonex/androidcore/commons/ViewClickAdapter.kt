package com.melvonex.androidcore.commons

import android.view.View

/**
 * Lets a Kotlin lambda be registered where a View.OnClickListener is expected.
 */
internal class ViewClickAdapter(private val callback: (v: View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The view is handed on as received, without a null check
        @Suppress("UNCHECKED_CAST")
        (callback as (View?) -> Unit).invoke(v)
    }
}
