package com.melvonex.app.ui.fragments

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.mediarouter.app.MediaRouteButton
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.androidcore.commons.isL
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.commons.toast
import com.melvonex.app.BuildConfig
import com.melvonex.app.R
import com.melvonex.app.config.AppSettings
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.details.view.VideoDetailsView
import com.melvonex.app.features.detail.MovieDetailItemsClickListener
import com.melvonex.app.features.download.HlsDownloadManager
import com.melvonex.app.utils.BackPressHandler
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.github.inflationx.calligraphy3.TypefaceUtils
import pl.droidsonroids.casty.Casty
import timber.log.Timber

class VideoDetailsFragment : BaseFragment(), VideoDetailsView, MovieDetailItemsClickListener, SwipeRefreshLayout.OnRefreshListener, BackPressHandler, Injectable {

    private val downloadCallback = object : HlsDownloadManager.DownloadCallback {

    }

    private var returnAction: String? = null

    private fun handleReturnAction2() {
        Timber.d("handleReturnAction():[%s]", returnAction)
        when (returnAction) {
            "action_bookmark" -> {
                // This goes through the bookmark button's own click handling rather than
                // duplicating it.
                mBookMarkIB?.performClick()
            }
            "action_download" -> {
                startDownload()
            }
            "action_play" -> {
                onPlayOrPayClicked()
            }
        }
        // The action is cleared after dispatch so it runs at most once. An unknown or null action
        // does nothing.
        returnAction = null
    }

    private fun setupAppBarListener() {
        mAppBarLayout?.setExpanded(true)
        mCollapsingToolbar?.setCollapsedTitleTypeface(TypefaceUtils.load(resources.assets, "fonts/SansMobile(FaNum).ttf"))
        mCollapsingToolbar?.setExpandedTitleTypeface(TypefaceUtils.load(resources.assets, "fonts/SansMobile(FaNum).ttf"))
        if (BuildConfig.IS_SCHOOL_APP) {
            requireView().findViewById<ImageButton>(R.id.action_share).toGone()
        }

        // Fades the header and tints the toolbar icons as the app bar collapses
        mAppBarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            var scrollRange = -1


            @SuppressLint("NewApi")
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The callback can arrive when the fragment has no view. Checking view and the
                // container first lets the requireView() calls below go through.
                if (mAppBarLayout != null && view?.findViewById<LinearLayout>(R.id.optionitems_container) != null) {
                    // The range is read once, on the first callback, and kept; a later change in
                    // the app bar's total scroll range is not picked up.
                    if (scrollRange == -1) {
                        scrollRange = mAppBarLayout!!
                                .totalScrollRange
                    }
                    // rate runs from 0 when fully expanded to 1 when fully collapsed, because
                    // verticalOffset runs from 0 down to -scrollRange. For example, with
                    // scrollRange 400 and offset -100, rate is 0.25, extra_c is 191 and the tint
                    // is grey (191, 191, 191).
                    val rate = Math.abs(verticalOffset).toFloat() / scrollRange
                    val extra_c = (255 * (1 - rate)).toInt()
                    // This is the part of the app bar still showing. With range 400 and offset
                    // -100 it is 300, and it reaches 0 when fully collapsed.
                    val currentScrollRange = scrollRange + verticalOffset
                    val newTint = Color.argb(255, extra_c, extra_c, extra_c)

                    val viewGroup = requireView().findViewById<ViewGroup>(R.id.optionitems_container)
                    if (viewGroup != null && viewGroup.visibility == View.VISIBLE) {
                        requireView().findViewById<ImageButton>(R.id.action_share).setColorFilter(newTint)
                        requireView().findViewById<ImageButton>(R.id.action_download).setColorFilter(newTint)
                        mBookMarkIB?.setColorFilter(newTint)
                        requireView().findViewById<ImageButton>(R.id.action_cast).setColorFilter(newTint)
                        requireView().findViewById<TextView>(R.id.fragment_video_detail_imdb_tv).alpha = 1 - rate
                        requireView().findViewById<TextView>(R.id.fragment_video_detail_movie_info_tv).alpha = 1 - rate
                        requireView().findViewById<TextView>(R.id.fragment_video_detail_moviename_tv).alpha = 1 - rate
                        requireView().findViewById<TextView>(R.id.fragment_video_detail_moviename_en_tv).alpha = 1 - rate
                        // The cast button's indicator is only re-tinted while it is enabled, and a
                        // fresh drawable is loaded on each offset change.
                        if (mediaRouteButton != null && mediaRouteButton!!.isEnabled) {
                            var mediaRouteMenuItemDrawable = ContextCompat.getDrawable(activity!!, R.drawable.ic_action_cast)
                            // setTint needs API 21; below that the cast drawable is set untinted.
                            if (Build.VERSION.SDK_INT >= 21) {
                                mediaRouteMenuItemDrawable?.setTint(newTint)
                            }

                            (mediaRouteButton as? MediaRouteButton)?.setRemoteIndicatorDrawable(mediaRouteMenuItemDrawable)
                        }
                    }

                    // The toolbar title only becomes visible once less than a toolbar's height of
                    // the header remains. With a toolbar 56 high and 28 remaining, alpha is 0.5
                    // and the title's text alpha is 127; at 0 remaining it is fully opaque.
                    if (currentScrollRange < mToolbar!!.height) {
                        val alpha = currentScrollRange.toFloat() / mToolbar!!.height
                        requireView().findViewById<TextView>(R.id.toolbar_title_tv)?.setTextColor(if (AppSettings.isDarkThemeEnabled) Color.WHITE else Color.argb((255 * (1f - alpha)).toInt(), 0, 0, 0))
                        requireView().findViewById<TextView>(R.id.toolbar_subtitle_tv)?.setTextColor(if (AppSettings.isDarkThemeEnabled) Color.WHITE else Color.argb((255 * (1f - alpha)).toInt(), 0, 0, 0))
                        // In dark theme this overrides the grey tint set above with white while
                        // the title is showing.
                        if (AppSettings.isDarkThemeEnabled) {
                            requireView().findViewById<ImageButton>(R.id.action_share).setColorFilter(
                                Color.WHITE)
                            requireView().findViewById<ImageButton>(R.id.action_download).setColorFilter(
                                Color.WHITE)
                            mBookMarkIB?.setColorFilter(Color.WHITE)
                            requireView().findViewById<ImageButton>(R.id.action_cast).setColorFilter(
                                Color.WHITE)
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.toolbar_title_tv)?.setTextColor(Color.TRANSPARENT)
                        requireView().findViewById<TextView>(R.id.toolbar_subtitle_tv)?.setTextColor(Color.TRANSPARENT)
                    }
                    if (!AppSettings.isDarkThemeEnabled) {
                        // Both branches apply the same tint to the back arrow; only the mechanism
                        // differs. In dark theme the arrow is left untouched.
                        if (isL()) {
                            val arrowButton = requireView().findViewById<ImageButton>(R.id.details_view_toolbar_arrow_ib)
                            if (arrowButton != null) {
                                arrowButton.imageTintList = ColorStateList.valueOf(newTint)
                            }
                        } else {
                            val arrowButton = requireView().findViewById<ImageButton>(R.id.details_view_toolbar_arrow_ib)
                            if (arrowButton != null) {
                                arrowButton.setColorFilter(newTint)
                            }
                        }
                    }
                    // The connected device label follows the same tint as the action icons.
                    mConnectedDeviceNameTV?.setTextColor(newTint)
                }
            }
        })
    }

    private var dialog: MaterialDialog? = null
    private var castConnectChangeListener: Casty.OnConnectChangeListener? = null
    private var longClickCount = 0
    private var stateFlag = false
    private fun registerCastListener() {
        castConnectChangeListener = object : Casty.OnConnectChangeListener {
            override fun onConnected() {
                Timber.d("onConnected()")
                updatePlayButton()
                setCastIcon(R.drawable.ic_cast_connected_black_24dp)
                if (activity != null) {
                    val ccontext: CastContext? = CastContext.getSharedInstance(activity!!)
                    if (ccontext != null) {
                        ccontext.sessionManager?.currentCastSession?.castDevice?.friendlyName?.let {
                            toast(
                                getString(
                                    R.string.connect_to_chromecast_success,
                                    it
                                )
                            )
                        }
                    }
                }
                // This closes the connecting progress dialog once the session is up.
                if (dialog != null) {
                    dialog!!.dismiss()
                }

                requireView().findViewById<ImageButton>(R.id.bottomsheet_view_devices_chromecast_play_btn).toVisible()
            }

            @SuppressLint("CheckResult")
            override fun onConnecting() {
                Timber.d("onConnecting()")
                view?.findViewById<ImageButton>(R.id.bottomsheet_view_devices_chromecast_play_btn)?.toGone()
                val mediaRouteMenuItemDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.cast_ic_notification_connecting)
                // The connecting drawable is used as an animation. It is set on the cast button
                // first, then started.
                val animationDrawable = mediaRouteMenuItemDrawable as AnimationDrawable
                requireView().findViewById<ImageButton>(R.id.action_cast).setImageDrawable(
                    animationDrawable)
                animationDrawable.start()

                // The progress dialog is built once and reused. Later connecting events only
                // replace its text and show it again.
                if (dialog == null) {
                    val builder = MaterialDialog.Builder(activity!!)
                    dialog = builder.progress(true, 100).cancelable(true).content(R.string.connecting_to_chromecast).title(R.string.chrome_cast).build()
                }
                // The device name is read from the current cast session. If activity, session or
                // name is missing, the dialog keeps its default text.
                val ccontext: CastContext? = if (activity == null) null else CastContext.getSharedInstance(activity!!)
                ccontext?.sessionManager?.currentCastSession?.castDevice?.friendlyName?.let {
                    dialog?.setContent(
                        getString(
                            R.string.connecting_to_chromecast_token,
                            it
                        )
                    )
                }
                dialog?.show()
            }

            override fun onDisconnected(errorCode: Int) {
                Timber.d("onDisconnected(), errorCode:[%s]", errorCode)
                if (dialog != null)
                    dialog!!.dismiss()
                setCastIcon(R.drawable.ic_cast_black_24dp)
                // The error code is shown to the user in the toast.
                toast(getString(R.string.chromecast_disconnected, errorCode))
                // The cast play button is only visible while connected; it is hidden here and
                // while connecting.
                requireView().findViewById<ImageButton>(R.id.bottomsheet_view_devices_chromecast_play_btn).toGone()
            }

            override fun onStartFailed(errorCode: Int) {
                Timber.d("onStartFailed(), errorCode:[%s]", errorCode)
                setCastIcon(R.drawable.ic_cast_black_24dp)
                if (dialog != null)
                    dialog!!.dismiss()
                toast(getString(R.string.chromecast_onstart_failed, errorCode))
            }

            override fun onMediaLoaded() {
            }
        }
    }

    private var bottomSheetDialog: BottomSheetDialog? = null

}
