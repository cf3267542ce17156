/*
 * Records a search query in the history table on the IO scheduler. A query already stored gets its
 * repeat count raised by one and its timestamp refreshed. A new query is inserted after the table
 * is trimmed to its cap.
 */
package com.melvonex.app.domain

import android.annotation.SuppressLint
import com.melvonex.app.core.utils.rx.CompletableUseCase
import com.melvonex.app.db.download.SearchHistoryModel
import com.melvonex.app.models.repository.Repository
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

class UpdateSearchHistoryRecordUseCase @Inject constructor(val repository: Repository) : CompletableUseCase {
    @SuppressLint("CheckResult")
    override fun execute(vararg params: Any?): Completable {
        return Completable.fromCallable {
            // A query not stored yet comes back as a not-found record (null query) and is inserted.
            repository.getFindHistoryItem(params[0] as String)?.let {
                // The same moment is stored whether the record is updated or inserted.
                val latestInsertedRecord = Date()
                // If the lookup or the row count returns null, nothing is written.
                when {
                    it.searchQuery != null -> repository.updateHistoryItem(
                            it.searchQuery!!,
                            it.searchRepeatCount + 1,
                            latestInsertedRecord
                    ).map(LongMapper.instance)
                    else -> repository.getHistoryDBItemsCount()?.let { count ->
                        if (count >= MAXIMUM_TABLE_SIZE) {
                            // This runs when 10 or more rows are stored. With 10 present, one is
                            // dropped and the insert below brings the table back to 10.
                            repository.deleteOldestRecord()
                        }

                        repository.insertHistoryModel(SearchHistoryModel(params[0] as String, latestInsertedRecord))
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    companion object {
        /**
         * Upper bound on the number of stored history rows, checked before each insert.
         */
        const val MAXIMUM_TABLE_SIZE = 10
    }


}
