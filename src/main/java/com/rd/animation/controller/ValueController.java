/*
 * Creates indicator animations lazily and keeps one of each type for the life of the controller.
 * Every animation built here reports its frames to the listener passed to the constructor. Each
 * animation owns its own Value, so a frame carries only the fields its own type fills. SCALE_DOWN
 * and FILL extend other types but still get instances of their own, separate from those returned
 * by scale() and color().
 */
package com.rd.animation.controller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rd.animation.data.Value;
import com.rd.animation.type.ColorAnimation;
import com.rd.animation.type.DropAnimation;
import com.rd.animation.type.FillAnimation;
import com.rd.animation.type.ScaleAnimation;
import com.rd.animation.type.ScaleDownAnimation;
import com.rd.animation.type.SlideAnimation;
import com.rd.animation.type.SwapAnimation;
import com.rd.animation.type.ThinWormAnimation;
import com.rd.animation.type.WormAnimation;

/**
 * Hands out one animation per type, made on first use and reused after, so a new start of the same
 * type restarts the run still going instead of running beside it. Every frame goes to the one
 * listener.
 */
public class ValueController {

    private ColorAnimation colorAnimation;
    private ScaleAnimation scaleAnimation;
    private ScaleDownAnimation scaleDownAnimation;
    private WormAnimation wormAnimation;
    private ThinWormAnimation thinWormAnimation;
    private FillAnimation fillAnimation;
    private SlideAnimation slideAnimation;
    private SwapAnimation swapAnimation;
    private DropAnimation dropAnimation;

    /**
     * Passed to each animation as it is made and never replaced, so every animation reports to
     * this one listener.
     */
    private UpdateListener updateListener;

    public interface UpdateListener {
        /**
         * Called with each new frame; null means no animated value, so every dot is drawn in its
         * basic state.
         */
        void onValueUpdated(@Nullable Value value);
    }

    public ValueController(@NonNull UpdateListener listener) {
        this.updateListener = listener;
    }

    @NonNull
    public ColorAnimation color() {
        // The first call creates the instance and later calls return the same one, so its colours
        // and duration stay as last set until with() or duration() change them.
        if (colorAnimation == null) {
            colorAnimation = new ColorAnimation(updateListener);
        }
        return colorAnimation;
    }

    @NonNull
    public ScaleAnimation scale() {
        if (scaleAnimation == null) {
            scaleAnimation = new ScaleAnimation(updateListener);
        }
        return scaleAnimation;
    }

    @NonNull
    public ScaleDownAnimation scaleDown() {
        // Separate from scale(), with its own animator, so starting one does not stop the other.
        if (scaleDownAnimation == null) {
            scaleDownAnimation = new ScaleDownAnimation(updateListener);
        }
        return scaleDownAnimation;
    }

    @NonNull
    public WormAnimation worm() {
        if (wormAnimation == null) {
            wormAnimation = new WormAnimation(updateListener);
        }
        return wormAnimation;
    }

    @NonNull
    public ThinWormAnimation thinWorm() {
        if (thinWormAnimation == null) {
            thinWormAnimation = new ThinWormAnimation(updateListener);
        }
        return thinWormAnimation;
    }

    @NonNull
    public FillAnimation fill() {
        if (fillAnimation == null) {
            // A FillAnimation is also a ColorAnimation, but never the one color() returns.
            fillAnimation = new FillAnimation(updateListener);
        }
        return fillAnimation;
    }

    @NonNull
    public SlideAnimation slide() {
        if (slideAnimation == null) {
            slideAnimation = new SlideAnimation(updateListener);
        }
        return slideAnimation;
    }

    @NonNull
    public SwapAnimation swap() {
        if (swapAnimation == null) {
            // Separate from slide(), with its own animator and Value.
            swapAnimation = new SwapAnimation(updateListener);
        }
        return swapAnimation;
    }

    @NonNull
    public DropAnimation drop() {
        if (dropAnimation == null) {
            dropAnimation = new DropAnimation(updateListener);
        }
        return dropAnimation;
    }
}
