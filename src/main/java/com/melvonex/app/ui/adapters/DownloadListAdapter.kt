/*
 * Shows a list of downloads, finished and in progress, in an adapter built on BaseLceAdapter. Each
 * row has a thumbnail, a blurred or tinted cover, a title, size text, a circular progress ring, a
 * status label with an icon, and a playback-position bar. A full bind goes through
 * ViewHolder.bind, which loads images with the shared Glide RequestManager and then calls
 * setDownloadProgress, setDownloadStatus and setSeekPos in that order. Partial updates arrive as a
 * Bundle payload keyed by the DownloadListDiffCallback constants. onBindViewHolder writes each
 * changed value back into mItems and calls only the matching holder setter, and row clicks go to
 * the optional lambdas given to the constructor.
 */
package com.melvonex.app.ui.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import com.melvonex.app.commons.isHighPerformingDevice
import com.melvonex.app.commons.toInvisible
import com.melvonex.app.db.download.DownloadFileModel
import com.melvonex.app.features.download.downloadmanager.core.DownloadStatus
import com.melvonex.app.utils.DownloadListDiffCallback.Companion.DURATION_DIFF_KEY
import com.melvonex.app.utils.DownloadListDiffCallback.Companion.FILE_SIZE_DIFF_KEY
import com.melvonex.app.utils.DownloadListDiffCallback.Companion.PROGRESS_DIFF_KEY
import com.melvonex.app.utils.DownloadListDiffCallback.Companion.SEEK_POS_DIFF_KEY
import com.melvonex.app.utils.DownloadListDiffCallback.Companion.STATUS_DIFF_KEY
import com.melvonex.app.utils.MovieCoverBitmapTransformation
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation

class DownloadListAdapter : BaseLceAdapter<DownloadListAdapter.ViewHolder, DownloadFileModel> {

    /**
     * The one Glide manager handed to every ViewHolder, so all thumbnail and cover loads in the
     * list go through this instance.
     */
    val requestManager: RequestManager

    /**
     * Optional callbacks. configOnClickListeners invokes each with the row's root view, and when a
     * callback is null that click does nothing.
     */
    private val onPlayVideoClickListener: ((View) -> Unit)?
    private val onToggleStatusClickListener: ((View) -> Unit)?
    private val onSubtitleClickListener: ((View) -> Unit)?

    constructor(
        requestManager: RequestManager,
        onPlayVideoClickListener: ((View) -> Unit)? = null,
        onToggleStatusClickListener: ((View) -> Unit)? = null,
        onSubtitleClickListener: ((View) -> Unit)? = null
    ) {
        this.requestManager = requestManager
        this.onPlayVideoClickListener = onPlayVideoClickListener
        this.onToggleStatusClickListener = onToggleStatusClickListener
        this.onSubtitleClickListener = onSubtitleClickListener
    }

    /**
     * Every view type inflates the same row layout, so viewType is ignored here and in
     * getViewHolder.
     */
    override fun getLayout(viewType: Int): Int {
        return R.layout.new_item_download_file_layout
    }

    override fun getViewHolder(parent: View, viewType: Int): ViewHolder {
        return ViewHolder(requestManager, parent)
    }

    /**
     * Handles partial rebinds. An empty payload list means a full rebind through the base class,
     * which ends in ViewHolder.bind. Otherwise only the first payload is read, and only if it is a
     * Bundle; any other payload leaves the row as it is.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        val bundle = payloads.getOrNull(0) as? Bundle
        // Each key updates the cached model in mItems before touching the views, so a later full
        // bind shows the same values. FILE_SIZE_DIFF_KEY is read along with progress and status;
        // if the bundle lacks it, Bundle.getLong yields 0 and setDownloadProgress leaves the size
        // text unchanged.
        bundle
            ?.keySet()
            ?.forEach {
                if (it == PROGRESS_DIFF_KEY) {
                    mItems[position].downloadProgress = bundle.getInt(it)
                    holder.setDownloadProgress(bundle.getInt(it), bundle.getLong(FILE_SIZE_DIFF_KEY))
                } else if (it == STATUS_DIFF_KEY) {
                    mItems[position].status = bundle.getInt(it)
                    holder.setDownloadStatus(bundle.getInt(it), bundle.getLong(FILE_SIZE_DIFF_KEY))
                } else if (it == SEEK_POS_DIFF_KEY) {
                    mItems[position].seekPosInMillis = bundle.getLong(it)
                    // Uses the duration held in mItems at this moment, so a DURATION_DIFF_KEY
                    // entry in the same bundle counts here only if keySet iteration reached it
                    // first.
                    holder.setSeekPos(bundle.getLong(it), mItems[position].durationInMillis)
                } else if (it == DURATION_DIFF_KEY) {
                    // Duration is only cached here; the seek bar is redrawn on the next
                    // seek-position update or full bind.
                    mItems[position].durationInMillis = bundle.getLong(it)
                }
            }
    }


    /**
     * Holds one row's views and draws every download state. Its setters are public so the adapter
     * can apply payload updates without a full bind.
     */
    class ViewHolder : BaseViewHolder<DownloadFileModel> {
        /**
         * Shown in the thumbnail while its image loads.
         */
        private val placeholderDrawable = ColorDrawable(Color.GRAY)
        /**
         * Tint applied to the cover on devices that are not high-performing, in place of the blur.
         */
        private val filterColor = Color.parseColor("#80000000")

        /**
         * Options specifying how the image should be displayed, decoded, and cached.
         */
        var requestOptions: RequestOptions
        /**
         * Reassigned on every bind with a transformation chain that depends on the item, which is
         * why it is a var.
         */
        var coverRequestOptions: RequestOptions

        val requestManager: RequestManager

        /**
         * Sizes of 1000 or more are divided by 1000 and labelled Gb; smaller ones are shown as
         * they are, labelled Mb.
         */
        enum class FileSizeUnit {
            Mb, Gb
        }

        constructor(requestManager: RequestManager,itemView: View) : super(itemView) {
            this.requestManager = requestManager
            // The cover's placeholder and error images are solid black drawables taken from
            // resources.
            this.coverRequestOptions = RequestOptions()
            coverRequestOptions
                .placeholder(ColorDrawable(itemView.resources.getColor(R.color.black)))
                .error(ColorDrawable(itemView.resources.getColor(R.color.black)))
            // Thumbnail options: full disk caching, a center crop, a gray placeholder, and a card
            // placeholder image on error.
            this.requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .error(R.drawable.movie_card_place_holder)
                .placeholder(placeholderDrawable)
        }

        /**
         * Precondition: currentItem.status must not be null, because it is unwrapped with !! below
         * and would throw.
         */
        override fun bind(currentItem: DownloadFileModel) {
            requestManager.load(currentItem.thumbUrl)
                .apply(requestOptions)
                .transition(
                    DrawableTransitionOptions().crossFade()
                )
                .into(itemView.findViewById<ImageView>(R.id.download_item_file_thumb_iv))

            // A null fileName leaves the title and size views holding whatever an earlier bind of
            // this holder put there.
            currentItem.fileName?.let {
                // When the name contains both '(' and ')', the size line gets the text between the
                // first '(' and the first ')'; for example, "a (b) c" puts "b" in the size view.
                if (it.indexOf('(') != -1 && it.indexOf(')') != -1) {
                    itemView.findViewById<TextView>(R.id.download_item_file_title_tv).text =
                        it.split(*charArrayOf()).first()
                    itemView.findViewById<TextView>(R.id.download_item_file_size_tv).text =
                        it.substring(it.indexOf('(') + 1, it.indexOf(')'))
                } else {
                    itemView.findViewById<TextView>(R.id.download_item_file_title_tv).text = it

                }
            }


            // Items with a cover get MovieCoverBitmapTransformation(3) ahead of the crop. Both
            // branches end with a blur of radius 5 on high-performing devices, or the filterColor
            // tint on others.
            coverRequestOptions = if (currentItem.hasCover()) {
                coverRequestOptions.transforms(
                    MovieCoverBitmapTransformation(3),
                    CenterCrop(),
                    if (itemView.context.isHighPerformingDevice())
                        BlurTransformation(5)
                    else
                        ColorFilterTransformation(filterColor)
                )
            } else {
                coverRequestOptions.transforms(
                    CenterCrop(),
                    if (itemView.context.isHighPerformingDevice())
                        BlurTransformation(5)
                    else
                        ColorFilterTransformation(filterColor)
                )
            }
            // Loads the cover as a bitmap. If the cover URL fails, Glide's error request loads the
            // thumbnail URL into the same view instead.
            requestManager
                .asBitmap()
                .load(currentItem.coverUrl)
                .error(
                    requestManager.asBitmap().load(currentItem.thumbUrl)
                )
                .apply(coverRequestOptions)
                .into(itemView.findViewById<ImageView>(R.id.item_download_file_cover_iv))

            // The percent text is first written from the string resource here; setDownloadProgress
            // below then overwrites it in its own "%N" or "%--" form.
            itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).text = itemView.resources.getString(R.string.percentage,
                    currentItem.downloadProgress
                )

            itemView.findViewById<CircularProgressBar>(R.id.download_item_file_status_cpb).setProgress(
                currentItem.downloadProgress.toFloat()
            )
            setDownloadProgress(currentItem.downloadProgress, currentItem.fileSize)
            // Runs after the progress setter. It resets view visibility, including hiding the
            // thumb container for SUCCESS, and setDownloadProgress checks that container before
            // writing the size text.
            setDownloadStatus(currentItem.status!!, currentItem.fileSize)
            setSeekPos(currentItem.seekPosInMillis, currentItem.durationInMillis)
            // For finished downloads the size line is rewritten to show only the total.
            if (currentItem.status == DownloadStatus.SUCCESS) {
                setFileSizeText(currentItem.fileSize)
            }
        }

        /**
         * Sizes of zero or less leave the text unchanged. The first space-separated token of the
         * current size text is kept as a bold prefix. For example, a size of 2500 renders "2 Gb"
         * and 750 renders "750 Mb" after that prefix. Integer division truncates, so 1999 shows as
         * 1 Gb.
         */
        private fun setFileSizeText(fileSize: Long) {
            if (fileSize <= 0) return

            val fileSizeUnit: FileSizeUnit = if (fileSize >= 1000) {
                FileSizeUnit.Gb
            } else {
                FileSizeUnit.Mb
            }
            // Reads back the view's own text, so the prefix comes from the title parsing in bind
            // or from an earlier size update.
            val tempText =
                itemView.findViewById<TextView>(R.id.download_item_file_size_tv).text.split(
                    ' '
                ).first().trim()
            val sizeText = if (fileSizeUnit == FileSizeUnit.Gb) {
                "${fileSize / 1000}"
            } else {
                "${fileSize}"
            }
            val finalText = itemView.resources.getString(
                R.string.download_file_size_format,
                tempText, "$sizeText ${fileSizeUnit.name}"
            )

            itemView.findViewById<TextView>(R.id.download_item_file_size_tv).text =
                SpannableString(finalText).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        finalText.indexOf(tempText),
                        tempText.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )


                }
        }

        /**
         * Progress 0 shows "%--". Otherwise the percent text becomes "%N". When fileSize is
         * non-zero and the thumb container is not GONE, the size line also shows downloaded/total.
         */
        fun setDownloadProgress(newProgress: Int, fileSize: Long) {
            if (newProgress == 0) {
                itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).text =
                    "%--"
            } else {
                itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).text =
                    "%$newProgress"
                // Within this class the thumb container is set GONE only by the SUCCESS branch of
                // setDownloadStatus, so finished rows keep the total-only text.
                if (fileSize != 0L && itemView.findViewById<RelativeLayout>(R.id.download_item_file_thumb_container).visibility != View.GONE) {
                    val fileSizeUnit: FileSizeUnit = if (fileSize >= 1000) {
                        FileSizeUnit.Gb
                    } else {
                        FileSizeUnit.Mb
                    }
                    val tempText =
                        itemView.findViewById<TextView>(R.id.download_item_file_size_tv).text.split(
                            ' '
                        ).first().trim()
                    val sizeText = if (fileSizeUnit == FileSizeUnit.Gb) {
                        // newProgress * fileSize is computed as a Long because fileSize is a Long,
                        // then divided by 100 to give the downloaded amount in fileSize's unit.
                        // For example, 40 percent of 2500 gives 1000 and "1/2 Gb", while 40
                        // percent of 500 gives "200/500 Mb".
                        val tempSize = (newProgress * fileSize) / 100
                        "${tempSize / 1000}/${fileSize / 1000}"
                    } else {
                        val tempSize = (newProgress * fileSize) / 100
                        "$tempSize/${fileSize}"
                    }
                    val finalText = itemView.resources.getString(
                        R.string.download_file_size_format,
                        tempText, "$sizeText ${fileSizeUnit.name}"
                    )


                    itemView.findViewById<TextView>(R.id.download_item_file_size_tv).text =
                        SpannableString(finalText).apply {
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                finalText.indexOf(tempText),
                                tempText.length,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )


                        }

                    // The ring is updated here because the return below skips the update at the
                    // end of the method.
                    itemView.findViewById<CircularProgressBar>(R.id.download_item_file_status_cpb)
                        .setProgress(
                            newProgress.toFloat()
                        )
                    return
                } else if (newProgress == 100) {
                    // Reached when the size is 0 or the thumb container is GONE. At 100 percent
                    // the total-only text is written, and setFileSizeText returns at once for a
                    // size of 0.
                    setFileSizeText(fileSize)
                }
            }

            // Reached for progress 0 and for every path that did not return early above.
            itemView.findViewById<CircularProgressBar>(R.id.download_item_file_status_cpb).setProgress(
                newProgress.toFloat()
            )

        }

        /**
         * Each call first restores the default visibility of all status views, since a recycled
         * holder may still carry another state's layout. Each branch then hides what it does not
         * use and sets the label and action icon.
         */
        fun setDownloadStatus(newStatus: Int, fileSize: Long) {
            itemView.findViewById<RelativeLayout>(R.id.download_item_file_thumb_container)
                .toVisible()
            itemView.findViewById<CircularProgressBar>(R.id.download_item_file_status_cpb)
                .toVisible()
            itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).toVisible()
            itemView.findViewById<ImageView>(R.id.download_item_file_status_iv).toVisible()
            itemView.findViewById<ProgressBar>(R.id.download_item_file_seek_pos_pb).toGone()
            itemView.findViewById<ImageView>(R.id.download_item_file_thumb_play_iv).toGone()

            itemView.findViewById<TextView>(R.id.download_item_status_tv).text = when (newStatus) {
                // CHECKING clears the percent text and shows the checking icon.
                DownloadStatus.CHECKING -> {
                    itemView.resources.getString(R.string.download_pending).also {
                        itemView.findViewById<TextView>(R.id.download_item_file_percent_tv).text =
                            ""
                        itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                            .setImageResource(R.drawable.ic_action_checking)
                    }
                }
                // Paused rows show the play icon, while IN_PROGRESS and QUEUED rows show the pause
                // icon.
                DownloadStatus.PAUSED -> {
                    itemView.resources.getString(R.string.pause).also {
                        itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                            .setImageResource(R.drawable.ic_action_play_movie)
                    }
                }
                DownloadStatus.IN_PROGRESS -> {
                    itemView.resources.getString(R.string.downloading).also {
                        itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                            .setImageResource(R.drawable.ic_action_pause)
                    }
                }
                // Failure-like states make the ring INVISIBLE, so it keeps its space in the
                // layout. They also hide the percent text and show the refresh icon.
                DownloadStatus.FAILED -> {
                    itemView.findViewById<CircularProgressBar>(R.id.download_item_file_status_cpb)
                        .toInvisible()
                    itemView.findViewById<TextView>(R.id.download_item_file_percent_tv)
                        .toGone()
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                        .setImageResource(R.drawable.ic_action_refresh)
                    itemView.resources.getString(R.string.failed)
                }
                DownloadStatus.FAILED_STORAGE -> {
                    itemView.findViewById<CircularProgressBar>(R.id.download_item_file_status_cpb)
                        .toInvisible()
                    itemView.findViewById<TextView>(R.id.download_item_file_percent_tv)
                        .toGone()
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                        .setImageResource(R.drawable.ic_action_refresh)
                    itemView.resources.getString(R.string.failed_low_storage)
                }
                // FAILED_NOT_FOUND and NOT_INITIATED also hide the action icon, leaving only the
                // label.
                DownloadStatus.FAILED_NOT_FOUND -> {
                    itemView.findViewById<CircularProgressBar>(R.id.download_item_file_status_cpb)
                        .toInvisible()
                    itemView.findViewById<TextView>(R.id.download_item_file_percent_tv)
                        .toGone()
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                        .toGone()
                    itemView.resources.getString(R.string.failed_app_not_found)
                }
                DownloadStatus.NOT_INITIATED -> {
                    itemView.findViewById<CircularProgressBar>(R.id.download_item_file_status_cpb)
                        .toInvisible()
                    itemView.findViewById<TextView>(R.id.download_item_file_percent_tv)
                        .toGone()
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                        .toGone()
                    itemView.resources.getString(R.string.failed_app_not_found)
                }
                // SUCCESS replaces the ring area with the play overlay and the seek-position bar,
                // and writes the total size.
                DownloadStatus.SUCCESS -> {
                    itemView.findViewById<RelativeLayout>(R.id.download_item_file_thumb_container)
                        .toGone()
                    itemView.findViewById<CircularProgressBar>(R.id.download_item_file_status_cpb)
                        .toInvisible()
                    itemView.findViewById<TextView>(R.id.download_item_file_percent_tv)
                        .toGone()
                    itemView.findViewById<ProgressBar>(R.id.download_item_file_seek_pos_pb)
                        .toVisible()
                    itemView.findViewById<ImageView>(R.id.download_item_file_thumb_play_iv)
                        .toVisible()
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                        .toGone()
                    setFileSizeText(fileSize)
                    itemView.resources.getString(R.string.ready_to_play)
                }
                DownloadStatus.QUEUED -> {
                    itemView.resources.getString(R.string.currently_in_download_list)
                        .also {
                            itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                                .setImageResource(R.drawable.ic_action_pause)
                        }
                }
                DownloadStatus.LINK_EXPIRED -> {
                    itemView.findViewById<CircularProgressBar>(R.id.download_item_file_status_cpb)
                        .toInvisible()
                    itemView.findViewById<TextView>(R.id.download_item_file_percent_tv)
                        .toGone()
                    itemView.findViewById<ImageView>(R.id.download_item_file_status_iv)
                        .setImageResource(R.drawable.ic_action_refresh)
                    itemView.resources.getString(R.string.link_expired)
                }
                else -> {
                    // Unknown status codes are shown as their raw number.
                    newStatus.toString()
                }
            }
        }

        /**
         * The bar value is the truncated percentage of the duration played; for example, 30000 of
         * 120000 ms gives 25. A zero duration shows 0, which avoids dividing by zero.
         */
        fun setSeekPos(newSeekPos: Long, duration: Long) {
            if (duration != 0L) {
                itemView.findViewById<ProgressBar>(R.id.download_item_file_seek_pos_pb).progress =
                    ((newSeekPos * 100) / duration).toInt()
            } else {
                itemView.findViewById<ProgressBar>(R.id.download_item_file_seek_pos_pb).progress =
                    0
            }
        }
    }

    /**
     * The whole row triggers the play callback, the status icon the toggle callback, and the
     * actions icon the subtitle callback. Each receives the row's root view, not the item.
     */
    override fun configOnClickListeners(rootView:View,viewType:Int){
        rootView.setOnClickListener {
            onPlayVideoClickListener?.invoke(rootView)
        }
        rootView.findViewById<ImageView>(R.id.download_item_file_status_iv).setOnClickListener {
            onToggleStatusClickListener?.invoke(rootView)
        }
        rootView.findViewById<ImageView>(R.id.download_item_file_actions_iv).setOnClickListener {
            onSubtitleClickListener?.invoke(rootView)
        }
    }
}
