/*
 * Sets up the player from the launching intent, but only when no data source exists yet. A
 * modernPlay link becomes an offline gallery source built from its query parameters. Any other
 * intent must carry a parcelable source in its extras. Each failure to get a source posts a
 * finish-activity event and stops setup. Once a source is in place, live playback loads channel
 * info first. Then movie info is bound, and logging, playback preparation and the next-episode
 * lookup follow in that order.
 */
package com.melvonex.app.features.player

import android.content.Intent
import com.melvonex.app.core.utils.Event
import com.melvonex.app.models.entities.PlayerDataSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun initPlayerViewModel(model: PlayerViewModel, intent: Intent?) {
    // Intent parsing runs only when no data source is set yet (the lateinit property throws when
    // read unset), so an existing one is kept.
    if (runCatching { model.playerDataSource }.isFailure) {
        if (intent?.data?.host == "modernPlay") {
            val fileId = intent.data?.getQueryParameter("file_id")
            val name = intent.data?.getQueryParameter("movieName")
            // A missing or empty file_id is reported to Crashlytics before finishing, because no
            // source can be built without it.
            if (fileId.isNullOrEmpty()) {
                val exception = IllegalArgumentException(
                    "modernPlayer with params:[$fileId,$name,${intent.data?.toString()}]",
                )
                FirebaseCrashlytics.getInstance().recordException(exception)
                model._finishActivity.value = Event(Any())
                return
            }
            val playerDataSource =
                withContext(Dispatchers.IO) {
                    model.prepareOfflineGalleryPlay(fileId, name)
                } ?: run {
                    model._finishActivity.value = Event(Any())
                    return
                }
            model.playerDataSource = playerDataSource
        } else {
            intent?.getParcelableExtra<PlayerDataSource>(
                "extra_player_data_source",
            )?.let {
                model.playerDataSource = it
            } ?: run {
                model._finishActivity.value = Event(Any())
                return
            }
        }
    }
    Timber.tag(model.tag).d(
        "galleryMovie:[%s], encrypted:[%s]",
        model.playerDataSource?.isGalleryPlay,
        model.isGalleryMovieEncrypted,
    )
    if (model.playerDataSource?.isLivePlay == true) {
        model.loadLiveChannelsInfo()
    }
    model._bindMovieInfo.value = Event(model.playerDataSource)
    model.logWebEngage()
    model.prepareMoviePlayback()
    model.getNextEpisodeFromDb()
}
