/*
 * Sets a custom font on each tab's text as the tab is added. After the superclass adds the tab,
 * addTab loads the typeface named by typefacePath from assets through TypefaceUtils. It then sets
 * that typeface on every TextView among the views getViews returns for that tab, so typefacePath
 * must be set before tabs are added.
 */
package com.melvonex.androidcore.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.melvonex.androidcore.commons.getTextColor
import com.melvonex.androidcore.commons.getViews
import com.google.android.material.tabs.TabLayout
import io.github.inflationx.calligraphy3.TypefaceUtils

open class TypeFaceTabLayout : TabLayout {

    open var typefacePath: String = ""

    var textColor: Int? = null

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs,
                                                                                  defStyleAttr) {
    }

    override fun addTab(tab: Tab, setSelected: Boolean) {
        super.addTab(tab, setSelected)
        val typeface = TypefaceUtils.load(resources.assets, typefacePath)
        // Child 0 is the tab strip, which holds one view per tab at the tab's position; if either
        // cast fails, the method returns without styling.
        val topTabs =
            (this.getChildAt(0) as? ViewGroup)?.getChildAt(tab.position) as? ViewGroup
        val children = topTabs?.getViews()
                ?.filterIsInstance<TextView>() ?: return
        children.forEach {
            it.typeface = typeface
            it.setTextColor(it.getTextColor())
        }

    }

}
