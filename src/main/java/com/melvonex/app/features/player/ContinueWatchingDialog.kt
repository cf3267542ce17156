/*
 * Asks the user whether to resume playback from the last watched position or to start over. show
 * stores the position in seconds in the fragment arguments, attaches the callback and displays the
 * dialog under TAG. onCreateDialog reads the position back and uses it to label the positive
 * button. Either button then invokes the callback, passing the saved seconds for the positive one
 * and zero for the negative one.
 */
package com.melvonex.app.features.player

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.app.R
import com.melvonex.app.core.utils.DialogBuilderFactory
import java.util.concurrent.TimeUnit

class ContinueWatchingDialog : DialogFragment() {
    init {
        // Blocks back-press and outside-touch dismissal, so the user has to choose one of the
        // buttons.
        isCancelable = false
    }

    /**
     * This is not kept in the arguments bundle, so after the fragment is recreated it is null and
     * a button press does nothing.
     */
    var continueWatchingFunc: ((startPosition: Long) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bundle = this.arguments ?: throw IllegalStateException()
        val lastWatchedPositionSec = bundle.getLong(ARG_LAST_WATCHED_POSITION_IN_SEC)

        // Under a minute the label shows seconds; otherwise it shows whole minutes, truncated, so
        // 150 seconds shows as 2 minutes.
        val from = if (lastWatchedPositionSec < 60) {
            getString(R.string.from_seconds_token, lastWatchedPositionSec)
        } else {
            val minutePosition = TimeUnit.SECONDS.toMinutes(lastWatchedPositionSec)
            getString(R.string.from_minute_token, minutePosition)
        }

        return DialogBuilderFactory.with(requireActivity())
            .content(R.string.last_watch_position)
            .positiveText(from)
            .negativeText(R.string.from_begining)
            .cancelable(false)
            .onAny(MaterialDialog.SingleButtonCallback { _, which ->
                continueWatchingFunc?.invoke(
                    if (which == DialogAction.POSITIVE) {
                        lastWatchedPositionSec
                    } else START_WATCH_FROM_BEGINNING
                )
            })
            .build()
    }


    companion object {
        fun show(
            fragmentManager: FragmentManager,
            lastWatchedPositionSec: Long,
            continueWatchingFunc: (startPosition: Long) -> Unit
        ): ContinueWatchingDialog {
            val dialog = ContinueWatchingDialog().apply {
                this.arguments = bundleOf(
                    ARG_LAST_WATCHED_POSITION_IN_SEC to lastWatchedPositionSec
                )
                this.continueWatchingFunc = continueWatchingFunc

            }
            dialog.show(fragmentManager, TAG)
            return dialog
        }

        private const val ARG_LAST_WATCHED_POSITION_IN_SEC =
            "arg_last_watched_position_in_sec"

        const val TAG =
            "[ContinueWatchingDialog]"

        const val START_WATCH_FROM_BEGINNING = 0L
    }
}
