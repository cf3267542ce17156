/*
 * Displays a scrolling feed of mixed rows in a grid and acts as the view for an injected
 * VitrinePresenter, which pushes pages, update rows, errors and empty states back through the
 * VitrineView callbacks. Pages arrive in appendVitrineItems: the first call attaches a delayed
 * endless-scroll listener whose loadMore requests the next page, and each page is refreshed or
 * appended into a VitrineAdapter whose rows this fragment also handles clicks for. On the main
 * home page the host toolbar fades from transparent to solid as a leading header slider scrolls
 * away, with colours blended by scroll offset. Scroll position survives recreation through the
 * saved layout-manager state, and loaded responses accumulate in a fragment-scoped
 * VitrineResponseViewModel. An activity-scoped UpdateViewModel feeds app-update rows into the
 * presenter.
 */
package com.melvonex.app.features.vitrine

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.androidcore.ui.adapters.BaseAdapter
import com.melvonex.androidcore.ui.fragments.BaseLceFragment
import com.melvonex.androidcore.utils.EndlessRecyclerViewManager
import com.melvonex.androidcore.widgets.AutofitRecyclerView
import com.melvonex.app.R
import com.melvonex.app.app.AppIntent
import com.melvonex.app.core.di.Analytics
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.core.utils.BaseUiModel
import com.melvonex.app.core.utils.TypesFactoryImpl
import com.melvonex.app.features.player.ScreenViewEvents
import com.melvonex.app.features.vitrine.adapters.VitrineAdapter
import com.melvonex.app.features.vitrine.models.LinkType
import com.melvonex.app.features.vitrine.models.StaticLinkKey
import com.melvonex.app.features.vitrine.models.VitrineResponse
import com.melvonex.app.features.vitrine.rows.HeaderSliderListRow
import com.melvonex.app.features.vitrine.rows.SingleMovieListRow
import com.melvonex.app.features.vitrine.rows.UpdateListRow
import com.melvonex.app.features.vitrine.rows.VitrineResponseViewModel
import com.melvonex.app.features.vitrine.rows.WebViewListRow
import com.melvonex.app.models.entities.ListDataItem
import com.melvonex.app.models.entities.PlayerDataSource
import com.melvonex.app.models.entities.UpdateViewModel
import com.melvonex.app.ui.activities.HomeActivity
import com.melvonex.app.ui.fragments.TagListFragment
import com.melvonex.app.utils.ActivityNavigator
import com.melvonex.app.utils.IntentHandler
import com.melvonex.app.widget.EqualSpacingItemDecoration
import com.bumptech.glide.Glide
import java.io.IOException
import javax.inject.Inject
import org.jetbrains.anko.colorAttr
import org.jetbrains.anko.dimen
import org.jetbrains.anko.topPadding
import timber.log.Timber

/**
 * The adapter built in getRecyclerAdapter receives this fragment as its click listener, so row
 * taps arrive in the on*Clicked methods below.
 */
open class VitrineFragment : BaseLceFragment<BaseViewHolder<BaseUiModel>, BaseUiModel>(), VitrineView, VitrineItemClickListener, Injectable {

	@Inject
	lateinit var analytics: Analytics

	@Inject
	lateinit var appEventsHandler: AppEventsHandler

	@Inject
	lateinit var activityNavigator: ActivityNavigator

	@Inject
	lateinit var mPresenter: VitrinePresenter

	/**
	 * Null until the first page arrives, so the setIsLastPage and setLoadingFinished calls before
	 * then do nothing.
	 */
	private var endlessRecyclerViewManager: EndlessRecyclerViewManager? = null

	/**
	 * Set by the presenter through showFilter; the toolbar filter shows only when this and
	 * hasFilterInToolbar are both true.
	 */
	open var hasFilterInApi: Boolean = false

	open var hasFilterInToolbar: Boolean = true
	/**
	 * Read in onViewStateRestored and applied only once, by restoreLastListPosition, after data
	 * has been appended.
	 */
	private var recyclerviewInstanceState: Parcelable? = null
	private var vitrineResponseViewModel: VitrineResponseViewModel? = null

	private val isMainVitrinePage: Boolean
		get() {
			// Subclasses that are TagListFragment never get the transparent header-slider toolbar,
			// even when the presenter reports home.
			return mPresenter.isHome() && this !is TagListFragment
		}

	/**
	 * Null when the RecyclerView or its adapter is missing, or when the adapter is not a
	 * VitrineAdapter.
	 */
	private val vitrineAdapter: VitrineAdapter?
		get() = mRecyclerView?.adapter as? VitrineAdapter

	override val presenter: BasePresenter
		get() = mPresenter

	override val debugTag: String
		get() = this::class.java.name

	/**
	 * The BOOKMARK tag gets the watch image; every other tag, including HISTORY and no tag, gets
	 * the wish image.
	 */
	protected val emptyViewImage: Int
		get() = if (arguments?.getString("arg_tag_id") == StaticLinkKey.BOOKMARK.name) R.drawable.ic_empty_watch else R.drawable.ic_empty_wish

	override val viewModel: VitrineResponseViewModel? get() {
		return vitrineResponseViewModel
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// The observer is bound to viewLifecycleOwner, which already exists at this point because
		// the view was created earlier.
		createUpdateViewModelListener()
	}

	override fun onAllPagesLoaded() {
		endlessRecyclerViewManager?.setIsLastPage(true)
	}

	override fun onAllPagesReset() {
		endlessRecyclerViewManager?.setIsLastPage(false)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		analytics.trackWebEngageScreenView(ScreenViewEvents.VITRINE)
		val rootView: View = inflater.inflate(R.layout.fragment_vitrine, container, false)
		return rootView
	}

	/**
	 * A LIST link with a key opens a TagListFragment on the back stack, and a LIST link without a
	 * key does nothing. Any other type is logged and passed to IntentHandler, with an empty key
	 * and NO_LINK substituted for nulls.
	 */
	override fun onListDataItemClicked(linkType: LinkType?, linkKey: String?, title: String?, extra: String?) {
		if (linkType == LinkType.LIST) {
			if (linkKey != null) {
				appEventsHandler.onUserSelectedAList(LinkType.LIST.name, linkKey)
				(activity as? HomeActivity)?.addFragmentBackStack(TagListFragment.newInstance(linkKey, title))
			}
		} else {
			appEventsHandler.onUserSelectedItem(linkType?.name, linkKey)
			IntentHandler.handle(requireContext(), linkKey ?: "", linkType ?: LinkType.NO_LINK, title, extra)
		}
	}

	override fun onLoadFailed(msgResId: Int) {
		// When rows are already shown, the failure becomes an inline error row after paging is
		// stopped. Otherwise the full-screen error view is shown, and its retry button is
		// relabelled to open the downloads screen instead.
		if (mAdapter != null && mAdapter!!.getItemCount() > 0) {

			onAllPagesLoaded()
			vitrineAdapter?.removeLoading()
			vitrineAdapter?.addErrorRow(getString(msgResId))

		} else {

			errorView?.toVisible()
			errorView?.findViewById<TextView?>(R.id.error_view_title_tv)?.text = getString(msgResId)
			errorView?.findViewById<TextView?>(R.id.error_view_retry_btn)?.apply {
				toVisible()
				text = resources.getString(R.string.offline_gallery)
				setOnClickListener {
					startActivity(AppIntent.createDownloadsIntent())
				}
			}
		}
	}

	override fun onLoadFinished() {
		super<BaseLceFragment>.onLoadFinished()
		endlessRecyclerViewManager?.setLoadingFinished()
	}

	override fun onLoadMore(): () -> Unit {
		// The lambda is handed back to the caller; the presenter's loadMore runs only when that
		// lambda is invoked.
		return {
			(presenter as BaseVitrinePresenter).loadMore()
		}
	}

	override fun onLoadStarted() {
		// The first load uses the base full-screen loading state. Later loads only append a
		// loading row, so the rows already shown stay visible.
		if (vitrineAdapter == null || vitrineAdapter!!.getItemCount() == 0) {
			super<BaseLceFragment>.onLoadStarted()
		} else {
			vitrineAdapter?.addLoading()
		}
	}

	override fun onMovieThumbPlayClicked(posterTrailer: ListDataItem.MovieThumbPlay) {
		// A NO_LINK item starts the trailer player only when thumbplay_video is present and
		// non-empty, and otherwise does nothing. A linked item is routed like any other list item.
		if (posterTrailer.linkType == LinkType.NO_LINK) {
			if (posterTrailer.thumbplay != null && posterTrailer.thumbplay!!.thumbplay_video != null &&
				!posterTrailer.thumbplay!!.thumbplay_video!!.isEmpty()) {
				activityNavigator.showPlayer(requireContext(), PlayerDataSource.trailer(posterTrailer))
			}
		} else {
			onListDataItemClicked(posterTrailer.linkType, posterTrailer.linkKey, posterTrailer.movie_title ?: posterTrailer.movie_title)
		}
	}

	override fun onResume() {
		// The presenter's onStart runs on every resume, not just the first, and the cast assumes a
		// BaseVitrinePresenter.
		super.onResume()
		(presenter as BaseVitrinePresenter).onStart()
	}

	override fun onRetryLoadingClicked() {
		// The inline error row is removed before retrying, so a new failure can add a fresh one in
		// onLoadFailed.
		vitrineAdapter?.removeError()
		(presenter as BaseVitrinePresenter).onRetry()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Stores the layout manager's scroll state under BUNDLE_RECYCLER_LAYOUT, to be read back
		// in onViewStateRestored.
		val parcelable: Parcelable? = mRecyclerView?.layoutManager?.onSaveInstanceState()
		outState.putParcelable(BUNDLE_RECYCLER_LAYOUT, parcelable)
	}

	override fun onUpdateClicked(appUpdate: ListDataItem.AppUpdate) {
		(activity as? HomeActivity)?.handleUpdateClick(appUpdate)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Only the main page starts with a transparent toolbar and offsets the refresh spinner by
		// vitrine_refresh_top_padding. It also tracks scrolling so the toolbar follows the header
		// slider.
		if (isMainVitrinePage) {
			(activity as? HomeActivity)?.setToolbarColor(true)

			requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_base_swipe).setProgressViewOffset(false, 0,
				requireActivity().dimen(R.dimen.vitrine_refresh_top_padding))

			mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
				override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
					super.onScrolled(recyclerView, dx, dy)
					// At the top with a leading slider, the toolbar fades by scroll. If the first
					// item is not a slider, the root gets toolbar-height top padding and a solid
					// toolbar. In every other case the toolbar is solid.
					if (isFirstItemSliderInVitrineLoaded()) {
						if ((mRecyclerView?.layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition() == 0) {
							if (isFirstVitrineItemSlider()) {
								setToolbarOpacityByScroll()
							} else {
								this@VitrineFragment.view?.findViewById<CoordinatorLayout?>(R.id.fragment_base_root)?.let {
									it.topPadding =
										requireActivity().dimen(R.dimen.toolbar_height)
								}
								setNormalToolbar()
							}

						} else {
							setNormalToolbar()
						}
					} else {
						setNormalToolbar()
					}
				}
			})
		} else {
			setNormalToolbar()
		}
	}

	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		// Only stored here; the state is applied once the adapter has items, because restoring it
		// against an empty list would have nothing to scroll to.
		if (savedInstanceState != null) {
			recyclerviewInstanceState = savedInstanceState.getParcelable(BUNDLE_RECYCLER_LAYOUT)
		}
	}

	override fun removeLoadingItem() {
		vitrineAdapter?.removeLoading()
	}

	@Throws(IOException::class)
	override fun bindCrewBio(crewBio: ListDataItem.CrewBio) {
		// ignore
	}

	override val mvpView: BaseView get() {
		return this
	}

	override fun inject() {
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun setPageTitle(title: String?) {
		// ignore
	}

	override fun showLogInErrorView() {
		// ignore
	}

	override fun hasEndless(): Boolean {
		return false
	}

	override fun addUpdateRow(updateListRow: UpdateListRow) {
		// Does nothing while the adapter is empty, since appendVitrineItems inserts the update row
		// itself on the first page. An existing UpdateListRow is replaced in place. Otherwise the
		// new row goes to index 1 when any HeaderSliderListRow is present, or index 0 when none
		// is; for example [slider, A] becomes [slider, update, A]. The list then scrolls to the
		// top so the new row is seen.
		if (vitrineAdapter != null) {
			if (vitrineAdapter!!.mItems != null && vitrineAdapter!!.mItems.isNotEmpty()) {
				val hasHeader = vitrineAdapter!!.mItems.firstOrNull { it is HeaderSliderListRow } != null

				val maybeUpdate = vitrineAdapter!!.mItems.firstOrNull { it is UpdateListRow }
				if (maybeUpdate != null) {
					vitrineAdapter!!.update(updateListRow, vitrineAdapter!!.mItems.indexOf(maybeUpdate))
				} else {

					vitrineAdapter!!.addToPosition(updateListRow, if (hasHeader) 1 else 0)
					requireView().findViewById<AutofitRecyclerView>(R.id.fragment_base_rv).scrollToPosition(0)
				}
			}
		}
	}

	override fun appendVitrineItems(isRefresh: Boolean, newData: ArrayList<BaseUiModel>) {
		// The first page starts the endless-scroll setup, which attaches itself after a delay.
		if (endlessRecyclerViewManager == null) {
			initEndlessRecyclerView()
		}

		// A cached update is injected only on a refresh or on the first page into an empty
		// adapter, so appended pages never duplicate it. It goes after a header slider when one
		// exists; hasHeader implies newData is non-empty, so index 1 is valid.
		val hasUpdate = (presenter as? VitrinePresenter)?.lastCachedUpdate != null
		if (hasUpdate) {
			val hasHeader = newData.firstOrNull { it is HeaderSliderListRow } != null
			if (newData.isNotEmpty() && (isRefresh || mAdapter?.mItems?.isEmpty() == true)) {
				newData.add(if (hasHeader) 1 else 0, UpdateListRow((presenter as? VitrinePresenter)?.lastCachedUpdate!!))
			}
		}

		// A refresh replaces all rows and jumps to the top, while a later page is appended below
		// the existing rows.
		if (isRefresh) {
			vitrineAdapter?.refresh(newData)
			requireView().findViewById<AutofitRecyclerView>(R.id.fragment_base_rv).scrollToPosition(0)
		} else {
			vitrineAdapter?.append(newData)
		}

		// An empty page into an empty adapter shows the empty view and skips the position and
		// toolbar steps. An empty page after earlier rows only removes the trailing loading row.
		if (newData.isEmpty() &&
			vitrineAdapter != null &&
			vitrineAdapter?.mItems?.isEmpty() == true) {
			showListEmptyView()
			return
		} else if (newData.isEmpty()) {
			vitrineAdapter?.removeLoading()
		}

		restoreLastListPosition()
		configHeaderSliderToolbar()
		configWebViewIfExists()
	}

	private fun initEndlessRecyclerView() {
		// Attach the endless scroll listener after a short delay
		Handler().postDelayed({
			// appendVitrineItems can schedule this several times within the 500 ms window while
			// the field is still null. This check keeps only the first scheduled run.
			if (endlessRecyclerViewManager != null) return@postDelayed
			endlessRecyclerViewManager = EndlessRecyclerViewManager {
				(presenter as BaseVitrinePresenter).loadMore()
			}.apply {
				// The manager is given the grid layout manager before it is added as a scroll
				// listener on the same RecyclerView.
				updateLayoutManager(mRecyclerView!!.layoutManager as GridLayoutManager)
				mRecyclerView!!.addOnScrollListener(this)
			}
		}, 500L)
	}

	private fun configWebViewIfExists() {
		// When any WebViewListRow is present, swipe-to-refresh and vertical grid scrolling are
		// turned off and child views may take focus. Without one, focus is kept off the list's
		// children.
		val webView = vitrineAdapter?.mItems?.find { it is WebViewListRow }

		val hasWebView = webView != null

		mSwipeRefreshLayout?.isEnabled = !hasWebView

		(mRecyclerView?.layoutManager as? VitrineGridLayoutManager)?.toggleVerticalScroll(!hasWebView)

		if (hasWebView) {
			mRecyclerView?.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
		} else {
			mRecyclerView?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
		}
	}

	private fun setNormalToolbar() {
		(activity as? HomeActivity)?.setToolbarColor(false, needsFragmentTopPadding = true, shouldSetStatusBarVisible = true)
	}

	/**
	 * Only re-applies the scroll-based fade, and only when the main page is showing with a slider
	 * as the first row.
	 */
	fun checkIfToolbarChangingIsNecessary() {

		if (isFirstItemSliderInVitrineLoaded() &&
			isFirstVitrineItemSlider()) {

			setToolbarOpacityByScroll()
		}
	}

	private fun isFirstItemSliderInVitrineLoaded(): Boolean {

		// True only when the adapter has items, the host's current inner fragment is a
		// VitrineFragment, and this is the main page.
		return when {
			vitrineAdapter == null -> false
			vitrineAdapter!!.mItems.isNullOrEmpty() -> false
			(activity as? HomeActivity)?.currentInnerFragment is VitrineFragment && isMainVitrinePage -> true
			else -> false
		}
	}

	private fun isFirstVitrineItemSlider(): Boolean {

		// call this method only after the adapter has received items
		val firstItem = vitrineAdapter?.mItems?.first()

		// Checks only the adapter's first row, not what is currently visible on screen.
		return firstItem is HeaderSliderListRow
	}

	fun configHeaderSliderToolbar() {

		if (isMainVitrinePage) {
			if ((activity as? HomeActivity)?.currentInnerFragment == this) {
				// If the slider is the only visible item (first and last visible positions are
				// both 0), the toolbar is fully transparent. If the slider is at the top with
				// other rows visible, it fades by scroll; otherwise the toolbar is solid.
				when {
					firstVisibleItemIsHeaderSlider() && lastVisibleItemIsHeaderSlider() -> {
						(activity as? HomeActivity)?.setToolbarColor(true)
					}

					firstVisibleItemIsHeaderSlider() -> {
						setToolbarOpacityByScroll()
					}
					else -> {
						setNormalToolbar()
					}
				}
			} else {
				setNormalToolbar()
			}
		} else {
			setNormalToolbar()
		}
	}

	private fun firstVisibleItemIsHeaderSlider(): Boolean {

		if (vitrineAdapter == null) {
			return false
		}
		if (vitrineAdapter!!.mItems.isNullOrEmpty()) {
			return false
		}

		// Both conditions must hold: the list begins with a slider and the grid's first visible
		// position is 0.
		if (vitrineAdapter?.mItems?.first() is HeaderSliderListRow) {

			(mRecyclerView?.layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition()?.let {
				if (it == 0) return true
			}
		}

		return false
	}

	private fun lastVisibleItemIsHeaderSlider(): Boolean {

		(mRecyclerView?.layoutManager as? GridLayoutManager)?.findLastVisibleItemPosition()?.let {
			// Checks position only, not item type; callers pair it with
			// firstVisibleItemIsHeaderSlider to mean that the slider fills the viewport.
			if (it == 0) return true
		}

		return false
	}

	private fun restoreLastListPosition() {
		// The state is cleared after one use, so later appended pages do not jump back to the
		// saved position.
		recyclerviewInstanceState?.let {
			(mRecyclerView?.layoutManager as? GridLayoutManager)?.onRestoreInstanceState(it)
			recyclerviewInstanceState = null
		}
	}

	fun scrollToFirst() {
		val smoothScroller = object : LinearSmoothScroller(requireContext()) {

			override fun getVerticalSnapPreference(): Int {
				// SNAP_TO_START finishes with the top of position 0 aligned to the top of the
				// list, rather than just bringing it into view.
				return LinearSmoothScroller.SNAP_TO_START
			}
		}

		smoothScroller.targetPosition = 0
		mRecyclerView?.layoutManager?.startSmoothScroll(smoothScroller)
	}

	override fun setPresenterArgs() {
		// The screen is reported after the presenter is initialised; the view model obtained here
		// is what viewModel exposes and what later responses are merged into.
		mPresenter.init("1")
		trackScreen()
		vitrineResponseViewModel = ViewModelProviders.of(this).get(VitrineResponseViewModel::class.java)
	}

	fun setToolbarOpacityByScroll() {

		// Removing the root top padding lets the slider sit under the transparent toolbar.
		view?.findViewById<CoordinatorLayout?>(R.id.fragment_base_root)?.topPadding = 0

		val scrollY = mRecyclerView?.computeVerticalScrollOffset()
		val headerViewHeight = (mRecyclerView?.layoutManager as? GridLayoutManager)?.findViewByPosition(0)?.height

		// A zero or missing header height skips the update, which avoids division by zero when row
		// 0 is not laid out. For example, scrollY 150 over a 600 px header gives a ratio of 0.25
		// and an alpha of 63 for the toolbar and status bar.
		if (headerViewHeight != null && headerViewHeight != 0 && scrollY != null) {
			val baseColor = Color.WHITE
			val differenceRatio = scrollY / headerViewHeight.toFloat()
			val alpha = (255f * differenceRatio).toInt()
			val appLogoColor = requireActivity().colorAttr(R.attr.themeAppLogoColor)
			val themeColorPrimary = requireActivity().colorAttr(R.attr.themeIconColor)

			// Logo and icon tints move from white toward the theme colours by the same ratio the
			// toolbar uses.
			val appLogoColorBasedOnOffset = getColorDifferenceByScrollOffset(appLogoColor, baseColor, differenceRatio)
			val themeColorPrimaryColorBasedOnOffset = getColorDifferenceByScrollOffset(themeColorPrimary, baseColor, differenceRatio)

			(activity as? HomeActivity)?.let {
				it.setToolbarColor(false,
					ColorUtils.setAlphaComponent(requireContext().colorAttr(R.attr.themeToolbarColor), alpha),
					shouldSetStatusBarVisible = differenceRatio > 0 || headerViewHeight == 0,
					statusBarColor = ColorUtils.setAlphaComponent(requireContext().colorAttr(R.attr.themeColorPrimaryDark), alpha),
					logoTintColor = appLogoColorBasedOnOffset,
					iconTint = themeColorPrimaryColorBasedOnOffset)
			}
		}
	}

	/**
	 * Each channel moves linearly from base to target as base minus (base minus target) times the
	 * ratio. For example, base red 255 with target red 55 at ratio 0.25 gives 255 - 200 × 0.25 =
	 * 205. The target's alpha is ignored, and Color.rgb returns an opaque colour.
	 */
	private fun getColorDifferenceByScrollOffset(targetColor: Int, baseColor: Int, differenceRatio: Float): Int {
		val baseRed = baseColor shr 16 and 0xff
		val baseGreen = baseColor shr 8 and 0xff
		val baseBlue = baseColor and 0xff
		val differenceRatio1 = differenceRatio
		val finalR = (baseRed - (baseRed - (targetColor shr 16 and 0xff)) * differenceRatio1).toInt()
		val finalG = (baseGreen - (baseGreen - (targetColor shr 8 and 0xff)) * differenceRatio1).toInt()
		val finalB = (baseBlue - differenceRatio1 * (baseBlue - (targetColor and 0xff))).toInt()
		return Color.rgb(finalR, finalG, finalB)
	}

	override fun clearListData() {
		vitrineAdapter?.clear()
	}

	override fun clearViewModel() {
		(vitrineResponseViewModel?.retainableModel as? VitrineResponse)?.data?.clear()
		(vitrineResponseViewModel?.retainableModel as? VitrineResponse)?.links = null

		vitrineResponseViewModel?.retainableModel = null
	}

	override fun getRecyclerAdapter(columnWidth: Int, columnCount: Int): BaseAdapter<BaseViewHolder<BaseUiModel>, BaseUiModel> {
		// The column arguments are unused; row widths come from the span lookup in
		// getRecyclerLayoutManager.
		return VitrineAdapter(TypesFactoryImpl(), Glide.with(this), this) as BaseAdapter<BaseViewHolder<BaseUiModel>, BaseUiModel>
	}

	override fun getRecyclerItemDecoration(columnCount: Int): RecyclerView.ItemDecoration? {
		return EqualSpacingItemDecoration(resources.getDimension(R.dimen.list_divider_size).toInt())
	}

	override fun getRecyclerLayoutManager(columnCount: Int): RecyclerView.LayoutManager {

		// The column count comes from a resource, and the columnCount argument is not used.
		val countVertical = resources.getInteger(R.integer.vertical_recycler_column_count)

		val gridLayoutManager: GridLayoutManager = VitrineGridLayoutManager(requireContext(), countVertical)
		gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
			override fun getSpanSize(position: Int): Int {
				// A SingleMovieListRow takes one span, and every other row, or any row while the
				// adapter is missing, spans the full width. For example, with three columns, three
				// single-movie rows share one line.
				return when {
					vitrineAdapter != null -> {
						when (vitrineAdapter?.getItem(position)) {
							is SingleMovieListRow -> 1
							else -> countVertical
						}
					}
					else -> countVertical
				}
			}
		}

		return gridLayoutManager
	}

	override fun removeUpdateRow() {
		val adapter = mRecyclerView?.adapter as? VitrineAdapter
		if (adapter != null) {
			// Only the first UpdateListRow is removed.
			val maybeUpdate = adapter.mItems.firstOrNull { it is UpdateListRow }
			if (maybeUpdate != null) {
				adapter.removePosition(adapter.mItems.indexOf(maybeUpdate))
			}
		}
	}

	override fun updateUserAccount() {
		(activity as? HomeActivity)?.updateUserProfile()
	}

	fun shouldShowFilters(): Boolean {
		return hasFilterInApi && hasFilterInToolbar
	}

	override fun showFilter(show: Boolean) {
		// The toolbar filter is shown only when the toolbar also allows it, via shouldShowFilters.
		hasFilterInApi = show
		(activity as? HomeActivity)?.showFilter(shouldShowFilters())
	}

	override fun showListEmptyView(emptyStateDrawableRes: Int) {
		// Returns early when rows already exist. The passed drawable is replaced by
		// emptyViewImage, and the title is chosen by tag, with every tag other than BOOKMARK and
		// HISTORY showing the notification text.
		if (mAdapter != null && mAdapter!!.mItems != null && !mAdapter!!.mItems.isEmpty()) {
			return
		}
		super<BaseLceFragment>.showListEmptyView(emptyViewImage)
		emptyView?.findViewById<TextView?>(R.id.empty_view_title_tv)?.let { textView ->
			textView.text = when (arguments?.getString("arg_tag_id")) {
				StaticLinkKey.BOOKMARK.name -> getString(R.string.no_movies_bookmark)
				StaticLinkKey.HISTORY.name -> getString(R.string.no_movies_history)
				else -> getString(R.string.no_notification)
			}
		}
	}

	open fun trackScreen() {
		val type = AppEventsHandler.ScreenType.TAG
		// An unset title is reported as "home", and the category is always VitrineFragment's class
		// name, even in subclasses.
		val title = mFragmentTitle ?: "home"
		val category = VitrineFragment::class.java.name
		appEventsHandler.onScreenChanged(type, title, category, mPresenter.tagId)
	}

	override fun updateVitrineResponseViewModel(vitrineResponse: VitrineResponse) {
		// The first response is kept as is. Later pages append their data, and the links and meta
		// are replaced by the newest page's, so the retained model holds every row along with the
		// latest paging info. Nothing is appended when the retained data is null.
		val retainableVitrineResponse = vitrineResponseViewModel?.retainableModel as? VitrineResponse
		if (retainableVitrineResponse == null) {
			vitrineResponseViewModel?.retainableModel = vitrineResponse
		} else {
			retainableVitrineResponse.data?.addAll(vitrineResponse.data ?: ArrayList())
			retainableVitrineResponse.links = vitrineResponse.links
			retainableVitrineResponse.meta = vitrineResponse.meta
		}
	}

	open fun createUpdateViewModelListener() {
		// The UpdateViewModel is scoped to the activity, so updates posted elsewhere in the
		// activity reach this fragment. Each emitted value, which may be null, is forwarded to the
		// presenter's addHeaderUpdateRow.
		val updateViewModel = ViewModelProviders.of(requireActivity()).get(UpdateViewModel::class.java)
		updateViewModel.updateLiveData.observe(viewLifecycleOwner, Observer<ListDataItem.AppUpdate> { appUpdate: ListDataItem.AppUpdate? ->
			Timber.d("onChanged:[%s]", appUpdate)
			(presenter as? VitrinePresenter)?.addHeaderUpdateRow(appUpdate)
		})
	}

	companion object {

		/**
		 * Key shared by onSaveInstanceState and onViewStateRestored for the layout manager's
		 * state.
		 */
		private const val BUNDLE_RECYCLER_LAYOUT = "BUNDLE_RECYCLER_LAYOUT"

		fun newInstance(): VitrineFragment {
			return VitrineFragment()
		}
	}
}
