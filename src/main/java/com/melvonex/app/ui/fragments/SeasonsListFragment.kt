/*
 * Shows one series as a grid of episodes for the chosen season, under a cover image, with a fading
 * overlay list of season titles for switching seasons. newInstance packs the series data into
 * arguments, setPresenterArgs hands the uid to SeriesPresenter, and the presenter answers through
 * bindSeasons and bindSeasonedEpisodes. Tapping the season title opens the overlay when there are
 * two or more seasons, and picking a season calls the presenter and fades the overlay out. Nearly
 * every method looks views up through requireView(), so each must run between onViewCreated and
 * onDestroyView, or it throws IllegalStateException.
 */
package com.melvonex.app.ui.fragments

import android.animation.Animator
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.getItem
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.androidcore.ui.adapters.BaseAdapter
import com.melvonex.androidcore.ui.fragments.BaseLceFragment
import com.melvonex.app.R
import com.melvonex.app.commons.isHighPerformingDevice
import com.melvonex.app.commons.toInvisible
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.features.detail.DetailArg
import com.melvonex.app.features.detail.OtherEpisodesInfo
import com.melvonex.app.features.detail.OtherEpisodesInfo.OtherEpisodeItem
import com.melvonex.app.mvp.presenters.SeriesPresenter
import com.melvonex.app.mvp.views.SeriesView
import com.melvonex.app.ui.activities.VideoDetailsActivity
import com.melvonex.app.ui.adapters.MovieEpisodeAdapter
import com.melvonex.app.ui.adapters.OtherEpisodesAdapter
import com.melvonex.app.utils.ActivityNavigator
import com.melvonex.app.utils.BackPressHandler
import com.melvonex.app.utils.DeviceInfo
import com.melvonex.app.utils.MovieCoverBitmapTransformation
import com.melvonex.app.utils.MovieThumbnailBitmapTransformation
import com.melvonex.app.widget.DividerItemDecoration
import com.melvonex.androidcore.utils.GridSpacingItemDecoration
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.recyclerview.animators.FadeInAnimator

import timber.log.Timber

import javax.inject.Inject

/**
 * The base LCE fragment owns the episode grid (mRecyclerView) and the swipe refresh layout; this
 * class only supplies the adapter, layout manager and decoration for it, and keeps the season
 * overlay list apart from it.
 */
class SeasonsListFragment : BaseLceFragment<BaseViewHolder<OtherEpisodeItem>, OtherEpisodeItem>(), SeriesView,
        BackPressHandler, Injectable {
    /**
     * lateinit, so reading it before injection throws UninitializedPropertyAccessException;
     * inject() below is empty, so both fields must be set before an episode click or
     * setPresenterArgs uses them.
     */
    @Inject
    lateinit var activityNavigator: ActivityNavigator
    @Inject
    lateinit var mPresenter: SeriesPresenter
    /**
     * Exposes the injected SeriesPresenter to the base class under its base type.
     */
    override val presenter: BasePresenter
        get() = mPresenter

    override val mvpView: BaseView get() = this
    override fun inject() {

    }



    /**
     * With a real cover, the image is fitted whole and given MovieCoverBitmapTransformation;
     * without one, it is cropped to fill and darkened so it can sit behind the content as a
     * backdrop.
     */
    private fun loadCover(coverUrl: String, hasCover: Boolean) {
        var options: RequestOptions;
        options = (RequestOptions()
                .placeholder(ColorDrawable(resources.getColor(R.color.black)))
                .error(ColorDrawable(resources.getColor(R.color.black))))
        // Translucent black, used as the tint over images that have no real cover.
        val primaryColorTransparent = Color.parseColor("#44000000")
        if (hasCover) {
            options = options
                    .centerInside()
                    .transforms(MovieCoverBitmapTransformation(15))
        } else {
            options = options
                    .centerCrop()
                    .transforms(
                            MovieThumbnailBitmapTransformation(),
                            if (activity!!.isHighPerformingDevice()) BlurTransformation(25) else ColorFilterTransformation(primaryColorTransparent),
                            ColorFilterTransformation(primaryColorTransparent)
                    )
        }
        Glide.with(this)
                .load(coverUrl)
                .listener(object : RequestListener<Drawable> {
                    // Returning false leaves Glide to show the error drawable in the target.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        // The gradient over the cover is made visible only here, once an image has
                        // actually loaded; returning false still lets Glide set the image itself.
                        val gradientIv = requireView().findViewById<ImageView>(R.id.fragment_seasons_list_cover_gradient_iv)
                        gradientIv.toVisible()
                        return false
                    }
                })
                .apply(options.error(ColorDrawable(Color.BLACK)))
                .transition(DrawableTransitionOptions().crossFade())
                .into(requireView().findViewById<ImageView>(R.id.fragment_seasons_list_cover_iv))
    }

    /**
     * Fades the view to transparent over 500 ms and sets it GONE only when the fade ends. The
     * listener goes on the view's shared animator, so a later show replaces it and a pending GONE
     * is dropped.
     */
    private fun hideSeasonSelectorView(view: View) {
        view.animate()
                .alpha(0f)
                .setDuration(500)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}
                    override fun onAnimationEnd(animation: Animator?) {
                        view.setVisibility(View.GONE)
                    }

                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                })
                .start()
    }

    /**
     * True while the overlay has any opacity and is VISIBLE; midway through a fade-out, for
     * example at alpha 0.4, it is still true, so another back press restarts the hide.
     */
    private val isSeasonSelectorVisible: Boolean
        private get() = requireView().findViewById<FrameLayout>(R.id.fragment_seasons_episodes_rv_container).alpha > 0 && requireView().findViewById<FrameLayout>(R.id.fragment_seasons_episodes_rv_container).visibility == View.VISIBLE

    private fun showSeasonSelectorView(view: View) {
        // Alpha is reset to 0 before the view becomes visible, so it fades in from transparent
        // instead of flashing at full opacity.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate()
                .alpha(1f)
                .setDuration(500)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator?) {}

                    // Pins the final values in case the fade finished short of them.
                    override fun onAnimationEnd(animation: Animator?) {
                        view.visibility = View.VISIBLE
                        view.alpha = 1f
                    }

                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                })
                .start()
    }

    /**
     * Called once from onViewCreated, after the base class has set up mRecyclerView and
     * mSwipeRefreshLayout, which this method reads.
     */
    private fun initView() {
        // Set status bar height as top margin
        val toolbar = requireView().findViewById<Toolbar>(R.id.fragment_seasons_episodes_toolbar)
        if (toolbar != null) {
            // Set white color to menu icon
            requireView().findViewById<ImageView>(R.id.action_bar_menu).setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

            // Remove content insets
            toolbar.setContentInsetsAbsolute(0, 0)
            // The cast assumes the toolbar's parent is a ConstraintLayout; any other parent throws
            // ClassCastException.
            val params = toolbar.layoutParams as ConstraintLayout.LayoutParams
            // The top margin equals the status bar height, which keeps the toolbar below the
            // status bar.
            params.topMargin = DeviceInfo.mStatusBarHeight
            toolbar.layoutParams = params
        }

        // Set status bar height as top padding
        val containerFrameLayout = requireView().findViewById<FrameLayout>(R.id.fragment_seasons_episodes_rv_container)
        if (containerFrameLayout != null) {
            // Requires a RelativeLayout parent; the params are assigned back unchanged, and only
            // the top padding changes.
            val params = containerFrameLayout.layoutParams as RelativeLayout.LayoutParams
            containerFrameLayout.setPadding(0, DeviceInfo.mStatusBarHeight, 0, 0)
            containerFrameLayout.layoutParams = params
        }
        if (mSwipeRefreshLayout != null) {
            // Pull to refresh is turned off; the base layout's refresh view is used only as a
            // loading spinner.
            mSwipeRefreshLayout!!.isEnabled = false
        }
        val title = requireView().findViewById<TextView>(R.id.toolbar_title_tv)
        title.setTextColor(Color.WHITE)
        var seriesName = arguments?.getString(ARG_SERIES_NAME)
        // A missing or empty name leaves the title blank.
        if (seriesName == null || seriesName.isEmpty()) {
            seriesName = ""
        }
        title.text = seriesName
        val actionBackIv = requireView().findViewById<ImageView>(R.id.action_bar_menu)
        // The menu icon acts as back, but only when the host is VideoDetailsActivity; under any
        // other activity the tap does nothing.
        actionBackIv?.setOnClickListener {
            val detailsActivity = activity as? VideoDetailsActivity
            detailsActivity?.onBackPressed()
        }
        // The close icon and the overlay's own background both go through onBackPressed, which
        // hides the overlay only if it is showing; its return value is ignored.
        requireView().findViewById<View>(R.id.fragment_seasons_episodes_close_iv).setOnClickListener { v: View? -> onBackPressed() }
        requireView().findViewById<View>(R.id.fragment_seasons_episodes_rv_container).setOnClickListener { v: View? -> onBackPressed() }
        requireView().findViewById<TextView>(R.id.fragment_seasons_episodes_title_tv).setOnClickListener { v: View? ->
            val rv = requireView().findViewById<RecyclerView>(R.id.fragment_seasons_episodes_rv)
            // With a single season (itemCount 1) the overlay never opens, which matches
            // bindSeasons dropping the arrow for fewer than two seasons.
            if (rv.adapter != null && rv.adapter!!.itemCount >= 2) {
                showSeasonSelectorView(requireView().findViewById<FrameLayout>(R.id.fragment_seasons_episodes_rv_container))
            }
        }
        val rv = mRecyclerView
        if (rv != null) {
            // Episode items fade in with an overshoot, and added items animate for 300 ms.
            val overshootInterpolator = OvershootInterpolator()
            val fadeInAnimator = FadeInAnimator(overshootInterpolator)
            rv.itemAnimator = fadeInAnimator
            if (rv.itemAnimator != null) {
                rv.itemAnimator!!.addDuration = 300
            }
        }
        val args = arguments
        if (args != null) {
            // A missing cover URL becomes an empty string, and a missing flag reads as false,
            // which takes the cropped, darkened branch.
            val cover = args.getString(ARG_SERIES_MOVIE_COVER) ?: ""
            val hasCover = args.getBoolean(ARG_SERIES_MOVIE_HAS_COVER)
            loadCover(cover, hasCover)
        }

        // Setup seasons list
        val seasonsRecyclerView = requireView().findViewById<RecyclerView>(R.id.fragment_seasons_episodes_rv)
        seasonsRecyclerView.setHasFixedSize(true)
        seasonsRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // getItem maps the tapped row to its season title. A null title ignores the tap; otherwise
        // the presenter loads that season, the header shows its title and the overlay fades out.
        seasonsRecyclerView.adapter = MovieEpisodeAdapter { view ->
            val seasonTitle: String? = seasonsRecyclerView.getItem(view)
            if (seasonTitle != null) {
                mPresenter.onSeasonSelected(seasonTitle)
                requireView().findViewById<TextView>(R.id.fragment_seasons_episodes_title_tv).text = seasonTitle
                hideSeasonSelectorView(requireView().findViewById(R.id.fragment_seasons_episodes_rv_container))
            }
        }
        seasonsRecyclerView.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
    }

    /**
     * Only the first entry is used, and an empty list makes first() throw NoSuchElementException;
     * a null movies value passes null to bind.
     */
    override fun bindSeasonedEpisodes(seasonedEpisodes: ArrayList<OtherEpisodesInfo>) {
        val movies = seasonedEpisodes.first().movies
        bind(movies?.data, true)
        requireView().findViewById<TextView>(R.id.fragment_seasons_episodes_title_tv).text = seasonedEpisodes.first().title
    }

    /**
     * Replaces the overlay's season titles wholesale; if the adapter is not a MovieEpisodeAdapter
     * the list stays unchanged, but the title arrow is still updated.
     */
    override fun bindSeasons(seasonList: List<String>) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.fragment_seasons_episodes_rv)
        val adapter = recyclerView.adapter as? MovieEpisodeAdapter
        if (adapter != null) {
            adapter.clear()
            adapter.addAll(seasonList)
        }
        // The down arrow is a hint that the title opens the season overlay, so it appears only
        // with two or more seasons, the same threshold the title click checks.
        if (seasonList.size < 2) {
            requireView().findViewById<TextView>(R.id.fragment_seasons_episodes_title_tv).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            requireView().findViewById<TextView>(R.id.fragment_seasons_episodes_title_tv).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_down_white, 0, 0, 0)
        }
    }

    /**
     * The uid is required: a missing or empty value throws IllegalArgumentException, so the
     * fragment must be built through newInstance with a non-empty uid.
     */
    override fun setPresenterArgs() {
        val uid = arguments?.getString(ARG_SERIES_UID)
        if (uid == null || uid.isEmpty()) throw IllegalArgumentException("uid must not be empty")
        mPresenter.init(uid)
    }

    override fun getRecyclerAdapter(columnWidth: Int, columnCount: Int): BaseAdapter<BaseViewHolder<OtherEpisodeItem>, OtherEpisodeItem> {
        // A tapped cell is mapped back to its episode through mRecyclerView; a null item is
        // ignored, otherwise the episode's details open through activityNavigator.
        return OtherEpisodesAdapter(Glide.with(this)) { view, index ->
            val seasonMovie: OtherEpisodeItem? = mRecyclerView?.getItem(view)
            if (seasonMovie != null) {
                Timber.d("seasonMovie:[%s]", seasonMovie)
                activityNavigator.showMovieDetails(requireContext(), DetailArg.from(seasonMovie))
            }
        }
    }

    /**
     * The column count comes from the integer resource and not from the columnCount argument, so
     * it always matches the span that getRecyclerItemDecoration reads from the same resource.
     */
    override fun getRecyclerLayoutManager(columnCount: Int): RecyclerView.LayoutManager {
        return GridLayoutManager(
                activity!!,
                resources.getInteger(R.integer.vertical_recycler_column_count),
                RecyclerView.VERTICAL,
                false)
    }

    override fun getRecyclerItemDecoration(columnCount: Int): RecyclerView.ItemDecoration? {
        return GridSpacingItemDecoration(resources.getInteger(R.integer.vertical_recycler_column_count)
                , resources.getDimension(R.dimen.item_watch_wish_padding).toInt(), true)
    }

    /**
     * Returning true consumes the back press while the season overlay is showing, and it starts
     * the fade-out; false leaves the press to the host activity.
     */
    override fun onBackPressed(): Boolean {
        return if (isSeasonSelectorVisible) {
            hideSeasonSelectorView(requireView().findViewById(R.id.fragment_seasons_episodes_rv_container))
            true
        } else {
            false
        }
    }

    override fun onLoadFailed(msgResId: Int) {
        super<BaseLceFragment>.onLoadFailed(msgResId)
    }

    /**
     * Besides the base error handling, this hides the cover, its gradient and the season title,
     * and stops the refresh spinner; the message-id overload only delegates.
     */
    override fun onLoadFailed(msg: String) {
        super<BaseLceFragment>.onLoadFailed(msg)
        requireView().findViewById<ImageView>(R.id.fragment_seasons_list_cover_iv).toInvisible()
        requireView().findViewById<ImageView>(R.id.fragment_seasons_list_cover_gradient_iv).toInvisible()
        requireView().findViewById<TextView>(R.id.fragment_seasons_episodes_title_tv).toInvisible()
        mSwipeRefreshLayout?.apply { isRefreshing = false }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_seasons_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Argument keys that newInstance writes and that initView and setPresenterArgs read back.
     */
    companion object {
        const val ARG_SERIES_LIST = "series_list"
        const val ARG_SERIES_NAME = "series_name"
        const val ARG_SERIES_UID = "series_uid"
        const val ARG_SERIES_MOVIE_IMAGE_S = "series_image_s"
        const val ARG_SERIES_MOVIE_COVER = "series_cover"
        const val ARG_SERIES_MOVIE_HAS_COVER = "series_has_cover"

        /**
         * The way to build this fragment with the series uid that setPresenterArgs requires, plus
         * the name and cover data that initView shows.
         */
        fun newInstance(seriesName: String, seriesUid: String, seriesMovieImage: String, seriesMovieCover: String, seriesMovieHasCover: Boolean): SeasonsListFragment {
            val fragment = SeasonsListFragment()
            val bundle = Bundle()
            bundle.putString(ARG_SERIES_NAME, seriesName)
            bundle.putString(ARG_SERIES_UID, seriesUid)
            bundle.putString(ARG_SERIES_MOVIE_IMAGE_S, seriesMovieImage)
            bundle.putString(ARG_SERIES_MOVIE_COVER, seriesMovieCover)
            bundle.putBoolean(ARG_SERIES_MOVIE_HAS_COVER, seriesMovieHasCover)
            fragment.arguments = bundle
            return fragment
        }
    }
}
