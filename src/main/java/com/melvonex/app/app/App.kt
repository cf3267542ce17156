/*
 * The application class that sets up dependency injection, locale handling and tracking IDs at
 * process start. attachBaseContext wraps the base context with the localization delegate.
 * DaggerApplication's onCreate then builds the component through applicationInjector, which fills
 * the @Inject fields. Only after that does onCreate publish the companion instance and run the
 * initializers, the network manager and the asynchronous Firebase and Adjust ID lookups. The other
 * members expose app-wide values and small helpers for tracking, crash reporting and settings.
 */
package com.melvonex.app.app

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import androidx.multidex.MultiDex
import androidx.room.RoomDatabase
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.androidcore.commons.Prefs
import com.melvonex.app.R
import com.melvonex.app.config.AppSettings
import com.melvonex.app.core.di.InjectableLifeCycleCallback
import com.melvonex.app.core.di.appinitializers.AppInitializers
import com.melvonex.app.core.di.components.AppComponent
import com.melvonex.app.core.di.components.DaggerAppComponent
import com.melvonex.app.core.utils.FileHelper
import com.melvonex.app.db.AppDatabase
import com.melvonex.app.db.DaoHelper
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.features.download.FileDownloadReceiver
import com.melvonex.app.features.download.network.NetworkManager
import com.melvonex.app.features.tracking.TrackingHelper
import com.melvonex.app.features.tracking.TrackingSettings
import com.melvonex.app.utils.AppUtils
import com.melvonex.app.utils.LocaleHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.talbevio.smartviewsdk.SmartViewHelper
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import javax.inject.Inject
import timber.log.Timber

class App : DaggerApplication() {

    val appPackageName: String
        get() = "com.example.app"

    val selectorResId: Int
        get() = R.drawable.list_selector

    val udid: String
        get() = AppUtils.udid

    val username: String?
        get() = UserManager.username

    val token: String?
        get() = UserManager.token

    val notificationResId: Int
        get() = R.drawable.ic_stat_icon

    val launcherResId: Int
        get() = R.mipmap.ic_launcher

    val gATrackingID: String
        get() {
            return "UA-XXXXXX-XX"
        }

    val globalSharedPref: SharedPreferences
        get() = getSharedPreferences("saba_pref", Context.MODE_PRIVATE)

    val downloadFinishedBroadcast: Intent
        get() = Intent(this, FileDownloadReceiver::class.java)

    /**
     * Null until applicationInjector runs; it is assigned there and never cleared.
     */
    var appComponent: AppComponent? = null
        private set

    @Inject
    lateinit var initializers: AppInitializers

    @Inject
    lateinit var appEventsHandler: AppEventsHandler

    @Inject
    lateinit var gson: Lazy<Gson>

    @Inject
    lateinit var mDaoHelper: DaoHelper

    @Inject
    lateinit var mAppDatabase: AppDatabase

    val appDatabase: RoomDatabase?
        get() = mAppDatabase

    /**
     * Kept separate from the injected gson: GsonProvider builds it on first use with HTML escaping
     * disabled, and only userUtmInfo uses it.
     */
    private val gsonInstance by lazy(GsonProvider)

    val isUserAGoat: Boolean
        get() = false

    private val localizationDelegate = LocalizationApplicationDelegate()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        localizationDelegate.onConfigurationChanged(this)
    }

    /**
     * Callers asking for the application context get the delegate's wrapped context, so it
     * reflects the app's chosen locale rather than the raw base context.
     */
    override fun getApplicationContext(): Context {
        val baseContext = super.getApplicationContext()
        return localizationDelegate.getApplicationContext(baseContext)
    }

    fun onLocaleUpdated(updatedContext: Context) {
        localeUpdatedContext = updatedContext
    }

    override fun onCreate() {
        // This call must come first, because DaggerApplication injects the @Inject fields here and
        // initializers would otherwise be an uninitialized lateinit property.
        super.onCreate()
        instance = this
        // Serves as the default until onLocaleUpdated supplies a context for a changed locale;
        // setting it here makes the lateinit companion field readable right after startup.
        localeUpdatedContext = this
        initializers.init(this)
        NetworkManager.initialize(this)
        initTrackingIds()
    }

    /**
     * Both lookups are asynchronous; their listeners store the IDs later and invalidate DeviceInfo
     * when a value changes.
     */
    private fun initTrackingIds() {
        val instanceId = FirebaseInstanceId.getInstance()
        instanceId.instanceId
                .addOnSuccessListener(FirebaseTokenListener)
        Adjust.getGoogleAdId(this, AdIdListener)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        appComponent = DaggerAppComponent.builder()
                .application(this)
                .build()
        appComponent?.inject(this)
        // Registered while the component is built during onCreate, so it is in place before any
        // activity starts.
        this.registerActivityLifecycleCallbacks(InjectableLifeCycleCallback())
        return appComponent!!
    }

    fun breadcrumbUserAgentInFabric(userAgent: String) {
        FirebaseCrashlytics.getInstance().setCustomKey("userAgent", userAgent)
    }

    override fun attachBaseContext(base: Context) {
        // The stored locale becomes the default before the base context is wrapped, so the wrapped
        // context starts with that language.
        localizationDelegate.setDefaultLanguage(base, LocaleHelper.getCurrentStoredLocale(base))
        super.attachBaseContext(localizationDelegate.attachBaseContext(base))
        // MultiDex needs the attached base context, so it runs after super.attachBaseContext.
        MultiDex.install(this)
    }

    override fun onTerminate() {
        // Android calls onTerminate only in emulated processes, so this teardown of SmartView, the
        // tracker flags and the event handler does not run on real devices.
        Timber.d("onTerminate")
        SmartViewHelper.getInstance(this)
                .stopService()
        TrackingSettings.isMetrixEnabled = false
        TrackingSettings.isAdjustEnabled = false
        TrackingSettings.isBranchEnabled = false
        appEventsHandler.terminate()
        super.onTerminate()
    }

    fun toggleGoatStatus(isEnabled: Boolean) {
        Prefs.putBoolean("key_goat_enabled", isEnabled)
    }

    val trackersUserAgent: String
        get() = TrackingHelper.buildTrackingUserAgent(gson.get())

    fun trackEvent(eventKey: String) {
        val adjustEvent = AdjustEvent(eventKey)
        Adjust.trackEvent(adjustEvent)
    }


    val appLabel: String
        get() = getString(R.string.app_label)

    fun logException(ex: Exception) {
        FirebaseCrashlytics.getInstance()
                .recordException(ex)
    }

    val afcn: String
        get() = AppSettings.afcn ?: "Not set yet"

    val userUtmInfo: String
        get() = TrackingHelper.getUserUtmInfo(gsonInstance)

    fun allowGroupDownload(): Boolean {
        return false
    }

    val appMarket: String
        get() = "G"

    val appCampaign: String
        get() {
            // Falls back to the fixed campaign name when the asset lookup returns null.
            val campaign = FileHelper.getAssetCampaign(assets)
            return campaign ?: "examplecampaign"
        }

    companion object {

        /**
         * Reading this field or instance before onCreate runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var localeUpdatedContext: Context
            private set

        val DEBUG = false
        val AUTH_HEADERS = true
        val TAG = "Streamly"

        lateinit var instance: App
            private set
    }

}
