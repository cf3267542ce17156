/*
 * Maps vitrine row models to RecyclerView view types, and maps those view types back to view
 * holders. Each type() overload returns a layout resource id that serves as the view type. The
 * caller passes that id, together with a View, to holder(), which builds the matching holder. The
 * click lambdas turn item and "show all" clicks into calls on the supplied
 * VitrineItemClickListener, so holders never use the listener directly.
 */
package com.melvonex.app.core.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.app.R
import com.melvonex.app.commons.asHtml
import com.melvonex.app.features.vitrine.VitrineItemClickListener
import com.melvonex.app.features.vitrine.models.CrewWrapper
import com.melvonex.app.features.vitrine.models.HeaderSliderWrapper
import com.melvonex.app.features.vitrine.models.HeaderWrapper
import com.melvonex.app.features.vitrine.models.LiveTvWrapper
import com.melvonex.app.features.vitrine.models.MovieTheaterWrapper
import com.melvonex.app.features.vitrine.models.MovieThumbPlayWrapper
import com.melvonex.app.features.vitrine.models.MovieThumbnailWrapper
import com.melvonex.app.features.vitrine.models.PosterBrickWrapper
import com.melvonex.app.features.vitrine.models.SingleMovieWrapper
import com.melvonex.app.features.vitrine.models.TagWrapper
import com.melvonex.app.features.vitrine.viewholders.ErrorStateViewHolder
import com.melvonex.app.features.vitrine.viewholders.LiveTvViewHolder
import com.melvonex.app.features.vitrine.viewholders.LoadingStateViewHolder
import com.melvonex.app.features.vitrine.viewholders.MovieTheaterViewHolder
import com.melvonex.app.features.vitrine.viewholders.MovieThumbPlayViewHolder
import com.melvonex.app.features.vitrine.viewholders.MovieThumbnailViewHolder
import com.melvonex.app.features.vitrine.viewholders.PosterBrickViewHolder
import com.melvonex.app.features.vitrine.viewholders.PromoHeaderSliderViewHolder
import com.melvonex.app.features.vitrine.viewholders.SingleMovieViewHolder
import com.melvonex.app.features.vitrine.viewholders.TagViewHolder
import com.melvonex.app.features.vitrine.viewholders.UnknownViewHolder
import com.melvonex.app.features.vitrine.viewholders.UpdateViewHolder
import com.melvonex.app.features.vitrine.viewholders.WebViewHolder
import com.melvonex.app.models.entities.ListDataItem
import com.bumptech.glide.RequestManager

/**
 * The default pools are created once per factory instance and handed to every holder of the
 * matching kind, so holders of one kind built by the same factory share one pool.
 */
class TypesFactoryImpl(
    private val movieTheaterViewPool: RecycledViewPool = RecycledViewPool(),
    private val movieThumbnailViewPool: RecycledViewPool = RecycledViewPool(),
    private val movieThumbPlayViewPool: RecycledViewPool = RecycledViewPool(),
    private val posterBrickViewPool: RecycledViewPool = RecycledViewPool(),
    private val tagViewPool: RecycledViewPool = RecycledViewPool()
) : TypesFactory {

    /**
     * The type must be one of the ids returned by this factory's type(), loading() or error(). Any
     * other value, including the 0 returned for crew rows, falls to UnknownViewHolder, because
     * Android resource ids are never 0. recyclerViewPool is used only by the live TV branch; the
     * other pooled kinds use the factory's own pools.
     */
    override fun holder(
        recyclerViewPool: RecycledViewPool,
        type: Int,
        view: View,
        requestManager: RequestManager,
        itemsClickListener: VitrineItemClickListener
    ): BaseViewHolder<*> = when (type) {
        // This is the only movie-thumbnail click that also forwards an image (pic?.medium), and
        // the image is null when pic is null.
        R.layout.item_single_movie_layout -> SingleMovieViewHolder(
            view,
            requestManager,
            onMovieClickListener = { it: ListDataItem.MovieThumbnail ->
                itemsClickListener.onListDataItemClicked(
                    it.linkType,
                    it.linkKey,
                    it.movie_title,
                    it.pic?.medium
                )
            }
        )
        // Slide clicks forward the item's link and title. The "show all" lambda repeats in every
        // row with a header and sends the header's own link, so the listener cannot tell it apart
        // from an item click.
        R.layout.item_slider_show_row_layout -> MovieTheaterViewHolder(
            movieTheaterViewPool,
            view,
            requestManager,
            onSlideShowClickListener = { it: ListDataItem.MovieTheater ->
                itemsClickListener.onListDataItemClicked(it.linkType, it.linkKey, it.movieTitle)
            },
            onShowAllClickedListener = { it: HeaderWrapper ->
                itemsClickListener.onListDataItemClicked(it.linkType, it.linkKey, it.title)
            }
        )
        R.layout.item_horizontal_movie_grids_layout -> MovieThumbnailViewHolder(
            movieThumbnailViewPool,
            view,
            requestManager,
            onMovieThumbnailClickListener = { it: ListDataItem.MovieThumbnail ->
                itemsClickListener.onListDataItemClicked(it.linkType, it.linkKey, it.movie_title)
            },
            onShowAllClickedListener = { it: HeaderWrapper ->
                itemsClickListener.onListDataItemClicked(it.linkType, it.linkKey, it.title)
            }
        )
        // Update clicks skip the link-based callback and pass the whole AppUpdate to
        // onUpdateClicked.
        R.layout.item_update_row_layout -> UpdateViewHolder(view) { it: ListDataItem.AppUpdate ->
            itemsClickListener.onUpdateClicked(it)
        }
        // The title is parsed as HTML and flattened to plain text before it is forwarded, so
        // markup such as "<b>News</b>" arrives as "News". A null title stays null.
        R.layout.item_horizontal_live_tv_grid_layout -> LiveTvViewHolder(
            recyclerViewPool,
            view,
            requestManager,
            onLiveTvClicked = { it: ListDataItem.LiveTv ->
                itemsClickListener.onListDataItemClicked(
                    it.linkType,
                    it.linkKey,
                    it.title?.asHtml()?.toString(),
                    it.coverImage
                )
            },
            onShowAllClickedListener = { it: HeaderWrapper ->
                itemsClickListener.onListDataItemClicked(it.linkType, it.linkKey, it.title)
            }
        )
        // Trailer clicks pass the full item to onMovieThumbPlayClicked, not link fields, so the
        // listener receives everything the item holds.
        R.layout.item_horizontal_poster_trailer_grid_layout -> MovieThumbPlayViewHolder(
            movieThumbPlayViewPool,
            view,
            requestManager,
            onPosterTrailerClickListener = { it: ListDataItem.MovieThumbPlay ->
                itemsClickListener.onMovieThumbPlayClicked(it)
            },
            onShowAllClickedListener = { it: HeaderWrapper ->
                itemsClickListener.onListDataItemClicked(it.linkType, it.linkKey, it.title)
            }
        )
        // Poster bricks forward a null title, so the listener gets only the link type and key.
        R.layout.item_horizontal_grid_layout -> PosterBrickViewHolder(
            posterBrickViewPool,
            view,
            requestManager,
            onPosterRowClickListener = { it: ListDataItem.PosterBrick ->
                itemsClickListener.onListDataItemClicked(it.linkType, it.linkKey, null)
            },
            onShowAllClickedListener = { it: HeaderWrapper ->
                itemsClickListener.onListDataItemClicked(it.linkType, it.linkKey, it.title)
            }
        )
        // Tag rows get no RequestManager and no "show all" callback.
        R.layout.item_tag_row_layout -> TagViewHolder(
            tagViewPool,
            view,
            onTagClickListener = { it: ListDataItem.Tag ->
                itemsClickListener.onListDataItemClicked(it.linkType, it.linkKey, it.title)
            }
        )
        R.layout.item_vitrin_promo_header_slider_container_layout -> PromoHeaderSliderViewHolder(
            view,
            requestManager
        )
        // Retry ignores the row's data and only signals the listener to reload.
        R.layout.item_error_row -> ErrorStateViewHolder(
            view,
            onRetryLoadingClicked = { itemsClickListener.onRetryLoadingClicked() }
        )
        // These holders receive no listener, so loading and web rows give no click callbacks
        // through this factory.
        R.layout.item_load_more -> LoadingStateViewHolder(view)
        R.layout.item_webview -> WebViewHolder(view)
        else -> UnknownViewHolder(view)
    }

    /**
     * The returned id must match the item_load_more branch in holder(), or loading rows fall to
     * UnknownViewHolder.
     */
    override fun loading(): Int = R.layout.item_load_more

    /**
     * Every error row maps to the same layout whatever message it carries.
     */
    override fun error(msg: String?): Int = R.layout.item_error_row

    override fun type(movieThumbPlayWrapper: MovieThumbPlayWrapper): Int =
        R.layout.item_horizontal_poster_trailer_grid_layout

    override fun type(movieThumbnailWrapper: MovieThumbnailWrapper): Int =
        R.layout.item_horizontal_movie_grids_layout

    /**
     * Crew rows resolve to UnknownViewHolder in holder(), because 0 matches no branch there.
     */
    override fun type(crewWrapper: CrewWrapper): Int {
        // Crew items have no layout of their own
        return 0
    }

    override fun type(movieTheaterWrapper: MovieTheaterWrapper): Int =
        R.layout.item_slider_show_row_layout

    override fun type(singleMovieWrapper: SingleMovieWrapper): Int =
        R.layout.item_single_movie_layout

    override fun type(posterBrickWrapper: PosterBrickWrapper): Int =
        R.layout.item_horizontal_grid_layout

    override fun type(tagWrapper: TagWrapper): Int =
        R.layout.item_tag_row_layout

    override fun type(liveTvWrapper: LiveTvWrapper): Int =
        R.layout.item_horizontal_live_tv_grid_layout

    /**
     * The promo slider holder gets no click lambdas, so it makes no calls to the click listener
     * through this factory.
     */
    override fun type(ad: HeaderSliderWrapper): Int =
        R.layout.item_vitrin_promo_header_slider_container_layout

    override fun type(appUpdate: ListDataItem.AppUpdate): Int =
        R.layout.item_update_row_layout

    /**
     * This id is paired with WebViewHolder in holder(); changing one without the other sends web
     * rows to UnknownViewHolder.
     */
    override fun type(config: ListDataItem.WebView): Int = R.layout.item_webview
}
