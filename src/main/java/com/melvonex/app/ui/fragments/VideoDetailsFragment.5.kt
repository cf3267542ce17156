package com.melvonex.app.ui.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Outline
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.app.R
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.core.utils.DialogBuilderFactory
import com.melvonex.app.details.presenter.VideoDetailsPresenter
import com.melvonex.app.details.view.VideoDetailsView
import com.melvonex.app.features.detail.MovieDetailItemsClickListener
import com.melvonex.app.features.detail.MovieResponse.General.MovieMessage
import com.melvonex.app.features.download.HlsDownloadManager
import com.melvonex.app.features.vitrine.models.LinkType
import com.melvonex.app.models.entities.BadgeVideoDetail
import com.melvonex.app.models.entities.CommentVideoDetail
import com.melvonex.app.models.entities.CrewVideoDetail
import com.melvonex.app.models.entities.GalleryVideoDetail
import com.melvonex.app.models.entities.HeaderVideoDetail
import com.melvonex.app.models.entities.InfoVideoDetail
import com.melvonex.app.models.entities.NewMovie
import com.melvonex.app.ui.adapters.MovieDetailsAdapter
import com.melvonex.app.utils.BackPressHandler
import com.melvonex.app.utils.IntentHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import pl.droidsonroids.casty.Casty
import timber.log.Timber
import javax.inject.Inject

/**
 * Detail screen for one title. It renders what the presenter pushes through VideoDetailsView into
 * a list adapter and header views, and forwards row clicks, refresh and back press.
 */
class VideoDetailsFragment : BaseFragment(), VideoDetailsView, MovieDetailItemsClickListener,
    SwipeRefreshLayout.OnRefreshListener, BackPressHandler, Injectable {

    private lateinit var mDetailsAdapter: MovieDetailsAdapter
    private var casty: Casty? = null

    @Inject
    lateinit var videoDetailsPresenter: VideoDetailsPresenter

    private lateinit var downloadCallback: HlsDownloadManager.DownloadCallback

    private fun showSubtitleDialog() {
        if (!videoDetailsPresenter.hasSubtitle()) {
            return
        }

        // The !! relies on the hasSubtitle() check above having returned true.
        val subtitles = videoDetailsPresenter.movie.subtitles!!

        // Names are built in the same order as subtitles, so the dialog's "which" index maps
        // straight back to subtitles[which].
        val subtitleNames = arrayOfNulls<CharSequence>(subtitles.size)
        for (i in subtitles.indices) {
            // Language codes other than "en" and "fa" are shown as the raw code.
            subtitleNames[i] = when (subtitles[i].lng) {
                "en" -> getString(R.string.english)
                "fa" -> getString(R.string.persian)
                else -> subtitles[i].lng
            }
        }

        DialogBuilderFactory.with(activity!!)
            .title(R.string.subtitle_download)
            .content(R.string.select_which_subtitle_to_download)
            .items(*subtitleNames)
            .itemsCallback { _, _, which, _ ->
                videoDetailsPresenter.downloadSubtitle(subtitles[which])
            }
            .negativeText(R.string.cancel)
            .show()
    }
    private fun updatePlayButton() {
        val isPlaying = casty?.player?.isPlaying
        // A null player or no Casty instance counts as not playing, so the play icon is shown.
        if (isPlaying != true) {
            view?.findViewById<ImageButton>(R.id.bottomsheet_view_devices_chromecast_play_btn)
                ?.setImageResource(R.drawable.ic_play_arrow_black_24dp)
        } else {
            view?.findViewById<ImageButton>(R.id.bottomsheet_view_devices_chromecast_play_btn)
                ?.setImageResource(R.drawable.ic_pause_black_24dp)
        }
    }

    override fun bindBookmarkState(bookmark: NewMovie.Bookmark) {
        setBookmarkState(bookmark.isBookmarked, bookmark.isBookmarkTogglingEnabled)
    }

    override fun bindComments(commentVideoDetail: CommentVideoDetail, isRefresh: Boolean) {
        Timber.d("bindComments() called with: commentVideoDetail = [$commentVideoDetail], isRefresh = [$isRefresh]")
        // -1 matches what indexOfFirst returns when no row is found, so both mean "no comments row
        // to replace".
        var commentScrollId = -1
        if (isRefresh) {
            // 5 is the item type of the comments row
            commentScrollId = mDetailsAdapter.mItems.indexOfFirst { it.itemType == 5 }
        }

        // On refresh the existing comments row is swapped in place so it keeps its position.
        // Otherwise, or when no such row exists yet, the comments are appended at the end.
        if (commentScrollId != -1 && isRefresh) {
            disableItemAnimator()
            mDetailsAdapter.removePosition(commentScrollId)
            mDetailsAdapter.addToPosition(commentVideoDetail, commentScrollId)
            scrollToCommentRow()
        } else mDetailsAdapter.add(commentVideoDetail)

    }

    override fun bindCrews(crewVideoDetail: CrewVideoDetail) {
        mDetailsAdapter.add(crewVideoDetail)
    }

    override fun bindLoadingRow() {
        mDetailsAdapter.addLoadingItem()
    }

    override fun bindMovieBadges(badgeVideoDetail: BadgeVideoDetail) {
        mDetailsAdapter.add(badgeVideoDetail)
    }

    override fun bindMovieCover(coverUrl: String, hasCover: Boolean, thumbnail: String) {

        val value = TypedValue()
        activity?.theme?.resolveAttribute(R.attr.accentColor, value, true)
        // If the activity is gone or the attribute does not resolve, data keeps TypedValue's
        // default of 0.
        val defaultColor = value.data
        val options =
            CoverOptions(defaultColor, 5, Color.parseColor("#44000000"))
        // Fallback chain: cover URL first, then the thumbnail without the cover options, then a
        // plain accent-colour fill.
        Glide.with(this).load(coverUrl)
            .error(
                Glide.with(requireContext()).load(thumbnail).apply(options.requestOptions(false))
                    .error(ColorDrawable(defaultColor))
            )
            .apply(options.requestOptions(hasCover))
            .transition(DrawableTransitionOptions().crossFade())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide go on with its usual error handling, including
                    // the error request above.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The gradient overlay is revealed only when this request delivers an image,
                    // not before.
                    requireView().findViewById<ImageView>(R.id.fragment_video_detail_gradient_iv)
                        .toVisible()
                    // Returning false lets Glide still set the drawable on the target with the
                    // crossfade.
                    return false
                }

            }).into(requireView().findViewById<ImageView>(R.id.fragment_video_detail_iv))

    }

    override fun bindMovieDescription(infoVideoDetail: InfoVideoDetail) {
        // An empty description adds no row at all.
        if (infoVideoDetail.desc.length > 0)
            mDetailsAdapter.add(infoVideoDetail)
    }

    override fun bindMovieGallery(galleryVideoDetail: GalleryVideoDetail) {
        mDetailsAdapter.add(galleryVideoDetail)
    }

    @SuppressLint("SetTextI18n")
    override fun bindMovieInfo(
        movieDetail: String?, isHd: Boolean,
        imdbRate: String?,
        movieMessage: MovieMessage?
    ) {
        movieMessage?.run {
            if (this.hasMessage()) {
                // FALSE themes the message red and TRUE green. Any other theme uses the primary
                // colour.
                val color = when (movieMessage.theme) {
                    MovieMessage.MovieMessageTheme.FALSE -> ContextCompat.getColor(
                        requireContext(),
                        R.color.md_red_400
                    )
                    MovieMessage.MovieMessageTheme.TRUE -> ContextCompat.getColor(
                        requireContext(),
                        R.color.md_green_400
                    )
                    else -> ContextCompat.getColor(requireContext(), R.color.primary)
                }
                requireView().findViewById<TextView>(R.id.movie_message_view_tv).run {
                    text = movieMessage.text
                    setTextColor(color)
                }

                requireView().findViewById<ImageView>(R.id.movie_message_view_icon_iv)
                    .setColorFilter(color, PorterDuff.Mode.MULTIPLY)

                // The action button is only made visible here, never hidden, so it keeps whatever
                // state the layout gives it when there is no action.
                if (this.hasActionButton()) {

                    requireView().findViewById<Button>(R.id.movie_message_view_bt).run {
                        this.toVisible()
                        setTextColor(color)

                        text = movieMessage.link?.link_text
                        setOnClickListener {
                            // A missing link falls back to an empty key and NO_LINK.
                            IntentHandler.handle(
                                requireContext(),
                                movieMessage.link?.link_key
                                    ?: "",
                                movieMessage.link?.link_type ?: LinkType.NO_LINK,
                                movieMessage.link?.link_text
                            )
                        }
                    }
                }
                requireView().findViewById<View>(R.id.fragment_video_detail_movie_message_view)
                    .toVisible()
            }
        }
        // A rating whose integer part is 0 hides the label, e.g. "0" or "0.5". Any other parsed
        // value is shown.
        if (imdbRate?.toDoubleOrNull()?.toInt() == 0) {
            requireView().findViewById<TextView>(R.id.fragment_video_detail_imdb_tv).toGone()
        } else {
            requireView().findViewById<TextView>(R.id.fragment_video_detail_imdb_tv).run {
                toVisible()
                val strRate = "${imdbRate!!.toDouble().toString()}/10"
                val spanRate = SpannableString(strRate)
                // Greys only the trailing "/10". For "7.8/10" (length 6) the span covers indices 3
                // to 6.
                spanRate.setSpan(
                    ForegroundColorSpan(Color.GRAY),
                    spanRate.length - 3,
                    spanRate.length,
                    0
                )
                text = spanRate
            }
        }

        requireView().findViewById<ImageView>(R.id.fragment_video_detail_hd_iv).visibility =
            if (isHd) View.VISIBLE else View.GONE
        // The info text is only set when present. An empty value leaves the view as the layout
        // defines it.
        if (!movieDetail.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.fragment_video_detail_movie_info_tv).run {
                text = movieDetail
                toVisible()
            }
        }

    }

    override fun bindMoviePlayInfo(headerVideoDetail: HeaderVideoDetail) {
        // The pill text starts hidden and is shown again below only when the watch action has
        // text.
        view?.findViewById<TextView>(R.id.green_pill_tv)?.run {
            visibility = View.GONE
        }

        // From API 21 the pill is clipped to a rounded outline whose corner radius is fab_size.
        // Older versions use a selector drawable as the background instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val viewOutlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        view.resources.getDimension(R.dimen.fab_size)
                    )
                }
            }
            requireView().findViewById<LinearLayout>(R.id.green_pill_container).outlineProvider =
                viewOutlineProvider
            requireView().findViewById<LinearLayout>(R.id.green_pill_container).clipToOutline = true
        } else {
            requireView().findViewById<LinearLayout>(R.id.green_pill_container).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.green_pill_selector)
        }



        if (headerVideoDetail.watchAction?.txt != null) {
            requireView().findViewById<TextView>(R.id.green_pill_tv).text =
                headerVideoDetail.watchAction?.txt
            requireView().findViewById<TextView>(R.id.green_pill_tv).toVisible()
            requireView().findViewById<View>(R.id.pills_container).toVisible()
        } else {
            requireView().findViewById<View>(R.id.pills_container).toGone()
        }
        requireView().findViewById<View>(R.id.pills_container).toVisible()
    }

}
