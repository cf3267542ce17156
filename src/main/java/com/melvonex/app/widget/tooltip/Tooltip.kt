/*
 * Builds one full-window overlay view per tooltip. Builder collects options, make wraps them in a
 * TooltipViewImpl, and show adds that view to the activity's decor view. onLayout reads the
 * anchor's window position on each layout pass, and onDraw uses the coordinates it stored to draw
 * the arrow and the dot. Every close, whether from the timeout, a touch inside the text or remove,
 * goes through close. close detaches the view and reports to the callback. show and remove cast
 * the context to Activity and throw for any other context.
 */
package com.melvonex.app.widget.tooltip

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A small popup text anchored on a view. It is laid over the activity's window below its anchor,
 * with an optional arrow pointing at the anchor, and closes on a touch inside it (the touch still
 * goes on to the views below) or when its show time is over.
 */
object Tooltip {

    /**
     * Only creates the view; nothing is on screen until show is called on it.
     */
    fun make(context: Context, builder: Builder): TooltipView = TooltipViewImpl(context, builder)

    /**
     * Closes the tooltip with [id] shown in the activity [context], if any. This is not a user
     * close.
     */
    fun remove(context: Context, id: Int) {
        // Walks the decor view's children from last to first, since a close removes a child and
        // shifts the ones after it. Every tooltip with this id is closed, not only the first.
        val decorView = (context as Activity).window.decorView as ViewGroup
        for (i in decorView.childCount - 1 downTo 0) {
            val child = decorView.getChildAt(i)
            if (child is TooltipViewImpl && child.builder.id == id) {
                child.close(false, false)
            }
        }
    }

    /** Where the tooltip stands relative to its anchor. */
    enum class Gravity {
        BOTTOM
    }

    /** A touch inside the tooltip closes it without consuming the touch. */
    enum class ClosePolicy {
        TOUCH_INSIDE_NO_CONSUME
    }

    /** The tooltip floats up and down by [radiusDp] over each [duration] in ms. */
    class AnimationBuilder private constructor(internal val radiusDp: Int, internal val duration: Long) {
        companion object {
            /**
             * Four dp over 600 ms each way; at density 2 the view swings between -8 and +8 px.
             */
            val SLOW = AnimationBuilder(4, 600L)
        }
    }

    interface Callback {
        /** [fromUser] is true when a touch closed it; [containsTouch] when that touch was inside it. */
        fun onTooltipClose(view: TooltipView?, fromUser: Boolean, containsTouch: Boolean)

        /** The anchor was not in a window, so nothing was shown. */
        fun onTooltipFailed(view: TooltipView?)

        fun onTooltipShown(view: TooltipView?)

        fun onTooltipHidden(view: TooltipView?)
    }

    interface TooltipView {
        fun show()
    }

    /** [id] is the key [remove] closes the tooltip by. */
    class Builder(internal val id: Int) {
        /**
         * show and onLayout read this, so anchor must be set before show, or the lateinit access
         * throws.
         */
        internal lateinit var anchorView: View
        internal var gravity = Gravity.BOTTOM
        internal var closePolicy = ClosePolicy.TOUCH_INSIDE_NO_CONSUME
        /**
         * The default of 0 means no timeout.
         */
        internal var showDuration = 0L
        internal var callback: Callback? = null
        internal var text: CharSequence? = null
        internal var overlay = true
        internal var arrow = true
        internal var color = Color.DKGRAY
        internal var textColor = Color.WHITE
        /**
         * Int.MAX_VALUE leaves the text width unbounded.
         */
        internal var maxWidth = Int.MAX_VALUE
        internal var typeface: Typeface? = null
        internal var floatingAnimation: AnimationBuilder? = null

        fun anchor(view: View, gravity: Gravity): Builder {
            anchorView = view
            this.gravity = gravity
            return this
        }

        /** A [showDuration] above 0 closes the tooltip after that many ms. */
        fun closePolicy(policy: ClosePolicy, showDuration: Long): Builder {
            closePolicy = policy
            this.showDuration = showDuration
            return this
        }

        fun withCallback(callback: Callback?): Builder {
            this.callback = callback
            return this
        }

        fun text(text: CharSequence?): Builder {
            this.text = text
            return this
        }

        /** The overlay is a translucent dot of the tooltip's colour over the anchor. */
        fun withOverlay(overlay: Boolean): Builder {
            this.overlay = overlay
            return this
        }

        fun withArrow(arrow: Boolean): Builder {
            this.arrow = arrow
            return this
        }

        fun withColor(color: Int): Builder {
            this.color = color
            return this
        }

        fun withTextColor(textColor: Int): Builder {
            this.textColor = textColor
            return this
        }

        /** The widest the text may be, in px. */
        fun maxWidth(maxWidth: Int): Builder {
            this.maxWidth = maxWidth
            return this
        }

        fun typeface(typeface: Typeface?): Builder {
            this.typeface = typeface
            return this
        }

        fun floatingAnimation(animation: AnimationBuilder?): Builder {
            floatingAnimation = animation
            return this
        }

        /**
         * Returns the same builder. Text, colours, maxWidth and typeface are copied into the view
         * when make runs, so later changes to them do not show. The anchor, arrow, overlay,
         * callback and timing are read when they are used.
         */
        fun build(): Builder = this
    }

    /**
     * Covers the activity's window, draws the arrow and overlay, and lays its text out below the
     * anchor, kept inside the window's width.
     */
    internal class TooltipViewImpl(context: Context, val builder: Builder) : FrameLayout(context), TooltipView {

        private val density = resources.displayMetrics.density
        /**
         * Eight dp (24 px at density 3): the arrow's height and half its width, and the gap
         * between the anchor and the text.
         */
        private val arrowSize = (8 * density).toInt()
        private val textView = TextView(context)
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val arrowPath = Path()
        private var anchorCenterX = 0
        private var anchorBottom = 0
        private var animator: ValueAnimator? = null
        /**
         * Posted by show for the show time and removed in close, so a tooltip closed earlier does
         * not run it later.
         */
        private val timeout = Runnable { close(false, false) }

        init {
            // FrameLayout skips onDraw by default, and the arrow and the dot are drawn there.
            setWillNotDraw(false)
            val padding = (8 * density).toInt()
            textView.setPadding(padding, padding, padding, padding)
            textView.text = builder.text
            textView.setTextColor(builder.textColor)
            textView.maxWidth = builder.maxWidth
            builder.typeface?.let { textView.typeface = it }
            textView.background = GradientDrawable().apply {
                setColor(builder.color)
                cornerRadius = 4 * density
            }
            // The only child. onLayout sets its position, because FrameLayout's own layout is not
            // run.
            addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            paint.color = builder.color
        }

        override fun show() {
            val activity = context as Activity
            // An anchor outside a window has no position to place against, so nothing is added and
            // the failure is reported.
            if (!builder.anchorView.isAttachedToWindow) {
                builder.callback?.onTooltipFailed(this)
                return
            }
            (activity.window.decorView as ViewGroup).addView(this,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // A show time of 0 or less keeps the tooltip until a touch or remove closes it.
            if (builder.showDuration > 0) {
                postDelayed(timeout, builder.showDuration)
            }
            builder.floatingAnimation?.let {
                val radius = it.radiusDp * density
                // Animating translationY moves the whole overlay, so the text, arrow and dot float
                // together.
                animator = ObjectAnimator.ofFloat(this, "translationY", -radius, radius).apply {
                    duration = it.duration
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                    start()
                }
            }
            builder.callback?.onTooltipShown(this)
        }

        fun close(fromUser: Boolean, containsTouch: Boolean) {
            // A view that is not attached returns at once, so a second close, such as a timeout
            // after a touch, reports nothing again.
            val parent = parent as? ViewGroup ?: return
            removeCallbacks(timeout)
            animator?.cancel()
            parent.removeView(this)
            // Both callbacks always run, onTooltipClose first and onTooltipHidden second.
            builder.callback?.onTooltipClose(this, fromUser, containsTouch)
            builder.callback?.onTooltipHidden(this)
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            val anchor = builder.anchorView
            val anchorPos = IntArray(2)
            anchor.getLocationInWindow(anchorPos)
            // The anchor's coordinates are relative to the window; subtracting this view's left
            // and top converts them to this view's own. For example, an anchor at x 100 and 40
            // wide, with this view's left at 0, gives anchorCenterX 120.
            anchorCenterX = anchorPos[0] - left + anchor.width / 2
            anchorBottom = anchorPos[1] - top + anchor.height
            val textWidth = textView.measuredWidth
            // Centres the text under the anchor, then clamps it into [0, width - textWidth]. With
            // width 1080, textWidth 400 and anchorCenterX 1000, the left of 800 becomes 680. maxOf
            // keeps the upper bound from going below 0 when the text is wider than the view, since
            // coerceIn throws on an inverted range.
            val textLeft = (anchorCenterX - textWidth / 2).coerceIn(0, maxOf(0, width - textWidth))
            // The text starts arrowSize below the anchor, and the arrow fills that gap.
            val textTop = anchorBottom + if (builder.arrow) arrowSize else 0
            textView.layout(textLeft, textTop, textLeft + textWidth, textTop + textView.measuredHeight)
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            if (builder.overlay) {
                val anchor = builder.anchorView
                // The dot is drawn at alpha 102 of 255, then alpha goes back to opaque so the
                // arrow drawn next gets the full colour.
                paint.alpha = 0x66
                // Centred on the anchor's centre, with a radius of half its shorter side.
                canvas.drawCircle(anchorCenterX.toFloat(), (anchorBottom - anchor.height / 2).toFloat(),
                        minOf(anchor.width, anchor.height) / 2f, paint)
                paint.alpha = 0xFF
            }
            if (builder.arrow) {
                arrowPath.reset()
                // A triangle with its tip at the anchor's bottom centre and its base arrowSize
                // lower and 2 × arrowSize wide, meeting the text's top edge.
                arrowPath.moveTo(anchorCenterX.toFloat(), anchorBottom.toFloat())
                arrowPath.lineTo((anchorCenterX + arrowSize).toFloat(), (anchorBottom + arrowSize).toFloat())
                arrowPath.lineTo((anchorCenterX - arrowSize).toFloat(), (anchorBottom + arrowSize).toFloat())
                arrowPath.close()
                canvas.drawPath(arrowPath, paint)
            }
        }

        /**
         * Never consumes a touch, so the views below still get it. A touch going down inside the
         * text closes the tooltip as a user close; the close is posted so this view is not removed
         * while the window is dispatching to it.
         */
        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            // The event coordinates and textView's bounds are both in this view's own space, since
            // the text is a direct child.
            if (ev.actionMasked == MotionEvent.ACTION_DOWN
                    && ev.x >= textView.left && ev.x < textView.right
                    && ev.y >= textView.top && ev.y < textView.bottom) {
                post { close(true, true) }
            }
            return false
        }
    }
}
