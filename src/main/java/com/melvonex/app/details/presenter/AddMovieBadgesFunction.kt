/*
 * Turns a loaded NewMovie into an RxJava Single. It builds the movie's detail badges from its
 * badge data and serial flag, stores them on the movie, and fails the stream when the movie has no
 * uid.
 */
package com.melvonex.app.details.presenter

import com.melvonex.app.models.entities.BadgeAllEpisodes
import com.melvonex.app.models.entities.BadgeBackStage
import com.melvonex.app.models.entities.BadgeDeafVersion
import com.melvonex.app.models.entities.BaseDetailBadgeItem
import com.melvonex.app.models.entities.NewMovie
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object AddMovieBadgesFunction : Function<NewMovie, SingleSource<out NewMovie>> {
    override fun apply(it: NewMovie): SingleSource<out NewMovie> {
        val badges = arrayListOf<BaseDetailBadgeItem>()
        // A deaf or backstage badge is added only when that entry exists and has a non-empty uid,
        // so an entry without a uid adds no badge.
        it.badgeMovies?.deaf?.takeIf { !it.uid.isNullOrEmpty() }?.apply { ->
            badges.add(BadgeDeafVersion(uid))
        }
        it.badgeMovies?.backstage?.takeIf { !it.uid.isNullOrEmpty() }?.apply { ->
            badges.add(BadgeBackStage(uid))
        }
        if (it.is_serial) {
            badges.add(BadgeAllEpisodes(it.uid))
        }
        it.movieBadgesArray = badges
        // Badges are stored before the uid check, so a rejected movie still has movieBadgesArray
        // set.
        return if (!it.uid.isNullOrEmpty()) { Single.just(it) } else { Single.error(
            IllegalArgumentException()
        ) }
    }
}
