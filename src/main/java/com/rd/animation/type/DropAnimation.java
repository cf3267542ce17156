/*
 * Moves the highlighted dot linearly to the new dot while it bows away from the dot line and
 * shrinks. Both the bow and the shrink follow a half sine, so they peak halfway.
 */
package com.rd.animation.type;

import androidx.annotation.NonNull;

import com.rd.animation.controller.ValueController;

/**
 * The highlighted dot moves along the dot axis from coordinateStart to coordinateEnd; across it,
 * it leaves restHeight, reaches dropHeight halfway and comes back, shrinking to three quarters of
 * its radius on the way.
 */
public class DropAnimation extends BaseAnimation {

    private int coordinateStart;
    private int coordinateEnd;
    private int dropHeight;
    private int restHeight;
    private int radius;

    public DropAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
    }

    @NonNull
    @Override
    public DropAnimation duration(long duration) {
        super.duration(duration);
        return this;
    }

    @NonNull
    public DropAnimation with(int coordinateStart, int coordinateEnd, int dropHeight, int restHeight, int radius) {
        this.coordinateStart = coordinateStart;
        this.coordinateEnd = coordinateEnd;
        this.dropHeight = dropHeight;
        this.restHeight = restHeight;
        this.radius = radius;
        return this;
    }

    @Override
    protected void updateValue(float fraction) {
        // dip is 0 at both ends and 1 at fraction 0.5, so height and radius are back at their rest
        // values when the move ends.
        float dip = (float) Math.sin(Math.PI * fraction);
        value.setCoordinate(evaluate(coordinateStart, coordinateEnd, fraction));
        value.setHeight(evaluate(restHeight, dropHeight, dip));
        // Integer division: radius 10 gives 30 / 4 = 7 at the deepest point.
        value.setRadius(evaluate(radius, radius * 3 / 4, dip));
    }
}
