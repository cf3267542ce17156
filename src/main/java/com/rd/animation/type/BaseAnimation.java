/*
 * Wraps one ValueAnimator per animation object and turns each tick, or a direct progress call,
 * into a filled Value sent to the listener. start(), progress() and end() all act on that single
 * animator, so calling one stops or finishes whatever another began.
 */
package com.rd.animation.type;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

import com.rd.animation.controller.ValueController;
import com.rd.animation.data.Value;
import com.rd.draw.data.Indicator;

/**
 * Runs a move from fraction 0 (the dot being left is highlighted) to 1 (the new dot is), or shows
 * it at a fixed fraction. Each frame, the subclass fills the shared value, which then goes to the
 * listener.
 */
public abstract class BaseAnimation {

    /**
     * One instance is reused for every frame, and subclasses write into it in updateValue.
     */
    protected final Value value = new Value();
    private final ValueController.UpdateListener listener;
    private final ValueAnimator animator;

    public BaseAnimation(@NonNull ValueController.UpdateListener listener) {
        this.listener = listener;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Indicator.DEFAULT_ANIMATION_DURATION);
        // The fraction passed to updateValue is eased: slow at both ends and fastest in the
        // middle, but still 0 at the start and 1 at the end.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> update((float) animation.getAnimatedValue()));
    }

    @NonNull
    public BaseAnimation duration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    /**
     * Plays the move from its start; a run still going starts over.
     */
    public void start() {
        if (animator.isStarted()) {
            animator.cancel();
        }
        animator.start();
    }

    /**
     * Shows the frame at progress (0 to 1) at once; a run still going stops where it is.
     */
    @NonNull
    public BaseAnimation progress(float progress) {
        if (animator.isStarted()) {
            // Without the cancel, the animator's next tick would overwrite this frame.
            animator.cancel();
        }
        update(progress);
        return this;
    }

    /**
     * Jumps a running move to its last frame; does nothing otherwise.
     */
    public void end() {
        if (animator.isStarted()) {
            // ValueAnimator.end() delivers the final frame, so the listener sees fraction 1.
            animator.end();
        }
    }

    /**
     * Fills value for the frame at fraction.
     */
    protected abstract void updateValue(float fraction);

    protected static int evaluate(int from, int to, float fraction) {
        // Example: from 20 to 60 at fraction 0.25 gives round(30.0) = 30.
        return Math.round(from + (to - from) * fraction);
    }

    /**
     * Each ARGB channel on its own, so the end colours come out exact.
     */
    protected static int evaluateColor(int from, int to, float fraction) {
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            // Halfway from channel 0x00 to 0xFF gives round(127.5) = 128; interpolating the whole
            // int at once would carry between channels.
            color |= evaluate((from >>> shift) & 0xFF, (to >>> shift) & 0xFF, fraction) << shift;
        }
        return color;
    }

    private void update(float fraction) {
        updateValue(fraction);
        listener.onValueUpdated(value);
    }
}
