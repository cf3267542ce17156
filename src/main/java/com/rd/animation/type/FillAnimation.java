/*
 * Adds a ring-width change to the colour cross-fade: the new dot's stroke grows to its radius
 * while the old dot's stroke shrinks back.
 */
package com.rd.animation.type;

import androidx.annotation.NonNull;

import com.rd.animation.controller.ValueController;

/**
 * Colour change, and the ring of the dot being selected thickens from stroke until it fills the
 * dot (a stroke of the full radius) while the dot being left hollows out the other way.
 */
public class FillAnimation extends ColorAnimation {

    protected int radius;
    protected int stroke;

    public FillAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
    }

    @NonNull
    public FillAnimation with(int colorStart, int colorEnd, int radius, int stroke) {
        // Calls the inherited two-colour with(), so colours are set the same way as for COLOR.
        with(colorStart, colorEnd);
        this.radius = radius;
        this.stroke = stroke;
        return this;
    }

    @Override
    protected void updateValue(float fraction) {
        super.updateValue(fraction);
        // Example: stroke 2, radius 8 and fraction 0.5 give 5 px for both dots.
        value.setStroke(evaluate(stroke, radius, fraction));
        value.setStrokeReverse(evaluate(radius, stroke, fraction));
    }
}
