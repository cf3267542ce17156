/*
 * Shows castable devices in a list adapter that maps each CastableDevice subtype to a view type, a
 * view holder and a set of click handlers. getItemViewType picks the type from the item's class,
 * getViewHolder builds the matching holder, and configOnClickListeners attaches the three
 * constructor callbacks to the row according to that type. All types inflate one shared layout, so
 * each holder shows or hides its connect and play buttons to suit the device. togglePhoneDevice
 * adds or removes a phone entry, and only at the end of the list.
 */
package com.melvonex.app.details.adapters

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import com.melvonex.app.models.entities.CastableDevice
import com.samsung.multiscreen.Service

import io.github.inflationx.calligraphy3.TypefaceUtils

class CastableDeviceListAdapter(
    val onPlayClickListener: (View, Int) -> Unit,
    val onRowClickListener: (View, Int) -> Unit,
    val onConnectClickListener: (View, Int) -> Unit
) : BaseLceAdapter<BaseViewHolder<in CastableDevice>, CastableDevice>() {

    /**
     * Callbacks receive the row's root view and its view type rather than a position, so the
     * caller must work out which item was clicked. Smart view rows react to connect, play and a
     * tap on the whole row; phone rows react only to play; web OS rows get no listeners.
     */
    override fun configOnClickListeners(rootView: View, viewType: Int) {
        when (viewType) {
            TYPE_SMART_VIEW -> {
                rootView.findViewById<Button>(R.id.smartview_item_connect_btn)
                    .setOnClickListener {
                        onConnectClickListener.invoke(rootView, viewType)
                    }

                rootView.findViewById<ImageButton>(R.id.smartview_item_play_btn)
                    .setOnClickListener {
                        onPlayClickListener.invoke(rootView, viewType)
                    }

                rootView.setOnClickListener {
                    onRowClickListener.invoke(rootView, viewType)
                }
            }
            TYPE_PHONE -> {
                rootView.findViewById<ImageButton>(R.id.smartview_item_play_btn)
                    .setOnClickListener {
                        onPlayClickListener.invoke(rootView, viewType)
                    }
            }
            TYPE_WEB_OS -> {
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only while it covers every CastableDevice
        // subtype; a new subtype must be given a type here.
        return when (mItems[position]) {
            is CastableDevice.SmartViewDevice -> TYPE_SMART_VIEW
            is CastableDevice.Phone -> TYPE_PHONE
            is CastableDevice.WebOsDevice -> TYPE_WEB_OS
        }
    }

    /**
     * Any view type other than smart view or phone, TYPE_WEB_OS included, falls back to
     * WebOsViewHolder.
     */
    override fun getViewHolder(parent: View, viewType: Int): BaseViewHolder<CastableDevice> {
        return when (viewType) {
            TYPE_SMART_VIEW -> SmartViewViewHolder(parent)
            TYPE_PHONE -> PhoneViewHolder(parent)
            else -> WebOsViewHolder(parent)
        }
    }

    /**
     * Only the last item is checked: showing appends a Phone unless the last item already is one,
     * and hiding removes the last item only if it is a Phone. An empty list is left unchanged
     * either way. For example, with [SmartView, Phone], true does nothing and false leaves
     * [SmartView].
     */
    fun togglePhoneDevice(isShow: Boolean) {
        if (isShow) {
            if (itemCount > 0 && mItems.last() !is CastableDevice.Phone) {
                add(CastableDevice.Phone())
            }
        } else {
            if (itemCount > 0 && mItems.last() is CastableDevice.Phone) {
                removePosition(mItems.lastIndex)
            }
        }
    }

    /**
     * Every view type inflates the same layout, so the holders differ only in which views they
     * fill and show.
     */
    override fun getLayout(viewType: Int) = R.layout.item_smartview_device

    class SmartViewViewHolder(view: View) : BaseViewHolder<CastableDevice>(view) {

        /**
         * Items that are not SmartViewDevice are skipped by the safe cast. Because rows are
         * recycled, each state sets the visibility of both buttons rather than relying on what a
         * previous bind left behind.
         */
        @SuppressLint("SetTextI18n")
        override fun bind(currentItem: CastableDevice) {
            (currentItem as? CastableDevice.SmartViewDevice)?.let {
                val service: Service = it.service
                itemView.findViewById<TextView>(R.id.smartview_item_name_tv).text =
                    service.getName()
                when (it.castState) {
                    CastableDevice.CastState.CONNECTED -> {
                        itemView.findViewById<Button>(R.id.smartview_item_connect_btn).toGone()
                        itemView.findViewById<ImageButton>(R.id.smartview_item_play_btn)
                            .toVisible()
                    }
                    CastableDevice.CastState.DISCONNECTED -> {
                        itemView.findViewById<Button>(R.id.smartview_item_connect_btn).toVisible()
                        itemView.findViewById<Button>(R.id.smartview_item_connect_btn)
                            .text = itemView.resources.getString(R.string.connect)
                        itemView.findViewById<ImageButton>(R.id.smartview_item_play_btn).toGone()
                    }
                    CastableDevice.CastState.CONNECTING -> {
                        itemView.findViewById<Button>(R.id.smartview_item_connect_btn).toVisible()
                        itemView.findViewById<Button>(R.id.smartview_item_connect_btn)
                            .text = itemView.resources.getString(R.string.connecting)
                        itemView.findViewById<ImageButton>(R.id.smartview_item_play_btn).toGone()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    class PhoneViewHolder(view: View) : BaseViewHolder<CastableDevice>(view) {
        /**
         * Set once at creation because a phone row never shows the connect button; bind then only
         * fills in the name and the icon.
         */
        init {
            itemView.findViewById<Button>(R.id.smartview_item_connect_btn).toGone()
            itemView.findViewById<ImageButton>(R.id.smartview_item_play_btn).toVisible()
            itemView.findViewById<TextView>(R.id.smartview_item_name_tv).typeface = TypefaceUtils.load(
                itemView.resources.assets,
                ""
            )
        }

        /**
         * The item is not read, so every phone row shows the same name and icon.
         */
        override fun bind(currentItem: CastableDevice) {
            itemView.findViewById<TextView>(R.id.smartview_item_name_tv).text =
                itemView.resources.getString(R.string.mobile_phone)
            itemView.findViewById<ImageView>(R.id.smartview_item_icon_iv)
                .setImageResource(R.drawable.ic_smartphone_black_24dp)
        }
    }

    class WebOsViewHolder(view: View) : BaseViewHolder<CastableDevice>(view) {
        override fun bind(currentItem: CastableDevice) {
        }

    }

    /**
     * These keys are shared by getItemViewType, getViewHolder and configOnClickListeners, so all
     * three must stay in agreement.
     */
    companion object {
        private const val TYPE_SMART_VIEW = 2
        private const val TYPE_WEB_OS = 3
        private const val TYPE_PHONE = 4
    }

}
