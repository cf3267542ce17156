/*
 * Extends SLIDE with a second position that runs over the same two points in reverse, so the two
 * dots pass each other.
 */
package com.rd.animation.type;

import androidx.annotation.NonNull;

import com.rd.animation.controller.ValueController;

/**
 * SLIDE, while the unselected dot at coordinateEnd moves the other way to coordinateStart.
 */
public class SwapAnimation extends SlideAnimation {

    public SwapAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
    }

    @Override
    protected void updateValue(float fraction) {
        super.updateValue(fraction);
        // At fraction 0.5 both coordinates meet at the midpoint.
        value.setCoordinateReverse(evaluate(coordinateEnd, coordinateStart, fraction));
    }
}
