/*
 * Turns touches on a player surface into swipe gestures. A horizontal swipe seeks, a vertical
 * swipe on the right half changes window brightness, one on the left half changes music-stream
 * volume, and a touch with no gesture shows the controls. The host supplies playback access
 * through the position, duration, seekTo and showControls lambdas, and can turn each gesture off
 * with the three flags. onTouch records the down point and picks at most one gesture once a move
 * passes 80 px. It then drives that gesture on each later move while a floating dialog shows its
 * value, and on ACTION_UP the dialogs are dismissed and a seek is committed through seekTo.
 */
package com.melvonex.app.commons

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.melvonex.app.R
import com.melvonex.app.utils.StringUtils
import com.mikepenz.google_material_typeface_library.GoogleMaterial
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.materialize.util.UIUtils

/**
 * getCurrentPosition may return null, which stops a seek from starting, and a null from
 * getTotalDuration makes that move return false. If window is null, brightness is neither read nor
 * written, but the brightness dialog is still shown.
 */
class PlayerGesturesTouchListener(val context: Context,
                                  val window: Window?,
                                  private val getCurrentPosition: () -> Long?,
                                  private val getTotalDuration: () -> Long?,
                                  private val seekTo: (Long) -> Unit,
                                  private val showControls: () -> Unit,
                                  private val isPositionSwipeEnabled: Boolean = true,
                                  private val isBrightnessSwipeEnabled: Boolean = true,
                                  private val isVolumeSwipeEnabled: Boolean = true) : View.OnTouchListener {

    /**
     * Screen size in pixels is read once in init and never updated, so the half-screen split and
     * every swipe scale use the size at construction.
     */
    private var mScreenWidth: Int = 0

    private var mScreenHeight: Int = 0

    /**
     * Used only for the STREAM_MUSIC volume: it reads the start volume, the maximum, and sets the
     * new level.
     */
    private var mAudioManager: AudioManager

    /**
     * 1. 左边往上为音量增，往下为音量减
     * 2. 右边往上为亮度增，往下为亮度减
     */
    private var mChangeVolume: Boolean = false


    /**
     * 是否改变播放进度
     */
    private var mChangePosition: Boolean = false

    /**
     * 是否改变亮度
     */
    private var mChangeBrightness: Boolean = false

    /**
     * Views of the seek dialog are looked up once, when it is first inflated, and reused on every
     * update.
     */
    private var mDialogProgressBar: ProgressBar? = null

    private var mDialogSeekTime: TextView? = null

    private var mDialogTotalTime: TextView? = null

    private var mDialogIcon: ImageView? = null

    /**
     * The volume and brightness dialogs inflate the same layout, so each keeps its own reference
     * to its progress bar.
     */
    private var mDialogVolumeProgressBar: ProgressBar? = null

    private var mDialogBrightnessProgressBar: ProgressBar? = null

    /**
     * Coordinates of ACTION_DOWN; every delta in ACTION_MOVE is measured from here, not from the
     * previous move.
     */
    private var mDownX: Float = 0.toFloat()

    private var mDownY: Float = 0.toFloat()

    /**
     * Seek target in milliseconds, recomputed on each move and passed to seekTo on ACTION_UP.
     */
    private var mSeekTimePosition: Long = 0

    private var mDownPosition: Long = 0

    /**
     * 手指按下的时候系统的亮度
     */
    private var mGestureDownBrightness: Float = 0.toFloat()

    /**
     * 手指按下的时候系统的音量
     */
    private var mGestureDownVolume: Int = 0

    /**
     * Dialogs are created lazily on first use and after that are only shown and dismissed, never
     * rebuilt.
     */
    private var mVolumeDialog: Dialog? = null

    private var mProgressDialog: Dialog? = null

    private var mBrightnessDialog: Dialog? = null


    private var mTouchingProgressBar: Boolean = false

    /**
     * A seek can start only when the down X is less than this value. Example: width 1080 and a 126
     * px navigation bar give 954, so a touch starting at x 1000 cannot seek.
     */
    private var mNavigationBarStartHeight:Int = 0


    init {
        mScreenWidth = context.resources.displayMetrics.widthPixels
        mScreenHeight = context.resources.displayMetrics.heightPixels
        mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Screen width minus the navigation bar height.
        mNavigationBarStartHeight = mScreenWidth-  UIUtils.getNavigationBarHeight(context)
    }



    private fun dismissBrightnessDialog() {
        mBrightnessDialog?.dismiss()
    }

    private fun dismissProgressDialog() {
        mProgressDialog?.dismiss()
    }

    private fun dismissVolumeDialog() {
        mVolumeDialog?.dismiss()
    }


    /**
     * Takes the current move X, not mDownX. Example with width 1080: the split is 540, so 541
     * counts as right and 540 as left.
     */
    private fun isRightHalfTouched(touchedX: Float): Boolean {
        return touchedX > mScreenWidth / 2
    }


    /**
     * Builds the brightness dialog on the first call. It picks one of ten icons by band (above 90,
     * above 80 and so on down to above 10, else the low icon) and sets the bar to the given
     * percent.
     */
    private fun showBrightnessDialog(brightnessPercent: Int) {
        if (mBrightnessDialog == null) {
            val localView = LayoutInflater.from(context).inflate(R.layout.player_visual_options_dialog, null)
            mDialogBrightnessProgressBar = localView.findViewById<View>(R.id.visual_option_progressbar) as ProgressBar
            mBrightnessDialog = Dialog(context, R.style.player_visual_options_style_dialog_progress)
            mBrightnessDialog?.setContentView(localView)
            mBrightnessDialog?.window?.addFlags(Window.FEATURE_ACTION_BAR)
            // Not touchable and not touch-modal, so the dialog never takes the finger's events and
            // they keep reaching the player view during the swipe.
            mBrightnessDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            mBrightnessDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            mBrightnessDialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val localLayoutParams = mBrightnessDialog?.window?.attributes
            localLayoutParams?.gravity = Gravity.START
            // Anchored to the start edge and shifted inward by a margin dimension; falls back to 0
            // if any link in the context chain is null.
            localLayoutParams?.x = mBrightnessDialog?.context?.resources?.getDimensionPixelOffset(R.dimen.jc_volume_dialog_margin_left) ?: 0
            mBrightnessDialog?.window?.attributes = localLayoutParams
        }
        mBrightnessDialog?.findViewById<ImageView>(R.id.visual_option_icon_iv)?.let { iconView ->
            iconView.setImageDrawable(if (brightnessPercent > 90)
                IconicsDrawable(iconView.context, GoogleMaterial.Icon.gmd_brightness_high).color(Color.WHITE).sizeDp(24)
            else if (brightnessPercent > 80)
                IconicsDrawable(iconView.context, GoogleMaterial.Icon.gmd_brightness_7).color(Color.WHITE).sizeDp(24)
            else if (brightnessPercent > 70)
                IconicsDrawable(iconView.context, GoogleMaterial.Icon.gmd_brightness_6).color(Color.WHITE).sizeDp(24)
            else if (brightnessPercent > 60)
                IconicsDrawable(iconView.context, GoogleMaterial.Icon.gmd_brightness_5).color(Color.WHITE).sizeDp(24)
            else if (brightnessPercent > 50)
                IconicsDrawable(iconView.context, GoogleMaterial.Icon.gmd_brightness_medium).color(Color.WHITE).sizeDp(24)
            else if (brightnessPercent > 40)
                IconicsDrawable(iconView.context, GoogleMaterial.Icon.gmd_brightness_4).color(Color.WHITE).sizeDp(24)
            else if (brightnessPercent > 30)
                IconicsDrawable(iconView.context, GoogleMaterial.Icon.gmd_brightness_3).color(Color.WHITE).sizeDp(24)
            else if (brightnessPercent > 20)
                IconicsDrawable(iconView.context, GoogleMaterial.Icon.gmd_brightness_2).color(Color.WHITE).sizeDp(24)
            else if (brightnessPercent > 10)
                IconicsDrawable(iconView.context, GoogleMaterial.Icon.gmd_brightness_1).color(Color.WHITE).sizeDp(24)
            else
                IconicsDrawable(iconView.context, GoogleMaterial.Icon.gmd_brightness_low).color(Color.WHITE).sizeDp(24))
        }
        // Checking isShowing keeps show from being repeated on every move event.
        if (!mBrightnessDialog?.isShowing!!) {
            mBrightnessDialog?.show()
        }
        mDialogBrightnessProgressBar?.progress = brightnessPercent
    }

    /**
     * ajust view
     * increase or decrease forward
     * @param deltaX        The change of touchX
     * @param seekTime      seek time
     * @param seekTimePosition   The position which converted from seek time
     * @param totalTime          The format of total duration of the video
     * @param totalTimeDuration  Total duration of the video
     */
    @SuppressLint("SetTextI18n")
    private fun showProgressDialog(deltaX: Float,
                                   seekTime: String,
                                   seekTimePosition: Long,
                                   totalTime: String,
                                   totalTimeDuration: Long) {
        if (mProgressDialog == null) {
            val localView = LayoutInflater.from(context).inflate(R.layout.jc_progress_dialog, null)
            mDialogProgressBar = localView.findViewById<View>(R.id.duration_progressbar) as ProgressBar
            mDialogSeekTime = localView.findViewById<View>(R.id.tv_current) as TextView
            mDialogTotalTime = localView.findViewById<View>(R.id.tv_duration) as TextView
            mDialogIcon = localView.findViewById<View>(R.id.duration_image_tip) as ImageView
            mProgressDialog = Dialog(context, R.style.player_visual_options_style_dialog_progress)
            mProgressDialog?.setContentView(localView)
            mProgressDialog?.window?.addFlags(Window.FEATURE_ACTION_BAR)
            mProgressDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            mProgressDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            mProgressDialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val localLayoutParams = mProgressDialog?.window?.attributes
            // Placed at top centre and pushed down by a margin dimension.
            localLayoutParams?.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            localLayoutParams?.y = mProgressDialog?.context?.resources?.getDimensionPixelOffset(R.dimen.jc_progress_dialog_margin_top) ?: 0
            mProgressDialog?.window?.attributes = localLayoutParams
        }

        if (!mProgressDialog?.isShowing!!) {
            mProgressDialog?.show()
        }

        mDialogSeekTime?.text = seekTime
        mDialogTotalTime?.text = " / $totalTime"
        // Percent of the duration: 90000 ms of 360000 ms gives 25. A total of zero or below shows
        // 0 instead of dividing by it.
        mDialogProgressBar?.progress = if (totalTimeDuration <= 0) 0 else (seekTimePosition * 100 / totalTimeDuration).toInt()
        // The direction is measured from the down point: a rightward drag shows forward, anything
        // else shows backward, including a deltaX of 0.
        if (deltaX > 0) {
            mDialogIcon?.setBackgroundResource(R.drawable.jc_forward_icon)
        } else {
            mDialogIcon?.setBackgroundResource(R.drawable.jc_backward_icon)
        }
    }

    private fun showVolumeDialog(volumePercent: Float) {
        if (mVolumeDialog == null) {
            val localView = LayoutInflater.from(context).inflate(R.layout.player_visual_options_dialog, null)
            mDialogVolumeProgressBar = localView.findViewById<View>(R.id.visual_option_progressbar) as ProgressBar
            mVolumeDialog = Dialog(context, R.style.player_visual_options_style_dialog_progress)
            mVolumeDialog?.setContentView(localView)
            mVolumeDialog?.window?.addFlags(Window.FEATURE_ACTION_BAR)
            mVolumeDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            mVolumeDialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            mVolumeDialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val localLayoutParams = mVolumeDialog?.window?.attributes
            localLayoutParams?.gravity = Gravity.END
            // Anchored to the end edge, with the negated margin as the x offset.
            localLayoutParams?.x = 0 - (mVolumeDialog?.context?.resources?.getDimensionPixelOffset(R.dimen.jc_volume_dialog_margin_left) ?: 0)
            mVolumeDialog?.window?.attributes = localLayoutParams
        }
        // Icon bands: above 50 is up, 0 or below is mute, and everything between is down.
        mVolumeDialog?.findViewById<ImageView>(R.id.visual_option_icon_iv)?.setImageResource(
                if (volumePercent > 50) {
                    R.drawable.ic_action_volume_up
                } else if (volumePercent <= 0) {
                    R.drawable.ic_action_volume_mute
                } else {
                    R.drawable.ic_action_volume_down
                })
        if (!mVolumeDialog?.isShowing!!) {
            mVolumeDialog?.show()
        }
        mDialogVolumeProgressBar?.progress = volumePercent.toInt()
    }


    /**
     * Returns true so the view keeps receiving the rest of the touch sequence. It returns false
     * for a null event, for a seek move with no known duration, and for a tap that ends with no
     * gesture.
     */
    @SuppressLint("NewApi")
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        if (motionEvent != null) {
            val x = motionEvent.x
            val y = motionEvent.y
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Each new touch clears all three gesture flags, so a gesture chosen during
                    // the previous touch never carries over.
                    mTouchingProgressBar = true
                    mDownX = x
                    mDownY = y
                    mChangeVolume = false
                    mChangePosition = false
                    mChangeBrightness = false
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaX = x - mDownX
                    var deltaY = y - mDownY
                    val absDeltaX = Math.abs(deltaX)
                    val absDeltaY = Math.abs(deltaY)
                    // No gesture is chosen yet, so the first move beyond 80 px on either axis
                    // decides. At most one flag is set per touch.
                    if (!mChangePosition && !mChangeVolume && !mChangeBrightness) {
                        if (absDeltaX > HORIZONTAL_SWIPE_THRESHOLD || absDeltaY > VERTICAL_SWIPE_THRESHOLD) {
                            // Horizontal wins whenever absDeltaX reaches the threshold, even if
                            // the vertical delta is larger. If a seek cannot start (no position,
                            // down X at or past mNavigationBarStartHeight, or seeking disabled),
                            // no flag is set. While absDeltaX stays at 80 or more, a vertical
                            // gesture cannot be chosen either.
                            if (absDeltaX >= HORIZONTAL_SWIPE_THRESHOLD) {
                                if (getCurrentPosition.invoke() != null && mDownX < mNavigationBarStartHeight && isPositionSwipeEnabled) {
                                    mChangePosition = true
                                    // The seek starts from the position when the threshold is
                                    // crossed, not the position at ACTION_DOWN.
                                    mDownPosition = getCurrentPosition.invoke()!!
                                    mSeekTimePosition = mDownPosition
                                }

                            } else {
                                if (isRightHalfTouched(x)) {
                                    if (isBrightnessSwipeEnabled){
                                        mChangeBrightness = true
                                        window?.attributes?.let {
                                            // screenBrightness lies between 0 and 1, or is
                                            // negative when the window does not override it. abs
                                            // turns -1 into 1, so an unset window starts this
                                            // gesture at 255.
                                            mGestureDownBrightness = Math.abs(it.screenBrightness) * 255
                                        }
                                    }
                                } else {
                                    if (isVolumeSwipeEnabled) {
                                        mChangeVolume = true
                                        // The start volume, in stream steps, is read once when the
                                        // gesture begins.
                                        mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                                    }
                                }
                            }
                        }
                    } else if (mChangePosition) {

                        // A null duration ends this move with false but leaves mChangePosition
                        // set, so later moves try again.
                        val gestureDuration = this.getTotalDuration.invoke() ?: return false
                        // Dragging the full screen width moves by MAX_SEEK_TIME_MILLIS. Example:
                        // width 1080 and a 540 px drag right from 60000 ms give 60000 + 180000 *
                        // 0.5 = 150000 ms.
                        mSeekTimePosition = (mDownPosition + MAX_SEEK_TIME_MILLIS * deltaX / mScreenWidth).toLong()
                        // Only the upper end is capped here; targets below zero skip the dialog
                        // update that follows.
                        if (mSeekTimePosition > gestureDuration) {
                            mSeekTimePosition = gestureDuration
                        }
                        val seekTime = StringUtils.formatMilliseconsToReadableTime(mSeekTimePosition)
                        val totalTime = StringUtils.formatMilliseconsToReadableTime(gestureDuration)

                        if (mSeekTimePosition >= 0) {
                            showProgressDialog(deltaX, seekTime, mSeekTimePosition, totalTime, gestureDuration)
                        }

                    } else if (mChangeVolume) {
                        // Screen Y grows downward, so the sign is flipped to make an upward swipe
                        // positive.
                        deltaY = -deltaY
                        val max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        // A swipe of one third of the screen height spans the full volume range.
                        // Example: max 15, height 1920 and 320 px up give 15 * 320 * 3 / 1920 =
                        // 7.5 steps, so from 6 the set volume is 13 after toInt.
                        val deltaVolume = max * deltaY * 3 / mScreenHeight
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (mGestureDownVolume + deltaVolume).toInt(), 0)
                        // The start part uses Long integer division. Continuing the example, 6 of
                        // 15 gives 40, plus 320 * 300 / 1920 = 50, for 90, which selects the up
                        // icon.
                        val volumePercent = (mGestureDownVolume * 1L * 100 / max + deltaY * 3 * 100 / mScreenHeight).toFloat()
                        showVolumeDialog(volumePercent)

                    } else if (mChangeBrightness) {
                        deltaY = -deltaY
                        // Example: a start of 127.5 (half brightness) with 320 px up on a 1920 px
                        // screen gives 50 + 50 = 100.
                        val brightnessPercent = (mGestureDownBrightness * 100 / 255 + deltaY * 3 * 100 / mScreenHeight).toInt()
                        // The same swipe in 0 to 255 units is 255 * 960 / 1920 = 127.5, truncated
                        // to 127, giving 254.5.
                        val newBrightness = mGestureDownBrightness + (255 * deltaY * 3 / mScreenHeight).toInt()
                        val layoutParam = window?.attributes
                        // Above 255 caps at full brightness and below 0 is set to 0.1 rather than
                        // 0; otherwise the value is scaled back into the 0 to 1 range.
                        when {
                            newBrightness > 255 -> layoutParam?.screenBrightness = 1f
                            newBrightness < 0 -> layoutParam?.screenBrightness = 0.1f
                            else -> layoutParam?.screenBrightness = newBrightness / 255.0f
                        }
                        // Assigning the attributes back is what applies the new brightness to the
                        // window.
                        window?.attributes = layoutParam
                        showBrightnessDialog(brightnessPercent)
                    }

                }

                // All three dialogs are dismissed on release, whichever gesture ran.
                MotionEvent.ACTION_UP -> {
                    mTouchingProgressBar = false
                    dismissProgressDialog()
                    dismissVolumeDialog()
                    dismissBrightnessDialog()
                    // A seek is committed only here, with the last computed target. Volume and
                    // brightness were already applied during the moves.
                    if (mChangePosition) {
                        seekTo.invoke(mSeekTimePosition)
                    }else if (!mChangeVolume && !mChangeBrightness) {
                        showControls.invoke()
                        return false
                    }
                }

            }
        } else {
            return false
        }

        return true
    }

    companion object {
        /**
         * Thresholds are in raw pixels, not dp, so the same 80 px is less physical movement on
         * denser screens.
         */
        private const val VERTICAL_SWIPE_THRESHOLD = 80
        private const val HORIZONTAL_SWIPE_THRESHOLD = 80
        /**
         * Three minutes, the seek span of one full screen width.
         */
        private const val MAX_SEEK_TIME_MILLIS = 3 * 60 * 1000

    }
}
