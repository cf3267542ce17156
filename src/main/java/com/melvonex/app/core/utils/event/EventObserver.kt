package com.melvonex.app.core.utils.event

import androidx.lifecycle.Observer
import com.melvonex.app.core.utils.Event

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onEventUnconsumedContent] is *only* called if the [Event]'s contents has not been handled.
 */
class EventObserver<T>(private val onEventUnconsumedContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        // A null event is ignored, and the callback runs only when consume() returns non-null
        // content.
        event?.consume()?.also(onEventUnconsumedContent)
    }
}
