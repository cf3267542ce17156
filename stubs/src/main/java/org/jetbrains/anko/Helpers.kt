// Stand-in for Anko (org.jetbrains.anko: anko-commons / anko-sdk25), because Anko is not served by
// any registry. Only the dimension, attribute and property helpers the app calls.
package org.jetbrains.anko

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/** A dimension resource in whole pixels. */
fun Context.dimen(resource: Int): Int = resources.getDimensionPixelSize(resource)

fun View.dimen(resource: Int): Int = context.dimen(resource)

/** Density-independent pixels to pixels. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun View.dip(value: Int): Int = context.dip(value)

/** The theme attribute, with references resolved; throws if the theme does not define it. */
fun Context.attr(attribute: Int): TypedValue {
    val typedValue = TypedValue()
    if (!theme.resolveAttribute(attribute, typedValue, true)) {
        throw IllegalArgumentException("Failed to resolve attribute: $attribute")
    }
    return typedValue
}

/** The colour a theme attribute names, whether a colour or a colour resource. */
fun Context.colorAttr(attribute: Int): Int {
    val values = theme.obtainStyledAttributes(intArrayOf(attribute))
    try {
        // A theme without the attribute gives 0 here, where Anko's colorAttr reads
        // attr(attribute).data and so throws IllegalArgumentException.
        return values.getColor(0, 0)
    } finally {
        values.recycle()
    }
}

var View.topPadding: Int
    get() = paddingTop
    set(value) = setPadding(paddingLeft, value, paddingRight, paddingBottom)

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

/** Sets all four margins; reads the left one. */
var ViewGroup.MarginLayoutParams.margin: Int
    get() = leftMargin
    set(value) = setMargins(value, value, value, value)

var LinearLayout.horizontalGravity: Int
    get() = gravity and android.view.Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK
    set(value) = setHorizontalGravity(value)

var LinearLayout.verticalGravity: Int
    get() = gravity and android.view.Gravity.VERTICAL_GRAVITY_MASK
    set(value) = setVerticalGravity(value)
