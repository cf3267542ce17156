/*
 * Presenter for the downloads list screen. It hands the view a LiveData list of downloaded files,
 * then reacts to each observed list change by choosing between a full bind, a DiffUtil result or a
 * reset. It also routes per-item actions: pause, resume, retry, play, delete, subtitle fetch and
 * subtitle delete. Every view call goes through a WeakReference set in attachView and is skipped
 * once the view is gone. Asynchronous work runs on RxJava, with the latest subscription of each
 * kind kept in a field and disposed in detachView. Link validation derives a movie id and quality
 * from the file id, fetches stream data and hands the view a new link plus a JSON header.
 */
package com.melvonex.app.mvp.presenters

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.R
import com.melvonex.app.commons.SubtitleDownloadArg
import com.melvonex.app.core.exceptions.InvalidCredentialsException
import com.melvonex.app.db.download.DownloadFileModel
import com.melvonex.app.details.models.OldMovieResponse
import com.melvonex.app.domain.GetAllDownloadsUsecase
import com.melvonex.app.domain.GetVideoOffactUsecase
import com.melvonex.app.domain.PlayOfflineMovieUsecase
import com.melvonex.app.features.auth.User
import com.melvonex.app.features.detail.GetMovieUsecase
import com.melvonex.app.features.detail.NewMovieResponseToNewMovieTransformer
import com.melvonex.app.features.download.FileDownloader
import com.melvonex.app.features.download.OfflineMovieHelper
import com.melvonex.app.features.download.downloadmanager.core.DownloadStatus
import com.melvonex.app.features.download.downloadmanager.db.FileDownloadDatabase
import com.melvonex.app.features.download.service.FileDownloadService
import com.melvonex.app.features.offlineGallery.DownloadedGalleryMovieNotFoundException
import com.melvonex.app.features.offlineGallery.OfflineMovie
import com.melvonex.app.model.MovieOffact
import com.melvonex.app.models.entities.ApiError
import com.melvonex.app.models.entities.NewMovie
import com.melvonex.app.models.entities.Subtitle
import com.melvonex.app.mvp.views.DownloadFileView
import com.melvonex.app.utils.DownloadListDiffCallback
import com.melvonex.app.utils.ErrorHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

class DownloadFilePresenter @Inject constructor(private val getAllDownloadsUsecase: GetAllDownloadsUsecase, private val getMovieUsecase: GetMovieUsecase,
                                                private val getVideoOffactUsecase: GetVideoOffactUsecase, private val playOfflineMovieUsecase: PlayOfflineMovieUsecase) : BasePresenter {
    /**
     * Field-injected, so it must be injected before onDeleteFromGalleryClicked runs, or the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fileDownloadDatabase: FileDownloadDatabase
    /**
     * Held weakly so the presenter does not keep the view alive. It stays null until attachView is
     * called.
     */
    private var viewRef: WeakReference<DownloadFileView>? = null
    /**
     * Each of these four fields keeps only the most recent subscription of its kind; a new call
     * overwrites it, so detachView disposes only the latest one.
     */
    private var dataDisposable: Disposable? = null
    private var subtitleDisposable: Disposable? = null
    private var linkDisposable: Disposable? = null
    private var playDisposable: Disposable? = null
    /**
     * Maps a movie uid to its pending subtitle-info fetch. Entries are removed on success, failure
     * or cancel, and a second fetch for the same uid replaces the first entry.
     */
    private val subtitleDownloads: HashMap<String, Disposable> = HashMap()

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStart() {}
    override fun onPause() {}
    override fun onStop() {}

    override fun onRefreshData() {
        super.onRefreshData()
    }

    /**
     * Each call starts a fresh subscription and replaces dataDisposable.
     */
    override fun onDataLoad(isRefresh: Boolean) {
        loadFilesFromDb(isRefresh)
    }

    override fun attachView(view: BaseView) {
        // The cast throws ClassCastException if the view is not a DownloadFileView.
        viewRef = WeakReference(view as DownloadFileView)
    }

    /**
     * Disposing here stops further callbacks from the load, subtitle fetch, link validation and
     * play subscriptions after the view is gone.
     */
    override fun detachView() {
        if (viewRef != null) {
            viewRef!!.clear()
        }
        if (dataDisposable != null) {
            dataDisposable!!.dispose()
        }
        if (subtitleDisposable != null) {
            subtitleDisposable!!.dispose()
        }
        if (linkDisposable != null) {
            linkDisposable!!.dispose()
        }
        if (playDisposable != null) {
            playDisposable!!.dispose()
        }
    }

    /**
     * The use case emits a LiveData rather than the list itself; this presenter only forwards it,
     * and observing it is left to the view.
     */
    private fun loadFilesFromDb(isRefresh: Boolean) {
        dataDisposable = getAllDownloadsUsecase.execute()
                .subscribe(object : Consumer<LiveData<List<DownloadFileModel>>> {
                    override fun accept(data: LiveData<List<DownloadFileModel>>) {
                        if (viewRef != null && viewRef!!.get() != null) {
                            viewRef!!.get()!!.startObservingData(data)
                        }
                    }
                }, LoadErrorLogger)
    }

    /**
     * Errors are only logged; the view gets no failure callback for a failed load.
     */
    private object LoadErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            Timber.e(e, "loadFilesFromDB() failed")
        }
    }

    /**
     * Without a signed-in user, only onLoginIssue is sent and nothing is fetched. Otherwise the
     * same downloadArg is passed to the started, finished and failed callbacks so the view can
     * pair them.
     */
    fun fetchSubtitleInfoAndDownload(uid: String) {
        if (!User.IsSignedIn()) {
            if (viewRef != null && viewRef!!.get() != null) {
                viewRef!!.get()!!.onLoginIssue()
            }
            return
        }
        // Only the uid is set; the other four fields are left as empty strings.
        val downloadArg = SubtitleDownloadArg(uid, "", "", "", "")
        if (viewRef != null && viewRef!!.get() != null) {
            viewRef!!.get()!!.onSubtitleDownloadStarted(downloadArg)
        }
        subtitleDisposable = getMovieUsecase.execute(uid)
                .compose(NewMovieResponseToNewMovieTransformer())
                .flatMap(OldMovieResponseMapper)
                .subscribe(object : Consumer<NewMovie?> {
                    override fun accept(movie: NewMovie?) {
                        // The entry is removed before any view callback, so a cancel issued after
                        // this point finds nothing and is a no-op.
                        subtitleDownloads.remove(uid)
                        if (viewRef != null && viewRef!!.get() != null) {
                            viewRef!!.get()!!.onSubtitleDownloadFinished(downloadArg)
                        }
                        // A null movie or a movie without subtitles ends after the finished
                        // callback. Exactly one subtitle downloads directly; any other count goes
                        // to handleSubtitles.
                        if (movie != null && movie.hasSubtitle()) {
                            if (movie.subtitles?.size == 1) {
                                downloadSubtitle(movie.subtitles!![0], movie)
                            } else {
                                handleSubtitles(movie)
                            }
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        Timber.d(e, " while fetchSubtitleInfoAndDownload()")
                        subtitleDownloads.remove(uid)
                        if (viewRef != null && viewRef!!.get() != null) {
                            viewRef!!.get()!!.onSubtitleDownloadFinished(downloadArg)
                        }
                        if (viewRef != null && viewRef!!.get() != null) {
                            // The view always receives finished before failed, so it can end its
                            // progress state before showing the error.
                            viewRef!!.get()!!.onSubtitleDownloadFailed(ErrorHandler.parseError(e), downloadArg)
                        }
                    }
                })
        // If the Single finished synchronously, its callbacks have already removed the uid and the
        // disposable is disposed. Skipping the put keeps a completed fetch out of the map.
        if (!subtitleDisposable!!.isDisposed) {
            subtitleDownloads[uid] = subtitleDisposable!!
        }
    }

    /**
     * It re-checks hasSubtitle, then either starts the single-subtitle download or lets the view
     * show a chooser so the user can pick among several subtitles.
     */
    private fun handleSubtitles(movie: NewMovie) {
        if (movie.hasSubtitle()) {
            if (movie.subtitles?.size == 1) {
                downloadSubtitle(movie.subtitles!![0], movie)
            } else {
                if (viewRef != null && viewRef!!.get() != null) {
                    viewRef!!.get()!!.showSubtitleChooserDialog(movie)
                }
            }
        }
    }

    /**
     * A present movie becomes a success. Otherwise an invalid-credentials login error that has a
     * value becomes InvalidCredentialsException carrying that value, and any other case becomes a
     * bare IllegalArgumentException. Both errors reach the fetch error consumer and are turned
     * into a message by ErrorHandler.parseError.
     */
    private object OldMovieResponseMapper : Function<OldMovieResponse, SingleSource<out NewMovie>> {
        @Throws(Exception::class)
        override fun apply(movieResponse: OldMovieResponse): SingleSource<out NewMovie> {
            val movie = movieResponse.movie
            return if (movie != null) {
                Single.just(movie)
            } else {
                val login: ApiError? = movieResponse.login
                if (login != null && login.isInvalidCredentials && login.hasValue()) {
                    Single.error(InvalidCredentialsException(login.value))
                } else Single.error(IllegalArgumentException())
            }
        }
    }

    /**
     * Nothing is downloaded here. The presenter builds the argument from the movie and subtitle
     * and asks the view to start the download service.
     */
    fun downloadSubtitle(subtitle: Subtitle, movie: NewMovie) {
        if (viewRef != null && viewRef!!.get() != null) {
            viewRef!!.get()!!.startSubtitleDownloadService(SubtitleDownloadArg.fromMovie(movie, subtitle))
        }
    }

    /**
     * A null argument, or a uid with no pending fetch, does nothing and sends no cancellation
     * callback. Entries exist only while the info fetch is still running.
     */
    fun cancelSubtitleDownload(subtitleArg: SubtitleDownloadArg?) {
        if (subtitleArg != null) {
            val disposable = subtitleDownloads[subtitleArg.movieUid]
            if (disposable != null) {
                disposable.dispose()
                subtitleDownloads.remove(subtitleArg.movieUid)
                if (viewRef != null && viewRef!!.get() != null) {
                    viewRef!!.get()!!.onSubtitleDownloadCancelled(subtitleArg)
                }
            }
        }
    }

    /**
     * The folder is cleared on the io scheduler and results arrive on the main thread. This
     * subscription is not stored, so detachView does not dispose it, but every callback still
     * checks the view reference.
     */
    fun deleteSubtitle(movieId: String) {
        if (viewRef != null && viewRef!!.get() != null) {
            viewRef!!.get()!!.onSubtitleDeleteStarted(movieId)
        }
        Single.defer(SubtitleDeleteCallable(movieId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Boolean> {
                    override fun accept(deleted: Boolean) {
                        Timber.i("deleteSubtitle() delete result:[%b]", deleted)
                        if (viewRef != null && viewRef!!.get() != null) {
                            viewRef!!.get()!!.onSubtitleDeleteFinished(movieId)
                        }
                        // onSubtitleDeleteFinished always comes before the succeeded or failed
                        // callback.
                        if (deleted) {
                            if (viewRef != null && viewRef!!.get() != null) {
                                viewRef!!.get()!!.onSubtitleDeleteSucceeded(movieId)
                            }
                        } else {
                            if (viewRef != null && viewRef!!.get() != null) {
                                viewRef!!.get()!!.onSubtitleDeleteFailed(R.string.subtitle_delete_failed, movieId)
                            }
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        Timber.i(e, "deleteSubtitle() while deleting subtitle")
                        if (viewRef != null && viewRef!!.get() != null) {
                            viewRef!!.get()!!.onSubtitleDeleteFinished(movieId)
                        }
                        if (viewRef != null && viewRef!!.get() != null) {
                            viewRef!!.get()!!.onSubtitleDeleteFailed(ErrorHandler.parseError(e), movieId)
                        }
                    }
                })
    }

    /**
     * Deferred so the folder listing and the deletes run at subscription time on the io scheduler
     * instead of on the calling thread. Only the files directly inside the folder are deleted, and
     * the result of each delete call is ignored.
     */
    private class SubtitleDeleteCallable internal constructor(private val movieId: String) : Callable<SingleSource<out Boolean>> {
        @Throws(Exception::class)
        override fun call(): SingleSource<out Boolean> {
            val subtitleFolder = OfflineMovieHelper.getSubtitleFolder(movieId)
            Timber.i("deleteSubtitle() gonna delete:[%s]", subtitleFolder)
            val files = subtitleFolder.listFiles()
            for (file in files) {
                file.delete()
            }
            return Single.just(true)
        }

    }

    /**
     * The action depends on the status. PAUSED resumes through requestDownload, where the Int
     * flags hasSubtitle and hd count as true only when equal to 1. IN_PROGRESS or QUEUED pauses
     * the download. LINK_EXPIRED, FAILED or FAILED_STORAGE revalidates the link. Any other status,
     * including null and SUCCESS, does nothing.
     */
    fun onDownloadToggleClicked(downloadFileModel: DownloadFileModel) {
        val status = downloadFileModel.status
        if (status != null && status == DownloadStatus.PAUSED) {
            FileDownloadService.requestDownload(downloadFileModel.hasSubtitle != null && downloadFileModel.hasSubtitle == 1, downloadFileModel.thumbUrl,
                    downloadFileModel.hd != null && downloadFileModel.hd == 1, downloadFileModel.fileId, downloadFileModel.fileUrl,
                    downloadFileModel.fileName, downloadFileModel.additionalInfo,
                    "downloads_list_play", downloadFileModel.hasCover(),
                    downloadFileModel.coverUrl, downloadFileModel.introStart,
                    downloadFileModel.introEnd, downloadFileModel.castStart,
                    downloadFileModel.nextEpisodeUid, downloadFileModel.isOnInternalStorage())
        } else if (status != null && (status == DownloadStatus.IN_PROGRESS || status == DownloadStatus.QUEUED)) {
            FileDownloadService.pauseDownload(downloadFileModel.fileId, downloadFileModel.fileGroup)
        } else if (status != null && status == DownloadStatus.LINK_EXPIRED || status != null && status == DownloadStatus.FAILED || status != null && status == DownloadStatus.FAILED_STORAGE) {
            validateDownloadLink(downloadFileModel)
        }
    }

    /**
     * The list updates are wrapped in onLoadStarted and onLoadFinished, and a null new list
     * produces only those two calls. Examples with old [a,b,c]: new [a,b,c,d] is a full bind,
     * [a,b,c] with changed fields is a diff, [a,c,b] is a reset, and [a,b] binds nothing.
     */
    fun onObservedDownloadListChanged(oldDownloadList: ArrayList<DownloadFileModel>, newDownloadList: List<DownloadFileModel>?) {
        if (viewRef != null && viewRef!!.get() != null) {
            viewRef!!.get()!!.onLoadStarted()
        }
        if (newDownloadList != null) {
            val insertOccurredOrNothingDeleted = newDownloadList.size > oldDownloadList.size
            val itemsDeleted = oldDownloadList.size > newDownloadList.size

            // true when each new item has the same file id as the old item at its position
            val sameFileIdsCheck = {
                newDownloadList.all { oldDownloadList[newDownloadList.indexOf(it)].fileId == it.fileId }
            }
            // A first load or a longer list gets a full bind. A shorter list is not rebound here,
            // since onDeleteFromGalleryClicked already removes the row itself through
            // removeItemFromList.
            if (oldDownloadList.isEmpty() || insertOccurredOrNothingDeleted) {
                if (viewRef != null && viewRef!!.get() != null) {
                    viewRef!!.get()!!.bindDownloadList(newDownloadList)
                }
            } else {
                if (!itemsDeleted) {
                    // The check is a lambda, so it runs only in this equal-size branch, where
                    // every index it looks up exists in the old list.
                    if (sameFileIdsCheck()) {
                        if (viewRef != null && viewRef!!.get() != null) {
                            // calculateDiff runs synchronously on whatever thread calls this
                            // method.
                            val diffUtilResult = DiffUtil.calculateDiff(DownloadListDiffCallback(oldDownloadList, newDownloadList))
                            viewRef!!.get()!!.bindDownloadDiffResult(diffUtilResult)
                        }
                    } else {
                        if (viewRef != null && viewRef!!.get() != null) {
                            viewRef!!.get()!!.resetDownloadListItems(newDownloadList)
                        }
                    }
                }
            }
        }
        if (viewRef != null && viewRef!!.get() != null) {
            viewRef!!.get()!!.onLoadFinished()
        }
    }

    /**
     * The download history is cleared from the database first, then the file is deleted, then the
     * row is removed from the view.
     */
    fun onDeleteFromGalleryClicked(downloadFile: DownloadFileModel) {
        fileDownloadDatabase.clearItemDownloadHistory(downloadFile.fileId, downloadFile.fileGroup)
        FileDownloader.deleteFile(downloadFile.fileId)
        if (viewRef != null && viewRef!!.get() != null) {
            viewRef!!.get()!!.removeItemFromList(downloadFile)
        }
    }

    /**
     * LINK_EXPIRED revalidates the link instead of playing, SUCCESS plays the file, and every
     * other status is ignored.
     */
    fun onPlayVideoClicked(downloadFile: DownloadFileModel) {
        val status = downloadFile.status
        if (status != null && status == DownloadStatus.LINK_EXPIRED) {
            validateDownloadLink(downloadFile)
        } else if (status != null && status == DownloadStatus.SUCCESS) {
            playDisposable = playOfflineMovieUsecase
                    .execute(downloadFile)
                    .subscribe(object : Consumer<OfflineMovie> {
                        override fun accept(movie: OfflineMovie) {
                            if (viewRef != null && viewRef!!.get() != null) {
                                viewRef!!.get()!!.playOfflineMovie(movie)
                            }
                        }
                    }, object : Consumer<Throwable> {
                        override fun accept(e: Throwable) {
                            Timber.e(e, "While onPlayVideoClicked")
                            // Only a missing offline file reaches the view; any other error is
                            // just logged.
                            if (e is DownloadedGalleryMovieNotFoundException) {
                                if (viewRef != null && viewRef!!.get() != null) {
                                    viewRef!!.get()!!.showOfflineMoveFileRemoved(downloadFile)
                                }
                            }
                        }
                    })
        }
    }

    /**
     * Example: the file id "123_x_720p.mp4" gives movieId "123", the text before the first
     * underscore. The greedy regex captures the text between the last underscore and "mp4", giving
     * "720p". An id such as "123.mp4" has no underscore, so the regex finds nothing and the
     * quality is "".
     */
    private fun validateDownloadLink(downloadFile: DownloadFileModel?) {
        if (downloadFile != null) {
            val downloadLink = downloadFile.fileUrl
            val downloadId = downloadFile.fileId
            val movieId = downloadId.split("_")[0]
            // quality profile is the suffix of the file id before ".mp4"
            val selectedQuality: String
            val p = Pattern.compile(".*_(.+).mp4")
            val m = p.matcher(downloadId)
            selectedQuality = if (m.find()) {
                m.group(1)
            } else {
                ""
            }
            Timber.d("downloadLink:[%s], downloadId:[%s], selectedQ:[%s]", downloadLink, downloadId, selectedQuality)
            if (viewRef != null && viewRef!!.get() != null) {
                viewRef!!.get()!!.linkValidationStarted()
            }
            // The use case reads the movie id from this mutable property, so it must be set before
            // execute is called.
            getVideoOffactUsecase.movieId = movieId

            linkDisposable = getVideoOffactUsecase
                    .execute()
                    .flatMap(OffactToLinkMapper(selectedQuality))
                    .subscribe(object : Consumer<Pair<String?, String?>> {
                        override fun accept(linkToQualityPair: Pair<String?, String?>) {
                            Timber.i("linkValidationResult:[%s]", linkToQualityPair)
                            // If both parts are non-empty, first equal to "error" means second
                            // holds the error message. Otherwise first is the link and second is
                            // the JSON header. If either part is empty, only a log line is
                            // written. linkValidationFinished is sent on every success path.
                            if (!linkToQualityPair.first.isNullOrEmpty() && !linkToQualityPair.second.isNullOrEmpty()) {
                                Timber.d("linkUpdateSucceeded to:[%s])", linkToQualityPair)
                                if (linkToQualityPair.first == "error") {
                                    if (viewRef != null && viewRef!!.get() != null) {
                                        viewRef!!.get()!!.updateRecordLinkFailed(downloadFile, linkToQualityPair.second!!)
                                    }
                                } else {
                                    if (viewRef != null && viewRef!!.get() != null) {
                                        viewRef!!.get()!!.updateRecordDownloadLink(downloadFile, linkToQualityPair.first!!, linkToQualityPair.second!!)
                                    }
                                }
                            } else {
                                Timber.i("linkUpdate failed")
                            }
                            if (viewRef != null && viewRef!!.get() != null) {
                                viewRef!!.get()!!.linkValidationFinished()
                            }
                        }
                    }, object : Consumer<Throwable> {
                        // On this error path the view gets linkValidationFailed after a 1200 ms
                        // timer on the main thread, instead of linkValidationFinished. The timer
                        // subscription is not stored.
                        override fun accept(e: Throwable) {
                            Timber.i(e, "linkValidation()")
                            FirebaseCrashlytics.getInstance().recordException(e)

                            Observable.timer(1200, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : Consumer<Long> {
                                        override fun accept(aLong: Long) {
                                            if (viewRef != null && viewRef!!.get() != null) {
                                                viewRef!!.get()!!.linkValidationFailed()
                                            }
                                        }
                                    })
                        }
                    })
        }
    }

    /**
     * Only the first offact entry is used, and first() throws NoSuchElementException on an empty
     * list, which reaches the error consumer. With a non-empty stream list and a non-empty offact
     * value, the link defaults to the first stream and is replaced by the first stream whose
     * profile equals selectedQuality. Example: streams 480p→A and 720p→B give B for "720p" and A
     * for "1080p".
     */
    private class OffactToLinkMapper internal constructor(private val selectedQuality: String) : Function<ArrayList<MovieOffact>, SingleSource<out Pair<String?, String?>>> {
        @Throws(Exception::class)
        override fun apply(movieOffacts: ArrayList<MovieOffact>): SingleSource<out Pair<String?, String?>> {
            var pair: Pair<String?, String?> = Pair("", "")
            val firstOffact = movieOffacts.first()
            val streamList = firstOffact.stream
            if (streamList != null && streamList.size > 0) {
                val offact: String? = firstOffact.offact
                if (offact != null && offact.isNotEmpty()) {
                    // A null src throws here, and the error reaches the link-validation error
                    // consumer.
                    var matchedLink: String = streamList[0].src!!
                    for (stream in streamList) {
                        if (stream.profile == selectedQuality) {
                            Timber.d("matchedLink:[%s]", stream.src)
                            matchedLink = stream.src!!
                            break
                        }
                    }
                    val json = JSONObject()
                    try {
                        if (!TextUtils.isEmpty(firstOffact.offact)) {
                            json.put("offact", firstOffact.offact)
                            json.put("file_type", "video")
                            json.put("player_type", "modern")
                        }
                    } catch (e: Exception) {
                        Timber.d(e, "while making header")
                    }
                    pair = Pair(matchedLink, json.toString())
                }
            }
            // An "error" type overrides any link found above and returns the type with its error
            // message. Without it, a missing stream or offact leaves ("", ""), which the
            // subscriber logs as a failed update.
            if ("error" == firstOffact.type) {
                pair = Pair(firstOffact.type, firstOffact.errorMessage)
            }
            return Single.just(pair)
        }

    }

}
