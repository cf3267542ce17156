/*
 * ViewPager whose height follows its tallest child. It runs the normal pager measure, measures
 * every child, then measures itself again with an EXACTLY spec of the largest height found.
 */
package com.melvonex.app.utils

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class WrapContentHeightViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // height starts as the raw spec int, mode bits included. Under UNSPECIFIED those bits are
        // zero, so a spec of size 0 leaves the tallest child's height.
        var height = heightMeasureSpec

        for (i in 0 until childCount) {
            val child = getChildAt(i)

            child.measure(widthMeasureSpec, heightMeasureSpec)
            val h = child.measuredHeight
            if (height < h) height = h
        }

        val heightMeasureSpecWrapped = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)

        super.onMeasure(widthMeasureSpec, heightMeasureSpecWrapped)
    }
}
