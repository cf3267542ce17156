/*
 * Disables its bound view, then asks the view model to move to the next episode.
 */
package com.melvonex.app.features.player

import android.view.View

internal class NextEpisodeClickHandler(
        private val thisApply: View,
        private val activity: PlayerActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        // A disabled view receives no clicks, so while it stays disabled this handler cannot fire
        // again from it.
        thisApply.isEnabled = false
        activity.playerViewModel.onNextEpisodeClicked()
    }
}
