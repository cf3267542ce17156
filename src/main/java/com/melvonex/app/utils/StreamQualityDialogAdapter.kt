/*
 * RecyclerView adapter that lists stream quality options, each with an optional icon, and shows a
 * check on the row at selectedIndex. Rows are inflated from dialog_video_quality. A tap passes the
 * row's adapter position and the adapter itself to onQualitySelected, so the caller decides what
 * happens next. selectedIndex is fixed at construction, so the check can only move to another row
 * by building a new adapter.
 */
package com.melvonex.app.utils

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.androidcore.commons.inflate
import com.melvonex.app.R

class StreamQualityDialogAdapter(
    private val selectedIndex: Int,
    private val onQualitySelected: (index: Int, adapter: RecyclerView.Adapter<*>) -> Unit
) :
    RecyclerView.Adapter<StreamQualityDialogAdapter.ViewHolder>() {
    private val items = arrayListOf<Quality>()

    fun addAll(items: List<Quality>) {
        val lastPos = this.items.lastIndex
        this.items.addAll(items)
        // Inside this method, items.size is the parameter's size, so the count is the number of
        // added entries. The start is the previous lastIndex, which is -1 for an empty list and is
        // clamped to 0.
        notifyItemRangeInserted(if (lastPos >= 0) lastPos else 0, items.size)
    }

    /**
     * An index outside 0 until getItemCount() throws IndexOutOfBoundsException.
     */
    fun getItem(index: Int): Quality {
        return items[index]
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], selectedIndex)
    }

    /**
     * The row reports only its position, and this lambda adds the adapter so the callback can, for
     * example, notify it of changes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            parent.inflate(R.layout.dialog_video_quality),
            { onQualitySelected(it, this) })

    data class Quality(val title: String, @DrawableRes val iconResId: Int?)

    class ViewHolder(
        itemView: View,
        private val onItemClicked: ((adapterPosition: Int) -> Unit)
    ) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        private val iconImageView =
            itemView.findViewById<ImageView>(R.id.stream_quality_bottom_sheet_icon)
        private val name =
            itemView.findViewById<TextView>(R.id.stream_quality_bottom_sheet_text)
        private val checkIcon =
            itemView.findViewById<ImageView>(R.id.stream_quality_bottom_sheet_check)

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(item: Quality, selectedIndex: Int) {
            // A null iconResId passes null to setImageDrawable, which clears any icon left from a
            // recycled row.
            iconImageView.setImageDrawable(
                item.iconResId?.run {
                    ContextCompat.getDrawable(
                        itemView.context,
                        this
                    )
                }
            )
            // INVISIBLE, unlike GONE, keeps the check's space, so the text lines up across rows
            // whether or not they are selected.
            checkIcon.visibility = if (adapterPosition == selectedIndex) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            name.text = item.title
        }

        override fun onClick(view: View) {
            // During a removal animation adapterPosition can be RecyclerView.NO_POSITION (-1), and
            // that value is passed on unchanged.
            onItemClicked(adapterPosition)
        }

    }
}
