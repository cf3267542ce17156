/*
 * Carries one animation frame from an animation to the drawing as plain int fields. Each animation
 * object owns one Value and rewrites it in place every frame. Anyone holding the reference
 * therefore sees later frames, and fields that a type never writes stay 0.
 */
package com.rd.animation.data;

/**
 * One frame of an indicator animation: how the two dots taking part in the move look at that
 * moment. Fields without "Reverse" belong to the dot being selected, the "Reverse" ones to the dot
 * being left. Each animation type fills only the fields its drawing reads:
 * <ul>
 * <li>color, colorReverse: COLOR, SCALE, SCALE_DOWN, FILL;</li>
 * <li>radius, radiusReverse: SCALE, SCALE_DOWN; radius alone: DROP;</li>
 * <li>stroke, strokeReverse: FILL (ring width; a stroke of the full radius is a filled dot);</li>
 * <li>coordinate: along the dot axis, the moving highlighted dot for SLIDE, SWAP and DROP, the
 * worm's start for WORM and THIN_WORM; coordinateReverse: the moving unselected dot for SWAP, the
 * worm's end for WORM and THIN_WORM;</li>
 * <li>height: across the dot axis, the dot's centre for DROP and the worm's thickness for
 * THIN_WORM.</li>
 * </ul>
 */
public class Value {

    /**
     * Colours are packed ARGB ints, in the form Paint.setColor takes.
     */
    private int color;
    private int colorReverse;
    /**
     * Radii and strokes are in pixels.
     */
    private int radius;
    private int radiusReverse;
    private int stroke;
    private int strokeReverse;
    /**
     * Coordinates and height are canvas positions in pixels, used directly as circle centres or
     * bar edges by the drawing.
     */
    private int coordinate;
    /**
     * For WORM and THIN_WORM this is the bar's higher edge and coordinate is its lower one,
     * whichever way the worm moves.
     */
    private int coordinateReverse;
    private int height;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColorReverse() {
        return colorReverse;
    }

    public void setColorReverse(int colorReverse) {
        this.colorReverse = colorReverse;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getRadiusReverse() {
        return radiusReverse;
    }

    public void setRadiusReverse(int radiusReverse) {
        this.radiusReverse = radiusReverse;
    }

    public int getStroke() {
        return stroke;
    }

    public void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public int getStrokeReverse() {
        return strokeReverse;
    }

    public void setStrokeReverse(int strokeReverse) {
        this.strokeReverse = strokeReverse;
    }

    public int getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(int coordinate) {
        this.coordinate = coordinate;
    }

    public int getCoordinateReverse() {
        return coordinateReverse;
    }

    public void setCoordinateReverse(int coordinateReverse) {
        this.coordinateReverse = coordinateReverse;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
