/*
 * Parcelable argument naming the movie that the detail screen opens. Each companion from overload
 * turns one source model into a uid, an optional title and an optional Thumbnail. The thumbnail
 * getter then picks the first image size that is present.
 */
package com.melvonex.app.features.detail

import android.os.Parcelable
import com.melvonex.app.db.download.DownloadFileModel
import com.melvonex.app.features.search.SearchItem
import com.melvonex.app.features.vitrine.models.Pic
import com.melvonex.app.models.entities.CategoryItem
import com.melvonex.app.models.entities.ListDataItem
import com.melvonex.app.models.entities.NewMovie
import kotlinx.android.parcel.Parcelize

/**
 * Identifies a movie to open in the detail screen: its [uid], plus an optional
 * [movieName], [thumbnail] and [utmSource].
 */

@Parcelize
data class DetailArg(
    val uid: String,
    val movieName: String? = "",
    val thumbnail: Thumbnail? = null,
    val utmSource: String? = null
) : Parcelable {
    /**
     * Returns null when no thumbnail was given.
     */
    fun getAvailableThumb(): String? {
        return thumbnail?.availableThumb
    }



    @Parcelize
    data class Thumbnail(
        val small: String? = null,
        val medium: String? = null,
        val big: String? = null
    ) : Parcelable {
        /**
         * Prefers small, then medium, then big. Thumbnail(medium = "m", big = "b") yields "m", and
         * all nulls yield null.
         */
        val availableThumb: String?
            get() = small ?: (medium ?: big)

        companion object {
            // Fills only medium, using the theater picture URL.
            fun from(pic: Pic): Thumbnail {
                return Thumbnail(medium = pic.theaterPic.url)
            }

            fun of(cover: String): Thumbnail {
                return Thumbnail(medium = cover)
            }
        }
    }

    companion object {
        /**
         * Leaves movieName as an empty string and thumbnail as null.
         */
        fun from(uid: String): DetailArg {
            return DetailArg(uid)
        }

        /**
         * Most of these overloads assert that the source uid, or here linkKey, is non-null. They
         * throw NullPointerException otherwise.
         */
        fun from(categoryItem: CategoryItem): DetailArg {
            return DetailArg(categoryItem.linkKey!!, categoryItem.title, Thumbnail.of(categoryItem.cover))
        }

        fun from(movie: NewMovie): DetailArg {
            return DetailArg(movie.uid!!, movie.movie_title, Thumbnail(movie.movie_img_s,movie.movie_img_m,movie.movie_img_b))
        }

        fun from(movie: ListDataItem.Movie): DetailArg {
            return DetailArg(movie.uid!!, movie.movie_title, Thumbnail(movie.movie_img_s,movie.movie_img_m,movie.movie_img_b))
        }

        /**
         * Builds no thumbnail, so getAvailableThumb returns null.
         */
        fun from(nextSerialPart: NewMovie.NextSerialPart): DetailArg {
            return DetailArg(nextSerialPart.uid!!, nextSerialPart.title)
        }

        fun from(movie: ListDataItem.MovieThumbnail): DetailArg {
            // A null pic gives a Thumbnail with all three sizes null.
            return DetailArg(movie.uid!!, movie.movie_title, Thumbnail(movie.pic?.small, movie.pic?.medium, movie.pic?.big))
        }

        fun from(movie: OtherEpisodesInfo.OtherEpisodeItem): DetailArg {
            return DetailArg(movie.uid!!, movie.movie_title, Thumbnail(movie.pic?.small, movie.pic?.medium, movie.pic?.big))
        }

        /**
         * Carries only the uid, so the title stays empty and there is no thumbnail.
         */
        fun from(downloadFileModel: DownloadFileModel): DetailArg {
            return DetailArg(downloadFileModel.uid!!)
        }

        fun from(searchItem: SearchItem): DetailArg {
            return DetailArg(searchItem.uid!!, searchItem.movie_title, Thumbnail(searchItem.pic?.small, searchItem.pic?.medium, searchItem.pic?.big))
        }
    }
}
