/*
 * Maps dot positions to pixel centres and back for an indicator laid out along one axis.
 * getCoordinate holds the spacing formula. getXCoordinate and getYCoordinate send the along-axis
 * value through it and return a fixed cross-axis centre otherwise. getPosition inverts the
 * mapping: it checks the cross axis once, then scans the dots in order.
 */
package com.rd.utils;

import androidx.annotation.NonNull;

import com.rd.draw.data.Indicator;
import com.rd.draw.data.Orientation;

/**
 * Dot centres in view pixels, and the reverse: which dot a touch point falls on. The first dot's
 * edge sits at the view padding; each further dot is one diameter plus the spacing further along.
 */
public class CoordinatesUtils {

    /**
     * Centre of the dot at position along the dot axis (x for horizontal, y for vertical).
     */
    public static int getCoordinate(@NonNull Indicator indicator, int position) {
        int start = indicator.getOrientation() == Orientation.HORIZONTAL ? indicator.getPaddingLeft() : indicator.getPaddingTop();
        int radius = indicator.getRadius();
        // Example: paddingLeft 10, radius 6 and spacing 4 put position 0 at 16 and position 2 at
        // 10 + 6 + 2 * 16 = 48.
        return start + radius + position * (radius * 2 + indicator.getSpacing());
    }

    public static int getXCoordinate(@NonNull Indicator indicator, int position) {
        if (indicator.getOrientation() == Orientation.HORIZONTAL) {
            return getCoordinate(indicator, position);
        }
        return indicator.getPaddingLeft() + indicator.getRadius();
    }

    public static int getYCoordinate(@NonNull Indicator indicator, int position) {
        if (indicator.getOrientation() != Orientation.HORIZONTAL) {
            return getCoordinate(indicator, position);
        }
        return indicator.getPaddingTop() + indicator.getRadius();
    }

    /**
     * The dot whose square (radius plus half the spacing each side of its centre) holds the point,
     * or -1 if none does.
     */
    public static int getPosition(@NonNull Indicator indicator, float x, float y) {
        boolean horizontal = indicator.getOrientation() == Orientation.HORIZONTAL;
        float along = horizontal ? x : y;
        float across = horizontal ? y : x;
        // Integer division drops an odd half pixel: radius 6 and spacing 5 give reach 8, so a
        // point lying between two dots' squares matches no dot.
        int reach = indicator.getRadius() + indicator.getSpacing() / 2;

        if (Math.abs(across - (horizontal ? getYCoordinate(indicator, 0) : getXCoordinate(indicator, 0))) > reach) {
            return -1;
        }

        // The scan returns the first dot that matches, and a count of 0 always yields -1.
        for (int position = 0; position < indicator.getCount(); position++) {
            if (Math.abs(along - getCoordinate(indicator, position)) <= reach) {
                return position;
            }
        }
        return -1;
    }
}
