/*
 * Draws every indicator dot on a canvas and turns a touch release into a click on a dot position.
 * draw() walks positions 0 to count-1, computes each centre with CoordinatesUtils and hands it to
 * drawIndicator. drawIndicator draws plain dots through drawer.drawBasic, and sends the marked
 * pair of dots to drawAnimated while an animation value is held. updateValue sets that value
 * between draws; a null value makes every dot draw in its basic form.
 */
package com.rd.draw.controller;

import android.graphics.Canvas;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rd.animation.data.Value;
import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Indicator;
import com.rd.draw.drawer.Drawer;
import com.rd.utils.CoordinatesUtils;

public class DrawController {

    private Indicator indicator;
    private Drawer drawer;
    private ClickListener clickListener;

    /**
     * Latest animation value; null means there is no animation frame to show.
     */
    private Value value;

    public interface ClickListener {
        void onIndicatorClicked(int position);
    }

    public DrawController(@NonNull Indicator indicator) {
        this.indicator = indicator;
        this.drawer = new Drawer(indicator);
    }

    public void draw(@NonNull Canvas canvas) {
        int count = indicator.getCount();

        // A count of 0 draws nothing.
        for (int position = 0; position < count; position++) {
            int x = CoordinatesUtils.getXCoordinate(indicator, position);
            int y = CoordinatesUtils.getYCoordinate(indicator, position);

            drawIndicator(canvas, position, x, y);
        }
    }

    public void setClickListener(@Nullable ClickListener listener) {
        this.clickListener = listener;
    }

    public void touch(@Nullable MotionEvent event) {
        if (event == null)
            return;

        // Only the release of a touch counts as a click; other actions, such as down and move, are
        // ignored.
        if (event.getAction() == MotionEvent.ACTION_UP)
            handleClick(event.getX(), event.getY());
    }

    public void updateValue(@Nullable Value value) {
        this.value = value;
    }

    private void drawIndicator(@NonNull Canvas canvas, int position, int x, int y) {
        boolean interactive = indicator.isInteractiveAnimation();
        int selectedPosition = indicator.getSelectedPosition();
        int selectingPosition = indicator.getSelectingPosition();
        int lastSelectedPosition = indicator.getLastSelectedPosition();

        // When not interactive, a dot is part of the animation if it is the selected or the last
        // selected position: selected 2 and last 1 marks dots 1 and 2. When interactive, the
        // selected and selecting positions are marked instead.
        boolean selectedDrawing = (!interactive && (position == selectedPosition || position == lastSelectedPosition))
                | (interactive && (position == selectedPosition || position == selectingPosition));

        // setup must run first, so that drawBasic and the animated draws use this dot's position
        // and centre.
        drawer.setup(position, x, y);

        if (value == null || !selectedDrawing) {
            drawer.drawBasic(canvas, selectedDrawing);

        } else {
            drawAnimated(canvas);
        }
    }

    private void drawAnimated(@NonNull Canvas canvas) {
        AnimationType animationType = indicator.getAnimationType();

        switch (animationType) {
            // NONE draws the dot as selected, without using the animation value.
            case NONE:
                drawer.drawBasic(canvas, true);
                break;

            case COLOR:
                drawer.drawColor(canvas, value);
                break;

            case SCALE:
                drawer.drawScale(canvas, value);
                break;

            case WORM:
                drawer.drawWorm(canvas, value);
                break;

            case SLIDE:
                drawer.drawSlide(canvas, value);
                break;

            case FILL:
                drawer.drawFill(canvas, value);
                break;

            case THIN_WORM:
                drawer.drawThinWorm(canvas, value);
                break;

            case DROP:
                drawer.drawDrop(canvas, value);
                break;

            case SWAP:
                drawer.drawSwap(canvas, value);
                break;

            case SCALE_DOWN:
                drawer.drawScaleDown(canvas, value);
                break;

            default:
                break;
        }
    }

    private void handleClick(float x, float y) {
        if (clickListener == null)
            return;

        int position = CoordinatesUtils.getPosition(indicator, x, y);
        // Only non-negative positions are passed to the listener; any other result from
        // getPosition is dropped.
        if (position >= 0) {
            clickListener.onIndicatorClicked(position);
        }
    }
}
