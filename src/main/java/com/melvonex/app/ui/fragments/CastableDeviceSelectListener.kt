/*
 * invoke finds the tapped row's device and, only for Smart View rows, asks the fragment's helper
 * to connect. Other rows, a missing item or a null smartViewHelper leave the tap without effect.
 */
package com.melvonex.app.ui.fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.androidcore.commons.getItem
import com.melvonex.app.models.entities.CastableDevice

/**
 * Connect button of a Smart View row: connects to that TV. The cast state changes come back
 * through the fragment's Smart View interactor.
 */
internal class CastableDeviceSelectListener(private val recyclerView: RecyclerView, private val fragment: VideoDetailsFragment) : (View, Int) -> Unit {
    override fun invoke(view: View, viewType: Int) {
        onConnectClick(view)
    }

    /**
     * Unlike the row tap, no cast state is checked here, so an already connected TV is asked to
     * connect again.
     */
    fun onConnectClick(view: View) {
        (recyclerView.getItem<CastableDevice>(view) as? CastableDevice.SmartViewDevice)?.let { device ->
            fragment.smartViewHelper?.connect(device.service)
        }
    }
}
