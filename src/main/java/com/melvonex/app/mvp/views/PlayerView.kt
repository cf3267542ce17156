/*
 * Adds one callback, restartTimer, to View for a player screen.
 */
package com.melvonex.app.mvp.views

interface PlayerView : View {
    fun restartTimer()
}
