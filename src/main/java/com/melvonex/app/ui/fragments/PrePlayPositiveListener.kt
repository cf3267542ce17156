/*
 * Button callback for the pre-play alert that leaves the alert for the linked screen.
 */
package com.melvonex.app.ui.fragments

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.app.models.entities.PrePlayAlert
import com.melvonex.app.utils.IntentHandler

/**
 * Positive button of the pre-play alert: closes the alert and follows the second action's link.
 */
internal class PrePlayPositiveListener(private val action: PrePlayAlert.PrePlayAction, private val fragment: VideoDetailsFragment, private val builder: MaterialDialog.Builder) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        // Dismissing before navigating keeps the alert from staying over the opened screen.
        dialog.dismiss()
        // requireContext throws if the fragment has been detached by the time of the tap.
        IntentHandler.handle(fragment.requireContext(), action.itemid, action.type, action.title)
    }
}
