package com.melvonex.app.ui.fragments

import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.app.R
import com.melvonex.app.app.AppIntent
import com.melvonex.app.commons.SubtitleDownloadArg
import com.melvonex.app.core.di.Analytics
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.core.utils.DialogBuilderFactory
import com.melvonex.app.details.adapters.CastableDeviceListAdapter
import com.melvonex.app.details.presenter.VideoDetailsPresenter
import com.melvonex.app.details.view.VideoDetailsView
import com.melvonex.app.features.detail.MovieDetailItemsClickListener
import com.melvonex.app.features.offlineGallery.OfflineMovie
import com.melvonex.app.features.player.PlayArgs
import com.melvonex.app.features.player.PlayDevice
import com.melvonex.app.features.player.PlayType
import com.melvonex.app.features.tracking.webengage.Event
import com.melvonex.app.features.tracking.webengage.ParamsBuilder
import com.melvonex.app.models.entities.Comment
import com.melvonex.app.models.entities.CommentUpdatePayload
import com.melvonex.app.services.DownloadService
import com.melvonex.app.ui.adapters.MovieDetailsAdapter
import com.melvonex.app.utils.ActivityNavigator
import com.melvonex.app.utils.BackPressHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_video_detail.*
import pl.droidsonroids.casty.Casty
import timber.log.Timber

class VideoDetailsFragment : BaseFragment(), VideoDetailsView,
	MovieDetailItemsClickListener, SwipeRefreshLayout.OnRefreshListener, BackPressHandler, Injectable {

	@Inject
	lateinit var activityNavigator: ActivityNavigator

	@Inject
	lateinit var analytics: Analytics

	@Inject
	lateinit var appEventsHandler: AppEventsHandler

	private lateinit var mDetailsAdapter: MovieDetailsAdapter

	private var casty: Casty? = null

	private var snackbar: Snackbar? = null

	@Inject
	lateinit var videoDetailsPresenter: VideoDetailsPresenter

	/**
	 * Lazy, so one dialog is built on first use. requireContext() throws if the fragment is no
	 * longer attached at that point.
	 */
	private val gettingPlayInfoDialog: MaterialDialog by lazy {
		DialogBuilderFactory.with(requireContext())
			.progress(true, 0)
			.build()
	}

	override fun showMovieLoadStarted() {
		// Dismisses any earlier message before the refresh spinner appears.
		snackbar?.dismiss()
		fragment_video_detail_swipe.isRefreshing = true
	}

	override fun showOptionItems() {
		optionitems_container.visibility = View.VISIBLE
	}

	override fun showLoginNeededDialog(mReturnAction: String, @StringRes dialogContentResId: Int) {
		// Throws if the fragment has been detached when the presenter asks for this dialog.
		DialogBuilderFactory.with(activity!!)
			.content(dialogContentResId)
			.buttonsGravity(GravityEnum.END)
			.positiveText(R.string.sign_in_or_signup)
			.onPositive { _, _ ->
				val intent = AppIntent.createLoginIntentWithReturn(mReturnAction)
				// Started from the fragment so the login result comes back here under
				// LOGIN_REQUEST.
				startActivityForResult(intent, AppIntent.LOGIN_REQUEST)
			}.show()
	}

	override fun showLoginNeededForVoteDialog() {
		showLoginNeededDialog(
			"action_rate",
			R.string.sigin_to_complete_action_rate
		)
	}

	fun retryRequests() {
		videoDetailsPresenter.onRefreshData()
	}

	override fun startPlay(playArgs: PlayArgs) {
		Timber.d("startPlay(), playArgs:[%s]", playArgs)
		// Any other device is ignored, so nothing plays.
		when (playArgs.playDevice) {
			PlayDevice.Phone -> startPlayback(playArgs)
			PlayDevice.External.ChromeCast -> castMedia(playArgs)
			PlayDevice.External.SmartView -> showSmartViewControlDialog(playArgs)
			else -> {}
		}
	}

	override fun showSendCommentFailedMessage() {
		// No message is shown if the comment layout is not present.
		layout_send_comment_root?.let {
			Snackbar.make(
				it,
				getString(R.string.send_comment_failed),
				Snackbar.LENGTH_SHORT
			).show()
		}
	}

	override fun showCastIcon() {
		action_cast.toVisible()
	}

	override fun showGetCastInfoFailed(@StringRes errorMsgResId: Int) {
		main_root_layout?.let {
			Snackbar.make(
				it,
				it.resources.getString(errorMsgResId),
				Snackbar.LENGTH_LONG
			).show()
		}
	}

	override fun showAvailableOfflineVersions(offlineQualities: List<OfflineMovie>) {
		DialogBuilderFactory.with(requireContext())
			.title(R.string.show_movie)
			.content(R.string.movie_exist_in_downloads_for_play)
			.items(*offlineQualities.map { it.fileName }.toTypedArray()).itemsCallback { dialog, itemView, position, text ->
				val selectedQuality = offlineQualities[position]
				videoDetailsPresenter.onOfflineMovieQualitySelected(selectedQuality)
			}.positiveText(R.string.online_play)
			.onPositive { dialog, which ->
				startPlay(PlayArgs(PlayType.Online(videoDetailsPresenter.movie), PlayDevice.Phone))
			}
			.show()
	}

	override fun showAvailableDevicesToPlay(showPhone: Boolean) {
		// Null when nothing is being cast or the media metadata carries no "uid".
		val castingUid = casty?.mediaInfo?.metadata?.getString("uid")
		// Another title is already being cast: open its controls instead of the device list
		if (castingUid != null && castingUid != videoDetailsPresenter.uid) {
			casty?.startExpandedControlsActivity()
		} else {
			val adapter = bottomsheet_view_devices_rv.adapter as? CastableDeviceListAdapter
			adapter?.togglePhoneDevice(showPhone)
			val bottomSheetBehavior = BottomSheetBehavior.from(fragment_video_detail_castable_devices)
			updatePlayButton()
			// A synthetic view property can still be null at runtime when the view is absent from
			// the inflated layout, even though its type says non-null. The suppressions only
			// silence the compiler's warning about this check.
			@Suppress("SENSELESS_COMPARISON", "RedundantExplicitNullCheck")
			if (bottomsheet_view_devices_chromecast_buffering_pb != null) {
				// Hides the spinner when there is no cast player, because a missing player counts
				// as not buffering.
				bottomsheet_view_devices_chromecast_buffering_pb.isVisible = casty?.player?.isBuffering ?: false
			}
			bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
		}
	}

	override fun setCastyProgressListenerPeriod(visitCallPeriod: Int) {
		// The presenter passes the period in seconds and Casty expects milliseconds, so 30 becomes
		// 30000. It is set before registering so the listener uses the new period.
		casty?.mProgressListenerPeriod = visitCallPeriod * 1000
		casty?.registerProgressListener()
	}

	override fun showSubtitleChooserDialog() {
		showSubtitleDialog()
	}

	override fun showMovieLoadFailed(@StringRes msg: Int) {
		onInfoLoadFailed(msg)
	}

	override fun showGetCastInfoDialog() {
		gettingPlayInfoDialog.show()
	}

	override fun startSubtitleDownloadService(subtitleDownloadArg: SubtitleDownloadArg) {
		// Nothing is started when detached. Inside the call, activity!! has just been checked to
		// be non-null.
		activity?.startService(
			DownloadService.subtitleDownloadIntent(
				activity!!,
				subtitleDownloadArg
			)
		)
	}

	override fun showCommentIsLoadingMessage() {
		layout_send_comment_root?.let {
			Snackbar.make(
				it,
				getString(R.string.comment_thumb_is_loading),
				Snackbar.LENGTH_SHORT
			).show()
		}
	}

	override fun showCommentBodyEmptyError() {
		layout_send_comment_root?.let {
			Snackbar.make(it, getString(R.string.empty_comment), Snackbar.LENGTH_SHORT).show()
		}
	}

	override fun showLikeToggleFailed(toggleFailMessage: String) {
		val snackbar = layout_send_comment_root?.let {
			Snackbar.make(it, toggleFailMessage, Snackbar.LENGTH_SHORT)
		}
		snackbar?.show()
	}

	override fun showLikeToggleSucceededToast(toggleMessage: String) {
		val snackbar = layout_send_comment_root?.let {
			Snackbar.make(it, toggleMessage, Snackbar.LENGTH_SHORT)
		}
		snackbar?.show()
	}

	override fun showThumbLoading(
		commentRowPosition: Int,
		comment: Comment,
		commentPosition: Int
	) {
		// The payload lets the adapter refresh only the one comment inside the row instead of
		// rebinding the whole row.
		mDetailsAdapter.notifyItemChanged(
			commentRowPosition,
			CommentUpdatePayload(comment, commentPosition)
		)
	}

	override fun onWishToggleSucceeded(isWished: Boolean, isBookmarkTogglingEnabled: Boolean) {
		analytics.trackWebEngageEvent(
			ParamsBuilder(Event.Bookmark(isWished))
				.withMovie(videoDetailsPresenter.movie)
				.build()
		)
		main_root_layout?.let {
			val message = if (isWished) {
				R.string.accepted_wish
			} else {
				R.string.accepted_del_wish
			}
			Snackbar.make(
				it,
				it.resources.getString(message),
				Snackbar.LENGTH_SHORT
			).show()
		}
		// The bookmark state is updated even when the root layout is gone and no snackbar can be
		// shown.
		setBookmarkState(isWished, isBookmarkTogglingEnabled)
	}

	override fun removeLoadingRow() {
		mDetailsAdapter.removeLoadingItem()
	}
}
