/*
 * Collects analytics event parameters describing a movie or series episode into one string map.
 * Either withMovie overload can be called, each returning the same builder so calls chain, and
 * both write into the one shared params map. A later call overwrites any key the earlier one also
 * set. Keys only the NewMovie overload fills (tags, director, country) survive a later
 * PlayerDataSource call. A null argument leaves the map unchanged.
 */
package com.melvonex.app.features.tracking

import com.melvonex.app.models.entities.NewMovie
import com.melvonex.app.models.entities.PlayerDataSource

class AnalyticsMovieInfoBuilder {
    /**
     * Shared by both overloads and handed out as-is by build(), so it keeps accumulating across
     * calls.
     */
    val params: MutableMap<String, String> = mutableMapOf()

    fun withMovie(movie: NewMovie?): AnalyticsMovieInfoBuilder {
        if (movie != null) {
            movie.movie_title?.let { params["item_name"] = it }
            movie.durationInMin?.let { params["movie_duration_min"] = it.toInt().toString() }
            movie.nextSerialPart?.title?.let { params["next_episode_name_fa"] = it }
            movie.nextSerialPart?.uid?.let { params["next_episode_uid"] = it }
            movie.nextSerialPart?.titleEn?.let { params["next_episode_name_en"] = it }
            movie.category_1?.let { params["movie_tag_1"] = it }
            movie.category_2?.let { params["movie_tag_2"] = it }
            movie.director?.let { params["movie_director"] = it }
            // The English country name wins, and country_1 is used only when country_1_en is null.
            movie.country_1_en?.let { params["movie_country"] = it }
                ?: movie.country_1?.let { params["movie_country"] = it }
            // Always written for a non-null movie, even when every other field is null.
            params["movie_type"] = movieType(movie.is_serial)
        }
        return this
    }

    /**
     * Fills only the keys a PlayerDataSource can supply.
     */
    fun withMovie(movie: PlayerDataSource?): AnalyticsMovieInfoBuilder {
        if (movie != null) {
            movie.movieName?.let { params["item_name"] = it }
            movie.duration?.let { params["movie_duration_min"] = it.toInt().toString() }
            movie.nextSerialPart?.title?.let { params["next_episode_name_fa"] = it }
            movie.nextSerialPart?.uid?.let { params["next_episode_uid"] = it }
            movie.nextSerialPart?.titleEn?.let { params["next_episode_name_en"] = it }

            params["movie_type"] = movieType(movie.isSerial)
        }
        return this
    }

    /**
     * Only an explicit true gives "Series"; false or null both give "Movies".
     */
    private fun movieType(isSerial: Boolean?): String {
        return if (isSerial == true) "Series" else "Movies"
    }

    /**
     * Returns the live params map, not a copy, so later withMovie calls on this builder also
     * change a map already returned.
     */
    fun build(): Map<String, String> {
        return this.params
    }
}
