package com.melvonex.app.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvonex.androidcore.commons.getItem
import com.melvonex.app.R
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.details.models.Album
import com.melvonex.app.details.models.Trailer
import com.melvonex.app.details.presenter.VideoDetailsPresenter
import com.melvonex.app.details.util.DetailsSmartViewInteractor
import com.melvonex.app.details.view.VideoDetailsView
import com.melvonex.app.features.auth.User
import com.melvonex.app.features.detail.DetailArg
import com.melvonex.app.features.detail.MovieDetailItemsClickListener
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.features.tracking.AnalyticsMovieInfoBuilder
import com.melvonex.app.features.tracking.webengage.Event
import com.melvonex.app.features.tracking.webengage.ParamsBuilder
import com.melvonex.app.models.entities.BaseDetailBadgeItem
import com.melvonex.app.models.entities.Comment
import com.melvonex.app.models.entities.CommentVideoDetail
import com.melvonex.app.models.entities.GalleryVideoDetail
import com.melvonex.app.models.entities.PlayerDataSource
import com.melvonex.app.models.entities.TrailerVideoDetail
import com.melvonex.app.ui.activities.BaseActivity
import com.melvonex.app.ui.activities.CrewBioActivity
import com.melvonex.app.ui.activities.VideoDetailsActivity
import com.melvonex.app.ui.adapters.MovieDetailsAdapter
import com.melvonex.app.utils.ActivityNavigator
import com.melvonex.app.utils.BackPressHandler
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class VideoDetailsFragment : BaseFragment(), VideoDetailsView, MovieDetailItemsClickListener,
    SwipeRefreshLayout.OnRefreshListener, BackPressHandler, Injectable {
    @Inject
    lateinit var activityNavigator: ActivityNavigator

    private lateinit var mDetailsAdapter: MovieDetailsAdapter

    private var snackbar: Snackbar? = null

    @Inject
    lateinit var videoDetailsPresenter: VideoDetailsPresenter

    private val detailsSmartViewInteractor = DetailsSmartViewInteractor()


    override fun onTrailerClicked(url: String) {
        // An empty URL is ignored, so the player is never opened without a source.
        if (!TextUtils.isEmpty(url)) {
            activityNavigator.showPlayer(
                activity!!,
                PlayerDataSource.trailer(
                    getString(
                        R.string.movie_preview_token,
                        videoDetailsPresenter.name
                    ), videoDetailsPresenter.movie.coverUrls, url
                )
            )
        }
    }




    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        videoDetailsPresenter.attachView(this)
        // The key must match the one written in newInstance. A missing argument or value throws
        // here.
        val arg: DetailArg = arguments!!.getParcelable("arg_detail_arg")!!
        videoDetailsPresenter.init(arg.uid, arg.movieName, arg.utmSource)
        // A null name or thumbnail is passed on as an empty string.
        bindMovieDetails(arg.movieName ?: "", arg.availableThumb ?: "")
        setupClickListeners()

        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The global layout callback fires on every layout pass, so it removes itself
                // first and the adapter is built only once, with the first measured width.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val width = mRecyclerView!!.width
                // For example, a 1080 px width with a 360 px desired column gives 3 spans of 360
                // px. The floor of 1 keeps the next division from dividing by zero when the width
                // is under half a column, including 0.
                val spanCount =
                    Math.round(width / 1.0f / resources.getDimension(R.dimen.desired_column_width))
                        .coerceAtLeast(1)
                val columnWidth = width / spanCount
                val manager = Glide.with(this@VideoDetailsFragment)
                mDetailsAdapter = MovieDetailsAdapter(
                    this@VideoDetailsFragment, spanCount, columnWidth,
                    manager, { comment, isUpdate ->
                        if (User.IsSignedIn()) {
                            // Only signed-in users reach the presenter. Guests get a login prompt
                            // tagged with the action name.
                            videoDetailsPresenter!!.onSendCommentClicked(comment, isUpdate)

                        } else {
                            showLoginNeededDialog(
                                "action_send_comment",
                                R.string.sigin_to_complete_action_like_comment
                            )


                        }
                    },
                    { badge: BaseDetailBadgeItem ->
                        // sub type 0 opens the other episodes list
                        if (badge.itemSubType != null && badge.itemSubType == 0) {
                            onOtherEpisodesClicked()
                        } else {
                            // Any badge whose sub type is not 0, including a null sub type, needs
                            // a non-null itemUid, or this throws.
                            activityNavigator.showMovieDetails(
                                requireContext(),
                                DetailArg.from(badge.itemUid!!)
                            )
                        }
                    },
                    { rateLayout: View, item: Comment, position: Int, status: UserRate.LikeStatus ->
                        if (User.IsSignedIn()) {
                            onCommentThumbsClicked(
                                rateLayout,
                                position,
                                item,
                                status
                            )
                        } else {
                            showLoginNeededDialog(
                                "action_rate_comment",
                                R.string.sigin_to_complete_action_comment
                            )
                        }
                    },
                    { _, profile ->
                        val intent =
                            Intent(activity, CrewBioActivity::class.java)
                        intent.putExtra("crew_bio_url_extra", profile.moviesListLink)
                        intent.putExtra("crew_bio_name_extra", profile.name_fa)
                        startActivity(intent)
                    },
                    { comment ->
                        (activity as VideoDetailsActivity).addFragmentBackStack(
                            CommentsListFragment.newInstance(
                                arg.uid,
                                comment
                            )
                        )
                    },
                    { position, reviewVideoDetail ->
                        (activity as? VideoDetailsActivity)?.addFragmentBackStack(
                            ReviewsFragment.newInstance(reviewVideoDetail, position)
                        )
                    }
                )
                { v: View, detailRowTypeId: Int ->
                    when (detailRowTypeId) {
                        // trailer row
                        3 -> {
                            // Only the first trailer in the row is played. A missing item, list or
                            // empty link does nothing, and no events are tracked.
                            val item = mRecyclerView?.getItem(v) as TrailerVideoDetail?
                            val trailer: Trailer? = item?.trailerList?.getOrNull(0)
                            val fileLink = trailer?.file_link
                            if (fileLink != null && fileLink.isNotEmpty()) {
                                // Both tracking events fire only when a playable link exists, and
                                // they fire before the player opens.
                                analytics.trackWebEngageEvent(
                                    ParamsBuilder(
                                        Event.Trailer()
                                    ).withMovie(videoDetailsPresenter.movie).build()
                                )
                                appEventsHandler.trailer(
                                    videoDetailsPresenter.movie.uid,
                                    AnalyticsMovieInfoBuilder().withMovie(videoDetailsPresenter.movie)
                                        .build()
                                )
                                activityNavigator.showPlayer(
                                    requireContext(), PlayerDataSource.trailer(
                                        getString(
                                            R.string.movie_preview_token,
                                            videoDetailsPresenter.name
                                        ), videoDetailsPresenter.movie.coverUrls,
                                        fileLink
                                    )
                                )
                            }
                        }

                        // comments row
                        5 -> {
                            // Tapping the row opens the full comments list, without a specific
                            // comment as the lambda above passes.
                            val item1 = mRecyclerView?.getItem(v) as CommentVideoDetail?
                            if (item1 != null) {
                                (activity as VideoDetailsActivity).addFragmentBackStack(
                                    CommentsListFragment.newInstance(
                                        arg.uid
                                    )
                                )
                            }
                        }

                        // gallery row
                        6 -> {
                            // A gallery row without items is ignored.
                            val item2 = mRecyclerView?.getItem(v) as GalleryVideoDetail?
                            if (item2 != null && item2.mGalleryItems != null) {
                                // If the host is not a BaseActivity, the tap does nothing.
                                val activity =
                                    activity as? BaseActivity
                                activity?.addFragmentBackStack(
                                    MovieGalleryFragment.newInstance(
                                        item2.mGalleryItems as ArrayList<Album>,
                                        videoDetailsPresenter.movie.movie_title ?: ""
                                    )
                                )
                            }
                        }
                    }
                }
                mRecyclerView?.adapter = mDetailsAdapter

                // This runs last, after mDetailsAdapter is assigned. The property is lateinit, so
                // any read of it before this point would throw.
                videoDetailsPresenter!!.onCreate()
            }
        })
    }

    override fun onWishToggleFailed() {
        // After the view is destroyed, or when the root layout is absent, no message is shown.
        val coordinatorLayout = view?.findViewById<CoordinatorLayout?>(R.id.main_root_layout)
        if (coordinatorLayout != null) {
            val snackTxt = coordinatorLayout.resources.getString(R.string.error_happened_try_again)
            val snackbar = Snackbar.make(coordinatorLayout, snackTxt, Snackbar.LENGTH_LONG)
            snackbar.show()
        }
    }

    companion object {
        fun newInstance(detailArg: DetailArg): VideoDetailsFragment {
            val videoDetailsFragment = VideoDetailsFragment()
            val args = Bundle()
            // The key must match the one read in onViewCreated.
            args.putParcelable("arg_detail_arg", detailArg)
            videoDetailsFragment.arguments = args
            return videoDetailsFragment
        }
    }
}
