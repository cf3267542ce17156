/*
 * Drives the splash screen. onDataLoad starts the view's splash timer and, on an IO coroutine,
 * fetches the app config. It stores that config in AppSettings, switches the tracking SDKs and
 * feature flags on or off, applies any default language, and loads intros unless they were already
 * shown. When intros are needed, navigation waits for both the timer (onSplashTimersUp) and a
 * successful intro load, tracked by two flags. The view is held through a WeakReference, so view
 * calls do nothing once it is cleared or collected.
 */
package com.melvonex.app.features.splash

import com.adjust.sdk.Adjust
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.androidcore.commons.ErrorHandler
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.app.App
import com.melvonex.app.config.AppSettings
import com.melvonex.app.core.di.appinitializers.AdjustInitializer
import com.melvonex.app.core.di.appinitializers.AdtraceInitializer
import com.melvonex.app.core.di.appinitializers.BranchInitializer
import com.melvonex.app.core.di.appinitializers.MetrixInitializer
import com.melvonex.app.features.tracking.TrackingSettings
import com.melvonex.app.features.update.GetAppUpdateUsecase
import com.melvonex.app.intro.domain.GetIntroListUsecase
import com.melvonex.app.intro.models.IntroWrapper
import com.google.firebase.messaging.FirebaseMessaging
import io.adtrace.sdk.AdTrace
import io.branch.referral.Branch
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashPresenter @Inject constructor(
    private val getIntroListUsecase: GetIntroListUsecase,
    private val getAppUpdateUsecase: GetAppUpdateUsecase,
) : BasePresenter {
    /**
     * Set only after intros load successfully; together with splashTimerFinished it keeps either
     * event alone from leaving the splash while intros are still needed.
     */
    private var introDataBindingFinished = false
    private var splashTimerFinished = false

    var viewReference: WeakReference<SplashView>? = null

    /**
     * Null until intro loading succeeds; navigateAfterSplash treats null or empty as no intros.
     */
    private var intros: ArrayList<IntroWrapper>? = null

    /**
     * Lazy wrappers defer building each initializer until get() is called, so an initializer for a
     * disabled tracker is never created.
     */
    @Inject
    lateinit var metrixInitializer: dagger.Lazy<MetrixInitializer>

    @Inject
    lateinit var branchInitializer: dagger.Lazy<BranchInitializer>

    @Inject
    lateinit var adjustInitializer: dagger.Lazy<AdjustInitializer>

    @Inject
    lateinit var adtraceInitializer: dagger.Lazy<AdtraceInitializer>

    @Inject
    lateinit var firebaseMessaging: dagger.Lazy<FirebaseMessaging>

    @Inject
    lateinit var appEventsHandler: AppEventsHandler

    /**
     * Called when the view's timer ends. If intros were already shown, no load is started, so
     * navigation happens at once with intros null and goes to the main activity.
     */
    fun onSplashTimersUp() {
        splashTimerFinished = true
        if (AppSettings.isIntroShown || introDataBindingFinished) {
            navigateAfterSplash()
        }
    }

    override fun attachView(view: BaseView) {
        viewReference = WeakReference(view as SplashView)
    }

    override fun detachView() {
        // Disposing the intro subscription keeps its callbacks from reaching a detached view.
        introDisposable?.dispose()
        viewReference?.clear()
    }

    override fun onCreate() {
        super.onCreate()
        // A failed topic subscription is swallowed so it cannot stop app-open tracking or the
        // splash flow.
        try {
            firebaseMessaging.get().subscribeToTopic("android")
        } catch (ignored: Exception) {
        }
        appEventsHandler.onAppOpen()
    }

    override fun onDataLoad(isRefresh: Boolean) {
        // The timer and the config fetch run in parallel; their results meet in onSplashTimersUp
        // and loadIntros.
        viewReference?.get()?.startSplashTimer()
        fetchAppConfig()
    }

    override fun onRefreshData() {
        super.onRefreshData()
    }

    override fun onStart() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    private var introDisposable: Disposable? = null
    private fun fetchAppConfig() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // blockingGet waits for the response on an IO thread rather than the caller's
                // thread.
                val checkUpdate = getAppUpdateUsecase.execute("4.6.2").blockingGet()
                timber.log.Timber.tag("EventTracker").i("configTrackers appUpdate[%s]", checkUpdate?.appConfig)
                AppSettings.appConfigApiResponse = checkUpdate
                // Each missing flag defaults to false, so an absent field disables that tracker or
                // feature; paymentLogMinStatus is applied only when present.
                checkUpdate?.appConfig?.apply {
                    this@SplashPresenter.initAdjust(adjustEnable?:false)
                    this@SplashPresenter.initMetrix(metrixEnable?:false)
                    this@SplashPresenter.initAdtrace(adtraceEnable?:false)
                    this@SplashPresenter.initBranch(branchEnable?:false)
                    AppSettings.loginUrl = loginUrl
                    AppSettings.searchEnabled = searchEnable?:false
                    AppSettings.categoryEnable = categoryEnable?:false
                    AppSettings.isWishListEnabled = wish?:false
                    paymentLogMinStatus?.let { AppSettings.minPaymentLogLevel = it.toInt() }
                }
                checkLanguageConfig(checkUpdate.appConfig?.lang)
            } catch (e: Exception) {
                // Any failure still continues with no language override, so intros load and
                // navigation is not blocked.
                Timber.tag("EventTracker").e(e.message, "while configTrackers")
                checkLanguageConfig(null)
            }
        }

    }

    private fun checkLanguageConfig(appDefaultLang: String?) {
        Timber.d("checkLanguageConfig() called with: appDefaultLang = [%s]", appDefaultLang)
        // A null language leaves the current app language unchanged.
        if (appDefaultLang != null) {
            viewReference?.get()?.updateAppLanguage(appDefaultLang)
        }
        // Skipping loadIntros leaves introDataBindingFinished false; onSplashTimersUp relies on
        // isIntroShown for that case.
        if (!AppSettings.isIntroShown) {
            loadIntros()
        }
    }

    private fun initBranch(enable: Boolean) {
        TrackingSettings.isBranchEnabled = enable
        if (TrackingSettings.isBranchEnabled) {
            branchInitializer.get().init(App.instance)
        }
        // Tracking is set whether or not Branch was initialized here, so a false flag also turns
        // it off.
        Branch.getInstance()?.disableTracking(!enable)
    }

    /**
     * The SDK is started and resumed only when enabled, but setEnabled runs either way, so a false
     * flag also switches it off.
     */
    private fun initAdtrace(enable: Boolean) {
        TrackingSettings.isAdtraceEnabled = enable
        if (TrackingSettings.isAdtraceEnabled) {
            adtraceInitializer.get().init(App.instance)
            AdTrace.onResume()
        }
        AdTrace.setEnabled(enable)
    }

    /**
     * Same pattern as initAdtrace, applied to the Adjust SDK.
     */
    private fun initAdjust(enable: Boolean) {
        TrackingSettings.isAdjustEnabled = enable
        if (TrackingSettings.isAdjustEnabled) {
            adjustInitializer.get().init(App.instance)
            Adjust.onResume()
        }
        Adjust.setEnabled(enable)
    }

    /**
     * Unlike the other trackers there is no disable call; a false flag only skips initialization.
     */
    private fun initMetrix(enable: Boolean) {
        TrackingSettings.isMetrixEnabled = enable
        if (TrackingSettings.isMetrixEnabled) {
            metrixInitializer.get().init(App.instance)
        }
    }

    /**
     * On success, if the timer has already ended, navigation happens now; otherwise the first
     * slide is preloaded and onSplashTimersUp navigates later.
     */
    private fun loadIntros() {
        introDisposable = getIntroListUsecase.execute()
            .doOnSubscribe { viewReference?.get()?.onLoadStarted() }
            .doOnError { viewReference?.get()?.onLoadFinished() }
            .doOnSuccess { viewReference?.get()?.onLoadFinished() }
            .subscribe({ result ->
                intros = result
                introDataBindingFinished = true
                if (splashTimerFinished) {
                    navigateAfterSplash()
                }else{
                    intros?.getOrNull(0)?.let { firstIntroWrapper ->
                        viewReference?.get()?.preloadFirstIntroSlide(firstIntroWrapper)
                    }
                }
            }, { error ->
                timber.log.Timber.e(error, "While getIntroListUsecase")
                // On failure introDataBindingFinished stays false, so onSplashTimersUp will not
                // navigate; the view must handle the error.
                viewReference?.get()?.showIntroLoadFailed(
                    ErrorHandler.parseError(error)
                )
            })
    }

    private fun navigateAfterSplash() {
        // An empty intro list skips to the main activity rather than opening an empty intro
        // screen.
        if (intros.isNullOrEmpty()) {
            viewReference?.get()?.skipToMainActivity()
        } else {
            viewReference?.get()?.showIntroActivity(intros!!)
        }
    }
}
