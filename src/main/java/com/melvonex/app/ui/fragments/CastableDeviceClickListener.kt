/*
 * Turns a tap on a row's play button into a play request. The row's device picks the PlayDevice,
 * and the devices sheet is collapsed before playback is asked for.
 */
package com.melvonex.app.ui.fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.androidcore.commons.getItem
import com.melvonex.app.features.player.PlayDevice
import com.melvonex.app.models.entities.CastableDevice

/**
 * Play button of a device row: hides the devices sheet and plays on the phone or on the Smart
 * View TV of that row.
 */
internal class CastableDeviceClickListener(private val recyclerView: RecyclerView, private val fragment: VideoDetailsFragment) : (View, Int) -> Unit {
    override fun invoke(view: View, viewType: Int) {
        onPlayClick(view)
    }

    /**
     * viewType plays no part; only the row under the tapped view counts.
     */
    fun onPlayClick(view: View) {
        // Nothing plays if the row's device cannot be found.
        recyclerView.getItem<CastableDevice>(view)?.let { device ->
            fragment.collapseCastableDevices()
            // Every device that is not a Smart View TV, whatever its kind, plays on the phone.
            fragment.onPlayOrPayClicked(
                if (device is CastableDevice.SmartViewDevice) PlayDevice.External.SmartView else PlayDevice.Phone
            )
        }
    }
}
