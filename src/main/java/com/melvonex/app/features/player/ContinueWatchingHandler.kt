/*
 * Opens the continue-watching dialog for the given Long, keeps it on the activity, and forwards
 * the selected point to the view model.
 */
package com.melvonex.app.features.player

internal class ContinueWatchingHandler(private val activity: PlayerActivity) : (Long) -> Unit {
    override fun invoke(l: Long) {
        activity.continueWatchingDialog = ContinueWatchingDialog.show(activity.supportFragmentManager, l) {
            activity.playerViewModel.onContinueWatchingPointSelected(it)
        }
    }
}
