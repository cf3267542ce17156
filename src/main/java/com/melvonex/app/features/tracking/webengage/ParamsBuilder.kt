/*
 * Collects event parameters into a map for WebEngage. The map starts from an Event, or from an
 * existing map, and always gets a platform entry. withMovie and withSearchItem add movie fields on
 * top, and build returns a copy.
 */
package com.melvonex.app.features.tracking.webengage

import com.melvonex.app.features.detail.MovieResponse
import com.melvonex.app.features.search.SearchItem
import com.melvonex.app.models.entities.NewMovie

data class ParamsBuilder(val event: Event? = null) {

    val params: MutableMap<String, Any> = mutableMapOf()

    /**
     * With an event, its params go in first, then its lowercased type name under
     * EventWorker.KEY_TYPE so the worker can read it back. Platform is set last and overrides any
     * platform the event supplied.
     */
    init {
        if (event != null) {
            params.putAll(event.buildParams())
            params[EventWorker.KEY_TYPE] = event.eventType.name.toLowerCase()
        }
        params[PLATFORM] = "android"
    }

    /**
     * The primary constructor runs first with no event, so only platform is set before the given
     * map is copied in; a "platform" key in that map wins.
     */
    constructor(params: Map<String, Any>) : this() {
        this.params.putAll(params)
    }

    /**
     * Both null and false give "Movies".
     */
    private fun mediaType(isSerial: Boolean?): String {
        if (isSerial == true)
            return "Series"
        return "Movies"
    }

    /**
     * The returned map is a copy, so later with calls do not change maps already built.
     */
    fun build(): Map<String, Any> {
        return params.toMap()
    }

    /**
     * Only non-null fields are written, so a null field keeps any value already present. A null
     * movie leaves the map untouched, while any non-null movie always sets the type.
     */
    fun withMovie(movie: NewMovie?): ParamsBuilder {
        movie?.let {
            it.uid?.let {
                params[MOVIE_UID] = it
            }
            it.movie_title?.let {
                params[MOVIE_NAME] = it
            }
            // The duration is stored as an Int, not in its original type.
            it.durationInMin?.toInt()?.let {
                params[MOVIE_DURATION] = it
            }
            it.category_1?.let {
                params[MOVIE_TAG_1] = it
            }
            it.nextSerialPart?.title?.let {
                params[NEXTEPISODE_NAME_FA] = it
            }
            it.nextSerialPart?.uid?.let {
                params[NEXTEPISODE_UID] = it
            }
            it.nextSerialPart?.titleEn?.let {
                params[NEXTEPISODE_NAME_EN] = it
            }
            it.nextSerialPart?.id?.let {
                params[NEXTEPISODE_ID] = it
            }
            it.category_2?.let {
                params[MOVIE_TAG_2] = it
            }
            it.director?.let {
                params[MOVIE_DIRECTOR] = it
            }
            (it.country_1_en ?: it.country_1)?.let {
                params[MOVIE_COUNTRY] = it
            }
            params[MOVIE_TYPE] = mediaType(it.is_serial)
        }
        return this
    }

    fun withSearchItem(searchItem: SearchItem?): ParamsBuilder {
        searchItem?.let {
            it.uid?.let {
                params[MOVIE_UID] = it
            }
            it.movie_title?.let {
                params[MOVIE_NAME] = it
            }
            it.duration?.let {
                params[MOVIE_DURATION] = it.toInt()
            }
            it.catTitle?.let {
                params[MOVIE_TAG_1] = it
            }
            it.director?.let {
                params[MOVIE_TAG_2] = it
            }
            it.country?.let {
                params[MOVIE_COUNTRY] = it
            }
            // The type is "Series" only when the item's serial flag is exactly true.
            params[MOVIE_TYPE] = mediaType(it.serial?.enable)
        }
        return this
    }

    companion object {
        //region Event parameters
        const val MOVIE_UID = "movie_uid"
        const val MOVIE_DURATION = "movie_duration"
        const val MOVIE_COUNTRY = "movie_country"
        const val MOVIE_NAME = "movie_name"
        const val MOVIE_TAG_1 = "movie_tag_1"
        const val MOVIE_TAG_2 = "movie_tag_2"
        const val MOVIE_DIRECTOR = "movie_director"
        const val PLATFORM = "platform"
        const val NEXTEPISODE_ID = "nextEpisode_id"
        const val NEXTEPISODE_NAME_FA = "nextEpisode_nameFa"
        const val NEXTEPISODE_NAME_EN = "nextEpisode_nameEn"
        const val NEXTEPISODE_SEASON_PART = "nextEpisode_season_part"
        const val NEXTEPISODE_UID = "nextEpisode_uid"
        const val MOVIE_TYPE = "movie_type"
        //endregion
    }
}
