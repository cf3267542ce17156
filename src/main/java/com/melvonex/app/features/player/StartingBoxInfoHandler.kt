/*
 * Shows the free-watch-minutes dialog for the given box info, and the view model's starting-box
 * dismissal hook runs from the dialog's callback.
 */
package com.melvonex.app.features.player

import com.melvonex.app.features.detail.BoxInfo
import com.melvonex.app.features.detail.FreeWatchMinutesDialog

internal class StartingBoxInfoHandler(private val activity: PlayerActivity) : (BoxInfo) -> Unit {
    override fun invoke(startingBoxInfo: BoxInfo) {
        FreeWatchMinutesDialog.show(activity.supportFragmentManager, startingBoxInfo) {
            activity.playerViewModel.onStartingBoxDismissed()
        }
    }
}
