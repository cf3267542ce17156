/*
 * Declares an empty public utility class with no fields or methods.
 */
package com.melvonex.app.utils;

public class ImageUtils {
}
