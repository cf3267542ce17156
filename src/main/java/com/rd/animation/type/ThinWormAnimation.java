/*
 * Keeps WORM's bar ends and adds a thickness that narrows halfway through the move.
 */
package com.rd.animation.type;

import androidx.annotation.NonNull;

import com.rd.animation.controller.ValueController;

/**
 * WORM whose thickness goes from the dot diameter down to the radius halfway and back.
 */
public class ThinWormAnimation extends WormAnimation {

    public ThinWormAnimation(@NonNull ValueController.UpdateListener listener) {
        super(listener);
    }

    @Override
    protected void updateValue(float fraction) {
        super.updateValue(fraction);
        // Radius 8 at fraction 0.25: sin gives about 0.71, so the height is round(16 - 8 * 0.71) =
        // 10.
        value.setHeight(evaluate(radius * 2, radius, (float) Math.sin(Math.PI * fraction)));
    }
}
