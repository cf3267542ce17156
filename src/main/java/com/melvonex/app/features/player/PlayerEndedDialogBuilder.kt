/*
 * Builds a cancelable dialog shown when playback ends. It offers two actions: play again, which
 * seeks the player back to the beginning, or exit, which finishes the player activity.
 */
package com.melvonex.app.features.player

import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.app.R
import com.melvonex.app.core.utils.DialogBuilderFactory

internal class PlayerEndedDialogBuilder(private val activity: PlayerActivity) : () -> MaterialDialog {
    override fun invoke(): MaterialDialog {
        // Buttons are stacked from the start edge; building does not show the dialog, so the
        // caller must show it.
        return DialogBuilderFactory.with(activity)
                .content(R.string.movie_playback_ended)
                .cancelable(true)
                .btnStackedGravity(GravityEnum.START)
                .positiveText(R.string.play_again)
                .negativeText(R.string.exit_from_play)
                .onPositive { _, _ ->
                    activity.exoUtil.seekToBeginning()
                }
                .onNegative { _, _ ->
                    activity.finish()
                }
                .build()

    }
}
