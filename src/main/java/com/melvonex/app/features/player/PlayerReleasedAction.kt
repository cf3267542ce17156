/*
 * An Rx completion callback whose only effect is a debug log line.
 */
package com.melvonex.app.features.player

import io.reactivex.functions.Action
import timber.log.Timber

internal object PlayerReleasedAction: Action {
    override fun run() {
        Timber.d("onCompleted()")
    }
}
