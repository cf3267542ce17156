package com.melvonex.app.data

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.melvonex.app.app.App
import com.melvonex.app.db.download.SearchHistoryModel
import com.melvonex.app.domain.GetLastThreeHistoryItemsUsecase
import com.melvonex.app.domain.UpdateSearchHistoryRecordUseCase
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.melvonex.app.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Room as DatabaseModule builds it (AppDatabase_Impl, DownloadFileDao_Impl, SearchHistoryDao_Impl), read through the repository and use cases. */
@RunWith(AppTestRunner::class)
class LocalStoreTest {

    private lateinit var graph: DataGraph

    @Before
    fun setUp() {
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Room's LiveData queries and main-thread posts run at once, as InstantTaskExecutorRule does.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        graph = DataGraph(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        graph.database.close()
        ArchTaskExecutor.getInstance().setDelegate(null)
        RxAndroidPlugins.reset()
    }

    @Test
    fun downloadRowIsStoredAndRead() {
        graph.daoHelper.insertNewDownload("m1_720", "http://127.0.0.1/media/m1/720/index.m3u8", "m1_720p.mp4", "m1", "{}", 1,
            1000L, 0, 1, "http://127.0.0.1/img/m1-s.png", 1, 0, "", 0L, 15L)
        graph.repository.updateDownloadItemSeekPos(5000L, 720000L, "m1_720").blockingGet()

        val row = graph.repository.findMovieByUidInDb("m1")!!.blockingGet()
        assertEquals(listOf("m1_720p.mp4", 5000L, 720000L, 15L), listOf(row.fileName, row.seekPosInMillis, row.durationInMillis, row.introEnd))
        assertEquals(listOf("m1_720"), graph.repository.getAllOfflineMovieQualities("m1").blockingGet().map { it.fileId })
    }

    @Test
    fun searchHistoryKeepsTheLastThree() {
        val hour = 3_600_000L
        for ((i, query) in listOf("a", "b", "c", "d").withIndex()) {
            graph.repository.insertHistoryModel(SearchHistoryModel(query, Date(System.currentTimeMillis() - (4 - i) * hour)))
        }
        val update = UpdateSearchHistoryRecordUseCase(graph.repository)
        update.execute("e").blockingAwait()
        update.execute("b").blockingAwait()

        val lastThree = GetLastThreeHistoryItemsUsecase(graph.repository).execute().blockingGet()
        lastThree.observeForever { }
        val items = lastThree.value!!
        assertEquals(setOf("e", "b"), items.take(2).map { it.searchQuery }.toSet())
        assertEquals("d", items[2].searchQuery)
        assertEquals(2, items.first { it.searchQuery == "b" }.searchRepeatCount)
    }
}
