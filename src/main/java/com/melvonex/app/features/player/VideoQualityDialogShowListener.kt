/*
 * When the stream quality bottom sheet dialog is shown, this binds the quality adapter to its list
 * and schedules a task that sizes the sheet's peek height to the content.
 */
package com.melvonex.app.features.player

import android.content.Context
import android.content.DialogInterface
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.app.R
import com.melvonex.app.utils.StreamQualityDialogAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class VideoQualityDialogShowListener(private val bottomSheetDialog: BottomSheetDialog, private val adapter: StreamQualityDialogAdapter, private val context: Context) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {

        // The dialog's views are looked up here in onShow, once the dialog is showing. The !!
        // throws if the layout lacks this list.
        val streamQualityRv: RecyclerView = bottomSheetDialog.findViewById<RecyclerView>(R.id.stream_quality_recycler_view)!!
        streamQualityRv.adapter = adapter
        // The LinearLayoutManager lays the quality options out as a vertical list.
        streamQualityRv.layoutManager = LinearLayoutManager(context)

        // Posted so the peek height is set after the root view has been measured.
        bottomSheetDialog.findViewById<LinearLayout>(R.id.stream_video_quality_view_root)?.let {
            it.post(
                VideoQualityPeekHeightTask(
                    it
                )
            )
        }


    }
}
