/*
 * Chooses whether the dots are measured and drawn along x or along y.
 */
package com.rd.draw.data;

/**
 * The axis the dots are lined up on.
 */
public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
