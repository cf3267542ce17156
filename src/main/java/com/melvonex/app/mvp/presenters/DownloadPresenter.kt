/*
 * Downloads subtitle files for offline movies and reports start, finish, success, failure or
 * cancellation to a weakly held DownloadView. downloadSubtitle sets the URL on the use case and
 * chains the response into SubtitleWriter, which writes the body into a .vtt file in the movie's
 * subtitle folder. The result is delivered on the Android main thread. Each subscription is stored
 * in subscriptionMap under the movie uid, so cancelSubtitleDownload can dispose it.
 */
package com.melvonex.app.mvp.presenters

import com.melvonex.app.commons.SubtitleDownloadArg
import com.melvonex.app.domain.GetDownloadLinkValidationUsecase
import com.melvonex.app.domain.GetSubtitleDownloadUsecase
import com.melvonex.app.domain.GetVideoOffactUsecase
import com.melvonex.app.features.download.OfflineMovieHelper
import com.melvonex.app.mvp.views.DownloadView
import com.melvonex.app.mvp.views.View
import com.melvonex.app.utils.ErrorHandler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.io.File
import java.lang.ref.WeakReference
import javax.inject.Inject
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import retrofit2.Response
import timber.log.Timber

class DownloadPresenter @Inject constructor(
    val mSubtitleDownloadUsecase: GetSubtitleDownloadUsecase,
    val mGetDownloadLinkValidationUsecase: GetDownloadLinkValidationUsecase,
    val mGetVideoOffactUsecase: GetVideoOffactUsecase
) : Presenter {

    var mViewReference: WeakReference<DownloadView>? = null

    /**
     * Keyed by movieUid, so a second download for the same movie replaces the entry and only the
     * newer one can be cancelled. Entries are removed only on cancel.
     */
    val subscriptionMap = HashMap<String, Disposable>()

    override fun onCreate() {

    }

    override fun onRefreshData() {

    }

    override fun onStart() {

    }

    override fun onPause() {

    }

    override fun onStop() {


    }

    override fun attachView(view: View) {
        mViewReference = WeakReference(view as DownloadView)
    }

    /**
     * Only clears the reference; running downloads continue, and their callbacks find no view.
     */
    override fun detachView() {
        mViewReference?.clear()
    }

    /**
     * Does nothing for a null argument or for a uid with no stored subscription. Otherwise it
     * disposes the subscription, removes its entry and reports the cancellation.
     */
    fun cancelSubtitleDownload(subtitleArg: SubtitleDownloadArg?) {
        subtitleArg?.let {
            val subscription = subscriptionMap[it.movieUid]
            subscription?.let {
                it.dispose()
                subscriptionMap.remove(subtitleArg.movieUid)
                mViewReference?.get()?.onSubtitleDownloadCancelled(subtitleArg)
            }
        }
    }

    fun downloadSubtitle(subtitleDownloadArg: SubtitleDownloadArg) {
        mViewReference?.get()?.onSubtitleDownloadStarted(subtitleDownloadArg)

        val subtitleFolder = OfflineMovieHelper.getSubtitleFolder(subtitleDownloadArg.movieUid)
        subtitleFolder.mkdirs()


        // For subLang "en" the file is en.vtt; an existing file with that name is overwritten when
        // the sink opens it.
        val subFile = File(subtitleFolder, subtitleDownloadArg.subLang + ".vtt")
        // The URL is held on the shared use case, so it must be assigned right before each
        // execute.
        mSubtitleDownloadUsecase.mSubtitleUrl = subtitleDownloadArg.subUrl
        val downloadDisposable = mSubtitleDownloadUsecase.execute()
            .flatMap(SubtitleWriter(subFile))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file ->
                Timber.e("subtitle_downloaded:[%s]", file)
                // Success reports finished and then succeeded; failure reports finished and then
                // failed.
                mViewReference?.get()?.onSubtitleDownloadFinished(subtitleDownloadArg)
                mViewReference?.get()?.onSubtitleDownloadSucceeded(subtitleDownloadArg)
            }) { e ->
                Timber.e(e, " while downloading subtitle")

                mViewReference?.get()?.onSubtitleDownloadFinished(subtitleDownloadArg)
                mViewReference?.get()
                    ?.onSubtitleDownloadFailed(ErrorHandler.parseError(e), subtitleDownloadArg)
            }
        subscriptionMap[subtitleDownloadArg.movieUid] = downloadDisposable
    }

    // Writes the downloaded subtitle body into the target file
    internal class SubtitleWriter(private val file: File) :
        Function<Response<ResponseBody>, SingleSource<out File>> {
        /**
         * Runs on the thread that emits the response, because the switch to the main thread comes
         * later in the chain. A null body still leaves an empty file. Any exception while opening
         * or writing becomes Single.error and reaches the error callback.
         */
        override fun apply(response: Response<ResponseBody>): SingleSource<out File> {
            val downloadThread = Thread.currentThread()
            Timber.e("downloadThread:[%s]", downloadThread.name)
            try {
                val sink = file.sink().buffer()
                if (response.body() != null) {
                    sink.writeAll(response.body()!!.source())
                }
                sink.close()
                Single.just(file)
            } catch (e: Exception) {
                Timber.e(e, "while zdownloading post file")
                return Single.error<File>(e)
            }

            return Single.just(file)
        }

    }

}
