/*
 * Inverts the radius direction of SCALE by swapping its two radii after each frame, leaving the
 * colours as they are.
 */
package com.rd.animation.type;

import androidx.annotation.NonNull;

import com.rd.animation.controller.ValueController;

/**
 * SCALE turned round: the dot being selected shrinks from radius to radius * scaleFactor while
 * the dot being left grows back.
 */
public class ScaleDownAnimation extends ScaleAnimation {

    public ScaleDownAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
    }

    @Override
    protected void updateValue(float fraction) {
        super.updateValue(fraction);
        // The swap must come after super.updateValue, which rewrites both radii.
        int radius = value.getRadius();
        value.setRadius(value.getRadiusReverse());
        value.setRadiusReverse(radius);
    }
}
