/*
 * A PrimaryDrawerItem variant that can take its icon from a URL string and paint a background
 * color behind the badge area. The with* setters mutate the item and return this for chaining
 * before it is bound. bindViewHelper runs the library binding first and then applies the URL icon
 * and the color on top, so these two settings override what the parent binding produced.
 */
package com.melvonex.app.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.melvonex.app.R
import com.mikepenz.materialdrawer.model.BaseViewHolder
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem
import com.mikepenz.materialize.holder.ImageHolder

class UrlPrimaryDrawerItem : PrimaryDrawerItem() {

    /**
     * 0 means no color, and it is checked at bind time.
     */
    private var backgroundColor: Int = 0

    override fun bindViewHelper(viewHolder: BaseViewHolder) {
        super.bindViewHelper(viewHolder)
        // Only URL icons are reapplied here: the icon view is made visible and the holder loads
        // into it.
        if (icon.uri != null) {
            val view:ImageView = viewHolder.itemView.findViewById(R.id.material_drawer_icon)
            view.visibility = View.VISIBLE
            ImageHolder.applyTo(icon, view)
        }
        if (backgroundColor != 0) {
            // The color goes on the badge container's parent layout, not on the container itself.
            viewHolder.itemView.findViewById<LinearLayout>(R.id.material_drawer_badge_container).apply {
                ((parent as ViewGroup) as LinearLayout).setBackgroundColor(backgroundColor)
            }
        }
    }

    fun toString(ctx: Context): String {
        return String.format("name: [%s] , icon: [%s]-[%s]",
            this.getName().getText(ctx), this.icon.uri, this.icon.iconRes)
    }

    fun withBackgroundColor(backgroundColor: Int) : UrlPrimaryDrawerItem {
        this.backgroundColor = backgroundColor
        return this
    }

    fun withIcon(url: String) : UrlPrimaryDrawerItem {
        this.icon = com.mikepenz.materialdrawer.holder.ImageHolder(url)
        return this
    }
}
