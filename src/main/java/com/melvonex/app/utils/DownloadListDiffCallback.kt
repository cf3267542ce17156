/*
 * Tells RecyclerView's DiffUtil how the download list changed between two snapshots. Rows count as
 * the same item when their fileId matches, and as unchanged only when status, progress, seek
 * position, file size and duration all match. For changed rows, getChangePayload builds a Bundle
 * holding only the new values that differ, under the keys exposed by the companion object, so a
 * partial bind can update just those fields. The old list is never changed here. Size and
 * comparison calls are logged at warn level.
 */
package com.melvonex.app.utils

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.melvonex.app.db.download.DownloadFileModel
import timber.log.Timber

class DownloadListDiffCallback
constructor(private var oldList: ArrayList<DownloadFileModel>, private val newList: List<DownloadFileModel>) : DiffUtil.Callback() {
    companion object {
        private val statusKey = "STATUS"
        private val progressKey = "PROGRESS"
        private val seekPosKey = "SEEK_POS"
        private val fileSizeKey = "FILE_SIZE"
        private val durationKey = "DURATION"


        /**
         * These read-only getters expose the private keys, so the code that reads the payload uses
         * the same strings that were written into the Bundle.
         */
        val DURATION_DIFF_KEY: String get() {
            return durationKey
        }

        val FILE_SIZE_DIFF_KEY: String get() {
            return fileSizeKey
        }

        val PROGRESS_DIFF_KEY: String get() {
            return progressKey
        }

        val SEEK_POS_DIFF_KEY: String get() {
            return seekPosKey
        }

        val STATUS_DIFF_KEY: String get() {
            return statusKey
        }
    }


    override fun getOldListSize(): Int {
        return oldList.size
                .also { Timber.w("oldDownloadListSize: [%s]", it) }
    }

    override fun getNewListSize(): Int {
        return newList.size
                .also { Timber.w("newDownloadListSize: [%s]", it) }
    }

    // fileId alone decides identity, so a row whose other fields change is updated in place
    // instead of being removed and inserted.
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return (oldList[oldItemPosition].fileId == newList[newItemPosition].fileId)
                .also { Timber.w("areItemsSame: [%s]", it) }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val areContentsSame = (oldList[oldItemPosition].status == newList[newItemPosition].status
                && oldList[oldItemPosition].downloadProgress == newList[newItemPosition].downloadProgress
                && oldList[oldItemPosition].seekPosInMillis == newList[newItemPosition].seekPosInMillis
                && oldList[oldItemPosition].fileSize == newList[newItemPosition].fileSize
                && oldList[oldItemPosition].durationInMillis == newList[newItemPosition].durationInMillis)
        Timber.w("areContentsTheSame: [%s]", areContentsSame)
        return areContentsSame
    }

    // DiffUtil calls this only for pairs that are the same item but have different contents. A
    // progress or status change also carries the new file size. For example, when only the
    // progress goes from 40 to 55, the Bundle holds PROGRESS=55 and FILE_SIZE.
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val bundle: Bundle = Bundle()
        Timber.w("getChangePayload(%s)[%s->%s]", this, oldList[oldItemPosition], newList[newItemPosition])
        with(oldList[oldItemPosition]) {
            if (downloadProgress != newList[newItemPosition].downloadProgress) {
                Timber.w("getChangePayload(downloadProgress) [%s]->[%s]", downloadProgress, newList[newItemPosition].downloadProgress)
                bundle.putInt(progressKey, newList[newItemPosition].downloadProgress)
                bundle.putLong(fileSizeKey, newList[newItemPosition].fileSize)
            }
            if (status != newList[newItemPosition].status) {
                Timber.w("getChangePayload(status) [%s]->[%s]", readableStatus, newList[newItemPosition].readableStatus)
                // When the status differs, the new status must not be null, or !! throws.
                bundle.putInt(statusKey, newList[newItemPosition].status!!)
                bundle.putLong(fileSizeKey, newList[newItemPosition].fileSize)
            }
            if (seekPosInMillis != newList[newItemPosition].seekPosInMillis) {
                Timber.w("getChangePayload(seekPosInMillis) [%s]->[%s]", readableStatus, newList[newItemPosition].readableStatus)
                bundle.putLong(seekPosKey, newList[newItemPosition].seekPosInMillis)
            }
            if (fileSize != newList[newItemPosition].fileSize) {
                bundle.putLong(fileSizeKey, newList[newItemPosition].fileSize)
            }
            if (durationInMillis != newList[newItemPosition].durationInMillis) {
                bundle.putLong(durationKey, newList[newItemPosition].durationInMillis)

            }
        }
        // An empty Bundle is turned into null, which DiffUtil treats as having no partial payload.
        return (if (bundle.size() == 0) null else bundle)
                .also { Timber.w("getChangePayload(return val):[%s]", it) }

    }

}
