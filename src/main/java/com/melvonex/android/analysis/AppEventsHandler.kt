/*
 * Gives the app one entry point for analytics. The apply methods store tokens in AnalysisInfo and
 * return the handler for chaining, build creates the Dagger component and injects the handler's
 * fields, and each reporting method then passes its arguments to appEventCall. The injected fields
 * are lateinit, so build must run before any reporting call. A few methods do more than forward:
 * customEvent drops null keys, logIn also stores the user id, and purchase sends a second event
 * for a trial or a subscription.
 */
package com.melvonex.android.analysis

import android.app.Application
import com.melvonex.android.analysis.di.DaggerWrapper
import com.melvonex.android.analysis.models.AnalysisInfo
import com.melvonex.android.analysis.models.AnalyticsPaymentInfo
import com.melvonex.android.analysis.trackers.PixelTracker
import com.melvonex.android.analysis.trackers.SegmentinoTracker
import com.melvonex.android.analysis.trackers.YandexTracker
import com.chibatching.kotpref.Kotpref
import javax.inject.Inject

/**
 * An instance created by calling this constructor directly gets its fields only from build's
 * explicit injection call.
 */
class AppEventsHandler @Inject constructor() {

    /**
     * This field is typed as the concrete FirebaseEventCall, not the AppEventCall interface.
     */
    @Inject
    lateinit var appEventCall: FirebaseEventCall

    @Inject
    lateinit var pixelTracker: PixelTracker

    @Inject
    lateinit var yandexTracker: YandexTracker

    @Inject
    lateinit var segmentinoTracker: SegmentinoTracker

    /**
     * Reached only from purchase, which calls this or reportSubscribed, never both.
     */
    private fun reportTrialStarted(currency: String?, itemId: Int?, transId: String?, value: Int?) {
        appEventCall.onTrialStarted(currency, itemId, transId, value)
    }

    private fun reportSubscribed(currency: String?, itemId: Int?, transId: String?, value: Int?) {
        appEventCall.userSubscribed(currency, itemId, transId, value)
    }

    fun appConfig() {
        appEventCall.appConfig()
    }

    /**
     * The token goes into the shared AnalysisInfo, not into this instance; returning this allows
     * chains such as applyPixel(a).applyYandex(b).build(app).
     */
    fun applyPixel(token: String): AppEventsHandler {
        AnalysisInfo.pixelToken = token
        return this
    }

    /**
     * The token and the JWT are always stored together in one call.
     */
    fun applySegmentino(token: String, jwt: String): AppEventsHandler {
        AnalysisInfo.segmentinoToken = token
        AnalysisInfo.segmentinoJWT = jwt
        return this
    }

    fun applyYandex(token: String): AppEventsHandler {
        AnalysisInfo.yandixToken = token
        return this
    }

    fun build(application: Application): AppEventsHandler {
        // The component must exist before the injection below; if analysisCompnent is still null,
        // the safe call skips injection, the lateinit fields stay unset, and the next reporting
        // call throws UninitializedPropertyAccessException.
        DaggerWrapper.initComponent(application)
        Kotpref.init(application)
        DaggerWrapper.analysisCompnent?.injectAppEventsHandler(this)
        return this
    }

    fun comment(uid: String?, movieInfo: Map<String, String>?) {
        appEventCall.comment(uid, movieInfo)
    }

    fun customEvent(eventName: String?, params: Map<String?, String?>?) {
        // A null name or a null map ends the call quietly, with no event sent.
        if (eventName == null || params == null) return
        // Entries with null keys are dropped, null values are kept, and the LinkedHashMap keeps
        // the input order, so {"a":"1", null:"2", "b":null} becomes {"a":"1", "b":null}.
        val dataNonNull: MutableMap<String, String?> = LinkedHashMap()
        for ((key, value) in params) {
            if (key != null) dataNonNull[key] = value
        }
        appEventCall.customEvent(eventName, dataNonNull)
    }

    fun downloadStarted(
        movieUid: String?,
        quality: String?,
        size: String?,
        movieInfo: Map<String, String>?,
    ) {
        appEventCall.download(movieUid, quality, size, movieInfo)
    }

    fun logIn(userId: String?) {
        // The id is stored before it is forwarded; a null userId overwrites any stored id with
        // null.
        AnalysisInfo.userId = userId
        appEventCall.logIn(userId)
    }

    fun onAppAttributed(
        adid: String?,
        trackerName: String?,
        trackerToken: String?,
        network: String?,
        adGroup: String?,
        tracker: String?,
    ) {
        appEventCall.trackAttribution(
            adid,
            trackerName,
            trackerToken,
            network,
            adGroup,
            tracker
        )
    }

    fun onAppOpen() {
        appEventCall.appOpen()
    }

    fun onContentViewed(uid: String?, movieInfo: Map<String, String>) {
        appEventCall.onContentViewed(uid, movieInfo)
    }

    fun onIntroFinished() {
        appEventCall.endTutorial()
    }

    fun onIntroStarted() {
        appEventCall.startTutorial()
    }

    fun onMoviePlayed(uid: String?, movieInfo: Map<String, String>?) {
        appEventCall.play(uid, movieInfo)
    }

    /**
     * Tracks the current screen that app is about to go there
     *
     * @param screenType  type of the screen
     * @param screenTitle title of the screen
     */
    fun onScreenChanged(
        screenType: ScreenType,
        screenTitle: String,
        screenClass: String,
        params: String? = null,
    ) {
        // params defaults to null, so callers can leave it out.
        appEventCall.trackScreen(screenType, screenTitle, screenClass, params)
    }

    fun onUserBookmarked(movieUid: String, movieInfo: Map<String, String>?) {
        appEventCall.wish(movieUid, movieInfo)
    }

    fun onUserSearch(term: String) {
        appEventCall.search(term)
    }

    /**
     * Called when user selected a list of items,
     * for example when user chooses trending tab in movies list
     *
     * @param linkKey link key of the list that user selected
     */

    fun onUserSelectedAList(type: String?, linkKey: String?) {
        // The type argument is forwarded as selectItem's linkType.
        appEventCall.selectItem(type, linkKey)
    }

    /**
     * Called when user select a movie from a list
     */

    fun onUserSelectedItem(content: String?, linkKey: String?) {
        // Choosing an item goes to selectContent, while choosing a list goes to selectItem.
        appEventCall.selectContent(content, linkKey)
    }

    fun onUserSelectedSearchResult(termOrUid: String, contentType: String?, itemId: String?) {
        appEventCall.searchClick(termOrUid, contentType, itemId)
    }

    fun onUserSharedMovie(uid: String?, movieInfo: Map<String, String>?) {
        appEventCall.share(uid, movieInfo)
    }

    fun purchase(paymentInfo: AnalyticsPaymentInfo) {
        // If items is null, both itemId and itemName are sent as null.
        appEventCall.purchase(
            paymentInfo.coupon,
            paymentInfo.currency,
            paymentInfo.items?.itemId,
            paymentInfo.items?.itemName,
            paymentInfo.transactionId,
            paymentInfo.tax,
            paymentInfo.value
        )
        // trial is a nullable Boolean, so null counts as not a trial: a payment with trial unset
        // is reported through reportSubscribed.
        if (paymentInfo.trial == true) {
            reportTrialStarted(
                paymentInfo.currency, paymentInfo.items?.itemId,
                paymentInfo.transactionId, paymentInfo.value
            )
        } else {
            reportSubscribed(
                paymentInfo.currency, paymentInfo.items?.itemId,
                paymentInfo.transactionId, paymentInfo.value
            )
        }
    }

    fun rate(uid: String?, rateStatus: String, movieInfo: Map<String, String>?) {
        appEventCall.rate(uid, rateStatus, movieInfo)
    }

    fun setUserProperty(key: String, value: String) {
        appEventCall.setUserProperties(key, value)
    }

    fun terminate() {
        // This only calls DaggerWrapper.terminate(); the fields already injected into this
        // instance are not cleared here.
        DaggerWrapper.terminate()
    }

    fun trailer(uid: String?, movieInfo: Map<String, String>?) {
        appEventCall.trailer(uid, movieInfo)
    }

    fun watch(
        watchType: String,
        watchStatus: String,
        movieDurationInSec: Long,
        watchedTimeSoFarInSec: Long,
        uid: String,
        movieInfo: Map<String, String>?,
    ) {
        // All six values are forwarded unchanged, with both durations in seconds.
        appEventCall.watch(watchType, watchStatus, movieDurationInSec, watchedTimeSoFarInSec, uid, movieInfo)
    }

    enum class ScreenType {
        /**
         * Values pass unchanged through onScreenChanged to trackScreen, and AppEventCall refers to
         * this enum by name, so renaming it affects both files.
         */
        MAIN, PROFILE, MOVIE, WATCH, TAG, CREW, BOOKMARK, HISTORY, DOWNLOAD, OTHER
    }
}
