/*
 * Paints one dot per call on a canvas, reading sizes, colours, type and positions from the shared
 * Indicator and, during a move, the fields of one animation Value. isSelecting decides which Value
 * fields a dot reads by comparing its position with the selecting or selected position. One Paint
 * is reused by every call, so each helper resets its style and colour first.
 */
package com.rd.draw.drawer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.rd.animation.data.Value;
import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;

/**
 * Draws one dot at a time: setup() names the dot and its centre, then one draw call paints it,
 * either in its basic state or as a frame of the indicator's animation type. In an animated frame
 * the dot being selected (selecting when interactive, else selected) reads the plain value fields
 * and the dot being left the reverse ones; a moving shape is painted by both dots' calls, so
 * it ends up over the dots drawn between them.
 */
public class Drawer {

    private final Indicator indicator;
    /**
     * Shared by all helpers, so the style, colour and stroke width left by one call carry into the
     * next.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    /**
     * Set by setup() and read by the next draw call; they stay stale until setup() is called for
     * the new dot.
     */
    private int position;
    private int x;
    private int y;

    public Drawer(@NonNull Indicator indicator) {
        this.indicator = indicator;
    }

    public void setup(int position, int x, int y) {
        this.position = position;
        this.x = x;
        this.y = y;
    }

    /**
     * A still dot. SCALE shrinks unselected dots by the scale factor and SCALE_DOWN the selected
     * one; FILL draws unselected dots as rings of the indicator's stroke.
     */
    public void drawBasic(@NonNull Canvas canvas, boolean isSelectedItem) {
        AnimationType type = indicator.getAnimationType();
        int radius = indicator.getRadius();
        int color = isSelectedItem ? indicator.getSelectedColor() : indicator.getUnselectedColor();

        if ((type == AnimationType.SCALE && !isSelectedItem) || (type == AnimationType.SCALE_DOWN && isSelectedItem)) {
            // Example: radius 8 with factor 0.7 draws (int) 5.6 = 5 px.
            radius = (int) (radius * indicator.getScaleFactor());
        }

        if (type == AnimationType.FILL && !isSelectedItem) {
            drawRing(canvas, x, y, radius, indicator.getStroke(), color);
        } else {
            drawCircle(canvas, x, y, radius, color);
        }
    }

    public void drawColor(@NonNull Canvas canvas, @NonNull Value value) {
        // The radius stays the full indicator radius; only the colour animates.
        int color = isSelecting() ? value.getColor() : value.getColorReverse();
        drawCircle(canvas, x, y, indicator.getRadius(), color);
    }

    public void drawScale(@NonNull Canvas canvas, @NonNull Value value) {
        boolean selecting = isSelecting();
        int color = selecting ? value.getColor() : value.getColorReverse();
        int radius = selecting ? value.getRadius() : value.getRadiusReverse();
        drawCircle(canvas, x, y, radius, color);
    }

    public void drawScaleDown(@NonNull Canvas canvas, @NonNull Value value) {
        // Same body as drawScale, because SCALE_DOWN's animation has already swapped the two radii
        // in the Value.
        drawScale(canvas, value);
    }

    public void drawFill(@NonNull Canvas canvas, @NonNull Value value) {
        boolean selecting = isSelecting();
        int color = selecting ? value.getColor() : value.getColorReverse();
        int stroke = selecting ? value.getStroke() : value.getStrokeReverse();
        // The ring keeps the full outer radius; only its width and colour change.
        drawRing(canvas, x, y, indicator.getRadius(), stroke, color);
    }

    public void drawSlide(@NonNull Canvas canvas, @NonNull Value value) {
        // This dot is painted unselected first, then the moving highlighted dot is painted over it
        // at the animated coordinate.
        drawCircle(canvas, x, y, indicator.getRadius(), indicator.getUnselectedColor());
        drawMovingCircle(canvas, value.getCoordinate(), indicator.getRadius(), indicator.getSelectedColor());
    }

    /**
     * The dot being selected paints the highlighted dot, the dot being left the unselected one
     * that moves into its place.
     */
    public void drawSwap(@NonNull Canvas canvas, @NonNull Value value) {
        if (isSelecting()) {
            drawMovingCircle(canvas, value.getCoordinate(), indicator.getRadius(), indicator.getSelectedColor());
        } else {
            drawMovingCircle(canvas, value.getCoordinateReverse(), indicator.getRadius(), indicator.getUnselectedColor());
        }
    }

    public void drawWorm(@NonNull Canvas canvas, @NonNull Value value) {
        drawWorm(canvas, value, indicator.getRadius() * 2);
    }

    public void drawThinWorm(@NonNull Canvas canvas, @NonNull Value value) {
        drawWorm(canvas, value, value.getHeight());
    }

    /**
     * Value's height is the moving dot's centre across the dot axis.
     */
    public void drawDrop(@NonNull Canvas canvas, @NonNull Value value) {
        drawCircle(canvas, x, y, indicator.getRadius(), indicator.getUnselectedColor());

        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
            // Horizontal: coordinate is x and height is y; vertical swaps them.
            drawCircle(canvas, value.getCoordinate(), value.getHeight(), value.getRadius(), indicator.getSelectedColor());
        } else {
            drawCircle(canvas, value.getHeight(), value.getCoordinate(), value.getRadius(), indicator.getSelectedColor());
        }
    }

    private boolean isSelecting() {
        // Example: not interactive, selected 2, selecting 5: only the dot at position 2 reads the
        // plain fields.
        int target = indicator.isInteractiveAnimation() ? indicator.getSelectingPosition() : indicator.getSelectedPosition();
        return position == target;
    }

    private void drawWorm(@NonNull Canvas canvas, @NonNull Value value, int thickness) {
        int radius = indicator.getRadius();
        // The dot itself is painted unselected, then the whole bar is painted over it.
        drawCircle(canvas, x, y, radius, indicator.getUnselectedColor());

        float half = thickness / 2f;
        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
            // The bar lies on this dot's line: its centre across the axis is this dot's y or x.
            rect.set(value.getCoordinate(), y - half, value.getCoordinateReverse(), y + half);
        } else {
            rect.set(x - half, value.getCoordinate(), x + half, value.getCoordinateReverse());
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(indicator.getSelectedColor());
        // A corner radius of half makes both ends semicircles. For WORM the thickness is the dot
        // diameter, so the ends match a full dot.
        canvas.drawRoundRect(rect, half, half, paint);
    }

    private void drawMovingCircle(@NonNull Canvas canvas, int coordinate, int radius, int color) {
        // Only the coordinate along the axis moves; the other one comes from this dot's centre.
        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
            drawCircle(canvas, coordinate, y, radius, color);
        } else {
            drawCircle(canvas, x, coordinate, radius, color);
        }
    }

    private void drawCircle(@NonNull Canvas canvas, int cx, int cy, int radius, int color) {
        // FILL has to be set again because drawRing leaves the paint in STROKE style.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawCircle(cx, cy, radius, paint);
    }

    /**
     * A ring of the given width inside radius; a width of the full radius is a filled dot.
     */
    private void drawRing(@NonNull Canvas canvas, int cx, int cy, int radius, int stroke, int color) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(color);
        // A stroke straddles its path, so the circle is drawn at radius - stroke / 2. Radius 8
        // with stroke 2 gives a circle of 7 covering 6 to 8, and stroke 8 gives 4 covering 0 to 8,
        // a filled dot.
        canvas.drawCircle(cx, cy, radius - stroke / 2f, paint);
    }
}
