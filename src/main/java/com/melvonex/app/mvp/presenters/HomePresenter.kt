/*
 * Drives the home screen. On create it loads the app config, refreshes the profile avatar and
 * tooltip, and subscribes to the general push topic. Config responses pass through
 * handleUpdateResponse, which writes feature flags into AppSettings, sets up WebEngage, Branch and
 * Firebase, and then either starts an APK download or asks the view to offer the update. A
 * download runs through prepareDownloadDir, FileDownloader and downloadListener, and ends in
 * onDownloadCompleted, which checks the file hash before installing. Every view call goes through
 * the weak reference set in attachView, so those calls do nothing once detachView clears it;
 * detachView also disposes the pending subscriptions and pauses a running download.
 */
package com.melvonex.app.mvp.presenters

import android.content.Context
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.androidcore.commons.ErrorHandler
import com.melvonex.androidcore.commons.networkCall
import com.melvonex.androidcore.commons.toMainThread
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.app.App
import com.melvonex.app.config.AppSettings
import com.melvonex.app.core.di.Analytics
import com.melvonex.app.core.di.appinitializers.BranchInitializer
import com.melvonex.app.core.di.appinitializers.WebEngageInitializer
import com.melvonex.app.core.exceptions.InvalidCredentialsException
import com.melvonex.app.db.AppDatabase
import com.melvonex.app.db.download.SearchHistoryModel
import com.melvonex.app.domain.GetLastThreeHistoryItemsUsecase
import com.melvonex.app.domain.GetProfileAccountResponse
import com.melvonex.app.domain.GetSearchResultUsecase
import com.melvonex.app.domain.UpdateSearchHistoryRecordUseCase
import com.melvonex.app.features.auth.User
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.features.search.SearchItem
import com.melvonex.app.features.search.SearchResponse
import com.melvonex.app.features.tracking.TrackingSettings
import com.melvonex.app.features.tracking.entities.WebEngageConfig
import com.melvonex.app.features.tracking.webengage.Event
import com.melvonex.app.features.tracking.webengage.ParamsBuilder
import com.melvonex.app.features.update.GetAppUpdateUsecase
import com.melvonex.app.models.entities.CheckUpdateResponse
import com.melvonex.app.models.entities.ListDataItem.AppUpdate
import com.melvonex.app.mvp.views.HomeView
import com.melvonex.app.utils.AppUtils
import com.melvonex.app.utils.CoderDecoder
import com.melvonex.app.utils.DeviceInfo
import com.google.firebase.messaging.FirebaseMessaging
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.webengage.sdk.android.WebEngage
import dagger.Lazy
import io.branch.referral.Branch
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.ref.WeakReference
import java.net.URL
import javax.inject.Inject
import timber.log.Timber

/**
 * Use cases arrive through the constructor and the remaining dependencies through field injection.
 * Field injection must finish before onCreate runs, because reading an unset lateinit property
 * throws UninitializedPropertyAccessException.
 */
class HomePresenter @Inject constructor(
    private val mGetSearchResultUsecase: GetSearchResultUsecase,
    private val mGetLastThreeHistoryItemsUsecase: GetLastThreeHistoryItemsUsecase,
    private val mGetAppUpdateUsecase: GetAppUpdateUsecase,
    private val mUpdateSearchHistoryRecordUseCase: UpdateSearchHistoryRecordUseCase,
    private val mGetProfileAccountResponse: GetProfileAccountResponse,
    private val appEventsHandler: AppEventsHandler,

) : BasePresenter {

    @Inject
    lateinit var branchInitializer: BranchInitializer

    @Inject
    lateinit var mAppDatabase: AppDatabase

    @Inject
    lateinit var appContext: Context

    /**
     * The instance is fetched only when a config response lists topics to subscribe to. The "all"
     * topic in subscribeToTopic2 goes through FirebaseMessaging.getInstance() instead.
     */
    @Inject
    lateinit var firebaseMessaging: Lazy<FirebaseMessaging>

    @Inject
    lateinit var webEngageInitializer: WebEngageInitializer

    @Inject
    lateinit var analytics: Analytics

    private var historyUpdateDisposable: Disposable? = null
    /**
     * Holds a closure that pauses the FileDownloader task by the id returned from start(). It is
     * replaced on each download and invoked from detachView.
     */
    private var cancelUpdateDownload: (() -> Unit)? = null
    private var searchHistoryDisposable: Disposable? = null

    /**
     * Set true in the listener's started callback and false on warn, error, pause, or after
     * completion handling. It stops an auto-install config from starting a second download while
     * one is running.
     */
    private var isUpdateDownloadInProgress: Boolean = false
    private var viewReference: WeakReference<HomeView>? = null
    private var searchDisposable: Disposable? = null
    private var configDisposable: Disposable? = null
    private var checkUpdateDisposable: Disposable? = null
    private var downloadCompleteDisposable: Disposable? = null
    private var downloadDisposable: Disposable? = null
    private var profileDisposable: Disposable? = null
    /**
     * True only while the last profile response carried a non-empty type, tooltip and color, that
     * is, while a badge is shown.
     */
    var tooltipHasBadge: Boolean = false
    /**
     * Sign-in state captured at construction. onStart compares it with the current state to detect
     * a login or logout.
     */
    private var isSignedIn: Boolean = User.IsSignedIn()
    /**
     * Last update offered by the config. The file-permission callbacks read it to decide whether
     * to download.
     */
    private var pendingAppUpdate: AppUpdate? = null
    /**
     * Locale captured at construction. onStart reloads all pages when it changes.
     */
    private var apiLocale: String = AppUtils.getApiLocale()
    var cachedVersionCode: Int? = null
        private set

    /**
     * Runs only when the config is present and enableSDK is true; otherwise WebEngage is marked
     * disabled and the event list is emptied. The userData map is copied, so the known keys can be
     * consumed without touching the response. Example: {email, name, plan} sets email and first
     * name, and "plan" becomes a custom attribute.
     */
    private fun applyWebEngageConfig(webEngageConfig: WebEngageConfig?) {
        if (webEngageConfig != null && webEngageConfig.enableSDK == true) {
            webEngageConfig.userData?.toMutableMap()?.run {
                get("network")?.let {
                    AppSettings.networkType = it
                }
                setWebEngageParam("email") { WebEngage.get().user().setEmail(it) }
                setWebEngageParam("phone") {
                    WebEngage
                        .get()
                        .user()
                        .setPhoneNumber(it)
                }
                setWebEngageParam("user_id") { WebEngage.get().user().login(it) }
                setWebEngageParam("name") {
                    WebEngage
                        .get()
                        .user()
                        .setFirstName(it)
                }
                // any data left in the map is custom entries
                entries.forEach {
                    WebEngage.get().user().setAttribute(it.key, it.value)
                }
            }

            // The allowed event list is replaced, not merged, so events dropped from the config
            // stop being allowed.
            AppSettings.webEngageEvents.clear()
            webEngageConfig.events?.forEach {
                AppSettings.webEngageEvents.add(it)
            }
            // The initializer runs only on a transition from disabled to enabled. A later enabled
            // config after a disabled one runs it again.
            if (!AppSettings.isWebEngageEnabled) {
                AppSettings.isWebEngageEnabled = true
                webEngageInitializer.init(appContext as App)
            }
            // Sent on every enabled config that is applied, including cached responses replayed by
            // checkAppUpdate.
            analytics.trackWebEngageEvent(ParamsBuilder(Event.AppVersionName()).build())
        } else {
            AppSettings.isWebEngageEnabled = false
            AppSettings.webEngageEvents.clear()
        }
    }

    /**
     * Reuses the response cached in AppSettings unless a login change forces a refetch; onStart
     * passes true. Only a successful fetch refreshes the cache. Errors are logged and leave both
     * the cache and the view unchanged.
     */
    private fun checkAppUpdate(isLoginStatusChanged: Boolean = false, currentVersion: String = "4.6.2") {
        if (!isLoginStatusChanged && AppSettings.appConfigApiResponse != null) {
            handleUpdateResponse(AppSettings.appConfigApiResponse)
            return
        }
        checkUpdateDisposable = mGetAppUpdateUsecase.execute(currentVersion)
            .subscribe({
                AppSettings.appConfigApiResponse = it
                handleUpdateResponse(it)
            },
                {
                    Timber.e(it, " while checkUpdate()")
                })
    }

    private fun subscribeToAllTopic() {
        subscribeToTopic2("all")
    }


    /**
     * A null response does nothing. A null appConfig skips the flags, WebEngage and update
     * handling, but the Firebase properties, topics and appConfig event still run.
     */
    private fun handleUpdateResponse(updateResponse: CheckUpdateResponse?) {
        Timber.d("checkUpdateResult:[%s]", updateResponse)
        if (updateResponse != null) {
            // afcn is filled only when it is missing or empty, so a value set earlier is never
            // overwritten. The DeviceInfo cache is invalidated after the change.
            if (AppSettings.afcn == null || AppSettings.afcn?.isEmpty() == true) {
                AppSettings.afcn = updateResponse.appConfig?.afcn
                DeviceInfo.getInstance().invalidate()
            }
            val webEngageEnabled = updateResponse.webEngage?.enableSDK
            val webEngageEvents = updateResponse.webEngage?.events
            Timber.d("WebEngage.enabled:[%s], events:[%s]", webEngageEnabled, webEngageEvents)
            updateResponse.appConfig?.run {
                // Branch starts only when the config enables it and no Branch instance exists yet.
                // The view is then asked to open a session.
                if (branchEnable == true && Branch.getInstance() == null) {
                    branchInitializer.init(appContext as App)
                    TrackingSettings.isBranchEnabled = true
                    viewReference?.get()?.initBranchSession()
                }
                // A missing rating count becomes 0.
                AppSettings.minMovieToWatchBeforeRate = appRating?.movie_cnt ?: 0
                AppSettings.loginUrl = loginUrl
                AppSettings.searchEnabled = searchEnable == true
                AppSettings.categoryEnable = categoryEnable == true
                paymentLogMinStatus?.run {
                    AppSettings.minPaymentLogLevel = toInt()
                }
                AppSettings.isWishListEnabled = wish == true

                applyWebEngageConfig(updateResponse.webEngage)

                // Auto-install file updates download silently. If one is already downloading, the
                // else-if applies instead, so the user sees the dialog or header. Any show_type
                // other than "alert" means the header.
                updateResponse.update?.run {
                    pendingAppUpdate = this
                    // autoInstall
                    if (auto_install == true && isFileUpdate() && !isUpdateDownloadInProgress) {
                        downloadUpdateApkFile(this)
                    } else if (isFileUpdate() || isStoreUpdate()) {
                        if (show_type == "alert") {
                            // installAlertDialog
                            viewReference?.get()?.showUpdateInstallDialog(this)
                        } else {
                            // installHeader
                            viewReference?.get()?.showUpdateInstallHeader(this)
                        }
                    }
                }
            }
            // Entered when either the topic list or the user properties are non-empty. Properties
            // with a null key or value are skipped.
            if (updateResponse.firebaseConfig?.topicsList != null && !updateResponse.firebaseConfig?.topicsList!!.isEmpty() || updateResponse.firebaseConfig?.userProperties != null && updateResponse.firebaseConfig?.userProperties!!.size > 0) {
                if (updateResponse.firebaseConfig?.userProperties != null) {
                    for (entry in updateResponse.firebaseConfig?.userProperties!!.entries) {
                        if (entry.key != null && entry.value != null)
                            appEventsHandler.setUserProperty(entry.key!!, entry.value!!)
                    }
                }
                if (updateResponse.firebaseConfig?.topicsList != null) {
                    // Empty topic names are skipped. A failed subscription is caught so the
                    // remaining topics are still tried.
                    for (key in updateResponse.firebaseConfig?.topicsList!!) {
                        if (key.isNotEmpty()) {
                            try {
                                firebaseMessaging.get().subscribeToTopic(key)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
            // Fires for every non-null response, fetched or cached.
            appEventsHandler.appConfig()
        }
    }

    private fun subscribeToTopic2(topic: String) {
        // The subscription result is only logged; failures are not retried.
        FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Timber.tag("Firebase").i("subscribeToTopic is Successful")
            } else {
                Timber.tag("Firebase").i("subscribeToTopic is NotSuccessful")
            }
        }
    }

    /**
     * Lazy: the callable runs on the subscriber's scheduler, which is io in downloadUpdateApkFile.
     * The app's external cache directory is created if missing. A .nomedia file is placed in it;
     * createNewFile just returns false when the file already exists.
     */
    private fun prepareDownloadDir(): Single<File> {
        return Single.fromCallable {
            val downloadsDir = (appContext as App).externalCacheDir
            val downloadDirExists = downloadsDir != null && downloadsDir.exists()
            Timber.d("downloadsDir:[%s], exists:[%b]", downloadsDir, downloadDirExists)
            if (!downloadDirExists) {
                val mkdirResult = downloadsDir?.mkdirs()
                Timber.d("mkdirResult:[%b]", mkdirResult)
            }

            val nomedia = File(downloadsDir, ".nomedia")
            val createResult = nomedia.createNewFile()
            Timber.d("NoMedia:[%s], createResult:[%b]", nomedia, createResult)
            return@fromCallable downloadsDir
        }
    }

    private fun observeSearchHistory() {
        // Passes the latest three search-history items to the view. Errors are only logged.
        searchHistoryDisposable = mGetLastThreeHistoryItemsUsecase.execute()
            .subscribe(
                {
                    viewReference?.get()?.startObservingSearchHistory(it)
                },
                { Timber.e(it, "loadFilesFromDB() failed") })
    }

    /**
     * One listener is shared by every update download. Each task carries its AppUpdate as the tag,
     * so the callbacks can read auto_install.
     */
    private val downloadListener = object : FileDownloadListener() {
        override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            Timber.w("pending: [%s], [%d|%d]", task, soFarBytes, totalBytes)
        }

        // Auto-install downloads have no visible progress dialog, so only manual downloads report
        // progress to the view.
        override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            val appUpdate = task?.tag as? AppUpdate
            if (appUpdate != null && appUpdate.auto_install == true) {
                Timber.d("progress(), ignoring")
                // ignore
            } else {
                viewReference?.get()?.updateDownloadProgressDialog(soFarBytes, totalBytes)
            }
            // Fraction used only for logging; 512 of 1024 bytes gives 0.5.
            val progress = soFarBytes / totalBytes.toFloat()
            Timber.w("progress: [%s], [%d|%d->%f]", task, soFarBytes, totalBytes, progress)
        }

        override fun started(task: BaseDownloadTask?) {
            super.started(task)
            isUpdateDownloadInProgress = true
        }

        override fun warn(task: BaseDownloadTask?) {
            Timber.w("warn: [%s]", task)
            isUpdateDownloadInProgress = false
        }

        // Clears the in-progress flag, so a later config can retry an auto-install. The user gets
        // the parsed error message.
        override fun error(task: BaseDownloadTask?, e: Throwable?) {
            Timber.w(e, "error: [%s]", task)
            isUpdateDownloadInProgress = false
            viewReference?.get()?.let {
                it.dismissUpdateDownloadProgressDialog()
                it.showUpdateFailedToast(ErrorHandler.parseError(e))
            }
        }

        // Also reached when detachView runs cancelUpdateDownload, which pauses rather than deletes
        // the task.
        override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
            isUpdateDownloadInProgress = false
            Timber.w("DownloadStatus: [%s]", "Paused")
        }

        override fun completed(task: BaseDownloadTask?) {
            Timber.w("completed: [%s]", task)
            // Path and tag go straight to onDownloadCompleted, which tolerates either being null.
            onDownloadCompleted(task?.path, task?.tag as? AppUpdate)
        }
    }

    /**
     * Calls the setter only when the key exists, and always removes the key. Whatever stays in the
     * map is treated as custom attributes.
     */
    private fun MutableMap<String, String>.setWebEngageParam(key: String, function: (value: String) -> Unit) {
        get(key)?.let { function(it) }
        remove(key) // consumed keys are not sent again as custom attributes
    }

    /**
     * On a sign-in change it refreshes the profile and forces a fresh config fetch before updating
     * the captured state. The locale is checked independently, so both can trigger on the same
     * start.
     */
    override fun onStart() {
        if (isSignedIn != User.IsSignedIn()) {
            updateUserProfile()
            checkAppUpdate(true)
            WebEngage.get().user()
            isSignedIn = User.IsSignedIn()
        }

        if (apiLocale != AppUtils.getApiLocale()) {
            viewReference?.get()?.updateAllPages()
            apiLocale = AppUtils.getApiLocale()
        }
    }

    /**
     * @param isUserClosedByTouch whether the tooltip was closed by a user touch
     * @param tooltipType tooltip type from the profile response
     */
    fun onTooltipClosed(isUserClosedByTouch: Boolean, tooltipType: String) {
        // Only a touch close records the type. updateUserProfile shows a tooltip only when its
        // type differs from this value, so the same tooltip is not repeated, although the badge
        // still appears.
        if (isUserClosedByTouch) {
            // The tooltip is closed by user touch
            UserManager.lastSeenTooltipType = tooltipType
            viewReference?.get()
                ?.openProfileActivity()
        }
    }

    /**
     * Directory preparation runs on io and the download setup on the main thread. If preparation
     * fails, the progress dialog is dismissed and nothing starts.
     */
    fun downloadUpdateApkFile(appUpdate: AppUpdate, showProgressDialog: Boolean = false) {
        Timber.d("downloadUpdateApkFile:[%s], showProgressDialog:[%s]", appUpdate, showProgressDialog)
        downloadDisposable = prepareDownloadDir()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ downloadsDir ->
                val fileUrl = appUpdate.file_url
                val netFile = URL(fileUrl)
                // URL.getFile returns the path plus any query part. That string is appended to the
                // cache directory to form the save location.
                val fileName = netFile.file
                val path = downloadsDir.toString() + File.separator + fileName
                val savePath = File(path)
                Timber.d("downloadFile [%s]", savePath)
                // Only manual installs request the dialog. Permission-granted flows pass true
                // unless the update is forced.
                if (showProgressDialog)
                    viewReference?.get()?.showUpdateDownloadDialog()
                val task = FileDownloader.getImpl().create(fileUrl)
                        .setPath(savePath.absolutePath)
                        .setListener(downloadListener)
                        .setMinIntervalUpdateSpeed(5000)
                        .setTag(appUpdate)
                val taskId = task.start()
                // Keeps the task id so detachView can pause this exact download.
                cancelUpdateDownload = { FileDownloader.getImpl().pause(taskId) }
                Timber.d("FileName [%s] [%s]", task.filename, task.path)
            }, {
                viewReference?.get()?.dismissUpdateDownloadProgressDialog()
                Timber.e(it, " while downloadUpdateApkFile()")
            })
    }

    fun onDeleteSearchHistoryClicked(searchHistoryItem: SearchHistoryModel) {
        // Deletes the row directly through the DAO, on the caller's thread, without a use case.
        mAppDatabase.searchHistoryDao()
                .deleteSearchHistoryItem(searchHistoryItem)
    }

    /**
     * A missing update or an empty path only clears the dialog and the in-progress flag. Otherwise
     * the hash check runs inside a Single, and both its success and error paths clear them.
     */
    fun onDownloadCompleted(filePath: String?, appUpdate: AppUpdate?) {
        Timber.d("onDownloadCompleted[%s][%s]", filePath, appUpdate)
        if ((appUpdate != null) && (filePath != null && filePath.isNotEmpty())) {
            val single = Single.fromCallable {
                val md5 = appUpdate.file_hash
                var verificationResult = true
                // A null or empty file_hash skips verification, so the file counts as valid.
                // Example: hash "" gives true, then install or the ready dialog.
                if (md5 != null && md5.isNotEmpty()) {
                    // verify
                    verificationResult = CoderDecoder.checkMD5(md5, filePath)
                }
                return@fromCallable verificationResult
            }.doOnSuccess {
                viewReference?.get()?.dismissUpdateDownloadProgressDialog()
                isUpdateDownloadInProgress = false
            }.doOnError {
                viewReference?.get()?.dismissUpdateDownloadProgressDialog()
                isUpdateDownloadInProgress = false
            }

            downloadCompleteDisposable = single.networkCall().toMainThread()
                    .subscribe(
                            { verificationResult ->
                                if (verificationResult) {
                                    // notify user, ask to install
                                    if (appUpdate.auto_install == true) {
                                        // Auto-install updates go straight to the installer.
                                        // Others ask the user first.
                                        viewReference?.get()?.installApk(filePath)
                                    } else {
                                        viewReference?.get()?.showUpdateReadyToInstallDialog(filePath)
                                    }
                                } else {
                                    // invalid md5, delete the file
                                    File(filePath).delete()
                                    Timber.d("invalid md5, ignoring update")
                                }
                            },
                            { Timber.e(it, "while updateFileCrcCheck") })
        } else {
            viewReference?.get()?.dismissUpdateDownloadProgressDialog()
            isUpdateDownloadInProgress = false
        }
    }

    fun onFileWritePermissionGranted() {
        // Downloads the remembered update. The progress dialog is shown only for non-forced
        // updates.
        pendingAppUpdate?.run {
            // File write permission granted, ok to do updates
            downloadUpdateApkFile(this, !isForced())
        }
    }

    fun onFileWritePermissionNotGranted() {
        pendingAppUpdate?.run {
            // File write permission not granted and we're being asked to
            // download the
            // required update, ask for permission
            if (isForced()) {
                viewReference?.get()?.showFilePermissionNeededForUpdate()
            }
        }
    }


    override fun onRefreshData() {
        super.onRefreshData()
    }

    fun onSearchListOpened() {
        // Each opening starts a new history subscription.
        observeSearchHistory()
    }

    fun onSearchResultScrolled(query: String) {
        // Scrolling counts as interest in the query and is tracked as a search-query event.
        analytics.trackWebEngageEvent(ParamsBuilder(Event.SearchQuery(query)).build())
    }

    fun onSearchResultSelected(query: String, searchItem: SearchItem) {
        analytics.trackWebEngageEvent(ParamsBuilder(Event.SearchSelect(query, searchItem.uid, searchItem.movie_title))
                .withSearchItem(searchItem)
                .build())
        // The history record is written only for signed-in users. Anonymous searches are tracked
        // but not stored.
        if (User.IsSignedIn())
            historyUpdateDisposable = mUpdateSearchHistoryRecordUseCase.execute(query)
                    .subscribe({ Timber.w("onSearchResultSelected UpdatedDB") }, {
                        Timber.e(it, "on onSearchResultSelected@mGetUpdateOrInsertHistoryItem")
                    })
    }


    fun performSearch(query: String) {
        // Empty queries are ignored. Any previous search is disposed first, so a slow older result
        // cannot overwrite the new one.
        if (query.isNotEmpty()) {
            appEventsHandler.onUserSearch(query)
            viewReference?.get()?.stopObservingSearchHistory()
            searchDisposable?.dispose()
            searchDisposable = null
            searchDisposable = mGetSearchResultUsecase.execute(query)
                    .doAfterSuccess { }
                    .doOnSubscribe { viewReference?.get()?.onSearchLoadStarted() }
                    .doOnError { e ->
                        viewReference?.get()?.let {
                            it.showErrorSearchResult(ErrorHandler.parseError(e))
                            it.onSearchLoadFinished()
                        }
                    }
                    .subscribe({ searchResult: SearchResponse? ->
                        if (searchResult?.searchResponse == null || searchResult.searchResponse!!.isEmpty()) {
                            viewReference?.get()?.showEmptySearchResult()
                        } else {
                            val filteredItems =
                                searchResult.searchResponse.filterNot { it.uid == null }
                            viewReference?.get()?.bindSearchResult(filteredItems, query)
                        }
                        viewReference?.get()?.onSearchLoadFinished()
                    },
                            { Timber.e(it, "on performSearch()") }
                    )
        }
    }


    fun updateUserProfile() {
        // An invalid-credentials login is turned into an error so it reaches the error branch. The
        // filter turns a response without profileaccount into an empty result, which leaves the
        // view untouched.
        profileDisposable = mGetProfileAccountResponse.execute()
                .flatMap { profileAccountResponse ->
                    profileAccountResponse.login?.let {
                        if (it.isInvalidCredentials) {
                            return@flatMap Single.error(InvalidCredentialsException(it.value))
                        }
                    }
                    Single.just(profileAccountResponse)
                }
                .filter { profileAccountResponse -> profileAccountResponse.profileaccount != null }
                .map { profileAccountResponse -> profileAccountResponse.profileaccount }
                .subscribe({ profileInfo ->
                    val profileImage = profileInfo?.profile_icon_info?.pic?.medium_image
                    // Tooltip and badge are cleared before being re-evaluated, so a response
                    // without tooltip data removes stale ones.
                    UserManager.profileImage = profileImage ?: ""
                    viewReference?.get()?.clearTooltip()
                    viewReference?.get()?.clearBadge()
                    tooltipHasBadge = false
                    if (profileImage.isNullOrEmpty())
                        viewReference?.get()?.bindDefaultAvatar()
                    else
                        viewReference?.get()?.bindAvatar(profileImage)
                    profileInfo?.profile_icon_info?.run {
                        // All three fields must be non-empty. The badge shows whenever they are;
                        // the tooltip only when its type was not already closed by a touch.
                        if (!type.isNullOrEmpty() && !tooltip.isNullOrEmpty() && !color.isNullOrEmpty()) {
                            if (UserManager.lastSeenTooltipType != type) {
                                viewReference?.get()?.showTooltip(type, tooltip, color)
                            }
                            viewReference?.get()?.showBadge(color)
                            tooltipHasBadge = true
                        }
                    }
                },
                        {
                            Timber.e(it, "While profileAccountResponseDisposable")
                            // Invalid credentials sign the user out. Any other error keeps the
                            // session, and the avatar falls back to the cached image or the
                            // default.
                            if (it is InvalidCredentialsException) {
                                viewReference?.get()?.clearTooltip()
                                viewReference?.get()?.clearBadge()
                                tooltipHasBadge = false
                                UserManager.signOut()
                            }
                            if (UserManager.isUserLoggedIn()) {
                                viewReference?.get()?.bindAvatar(UserManager.profileImage)
                            } else {
                                viewReference?.get()?.bindDefaultAvatar()
                            }
                        }
                )

    }


    /**
     * Order: config first, so feature flags and tracking are set, then the profile, then the "all"
     * topic.
     */
    override fun onCreate() {
        super.onCreate()
        checkAppUpdate()
        updateUserProfile()
        subscribeToAllTopic()
    }

    override fun onDataLoad(isRefresh: Boolean) {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }


    override fun attachView(view: BaseView) {
        // A view that is not a HomeView throws ClassCastException. The weak reference lets the
        // view be collected without a detach.
        viewReference = WeakReference(view as HomeView)
    }

    /**
     * The reference is cleared first, so callbacks arriving during disposal reach no view. The
     * pause closure stops an active update download.
     */
    override fun detachView() {
        viewReference?.clear()
        searchHistoryDisposable?.dispose()
        searchDisposable?.dispose()
        configDisposable?.dispose()
        checkUpdateDisposable?.dispose()
        downloadCompleteDisposable?.dispose()
        downloadDisposable?.dispose()
        cancelUpdateDownload?.invoke()

        profileDisposable?.dispose()
    }


}
