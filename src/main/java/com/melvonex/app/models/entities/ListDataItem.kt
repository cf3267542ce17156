/*
 * Defines the closed set of list-item models that JSON is mapped into through Gson's
 * SerializedName keys, so any `when` over ListDataItem can cover every variant. All variants share
 * linkType and linkKey from the base class. Variants marked @Parcelize can be put in a Bundle, but
 * only their constructor properties are written to the Parcel. A few variants add helpers that
 * turn nullable or string fields into plain booleans or chosen buttons.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable
import com.melvonex.app.features.detail.MovieResponse
import com.melvonex.app.features.vitrine.models.LinkType
import com.melvonex.app.features.vitrine.models.Pic
import com.melvonex.app.features.vitrine.models.ThumbnailPic
import com.melvonex.app.intro.models.Intro
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

sealed class ListDataItem {
    /**
     * Although it is a val set to null, Gson fills it by reflection when the JSON has "link_type".
     * Otherwise it stays null.
     */
    @SerializedName("link_type")
    val linkType: LinkType? = null

    /**
     * Filled from "link_key" like linkType, but declared var, so code can also change it after
     * parsing.
     */
    @SerializedName("link_key")
    var linkKey: String? = null

    @Parcelize
    data class WebView(val id: Int?) : ListDataItem(), Parcelable

    @Parcelize
    data class AppUpdate(
        var store_url: String?,
        var force_update: Boolean?,
        var auto_install: Boolean?,
        var show_type: String?,
        var file_url: String?,
        var change_log: String?,
        var version: String?,
        var onesig_nta: HashMap<String, String>?,
        val file_hash: String?
    ) : ListDataItem(), Parcelable {
        /**
         * Only an explicit true counts. A null or false force_update means the update is optional.
         */
        fun isForced(): Boolean = force_update == true
        /**
         * Any non-empty file_url marks a file update, whatever store_url holds.
         */
        fun isFileUpdate(): Boolean = !file_url.isNullOrEmpty()
        /**
         * A file URL takes precedence over the store. For example, store_url "a" with file_url
         * null gives true here. With both set, only isFileUpdate is true. With both empty, neither
         * helper is true.
         */
        fun isStoreUpdate(): Boolean = !store_url.isNullOrEmpty() && file_url.isNullOrEmpty()
    }

    @Parcelize
    data class LiveTv(
        val id: String?,
        val title: String?,
        @SerializedName("title_en")
        val enTitle: String?,
        val bio: String?,
        @SerializedName("img")
        val coverImage: String?,
        @SerializedName("desc")
        val description: String?,
        val url: String?,
        @SerializedName("logo")
        val channelLogo: String?
    ) : ListDataItem(), Parcelable

    /**
     * Unlike the variants above, this class and the ones below are not Parcelable. They can only
     * be passed as plain objects.
     */
    data class Tag(
        @SerializedName("is_current")
        val isCurrent: Boolean?,
        val title: String?,
        @SerializedName("title_en")
        val titleEn: String?,
        val tagID: String?
    ) : ListDataItem()

    data class CrewBio(
        val name: String?,
        @SerializedName("profile_image")
        val pic: String?,
        val bio: String?
    ) : ListDataItem()

    data class DuplicateAccount(val type: String?, val pic_v: String?, val pic_h: String?) :
        ListDataItem()

    data class HeaderSlider(
        val id: String,
        val desc: String?,
        val autoplay_duration: String?,
        @SerializedName("app_img")
        val headerSliderImage: HeaderSliderImage?,
        @SerializedName("cover_mobile")
        val headerSliderCover: List<String>?,
        val logo: String?,
        @SerializedName("cover_desktop")
        val headerSliderDesktopCover: List<String>?,
        @SerializedName("aparat_trailer")
        val trailerPlayLink: String?,
        @SerializedName("btns")
        val buttons: ArrayList<Intro.Button>?
    ) : ListDataItem() {
        data class HeaderSliderImage(val ratio: String?, val url: String?)

        /**
         * Returns the first button that is not a player link. A button whose link_type is null
         * also counts here, because null != Player. A null list or no match returns null.
         */
        fun getActionButton(): Intro.Button? =
            buttons?.firstOrNull { it.link_type != LinkType.Player }

        /**
         * Takes the first Player button, so when several exist the rest are ignored. A null list
         * or no Player button returns null.
         */
        fun getPlayButton(): Intro.Button? =
            buttons?.firstOrNull { it.link_type == LinkType.Player }
    }

    data class Ultra(val type: String?, val pic_v: String?) : ListDataItem()

    /**
     * rateAverage is the only non-null type here. Gson bypasses Kotlin's null checks, so a missing
     * "rate_avrage" can still leave it null at runtime.
     */
    data class MovieTheater(
        val uid: String?,
        @SerializedName("movie_title")
        val movieTitle: String?,
        @SerializedName("movie_title_en")
        val movieTitleEn: String?,
        @SerializedName("HD")
        val isHD: Boolean?,
        val pic: ThumbnailPic?,
        @SerializedName("movie_cover")
        val cover: String?,
        @SerializedName("rate_avrage")
        val rateAverage: String,
        @SerializedName("avg_rate_label")
        val rateAvgPercent: String?,
        @SerializedName("pro_year")
        val producedYear: String?,
        @SerializedName("cat_title_str")
        val categories: String?,
        @SerializedName("imdb_rate")
        val imdbRate: String?,
        @SerializedName("country")
        val country: String?
    ) : ListDataItem()

    @Parcelize
    data class MovieThumbnail(
        val uid: String?,
        val movie_title: String?,
        val movie_title_en: String?,
        val serial: MovieResponse.General.Serial?,
        val pic: ThumbnailPic?,
        @SerializedName("HD")
        val isHd: Boolean?
    ) : ListDataItem(), Parcelable

    /**
     * The "HD" key maps to a Boolean here, as in MovieTheater and MovieThumbnail. Movie below uses
     * a string instead.
     */
    data class MovieThumbPlay(
        val id: Int,
        val uid: String,
        val movie_title: String?,
        val movie_title_en: String?,
        @SerializedName("HD")
        val isHd: Boolean?,
        val thumbplay: ThumbPlay?
    ) : ListDataItem()

    @Parcelize
    data class PosterBrick(val pic: Pic?, val id: Int?) : ListDataItem(), Parcelable

    data class Movie(
        val uid: String?, val is_serial: Boolean?, val serial_part: String?,
        val serial_season: String?,
        val serial_part_fa: String?,
        val movie_title: String?,
        val movie_title_en: String?,
        val movie_img_s: String?,
        val movie_img_m: String?,
        val movie_img_b: String?,
        val movie_cover: String?,
        val category_1: String?,
        val category_1_en: String?,
        val category_2: String?,
        val category_2_en: String?,
        val categoryId_1: String?,
        val categoryId_2: String?,
        val producer_en: String?,
        val producer_fa: String?,
        val director_en: String?,
        val director_fa: String?,
        val country_1: String?,
        val country_2: String?,
        val audience: String?,
        val language: String?,
        val hd: String?,
        val cost: String?,
        val price: Int,
        val price_txt: String?,
        val price_old: Int?,
        val price_old_txt: String?,
        val currency: String?,
        val has_package: Boolean?,
        val movie_status: String?,
        val movie_status_txt: String?,
        val descr: String?,
        val rate_avrage: Double?,
        val thumbplay: ThumbPlay?,
        val imdb_rate: String?,
        val publish_date: String?
    ) : ListDataItem() {
        /**
         * Case-sensitive exact match. "yes" gives true, while "Yes", "true" or null give false.
         */
        fun isHD(): Boolean {
            return hd == "yes"
        }
    }
}
