/*
 * Measures and paints a row or column of dots and animates the highlight between them. The view
 * builds one Indicator from density-scaled sizes and hands it to both controllers. setSelected
 * updates the positions in that Indicator and starts the animation controller. Each frame from the
 * animation controller reaches the draw controller and triggers a redraw. onMeasure and
 * setSelected copy the padding into the Indicator, so dot positions follow the current left and
 * top padding.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rd.animation.controller.AnimationController;
import com.rd.draw.controller.DrawController;
import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;

/**
 * A line of dots, one per page, with the selected page's dot highlighted; selecting another page
 * animates the highlight over. It reads no XML attributes: dots are 8dp wide with 8dp between
 * them, inside the view's padding, starting at its top-left corner.
 */
public class PageIndicatorView extends View {

    private static final int DEFAULT_RADIUS_DP = 4;
    private static final int DEFAULT_SPACING_DP = 8;
    private static final int DEFAULT_STROKE_DP = 1;

    private Indicator indicator;
    private DrawController drawController;
    private AnimationController animationController;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At density 2.75 the sizes come to round(11) = 11 px radius, round(22) = 22 px spacing
        // and round(2.75) = 3 px stroke.
        float density = getResources().getDisplayMetrics().density;

        indicator = new Indicator();
        indicator.setRadius(Math.round(DEFAULT_RADIUS_DP * density));
        indicator.setSpacing(Math.round(DEFAULT_SPACING_DP * density));
        indicator.setStroke(Math.round(DEFAULT_STROKE_DP * density));

        drawController = new DrawController(indicator);
        // Every animation frame replaces the value the draw controller paints from and schedules
        // onDraw through invalidate.
        animationController = new AnimationController(indicator, value -> {
            drawController.updateValue(value);
            invalidate();
        });
    }

    public int getCount() {
        return indicator.getCount();
    }

    /**
     * Sets the number of dots; the selection is left as it is.
     */
    public void setCount(int count) {
        indicator.setCount(count);
        // The measured size depends on the count, so a new layout pass is needed as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    /**
     * Highlights the dot at position, animating from the dot highlighted before. A position
     * already selected, or outside 0 to count - 1, is ignored.
     */
    public void setSelected(int position) {
        // With a count of 0 every position is rejected, so nothing animates.
        if (position < 0 || position >= indicator.getCount() || position == indicator.getSelectedPosition()) {
            return;
        }

        // The old selection must be saved before it is overwritten, since it is the dot the move
        // starts from.
        indicator.setLastSelectedPosition(indicator.getSelectedPosition());
        indicator.setSelectedPosition(position);
        // Setting selecting as well keeps it equal to selected, so the dot being selected is the
        // same whether the drawing reads selecting or selected.
        indicator.setSelectingPosition(position);
        // Moves read dot coordinates when they start, which may be before the first layout.
        updatePadding();
        animationController.basic();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = indicator.getCount();
        int diameter = indicator.getRadius() * 2;
        // Example: 3 dots of radius 8 with spacing 16 give 3 * 16 + 2 * 16 = 80 px along the axis
        // and 16 px across it, before padding.
        int along = count > 0 ? count * diameter + (count - 1) * indicator.getSpacing() : 0;
        boolean horizontal = indicator.getOrientation() == Orientation.HORIZONTAL;

        int width = (horizontal ? along : diameter) + getPaddingLeft() + getPaddingRight();
        int height = (horizontal ? diameter : along) + getPaddingTop() + getPaddingBottom();

        updatePadding();
        // resolveSize keeps the wanted size unless the parent's spec is exact or caps it lower.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        drawController.draw(canvas);
    }

    private void updatePadding() {
        indicator.setPaddingLeft(getPaddingLeft());
        indicator.setPaddingTop(getPaddingTop());
    }
}
