package com.rd.animation.type;

/**
 * How the indicator moves the highlight from one dot to the next.
 */
public enum AnimationType {
    /** No animation: the highlight jumps. */
    NONE,
    /** The two dots swap colours. */
    COLOR,
    /** Colour change; the selected dot is full size, the others are shrunk by the scale factor. */
    SCALE,
    /** Colour change; the selected dot is shrunk by the scale factor, the others are full size. */
    SCALE_DOWN,
    /** A stretched dot reaches out to the new dot, then pulls its tail after it. */
    WORM,
    /** WORM, thinner in the middle of the move. */
    THIN_WORM,
    /** Colour change; unselected dots are rings that fill up when selected. */
    FILL,
    /** The highlighted dot slides over to the new dot. */
    SLIDE,
    /** The highlighted dot and the new dot trade places. */
    SWAP,
    /** The highlighted dot dips across the dot axis on its way to the new dot. */
    DROP
}
