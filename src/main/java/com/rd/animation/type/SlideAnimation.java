/*
 * Interpolates one position along the dot axis: the centre of the moving highlighted dot.
 */
package com.rd.animation.type;

import androidx.annotation.NonNull;

import com.rd.animation.controller.ValueController;

/**
 * The highlighted dot moves along the dot axis from coordinateStart to coordinateEnd.
 */
public class SlideAnimation extends BaseAnimation {

    /**
     * Protected so SWAP can run the same pair backwards for the second dot.
     */
    protected int coordinateStart;
    protected int coordinateEnd;

    public SlideAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
    }

    @NonNull
    public SlideAnimation with(int coordinateStart, int coordinateEnd) {
        this.coordinateStart = coordinateStart;
        this.coordinateEnd = coordinateEnd;
        return this;
    }

    @Override
    protected void updateValue(float fraction) {
        // Example: 20 to 60 at fraction 0.75 gives 50.
        value.setCoordinate(evaluate(coordinateStart, coordinateEnd, fraction));
    }
}
