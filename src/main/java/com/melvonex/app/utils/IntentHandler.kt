/*
 * Turns a link type and key into an Android intent and starts it. handle logs the request,
 * replaces a null title with an empty string, asks buildIntent for an intent and starts it only
 * when one is returned. Link types with no destination map to null and start nothing.
 */
package com.melvonex.app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvonex.app.app.AppIntent
import com.melvonex.app.features.player.PlayerActivity
import com.melvonex.app.features.vitrine.models.LinkType
import com.melvonex.app.models.entities.PlayerDataSource
import timber.log.Timber

object IntentHandler {

    /**
     * Chooses the player data source for Player links; only TRAILER selects a trailer, while null
     * or LIVE plays as live TV.
     */
    enum class PlayType {
        LIVE, TRAILER;
    }

    private fun buildIntent(
        linkType: LinkType,
        linkKey: String,
        title: String,
        extra: String?,
        context: Context,
        playType: PlayType?,
    ): Intent? {
        return when (linkType) {
            LinkType.HOME -> AppIntent.createHomeIntent()
            LinkType.LINK, LinkType.WEB_IN_APP -> AppIntent.createWebViewIntent(linkKey, title)
            LinkType.PAGE -> AppIntent.createPageIntent(linkKey)

            LinkType.MOVIE -> AppIntent.createMovieIntent(linkKey, title, extra)
            LinkType.CATEGORY, LinkType.TAG -> AppIntent.createCategoryVideosIntent(linkKey, title)
            // Implicit intent: linkKey is parsed as a URI and opened by whatever activity handles
            // ACTION_VIEW for it.
            LinkType.WEB -> Intent(Intent.ACTION_VIEW, Uri.parse(linkKey))

            LinkType.USER, LinkType.PURCHASE -> AppIntent.createProfileIntent(linkKey, linkType)

            // For both branches, extra becomes a one-item list, or null when it is null or empty,
            // and linkKey is passed as the final source argument.
            LinkType.Player -> when (playType) {
                PlayType.TRAILER -> return PlayerActivity.createIntent(
                    context, PlayerDataSource.trailer(
                        title,
                        if (extra.isNullOrEmpty()) null else listOf(
                            extra,
                        ),
                        linkKey,
                    )
                )

                else -> PlayerActivity.createIntent(
                    context, PlayerDataSource.liveTv(
                        title,
                        if (extra.isNullOrEmpty()) null else listOf(
                            extra,
                        ),
                        linkKey
                    )
                )
            }

            // No destination for these types, so handle skips startActivity.
            LinkType.LIST, LinkType.CLOSE, LinkType.NO_LINK, LinkType.CLOSE_PAGE -> null
        }
    }

    fun handle(
        context: Context, linkKey: String, linkType: LinkType,
        title: String? = null, extra: String? = null, playType: PlayType? = null,
    ) {
        Timber.d("id:[%s], type:[%s], title:[%s]", linkKey, linkType, title)
        val intent = buildIntent(linkType, linkKey, title ?: "", extra, context, playType)
        if (intent != null) {
            // setFlags replaces any flags the builder set. NEW_TASK allows starting from a
            // non-activity context, and REORDER_TO_FRONT brings an existing instance forward
            // instead of stacking a copy.
            context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
