/*
 * Cross-fades two colours in opposite directions, so the old and new dots trade colours over one
 * move.
 */
package com.rd.animation.type;

import androidx.annotation.NonNull;

import com.rd.animation.controller.ValueController;

/**
 * The dot being selected turns from colorStart to colorEnd, the dot being left the other way.
 */
public class ColorAnimation extends BaseAnimation {

    protected int colorStart;
    protected int colorEnd;

    public ColorAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
    }

    /**
     * colorStart is the unselected colour, colorEnd the selected one.
     */
    @NonNull
    public ColorAnimation with(int colorStart, int colorEnd) {
        // Only sets the colours; duration and start are separate calls.
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        return this;
    }

    @Override
    protected void updateValue(float fraction) {
        // At fraction 0 the new dot has colorStart and the old one colorEnd; at fraction 1 they
        // have swapped.
        value.setColor(evaluateColor(colorStart, colorEnd, fraction));
        value.setColorReverse(evaluateColor(colorEnd, colorStart, fraction));
    }
}
