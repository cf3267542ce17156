/*
 * Adds a radius change to the colour cross-fade, scaling the new dot up and the old dot down
 * between two fixed sizes.
 */
package com.rd.animation.type;

import androidx.annotation.NonNull;

import com.rd.animation.controller.ValueController;

/**
 * Colour change, and the dot being selected grows from radius * scaleFactor to radius while the
 * dot being left shrinks the other way.
 */
public class ScaleAnimation extends ColorAnimation {

    protected int radius;
    protected float scaleFactor;

    public ScaleAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
    }

    @NonNull
    public ScaleAnimation with(int colorStart, int colorEnd, int radius, float scaleFactor) {
        with(colorStart, colorEnd);
        this.radius = radius;
        this.scaleFactor = scaleFactor;
        return this;
    }

    @Override
    protected void updateValue(float fraction) {
        super.updateValue(fraction);
        // The cast truncates: radius 8 with factor 0.7 gives (int) 5.6 = 5, the same size the
        // drawing uses for still unselected dots.
        int scaledRadius = (int) (radius * scaleFactor);
        value.setRadius(evaluate(scaledRadius, radius, fraction));
        value.setRadiusReverse(evaluate(radius, scaledRadius, fraction));
    }
}
