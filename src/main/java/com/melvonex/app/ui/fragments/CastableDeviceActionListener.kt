/*
 * Adapts the devices list's row-click callback to a Smart View action. invoke finds the tapped
 * row's CastableDevice and branches on its cast state. Rows of other device kinds, and rows whose
 * item cannot be found, are ignored.
 */
package com.melvonex.app.ui.fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.androidcore.commons.getItem
import com.melvonex.app.models.entities.CastableDevice

/**
 * Tap on a Smart View row: a connected TV offers to show the movie or disconnect, any other one
 * is connected to.
 */
internal class CastableDeviceActionListener(private val recyclerView: RecyclerView, private val fragment: VideoDetailsFragment) : (View, Int) -> Unit {
    /**
     * viewType is not looked at, so every row type goes through the same lookup.
     */
    override fun invoke(view: View, viewType: Int) {
        onRowClick(view)
    }

    fun onRowClick(view: View) {
        (recyclerView.getItem<CastableDevice>(view) as? CastableDevice.SmartViewDevice)?.let { device ->
            if (device.castState == CastableDevice.CastState.CONNECTED) {
                fragment.showSmartViewConnectedDialog()
            } else {
                // When smartViewHelper is null the tap does nothing; the new cast state is not set
                // here.
                fragment.smartViewHelper?.connect(device.service)
            }
        }
    }
}
