/*
 * Turns the indicator's current animation settings into a running value animation, and keeps the
 * last one so it can be ended. A caller picks one of two modes: basic() plays the animation from
 * its start, and interactive(progress) sets it to a fixed point instead. Both record the mode in
 * the interactive and progress fields and then call startAnimation. startAnimation dispatches on
 * indicator.getAnimationType() to one start method per type. Each start method reads colours,
 * radius, positions or duration from the indicator, builds the animation through valueController,
 * applies progress or starts it, and stores it in currentAnimation for end().
 */
package com.rd.animation.controller;

import androidx.annotation.NonNull;

import com.rd.animation.type.AnimationType;
import com.rd.animation.type.BaseAnimation;
import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;
import com.rd.utils.CoordinatesUtils;

public class AnimationController {

    /**
     * Builds every animation type. It is created with the same listener as updateListener, so
     * computed values and the null sent for NONE reach one receiver.
     */
    private ValueController valueController;
    /**
     * Last animation built by any start method. It is null until the first start, and each later
     * start replaces it without ending it.
     */
    private BaseAnimation currentAnimation;

    private Indicator indicator;
    private ValueController.UpdateListener updateListener;

    /**
     * Only basic() (false) and interactive() (true) set this, and it chooses progress versus start
     * in every start method. It is separate from indicator.isInteractiveAnimation(), which instead
     * chooses the pair of positions that the position-based animations move between.
     */
    private boolean interactive;
    /**
     * Fraction handed to progress() in interactive mode; basic() resets it to 0.
     */
    private float progress;

    public AnimationController(@NonNull Indicator indicator, @NonNull ValueController.UpdateListener listener) {
        this.valueController = new ValueController(listener);
        this.updateListener = listener;
        this.indicator = indicator;
    }

    /**
     * Reads the type on every call, so a type changed on the indicator takes effect on the next
     * basic() or interactive() call.
     */
    private void startAnimation() {
        AnimationType type = indicator.getAnimationType();

        switch (type) {
            case NONE:
                // NONE builds no animation and leaves currentAnimation unchanged, so end() would
                // still end whatever ran before.
                updateListener.onValueUpdated(null);
                break;

            case COLOR:
                startColorAnimation();
                break;

            case SCALE:
                startScaleAnimation();
                break;

            case WORM:
                startWormAnimation();
                break;

            case FILL:
                startFillAnimation();
                break;

            case SLIDE:
                startSlideAnimation();
                break;

            case THIN_WORM:
                startThinWormAnimation();
                break;

            case DROP:
                startDropAnimation();
                break;

            case SWAP:
                startSwapAnimation();
                break;

            case SCALE_DOWN:
                startScaleDownAnimation();
                break;

            default:
                break;
        }
    }

    private void startColorAnimation() {
        int selectedColor = indicator.getSelectedColor();
        int unselectedColor = indicator.getUnselectedColor();
        long duration = indicator.getAnimationDuration();

        // The unselected colour is passed first and the selected colour second, so the colour runs
        // from unselected toward selected.
        BaseAnimation animation = valueController.color()
                .with(unselectedColor, selectedColor)
                .duration(duration);

        // Interactive mode sets the animation at the stored fraction instead of playing it over
        // the duration.
        if (interactive) {
            animation
                    .progress(progress);

        } else {
            animation
                    .start();
        }

        // Stored after start or progress so that end() reaches the animation that is now active.
        currentAnimation = animation;
    }

    private void startDropAnimation() {
        // With an interactive indicator the move runs from the selected position to the position
        // being selected. Otherwise it runs from the last selected position to the now selected
        // one: lastSelected 0 and selected 2 gives a move from 0 to 2. CoordinatesUtils turns each
        // position into an on-axis coordinate.
        int selectedPosition = indicator.isInteractiveAnimation() ? indicator.getSelectedPosition() : indicator.getLastSelectedPosition();
        int selectingPosition = indicator.isInteractiveAnimation() ? indicator.getSelectingPosition() : indicator.getSelectedPosition();
        int fromCoordinates = CoordinatesUtils.getCoordinate(indicator, selectedPosition);
        int toCoordinates = CoordinatesUtils.getCoordinate(indicator, selectingPosition);

        // The cross-axis base is the top padding for a horizontal indicator and the left padding
        // otherwise. With padding 10 and radius 6, the two values passed below are 10 + 18 = 28
        // and 10 + 6 = 16.
        int coordinate = indicator.getPaddingTop();

        if (indicator.getOrientation() != Orientation.HORIZONTAL) {
            coordinate = indicator.getPaddingLeft();
        }

        int radius = indicator.getRadius();
        long duration = indicator.getAnimationDuration();

        BaseAnimation animation = valueController.drop()
                .duration(duration)
                .with(
                        fromCoordinates,
                        toCoordinates,
                        coordinate + (radius * 3),
                        coordinate + (radius),
                        radius);

        if (interactive) {
            animation
                    .progress(progress);

        } else {
            animation
                    .start();
        }

        currentAnimation = animation;
    }

    /**
     * Fill uses colours, radius and stroke width only, with no positions.
     */
    private void startFillAnimation() {
        int selectedColor = indicator.getSelectedColor();
        int unselectedColor = indicator.getUnselectedColor();
        int radius = indicator.getRadius();
        int stroke = indicator.getStroke();
        long duration = indicator.getAnimationDuration();

        BaseAnimation animation = valueController.fill()
                .with(
                        unselectedColor,
                        selectedColor,
                        radius,
                        stroke
                )
                .duration(duration);

        if (interactive) {
            animation
                    .progress(progress);

        } else {
            animation
                    .start();
        }

        currentAnimation = animation;
    }

    /**
     * Scale and scale-down take the same four inputs in the same order; they differ only in which
     * builder valueController supplies.
     */
    private void startScaleAnimation() {
        int selectedColor = indicator.getSelectedColor();
        int unselectedColor = indicator.getUnselectedColor();
        int radius = indicator.getRadius();
        float scaleFactor = indicator.getScaleFactor();
        long duration = indicator.getAnimationDuration();

        BaseAnimation animation = valueController.scale()
                .with(
                        unselectedColor,
                        selectedColor,
                        radius,
                        scaleFactor
                )
                .duration(duration);

        if (interactive) {
            animation
                    .progress(progress);

        } else {
            animation
                    .start();
        }

        currentAnimation = animation;
    }

    private void startScaleDownAnimation() {
        int selectedColor = indicator.getSelectedColor();
        int unselectedColor = indicator.getUnselectedColor();
        int radius = indicator.getRadius();
        float scaleFactor = indicator.getScaleFactor();
        long duration = indicator.getAnimationDuration();

        BaseAnimation animation = valueController.scaleDown()
                .with(
                        unselectedColor,
                        selectedColor,
                        radius,
                        scaleFactor
                )
                .duration(duration);

        if (interactive) {
            animation
                    .progress(progress);

        } else {
            animation
                    .start();
        }

        currentAnimation = animation;
    }

    /**
     * Slide and swap use only the two on-axis coordinates, chosen by the same position rule as the
     * drop animation.
     */
    private void startSlideAnimation() {
        int selectedPosition = indicator.isInteractiveAnimation() ? indicator.getSelectedPosition() : indicator.getLastSelectedPosition();
        int selectingPosition = indicator.isInteractiveAnimation() ? indicator.getSelectingPosition() : indicator.getSelectedPosition();
        int fromCoordinates = CoordinatesUtils.getCoordinate(indicator, selectedPosition);
        int toCoordinates = CoordinatesUtils.getCoordinate(indicator, selectingPosition);

        long duration = indicator.getAnimationDuration();

        BaseAnimation animation = valueController.slide()
                .with(fromCoordinates, toCoordinates)
                .duration(duration);

        if (interactive) {
            animation
                    .progress(progress);

        } else {
            animation
                    .start();
        }

        currentAnimation = animation;
    }

    private void startSwapAnimation() {
        int selectedPosition = indicator.isInteractiveAnimation() ? indicator.getSelectedPosition() : indicator.getLastSelectedPosition();
        int selectingPosition = indicator.isInteractiveAnimation() ? indicator.getSelectingPosition() : indicator.getSelectedPosition();

        int fromCoordinates = CoordinatesUtils.getCoordinate(indicator, selectedPosition);
        int toCoordinates = CoordinatesUtils.getCoordinate(indicator, selectingPosition);
        long duration = indicator.getAnimationDuration();

        BaseAnimation animation = valueController.swap()
                .with(fromCoordinates, toCoordinates)
                .duration(duration);

        if (interactive) {
            animation
                    .progress(progress);

        } else {
            animation
                    .start();
        }

        currentAnimation = animation;
    }

    private void startThinWormAnimation() {
        int selectedPosition = indicator.isInteractiveAnimation() ? indicator.getSelectedPosition() : indicator.getLastSelectedPosition();
        int selectingPosition = indicator.isInteractiveAnimation() ? indicator.getSelectingPosition() : indicator.getSelectedPosition();
        int fromCoordinates = CoordinatesUtils.getCoordinate(indicator, selectedPosition);
        int toCoordinates = CoordinatesUtils.getCoordinate(indicator, selectingPosition);
        // True only when moving to a higher position, for example 1 to 3. Moving from 3 to 1, or
        // staying on the same position, gives false.
        boolean isRightSide = selectingPosition > selectedPosition;
        int radius = indicator.getRadius();
        long duration = indicator.getAnimationDuration();

        BaseAnimation animation = valueController.thinWorm()
                .with(fromCoordinates, toCoordinates, radius, isRightSide)
                .duration(duration);

        if (interactive) {
            animation
                    .progress(progress);

        } else {
            animation
                    .start();
        }

        currentAnimation = animation;
    }

    /**
     * Takes the same inputs as the thin worm but is built through valueController.worm().
     */
    private void startWormAnimation() {
        int selectedPosition = indicator.isInteractiveAnimation() ? indicator.getSelectedPosition() : indicator.getLastSelectedPosition();
        int selectingPosition = indicator.isInteractiveAnimation() ? indicator.getSelectingPosition() : indicator.getSelectedPosition();
        int fromCoordinates = CoordinatesUtils.getCoordinate(indicator, selectedPosition);
        int toCoordinates = CoordinatesUtils.getCoordinate(indicator, selectingPosition);
        boolean isRightSide = selectingPosition > selectedPosition;
        int radius = indicator.getRadius();
        long duration = indicator.getAnimationDuration();

        BaseAnimation animation = valueController.worm()
                .with(fromCoordinates, toCoordinates, radius, isRightSide)
                .duration(duration);

        if (interactive) {
            animation
                    .progress(progress);

        } else {
            animation
                    .start();
        }

        currentAnimation = animation;
    }

    /**
     * Plays the animation for the current indicator state from its start over its duration.
     */
    public void basic() {
        interactive = false;
        progress = 0;

        startAnimation();
    }

    /**
     * Shows the current animation at a fixed fraction and rebuilds it on each call, so it can be
     * called repeatedly as progress changes.
     */
    public void interactive(float progress) {
        interactive = true;
        this.progress = progress;

        startAnimation();
    }

    /**
     * Ends only the animation stored by the last start; before the first start it does nothing.
     */
    public void end() {
        if (currentAnimation != null) {
            currentAnimation.end();
        }
    }
}
