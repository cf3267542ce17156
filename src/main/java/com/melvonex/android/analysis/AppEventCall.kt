/*
 * Declares the reporting calls for app activity: user properties, list and item selection, search,
 * tutorial start and end, login, per-movie actions that carry an optional info map, payments,
 * custom events, app lifecycle, screens and attribution. The interface holds no state and sets no
 * call order, so each implementation decides how a call is recorded.
 */
package com.melvonex.android.analysis

/**
 * The app events AppEventsHandler forwards; FirebaseEventCall sends them to Firebase Analytics.
 */
interface AppEventCall {

    fun setUserProperties(key: String, value: String)

    fun selectItem(linkType: String?, linkKey: String?)

    fun selectContent(content: String?, linkKey: String?)

    fun search(term: String)

    fun startTutorial()

    fun endTutorial()

    fun searchClick(termOrUid: String, contentType: String?, itemId: String?)

    fun logIn(userId: String?)

    fun onContentViewed(uid: String?, movieInfo: Map<String, String>)

    fun play(uid: String?, movieInfo: Map<String, String>?)

    fun trailer(uid: String?, movieInfo: Map<String, String>?)

    /**
     * Watch progress goes as two Long values in seconds: the total movie duration and the time
     * watched so far.
     */
    fun watch(watchType: String, watchStatus: String, movieDurationInSec: Long, watchedTimeSoFarInSec: Long, uid: String, movieInfo: Map<String, String>?)

    fun wish(movieUid: String, movieInfo: Map<String, String>?)

    fun download(movieUid: String?, quality: String?, size: String?, movieInfo: Map<String, String>?)

    fun share(uid: String?, movieInfo: Map<String, String>?)

    fun comment(uid: String?, movieInfo: Map<String, String>?)

    fun rate(uid: String?, rateStatus: String, movieInfo: Map<String, String>?)

    fun userSubscribed(currency: String?, itemId: Int?, transactionId: String?, value: Int?)

    fun onTrialStarted(currency: String?, itemId: Int?, transactionId: String?, value: Int?)

    /**
     * Tax and value are nullable Ints, and the item is passed as a separate id and name rather
     * than as an object.
     */
    fun purchase(coupon: String?, currency: String?, itemId: Int?, itemName: String?, transactionId: String?, tax: Int?, value: Int?)

    /**
     * Parameter keys are non-null but values may be null; AppEventsHandler.customEvent removes
     * null keys before it calls this.
     */
    fun customEvent(eventName: String, parameters: Map<String, String?>)

    fun appOpen()

    fun appConfig()

    /**
     * The screen type is the enum nested in AppEventsHandler, so this interface depends on that
     * class.
     */
    fun trackScreen(
        screenType: AppEventsHandler.ScreenType,
        screenTitle: String,
        screenClass: String,
        params: String?
    )

    fun trackAttribution(
        adid: String?,
        trackerName: String?,
        trackerToken: String?,
        network: String?,
        adGroup: String?,
        tracker: String?,
    )
}
