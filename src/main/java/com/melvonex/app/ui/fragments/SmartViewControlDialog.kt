/*
 * Full-screen dialog that remote-controls playback on a SmartView device: it shows title, cover,
 * position, buffering and volume, and routes button, seek bar and hardware key input to
 * SmartViewHelper. The helper is fetched in onAttach. The interactor's callbacks are registered at
 * the end of onViewCreated and removed in onDestroyView, which also disconnects. Callbacks write
 * isPlaying and isMuted, and the click handlers read them, so seek, rewind and forward do nothing
 * until the device reports playback. The companion show method packs the argument bundle that the
 * views and callbacks read.
 */
package com.melvonex.app.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.app.R
import com.melvonex.app.core.utils.DialogBuilderFactory
import com.melvonex.app.details.util.ControlSmartViewInteractor
import com.melvonex.app.models.entities.Subtitle
import com.melvonex.app.utils.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.ohoussein.playpause.PlayPauseView
import com.talbevio.smartviewsdk.ConnectStates
import com.talbevio.smartviewsdk.SmartViewHelper

import me.zhanghai.android.materialprogressbar.MaterialProgressBar

import timber.log.Timber

class SmartViewControlDialog : DialogFragment() {

    /**
     * Set by the duration and play-state callbacks; gates seeking, rewind and forward, and picks
     * pause or play on the play/pause button.
     */
    private var isPlaying = false
    /**
     * Decides whether the volume button sends mute or unmute and which icon updateMuteIcon shows.
     */
    private var isMuted = false
    /**
     * Assigned in onAttach; any use before attach throws UninitializedPropertyAccessException.
     */
    lateinit var smartViewHelper: SmartViewHelper
    /**
     * Created with the constructing thread's looper; its only job is to hide the volume overlay
     * five seconds after the latest volume event.
     */
    var volumeTimeoutHandler = Handler()
    /**
     * Callbacks are passed by position, so their order must match the interactor's constructor;
     * the first one does nothing.
     */
    private val interactor: ControlSmartViewInteractor = ControlSmartViewInteractor({
    }, { connectState ->
        when (connectState) {
            // Only a disconnect reacts; other states are ignored. The prompt can't be cancelled,
            // so OK is the only way out, and it closes this dialog too.
            ConnectStates.DISCONNECTED -> {
                DialogBuilderFactory.with(activity!!)
                        .title(R.string.smartview_cast)
                        .content(R.string.smartview_device_connected)
                        .positiveText(R.string.ok)
                        .onPositive { _, _ -> dismiss() }
                        .cancelable(false)
                        .show()
            }
            else -> {
            }
        }
    }, {
        // Same non-cancellable pattern for a failed start: acknowledging closes the control
        // dialog.
        DialogBuilderFactory.with(activity!!)
                .title(R.string.smartview_cast)
                .content(R.string.smartview_play_failed)
                .positiveText(R.string.ok)
                .onPositive { _, _ -> dismiss() }
                .cancelable(false)
                .show()
    }, { duration ->
        requireView().findViewById<TextView>(R.id.stream_duration)!!.text = StringUtils.formatMilliseconsToReadableTime(duration.toLong())
        // The seek bar's range becomes the stream duration in milliseconds, so later position
        // callbacks and seekTo use the same units; it stays disabled until this point.
        with(requireView().findViewById<SeekBar>(R.id.stream_seek_bar)!!) {
            isEnabled = true
            max = duration
            progress = 0
        }
        // Marks playback as running so the transport controls and seek bar start acting.
        isPlaying = true
        requireView().findViewById<PlayPauseView>(R.id.play_pause_view)!!.change(false)
        requireView().findViewById<LinearLayout>(R.id.cast_media_control_container)?.visibility = View.VISIBLE
        // A saved resume position is treated as seconds, e.g. 90 becomes seekTo(90000); zero or
        // the absent default starts from the beginning.
        arguments?.let {
            val pos = it.getLong("arg_seek_position", 0L)
            if (pos > 0) {
                smartViewHelper.seekTo(pos.toInt() * 1000)
            }
        }
    }, { currentPosition ->
        requireView().findViewById<TextView>(R.id.stream_position)!!.text = StringUtils.formatMilliseconsToReadableTime(currentPosition.toLong())
        // Each position update moves both the label and the seek bar thumb.
        requireView().findViewById<SeekBar>(R.id.stream_seek_bar)!!.progress = currentPosition
    }, {
        // End-of-playback notice; OK closes the control dialog.
        DialogBuilderFactory.with(activity!!)
                .title(R.string.smartview_cast)
                .content(R.string.smartview_cast_finished)
                .cancelable(false)
                .positiveText(R.string.ok)
                .onPositive { _, _ ->
                    dismiss()
                }
                .show()
    }, {
        // Clears the buffered indicator.
        requireView().findViewById<SeekBar>(R.id.stream_seek_bar)!!.secondaryProgress = 0
    }, {
        // Hides the spinner and shows the whole stream as buffered by setting secondaryProgress to
        // the bar's max.
        requireView().findViewById<MaterialProgressBar>(R.id.cast_loading_pb)!!.toGone()
        requireView().findViewById<SeekBar>(R.id.stream_seek_bar)!!.apply {
            val sb = requireView().findViewById<SeekBar>(R.id.stream_seek_bar)!!
            secondaryProgress = sb.max
        }
    }, { bufferedPercent ->
        requireView().findViewById<SeekBar>(R.id.stream_seek_bar)!!.apply {
            // The buffered amount arrives as a percentage of the seek bar's range
            secondaryProgress = bufferedPercent * (requireView().findViewById<SeekBar>(R.id.stream_seek_bar)!!.max / 100)
        }
    }, { newVolume, muted ->
        this.isMuted = muted

        // Stores the mute flag before showing the overlay, because the overlay refreshes the mute
        // icon from isMuted.
        showVolumeOverlay(newVolume)
    }, { newVolume ->
        showVolumeOverlay(newVolume)
    }, { playing ->
        Timber.d("isPlaying:[%s]", playing)
        // Keeps the play/pause icon and the isPlaying flag in step with the device's reported
        // state.
        requireView().findViewById<PlayPauseView>(R.id.play_pause_view)!!.change(!playing)
        this.isPlaying = playing
    }, {
        // Mute changes without a volume level only update the icon; the overlay is not shown.
        this.isMuted = it
        updateMuteIcon()
    })

    /**
     * Only the positive button dismisses; the negative button closes the prompt and leaves
     * playback running. Dismissing leads to onDestroyView, which disconnects the device.
     */
    private fun showQuitConfirmation() {
        DialogBuilderFactory.with(activity!!)
                .title(R.string.smartview_cast)
                .content(R.string.really_quit_smartview_cast)
                .positiveText(R.string.finish_playback)
                .negativeText(R.string.stay_connected_playback)
                .onPositive { _, _ -> dismiss() }
                .show()
    }

    /**
     * Shows the level as text and progress, e.g. 70 picks the volume-up icon, 30 volume-down and 0
     * mute, then restarts the hide timer.
     */
    private fun showVolumeOverlay(volumeLevel: Int) {
        Timber.d("showVolumeDialog:[%s]", volumeLevel)
        val volumeContainer = requireView().findViewById<LinearLayout>(R.id.cast_control_view_volume_container)!!
        volumeContainer.toVisible()
        requireView().findViewById<TextView>(R.id.cast_control_view_volume_tv)!!.text = volumeLevel.toString()
        requireView().findViewById<ProgressBar>(R.id.cast_control_view_volume_pb)!!.progress = volumeLevel

        if (volumeLevel > 50) {
            requireView().findViewById<ImageButton>(R.id.cast_control_view_volume_btn)!!.setImageResource(R.drawable.ic_action_volume_up)
        } else if (volumeLevel <= 0) {
            requireView().findViewById<ImageButton>(R.id.cast_control_view_volume_btn)!!.setImageResource(R.drawable.ic_action_volume_mute)
        } else {
            requireView().findViewById<ImageButton>(R.id.cast_control_view_volume_btn)!!.setImageResource(R.drawable.ic_action_volume_down)
        }
        updateMuteIcon()
        volumeTimeoutHandler.apply {
            // Drops any pending hide so repeated presses keep the overlay visible for five seconds
            // after the last one.
            removeCallbacksAndMessages(null)
            postDelayed({
                Timber.d("gonna hide volume container")
                // Uses view? rather than requireView because the view may be gone when this runs,
                // and requireView would throw.
                val volumeContainer = view?.findViewById<LinearLayout>(R.id.cast_control_view_volume_container)
                volumeContainer?.toGone()
            }, 5000)
        }
    }

    private fun updateMuteIcon() {
        if (isMuted) {
            requireView().findViewById<ImageButton>(R.id.cast_control_view_volume_btn)!!
                    .setImageResource(R.drawable.ic_action_volume_off)
        } else {
            requireView().findViewById<ImageButton>(R.id.cast_control_view_volume_btn)!!
                    .setImageResource(R.drawable.ic_action_volume_down)
        }
    }

    /**
     * False when there are no arguments or the flag was never set.
     */
    fun hasSubtitle(): Boolean {
        return arguments?.getBoolean("arg_has_subtitle", false) ?: false
    }

    /**
     * Null when show was given no subtitle, since the key is only written for a non-null one.
     */
    fun getSubtitle(): Subtitle? {
        return arguments?.getParcelable("arg_subtitle")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the application context so the helper does not keep a reference to the hosting
        // activity.
        smartViewHelper = SmartViewHelper.getInstance(context.applicationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.NewAppTheme_CastControlDialogTheme)

    }

    /**
     * Back asks for confirmation instead of closing, and the volume keys are sent to the device.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back asks before leaving; volume keys control the TV instead of the phone
        dialog.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // Only the key release opens the prompt. Consuming it stops the dialog's
                    // default back handling, which also acts on release, from cancelling the
                    // dialog.
                    if (event.action == KeyEvent.ACTION_UP) {
                        showQuitConfirmation()
                        true
                    } else {
                        false
                    }
                }
                KeyEvent.KEYCODE_VOLUME_UP -> {
                    // Both down and up are consumed so the phone's own volume never changes; only
                    // down events send a command, so a held key repeats it.
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        smartViewHelper.volumeUp()
                    }
                    true
                }
                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        smartViewHelper.volumeDown()
                    }
                    true
                }
                else -> false
            }
        }
        // Makes the dialog fill the screen with a 0.7 dim and its own enter/exit animation.
        dialog.window?.let {
            val params = dialog.window?.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                dimAmount = 0.7f
                windowAnimations = R.style.CastControlDialogAnimation
            }
            it.attributes = params as WindowManager.LayoutParams
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_cast_control_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callbacks call requireView, which throws once the view is gone, so the listener is
        // removed here before disconnecting.
        smartViewHelper.removeInteractionListener(interactor)
        smartViewHelper.disconnect()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageButton>(R.id.closeButton)!!.setOnClickListener { dismiss() }
        // The device name line is filled only when a service and its name are known.
        smartViewHelper.connectedService?.let { service ->
            service.name?.let {
                requireView().findViewById<TextView>(R.id.cast_view_device_name_tv)!!.text = getString(R.string.playing_on_token, it)
            }
        }
        // Only sends the command; the flag and icon change when the device reports the new mute
        // state.
        requireView().findViewById<ImageButton>(R.id.cast_control_view_volume_btn)!!.setOnClickListener {
            if (isMuted) {
                smartViewHelper.unmute()
            } else {
                smartViewHelper.mute()
            }
        }
        requireView().findViewById<TextView>(R.id.cast_title_tv)!!.text = arguments?.getString("arg_movie_title")
        Glide.with(this)
                .load(arguments?.getString("arg_thumb_url"))
                .apply(RequestOptions().fitCenter())
                .transition(DrawableTransitionOptions().crossFade())
                .into(requireView().findViewById<ImageView>(R.id.cast_cover_iv)!!)
        // Disabled until the duration callback sets the range; the listener only sends seeks when
        // the touch ends.
        requireView().findViewById<SeekBar>(R.id.stream_seek_bar)!!.apply {
            isEnabled = false
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                // Seeks once on release rather than on every drag step, and only while playing;
                // progress is already in milliseconds.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    Timber.d("isPlaying:[%s]", isPlaying)
                    if (isPlaying) {
                        seekBar?.progress?.let {
                            Timber.d("seekTo:[%s]", it)
                            smartViewHelper.seekTo(it)
                        }

                    }

                }
            })
        }

        requireView().findViewById<ImageButton>(R.id.rewindButton)!!.setOnClickListener {
            if (isPlaying) {
                smartViewHelper.rewind()
            }
        }

        requireView().findViewById<ImageButton>(R.id.fastForwardButton)!!.setOnClickListener {
            if (isPlaying) {
                smartViewHelper.forward()
            }
        }

        // Registered after every view is set up, because the callbacks write to those views.
        smartViewHelper.addInteractionListener(interactor)

        // The button's action follows the last reported state, not its own icon.
        requireView().findViewById<PlayPauseView>(R.id.play_pause_view)!!.setOnClickListener {
            if (isPlaying) {
                smartViewHelper.pause()
            } else {
                smartViewHelper.play()
            }
        }
    }

    companion object {

        /**
         * Builds the argument bundle read by the view setup, the callbacks, hasSubtitle and
         * getSubtitle, then shows the dialog. seekPosition is later multiplied by 1000, so it is
         * expected in seconds.
         */
        fun show(fragmentManager: FragmentManager, thumbUrl: String, movieTitle: String, duration: String, hasSubtitle: Boolean, subtitle: Subtitle?, hlsSrc: String, seekPosition: Long): SmartViewControlDialog {
            val fragment = SmartViewControlDialog()
            val arguments = Bundle().apply {
                putString("arg_thumb_url", thumbUrl)
                putString("arg_movie_title", movieTitle)
                putString("arg_duration", duration)
                putString("arg_hls_src", hlsSrc)
                putBoolean("arg_has_subtitle", hasSubtitle)
                subtitle?.let { putParcelable("arg_subtitle", it) }
                putLong("arg_seek_position", seekPosition)
            }
            fragment.arguments = arguments
            // Shown under a fixed tag, and the instance is returned to the caller.
            fragment.show(fragmentManager, "SmartViewControlDialog")
            return fragment
        }
    }
}
