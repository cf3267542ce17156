/*
 * Holds the shared mutable state of one indicator: the view writes sizes, padding and positions,
 * and the drawing and the animations read them. A single instance is passed to both controllers,
 * so a change made here is seen on the next measure, frame or draw.
 */
package com.rd.draw.data;

import android.graphics.Color;

import com.rd.animation.type.AnimationType;

/**
 * Everything the drawing and the animations read: dot count and sizes in pixels, colours, the
 * animation settings and the positions taking part in the current move. Sizes and padding are set
 * by the view; the rest keeps its defaults.
 */
public class Indicator {

    public static final int DEFAULT_COUNT = 3;
    /**
     * In milliseconds, as ValueAnimator.setDuration takes it.
     */
    public static final long DEFAULT_ANIMATION_DURATION = 350;
    /**
     * Applied with an int cast: radius 8 gives (int) 5.6 = 5.
     */
    public static final float DEFAULT_SCALE_FACTOR = 0.7f;

    /**
     * The view sets no count at construction, so a new view shows three dots.
     */
    private int count = DEFAULT_COUNT;
    /**
     * This and the other sizes below are in pixels and stay 0 until the view sets them.
     */
    private int radius;
    /** Gap between two neighbouring dots. */
    private int spacing;
    /** Ring width of unselected dots for FILL. */
    private int stroke;
    /**
     * The view's left and top padding, copied in by the view when it measures and before it starts
     * a move.
     */
    private int paddingLeft;
    private int paddingTop;

    /**
     * Packed ARGB ints, parsed once when the Indicator is made.
     */
    private int selectedColor = Color.parseColor("#FF9E9E9E");
    private int unselectedColor = Color.parseColor("#4D9E9E9E");
    private float scaleFactor = DEFAULT_SCALE_FACTOR;
    private long animationDuration = DEFAULT_ANIMATION_DURATION;
    /**
     * With COLOR as the type, a move is the two dots trading colours.
     */
    private AnimationType animationType = AnimationType.COLOR;
    private Orientation orientation = Orientation.HORIZONTAL;

    /**
     * True while the move follows a drag (selected to selecting); false for a finished selection
     * change (last selected to selected).
     */
    private boolean interactiveAnimation;

    /**
     * All three positions start at 0, so the first dot is highlighted before any selection.
     */
    private int selectedPosition;
    private int selectingPosition;
    /**
     * The dot the last non-interactive move started from.
     */
    private int lastSelectedPosition;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getSpacing() {
        return spacing;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public int getStroke() {
        return stroke;
    }

    public void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public long getAnimationDuration() {
        return animationDuration;
    }

    public AnimationType getAnimationType() {
        return animationType;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public boolean isInteractiveAnimation() {
        return interactiveAnimation;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectingPosition() {
        return selectingPosition;
    }

    public void setSelectingPosition(int selectingPosition) {
        this.selectingPosition = selectingPosition;
    }

    public int getLastSelectedPosition() {
        return lastSelectedPosition;
    }

    public void setLastSelectedPosition(int lastSelectedPosition) {
        this.lastSelectedPosition = lastSelectedPosition;
    }
}
