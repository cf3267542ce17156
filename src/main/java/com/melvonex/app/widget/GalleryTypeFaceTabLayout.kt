/*
 * A tab layout that takes its font path from LocaleHelper in each constructor, always uses fixed
 * tab text colours, and keeps every added tab's text on one line.
 */
package com.melvonex.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.melvonex.androidcore.commons.views
import com.melvonex.androidcore.widgets.TypeFaceTabLayout
import com.melvonex.app.utils.LocaleHelper
import com.google.android.material.tabs.TabLayout

class GalleryTypeFaceTabLayout : TypeFaceTabLayout {
    constructor(context: Context) : super(context) {
        typefacePath = LocaleHelper.getFontPath(this.context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        typefacePath = LocaleHelper.getFontPath(this.context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        typefacePath = LocaleHelper.getFontPath(this.context)
    }

    /**
     * The empty initializer runs before each secondary constructor body, so the LocaleHelper path
     * set in those bodies is the value kept.
     */
    public override var typefacePath: String = ""

    override fun setTabTextColors(normalColor: Int, selectedColor: Int) {
        // The caller's colours are ignored; normal text is always opaque black and selected text
        // opaque white.
        super.setTabTextColors(-0x1000000, -0x1)
    }

    /**
     * Adds a new Tab to the [TabLayout].
     *
     * @param tab         The [TabLayout.Tab] to be added.
     * @param setSelected True if the added tab should become the selected tab.
     */
    override fun addTab(tab: TabLayout.Tab, setSelected: Boolean) {
        super.addTab(tab, setSelected)
        // The tab's view is found at index tab.position inside the first child. If either level is
        // not a ViewGroup, the method returns and the already-added tab keeps its default line
        // setting.
        val tabSize =
            (((getChildAt(0) as? ViewGroup)?.getChildAt(tab.position) as? ViewGroup)?.views
                ?.filterIsInstance<TextView>()
                ?.toTypedArray()) ?: return
        for (tv in tabSize) {
            tv.isSingleLine = true
        }
    }
}
