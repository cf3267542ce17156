/*
 * Models a poster item as a sealed hierarchy whose constructor fixes each subtype's theme:
 * HeaderSlider is THEATER, Brick is BRICK and Unknown is UNKNOWN. Every subtype exposes the shared
 * linkType, linkKey and id values. HeaderSlider carries its image directly, while Brick nests it
 * inside Pic under pic_brick.
 */
package com.talbevio.network.features.vitrine

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class NetworkPoster constructor(
    @Json(name = "theme")
    val theme: Theme?
) {

    /**
     * Nullable in the base type so that the JSON-backed subtypes can hold a missing value.
     */
    abstract val linkType: LinkType?

    abstract val linkKey: String?

    abstract val id: String?

    enum class Theme(val keyName: String) {
        // Only THEATER and BRICK carry Json names; UNKNOWN has no Json annotation and an empty
        // keyName.
        @Json(name = "theater")
        THEATER("theater"),

        @Json(name = "brick")
        BRICK("brick"),

        UNKNOWN("")
    }

    /**
     * Singleton with NO_LINK, a null linkKey and an empty id.
     */
    object Unknown : NetworkPoster(Theme.UNKNOWN) {
        override val linkType: LinkType = LinkType.NO_LINK
        override val linkKey: String? = null
        override val id: String = ""
    }

    @JsonClass(generateAdapter = true)
    data class HeaderSlider(
        @Json(name = "link_type")
        override val linkType: LinkType?,

        @Json(name = "link_key")
        override val linkKey: String?,

        @Json(name = "app_img")
        val image: NetworkImage?,

        @Json(name = "id")
        override val id: String?
    ) : NetworkPoster(Theme.THEATER)


    @JsonClass(generateAdapter = true)
    data class Brick(
        @Json(name = "link_type")
        override val linkType: LinkType?,

        @Json(name = "link_key")
        override val linkKey: String?,

        @Json(name = "pic")
        val pic: Pic?,

        @Json(name = "id")
        override val id: String?
    ) : NetworkPoster(Theme.BRICK) {

        @JsonClass(generateAdapter = true)
        data class Pic(
            @Json(name = "pic_brick")
            val image: NetworkImage?
        )
    }

}
