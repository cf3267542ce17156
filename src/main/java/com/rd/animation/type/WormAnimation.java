/*
 * Computes the two edges of a bar that stretches from the old dot to the new one and then
 * contracts onto the new one. Head and tail travel the same path at double speed, one in each half
 * of the move.
 */
package com.rd.animation.type;

import androidx.annotation.NonNull;

import com.rd.animation.controller.ValueController;

/**
 * A rounded bar along the dot axis: in the first half of the move its head runs from the old dot
 * to the new one, in the second half its tail follows. isRightSide says the new dot lies at the
 * higher coordinate, so the head is the bar's end rather than its start.
 */
public class WormAnimation extends BaseAnimation {

    protected int coordinateStart;
    protected int coordinateEnd;
    protected int radius;
    protected boolean isRightSide;

    public WormAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
    }

    @NonNull
    public WormAnimation with(int coordinateStart, int coordinateEnd, int radius, boolean isRightSide) {
        this.coordinateStart = coordinateStart;
        this.coordinateEnd = coordinateEnd;
        this.radius = radius;
        this.isRightSide = isRightSide;
        return this;
    }

    @Override
    protected void updateValue(float fraction) {
        // The head reaches coordinateEnd at fraction 0.5, and the tail starts moving only then.
        int head = evaluate(coordinateStart, coordinateEnd, Math.min(1f, fraction * 2));
        int tail = evaluate(coordinateStart, coordinateEnd, Math.max(0f, fraction * 2 - 1));

        // Example: start 20, end 60, radius 8, fraction 0.25 give head 40 and tail 20, so the bar
        // spans 12 to 48. Either branch puts the lower edge in coordinate.
        if (isRightSide) {
            value.setCoordinate(tail - radius);
            value.setCoordinateReverse(head + radius);
        } else {
            value.setCoordinate(head - radius);
            value.setCoordinateReverse(tail + radius);
        }
    }
}
