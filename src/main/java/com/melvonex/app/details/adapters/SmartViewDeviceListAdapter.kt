/*
 * Binds each multiscreen Service to a row that shows its name and type, using a single view holder
 * for every position. The holder sets the fonts, the icon and the touch background once, in init.
 * As a result, bind only has to refresh the two text fields when a row is reused.
 */
package com.melvonex.app.details.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import com.samsung.multiscreen.Service

import io.github.inflationx.calligraphy3.TypefaceUtils

/**
 * This class provides RecyclerView adapter for list of [Service] and bind them to item views.
 *
 * @see [ViewHolder]
 */
class SmartViewDeviceListAdapter(
    availableDevicesList: List<Service>,
    onItemClickListener: (View, Int) -> Unit
) : BaseLceAdapter<SmartViewDeviceListAdapter.ViewHolder, Service>(availableDevicesList,
    onItemClickListener) {

    /**
     * Every position uses the same holder, so viewType is ignored.
     */
    override fun getViewHolder(parent: View, viewType: Int) = ViewHolder(parent)
    override fun getLayout(viewType: Int) = R.layout.item_smartview_device

    class ViewHolder(view: View) : BaseViewHolder<Service>(view) {

        init {
            with(itemView) {
                findViewById<TextView>(R.id.material_drawer_name).apply {
                    typeface = TypefaceUtils.load(resources.assets,
                        "fonts/Roboto-Medium.ttf")
                }

                findViewById<TextView>(R.id.material_drawer_description).apply {
                    typeface = TypefaceUtils.load(resources.assets,
                        "fonts/Roboto-Light.ttf")
                }

                findViewById<ImageView>(R.id.material_drawer_icon).apply {
                    setImageResource(R.mipmap.smartview_icon)
                }

                // Resolves the theme's selectableItemBackground to a resource id so the row shows
                // touch feedback; if the theme does not define it, the default 0 clears the
                // background.
                val attrs = intArrayOf(R.attr.selectableItemBackground)
                val typedArray = context.obtainStyledAttributes(attrs)
                val backgroundResource = typedArray.getResourceId(0, 0)
                setBackgroundResource(backgroundResource)
                // The TypedArray is recycled once the id has been read, and it is not touched
                // afterwards.
                typedArray.recycle()
            }
        }

        override fun bind(currentItem: Service) {
            itemView.findViewById<TextView>(R.id.material_drawer_name).text = currentItem.name
            // The string template turns type into text whatever its declared type is.
            itemView.findViewById<TextView>(R.id.material_drawer_description).text =
                "${currentItem.type}"
        }
    }
}
