package com.melvonex.app.ui.fragments

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.widgets.RationalImageView
import com.melvonex.app.R
import com.melvonex.app.app.AppIntent
import com.melvonex.app.core.di.Analytics
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.details.models.WatchType
import com.melvonex.app.details.presenter.VideoDetailsPresenter
import com.melvonex.app.details.view.VideoDetailsView
import com.melvonex.app.features.detail.DetailArg
import com.melvonex.app.features.detail.MovieDetailItemsClickListener
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.features.player.ContinueWatchingDialog
import com.melvonex.app.features.player.PlayDevice
import com.melvonex.app.features.vitrine.models.LinkType
import com.melvonex.app.models.entities.NextEpisodeInfoVideoDetail
import com.melvonex.app.models.entities.RecommendationVideoDetails
import com.melvonex.app.models.entities.ReviewsVideoDetail
import com.melvonex.app.models.entities.TrailerVideoDetail
import com.melvonex.app.ui.adapters.MovieDetailsAdapter
import com.melvonex.app.utils.ActivityNavigator
import com.melvonex.app.utils.BackPressHandler
import com.melvonex.app.utils.IntentHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import javax.inject.Inject
import timber.log.Timber

class VideoDetailsFragment : BaseFragment(), VideoDetailsView, MovieDetailItemsClickListener,
    SwipeRefreshLayout.OnRefreshListener, BackPressHandler, Injectable {

    /**
     * Holds the last status passed to updateLikeButtons.
     */
    private var userRate: UserRate.LikeStatus? = null
    // Set once the full-size thumbnail has been shown, so later binds don't reload it
    private var thumbLoaded = false

    @Inject
    lateinit var videoDetailsPresenter: VideoDetailsPresenter

    @Inject
    lateinit var appEventsHandler: AppEventsHandler
    private lateinit var mDetailsAdapter: MovieDetailsAdapter

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    /**
     * These getters return null while the fragment has no view, so callers must handle a missing
     * layout.
     */
    fun getMAppBarLayout(): AppBarLayout? = view?.findViewById(R.id.appbar)
    fun getMToolbar(): Toolbar? = view?.findViewById(R.id.toolbar)

    fun getMCollapsingToolbar(): CollapsingToolbarLayout? =
        view?.findViewById(R.id.collapsing_toolbar)

    fun getMBookMarkIB(): ImageView? = view?.findViewById<ImageButton>(R.id.action_bookmark)
    fun getMediaRouteButton(): MediaRouteButton? = view?.findViewById(R.id.media_route_button)

    fun getMMovieNameTV(): TextView? = view?.findViewById(R.id.fragment_video_detail_moviename_tv)

    fun getMConnectedDeviceNameTV(): TextView? =
        view?.findViewById(R.id.cast_connecteddevice_name_tv)

    fun getMCastProgressBar(): ProgressBar? = view?.findViewById(R.id.cast_loading_pb)

    fun getMRecyclerView(): RecyclerView? = view?.findViewById(R.id.fragment_video_detail_root_rv)

    private fun updateLikeButtons(likeStatus: UserRate.LikeStatus) {
        this.userRate = likeStatus
        when (likeStatus) {
            // Only the filled icon for the current status is set. Nothing here resets a previously
            // filled button, and statuses other than these two are only logged.
            UserRate.LikeStatus.LIKED -> requireView()
                .findViewById<ImageView>(R.id.like_movie_btn)
                .setImageResource(R.drawable.ic_like_filled)

            UserRate.LikeStatus.DISLIKED -> requireView()
                .findViewById<ImageView>(R.id.dislike_movie_btn)
                .setImageResource(R.drawable.ic_dislike_filled)

            else -> Timber.e("Unknown status [%s]", likeStatus)
        }
    }

    override fun bindMovieRate(ratePercent: Int, userRateStatus: UserRate.LikeStatus, rateCount: Int) {
        updateLikeButtons(userRateStatus)
        // The count and percent texts change only for positive values, so zero keeps whatever text
        // the view held before. The container is shown either way.
        if (rateCount > 0) {
            requireView().findViewById<TextView>(R.id.fragment_video_detail_total_rate_tv)
                .text = getString(R.string.rate_from_total_token, rateCount)
        }
        if (ratePercent > 0) {
            requireView()
                .findViewById<TextView>(R.id.fragment_video_detail_rate_percent_tv)
                .text = getString(R.string.users_like_percentage, ratePercent)
        }
        requireView().findViewById<CardView>(R.id.rate_container).toVisible()
    }

    /**
     * Once a full-size image has been delivered, later binds return here so the shown image is not
     * reloaded. A failed load leaves the flag false, so the next bind tries again.
     */
    override fun bindMovieThumb(smallThumbnail: String, bigThumbnail: String?) {
        if (thumbLoaded) {
            return
        }
        val requestManager = Glide.with(this)
        val placeHolderOption = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.movie_card_place_holder)
        // Uses the big thumbnail when given, else the small one. The small one is requested
        // alongside as a preview, so something appears while the larger file loads.
        requestManager.load(bigThumbnail ?: smallThumbnail)
            .thumbnail(requestManager.load(smallThumbnail).apply(placeHolderOption))
            .apply(placeHolderOption)
            .transition(DrawableTransitionOptions().crossFade())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Only a delivered resource sets the flag. Returning false in both callbacks
                    // lets Glide still set the image or the error state on the target.
                    thumbLoaded = true
                    return false
                }
            }).into(requireView().findViewById<RationalImageView>(R.id.fragment_video_detail_thumb_iv))
    }

    override fun bindMovieTitle(
        movieTitle: String,
        movieTitleEn: String,
        isSerial: Boolean,
        serialSeasonName: String?,
        serialPart: String?
    ) {
        view?.findViewById<TextView>(R.id.toolbar_title_tv)?.text = movieTitle
        // The toolbar subtitle is shown only for serials. Non-serial binds do not hide it again.
        if (isSerial) {
            requireView().findViewById<TextView>(R.id.toolbar_subtitle_tv).toVisible()
            requireView().findViewById<TextView>(R.id.toolbar_subtitle_tv)
                .text = serialSeasonName + " " + getString(R.string.serial_part) + " " + serialPart
        }
        getMMovieNameTV()?.text =
            if (isSerial) movieTitle + " - " + serialSeasonName + " " + getString(R.string.serial_part) + " " + serialPart
            else movieTitle
        // An empty English title leaves the view in whatever visibility and text it already had.
        // This method never hides it.
        if (movieTitleEn.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.fragment_video_detail_moviename_en_tv)
                .apply {
                    toVisible()
                    text = movieTitleEn
                }
        }
    }

    override fun bindMovieTrailer(trailerVideoDetail: TrailerVideoDetail) {
        // Sections are appended, so they build up in the adapter until clearCurrentData empties
        // it.
        mDetailsAdapter.add(trailerVideoDetail)
    }

    override fun bindNextEpisodeInfo(nextEpisodeInfoVideoDetail: NextEpisodeInfoVideoDetail) {
        mDetailsAdapter.add(nextEpisodeInfoVideoDetail)
    }

    override fun bindRecomMovies(recommendationVideoDetails: RecommendationVideoDetails) {
        mDetailsAdapter.add(recommendationVideoDetails)
    }

    override fun bindReviews(reviewsVideoDetail: ReviewsVideoDetail) {
        mDetailsAdapter.add(reviewsVideoDetail)
    }

    override fun bindWatchInfo(isWatched: Boolean, watchPercent: Int) {
        // A zero or negative percent leaves the bar untouched, so it stays hidden unless shown
        // earlier.
        if (watchPercent > 0) {
            requireView().findViewById<ProgressBar>(R.id.fragment_video_detail_watch_pb).apply {
                toVisible()
                progress = watchPercent
            }
        }
    }

    override fun checkIfUserWantsToResumeOnExternalDevice(
        externalPlayDevice: PlayDevice,
        lastWatchedPositionSec: Long
    ) {
        // With no fragment manager the dialog is not shown, and the presenter never hears a resume
        // position.
        fragmentManager?.let {
            ContinueWatchingDialog.show(it, lastWatchedPositionSec) { lastWatchedPosition: Long ->
                videoDetailsPresenter.onExternalPlayResumePositionSelected(
                    externalPlayDevice,
                    lastWatchedPosition
                )
            }
        }
    }

    override fun checkWatchStateOrStartPlaying(playDevice: PlayDevice?) {
        // A movie without a watch action makes the play request do nothing.
        videoDetailsPresenter.movie.watch_action?.let { watchAction ->
            when (watchAction.type) {
                WatchType.LOGIN -> showLoginNeededDialog(
                    "action_play",
                    R.string.sigin_to_complete_action_play
                )

                WatchType.FREE -> videoDetailsPresenter.onPlayRequested(playDevice)
                WatchType.PAID -> {
                    // The purchase page opens in a web view, and its outcome comes back under
                    // BUY_REQUEST.
                    startActivityForResult(
                        AppIntent.createWebViewIntent(
                            watchAction.pay_direct?.link,
                            getString(R.string.buy)
                        ), AppIntent.BUY_REQUEST
                    )
                }

                else -> {
                    when (watchAction.linkType) {
                        // Internal and external links open in a web view, and their outcome comes
                        // back under PLAY_BUTTON_LINK_REQUEST. Other link types go to
                        // IntentHandler, with an empty key and NO_LINK standing in for missing
                        // values.
                        LinkType.INTERNAL, LinkType.EXTERNAL ->
                            startActivityForResult(
                                AppIntent.createWebViewIntent(
                                    watchAction.linkKey,
                                    watchAction.txt
                                ), AppIntent.PLAY_BUTTON_LINK_REQUEST
                            )

                        else ->
                            IntentHandler.handle(
                                requireContext(),
                                watchAction.linkKey ?: "",
                                watchAction.linkType ?: LinkType.NO_LINK,
                                watchAction.txt,
                            )
                    }
                    Timber.e(
                        "unknown watchActionType:[%s]",
                        videoDetailsPresenter.movie.watch_action?.type
                    )
                }
            }
        }
    }

    override fun clearCurrentData() {
        // This can run before the adapter is assigned, so the adapter is cleared only once
        // initialized.
        if (::mDetailsAdapter.isInitialized)
            mDetailsAdapter.clear()
        Timber.i("VIDEODETAILSS clearCurrentData[%s]", "clear")
        requireView().findViewById<View>(R.id.pills_container).toGone()
        requireView().findViewById<CardView>(R.id.rate_container).toGone()
        requireView().findViewById<TextView>(R.id.fragment_video_detail_imdb_tv).toGone()
        requireView().findViewById<TextView>(R.id.fragment_video_detail_movie_info_tv).toGone()
    }

    override fun hideCastIcon() {
        requireView().findViewById<ImageButton>(R.id.action_cast).toGone()
    }

    override fun hideComments() {
        Timber.d("hideComments() called")
        view?.findViewById<ViewGroup>(com.talbevio.aparat.kids.R.id.layout_send_comment_root)?.toGone()
    }

    override fun hideGetCastInfoDialog() {
        progressDialog.dismiss()
    }

    override fun hideMovieLoadingProgress() {
        // Ends the swipe-to-refresh spinner.
        requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_video_detail_swipe)
            .isRefreshing = false
    }

    override fun hideOptionItems() {
        view?.findViewById<LinearLayout>(R.id.optionitems_container)?.visibility =
            View.GONE
    }
    companion object {
        fun newInstance(detailArg: DetailArg): VideoDetailsFragment {
            return VideoDetailsFragment().apply {
                // Whatever reads the argument back must use this same key.
                arguments = bundleOf(
                    "arg_detail_arg" to detailArg
                )
            }
        }
    }
}
