/*
 * Turns app-level analytics calls into Firebase Analytics events. Each override builds a new
 * Bundle of string parameters and passes it, with an event name, to the injected FirebaseAnalytics
 * in one logEvent call; the tutorial, app-open and config events send no bundle. Event names come
 * from Firebase Event constants, literal strings or CustomEvents, and parameter keys from Firebase
 * Param constants, literals or CustomParams. The movie-related methods copy a caller-supplied
 * metadata map into the bundle after their own fixed parameters. The only shared state is the
 * analytics reference, so the methods can be called in any order.
 */
package com.melvonex.android.analysis

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Implements AppEventCall by sending to Firebase only. Each event method touches nothing but its
 * own local bundle and the shared analytics client.
 */
class FirebaseEventCall @Inject constructor(firebaseAnalytics: FirebaseAnalytics) :
    AppEventCall {

    /**
     * Every method sends through this one injected client, which is never replaced.
     */
    private val analytics = firebaseAnalytics

    /**
     * Custom parameter keys used alongside Firebase's predefined Param constants. Only some of
     * them are read in this class; others such as the next-episode and movie tag keys can still
     * arrive as keys of the movieInfo maps.
     */
    object CustomParams {
        const val WATCH_RATIO =  "watch_ratio"
        const val MOVIE_DURATION_IN_SEC = "movie_duration_sec"
        const val MOVIE_DURATION_IN_MIN = "movie_duration_min"
        const val ITEM_ID = "item_id"
        const val STATE = "state"
        const val ITEM_NAME = "item_name"
        const val QUALITY = "quality"
        const val SIZE = "size"
        const val NETWORK = "network"
        const val AD_GROUP = "ad_group"
        const val TRACKER_NAME = "tracker_name"
        const val TRACKER_TOKEN = "tracker_token"
        const val TRACKER_TYPE = "tracker_type"
        const val ADID = "adId"
        const val SCREEN_TITLE = "screen_title"
        const val NEXT_EPISODE_NAME_FA = "next_episode_name_fa"
        const val NEXT_EPISODE_NAME_EN = "next_episode_name_en"
        const val NEXT_EPISODE_UID = "next_episode_uid"
        const val MOVIE_DIRECTOR = "movie_director"
        const val MOVIE_TAG_1 = "movie_tag_1"
        const val MOVIE_TAG_2 = "movie_tag_2"
        const val MOVIE_COUNTRY = "movie_country"
        const val MOVIE_TYPE = "movie_type"
    }

    /**
     * Event names for actions that have no Firebase standard event; wishlist, share, purchase and
     * the select and search events use Firebase constants or literals instead.
     */
    object CustomEvents {
        const val PLAY = "play_video"
        const val WATCH = "watch"
        const val DOWNLOAD = "download"
        const val TRAILER = "trailer"
        const val COMMENT = "comment"
        const val RATE = "rate"
        const val TRIAL = "trial"
        const val SUBSCRIBE = "subscribe"
        const val SCREEN_VIEW = "app_screen_view"
        const val APP_ATTRIBUTION = "app_attribution"
        const val CONTENT_VIEW = "content_view"
        const val CONFIG = "app_config"
    }

    /**
     * The key and value are passed straight to Firebase as a user property, with no checking here.
     */
    override fun setUserProperties(key: String, value: String) {
        analytics.setUserProperty(key, value)
    }

    /**
     * Reports a list selection as Firebase's select_item event, with linkType as the list name and
     * linkKey as the list id.
     */
    override fun selectItem(linkType: String?, linkKey: String?) {
        val bundle = Bundle()
        bundle.putString("item_list_name", linkType)
        bundle.putString("item_list_id", linkKey)
        analytics.logEvent("select_item", bundle)
    }

    /**
     * Either argument may be null; the null value is still put into the bundle under its key.
     */
    override fun selectContent(content: String?, linkKey: String?) {
        val bundle = Bundle()
        bundle.putString("content_type", content)
        bundle.putString("item_id", linkKey)
        analytics.logEvent("select_content", bundle)
    }

    override fun search(term: String) {
        val bundle = Bundle()
        bundle.putString("search_term", term)
        analytics.logEvent("search", bundle)
    }

    override fun startTutorial() {
        analytics.logEvent("tutorial_begin", null)
    }

    override fun endTutorial() {
        analytics.logEvent("tutorial_complete", null)
    }

    /**
     * termOrUid fills search_term whether it holds a typed query or a content uid. The event is
     * logged as view_search_results rather than search.
     */
    override fun searchClick(termOrUid: String, contentType: String?, itemId: String?) {
        val bundle = Bundle()
        bundle.putString("search_term", termOrUid)
        bundle.putString("content_type", contentType)
        bundle.putString("item_id", itemId)
        analytics.logEvent("view_search_results", bundle)
    }

    /**
     * The user id is set before the event is logged, so the login event goes out after the id is
     * in place. The bundle stays empty.
     */
    override fun logIn(userId: String?) {
        val bundle = Bundle()
        analytics.setUserId(userId)
        analytics.logEvent("login", bundle)
    }

    /**
     * uid is written first and the map entries after it, so a map key of "item_id" overwrites the
     * uid. For example, uid "a1" with the map {item_id: "b2"} sends item_id "b2". Unlike the
     * methods below, this map is non-null.
     */
    override fun onContentViewed(uid: String?, movieInfo: Map<String, String>) {
        val bundle = Bundle()
        bundle.putString(CustomParams.ITEM_ID, uid)
        // Each map value is looked up again by its key; since the key comes from the same map, the
        // lookup always finds it.
        movieInfo.keys.forEach {
            bundle.putString(it, movieInfo[it])
        }
        analytics.logEvent(CustomEvents.CONTENT_VIEW, bundle)
    }

    /**
     * Besides logging the event, the metadata map is written to logcat at info level. A null map
     * leaves only item_id in the bundle.
     */
    override fun play(uid: String?, movieInfo: Map<String, String>?) {
        Log.i("setaaare", movieInfo.toString())
        val bundle = Bundle()
        bundle.putString(CustomParams.ITEM_ID, uid)
        movieInfo?.keys?.forEach {
            bundle.putString(it, movieInfo[it])
        }
        analytics.logEvent(CustomEvents.PLAY, bundle)
    }

    override fun trailer(uid: String?, movieInfo: Map<String, String>?) {
        val bundle = Bundle()
        bundle.putString(CustomParams.ITEM_ID, uid)
        movieInfo?.keys?.forEach {
            bundle.putString(it, movieInfo[it])
        }
        analytics.logEvent(CustomEvents.TRAILER, bundle)
    }

    /**
     * All numbers are sent as strings: watchedTimeSoFarInSec under Firebase's VALUE, the duration
     * under movie_duration_sec, and the computed percentage under watch_ratio.
     */
    override fun watch(watchType: String, watchStatus: String, movieDurationInSec: Long, watchedTimeSoFarInSec: Long, uid: String, movieInfo: Map<String, String>?) {
        // Percentage rounded to the nearest whole number. For example, 1350 s watched of 5400 s
        // gives 1350*100/5400 = 25.0, which becomes 25; 1000 of 3000 gives 33.33, which becomes
        // 33. A zero duration makes the float division infinite, which roundToInt turns into
        // Int.MAX_VALUE, or NaN when both are zero, where roundToInt throws.
        val watchRatio = ((watchedTimeSoFarInSec.toFloat() * 100) / (movieDurationInSec)).roundToInt()

        val bundle = Bundle()
        bundle.putString(CustomParams.ITEM_ID, uid)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, watchType)
        bundle.putString(FirebaseAnalytics.Param.VALUE, watchedTimeSoFarInSec.toString())
        bundle.putString(CustomParams.STATE, watchStatus)
        bundle.putString(CustomParams.WATCH_RATIO, watchRatio.toString())
        bundle.putString(CustomParams.MOVIE_DURATION_IN_SEC, movieDurationInSec.toString())
        // These entries are merged last, so metadata keys that match state, watch_ratio, item_id
        // or the other fixed keys replace the values computed above.
        movieInfo?.keys?.forEach {
            bundle.putString(it, movieInfo[it])
        }
        analytics.logEvent(CustomEvents.WATCH, bundle)
    }

    /**
     * Logs Firebase's standard add_to_wishlist event with the movie uid as item_id plus any
     * metadata.
     */
    override fun wish(movieUid: String, movieInfo: Map<String, String>?) {
        val bundle = Bundle()
        bundle.putString(CustomParams.ITEM_ID, movieUid)
        movieInfo?.keys?.forEach {
            bundle.putString(it, movieInfo[it])
        }
        analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST, bundle)
    }

    /**
     * quality and size are forwarded as given; nothing here parses or checks them.
     */
    override fun download(movieUid: String?, quality: String?, size: String?, movieInfo: Map<String, String>?) {
        val bundle = Bundle()
        bundle.putString(CustomParams.ITEM_ID, movieUid)
        bundle.putString(CustomParams.QUALITY, quality)
        bundle.putString(CustomParams.SIZE, size)
        movieInfo?.keys?.forEach {
            bundle.putString(it, movieInfo[it])
        }
        analytics.logEvent(CustomEvents.DOWNLOAD, bundle)
    }

    override fun share(uid: String?, movieInfo: Map<String, String>?) {
        val bundle = Bundle()
        bundle.putString(CustomParams.ITEM_ID, uid)
        movieInfo?.keys?.forEach {
            bundle.putString(it, movieInfo[it])
        }
        analytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle)
    }

    override fun comment(uid: String?, movieInfo: Map<String, String>?) {
        val bundle = Bundle()
        bundle.putString(CustomParams.ITEM_ID, uid)
        movieInfo?.keys?.forEach {
            bundle.putString(it, movieInfo[it])
        }
        analytics.logEvent(CustomEvents.COMMENT, bundle)
    }

    /**
     * rateStatus goes under the shared "state" key, the same key watch uses for its status.
     */
    override fun rate(uid: String?, rateStatus: String, movieInfo: Map<String, String>?) {
        val bundle = Bundle()
        bundle.putString(CustomParams.ITEM_ID, uid)
        bundle.putString(CustomParams.STATE, rateStatus)
        movieInfo?.keys?.forEach {
            bundle.putString(it, movieInfo[it])
        }
        analytics.logEvent(CustomEvents.RATE, bundle)
    }

    /**
     * Same parameter set as onTrialStarted; only the event name differs.
     */
    override fun userSubscribed(currency: String?, itemId: Int?, transactionId: String?, value: Int?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
        // Int?.toString() turns a null value or itemId into the text "null" rather than leaving
        // the parameter out.
        bundle.putString(FirebaseAnalytics.Param.VALUE, value.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId.toString())
        analytics.logEvent(CustomEvents.SUBSCRIBE, bundle)
    }

    override fun onTrialStarted(currency: String?, itemId: Int?, transactionId: String?, value: Int?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
        bundle.putString(FirebaseAnalytics.Param.VALUE, value.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId.toString())
        analytics.logEvent(CustomEvents.TRIAL, bundle)
    }

    /**
     * Every nullable Int, and itemName, is turned into text with toString(), so a missing tax,
     * value, itemId or name is sent as "null". The coupon, currency and transactionId strings are
     * put in as they are.
     */
    override fun purchase(coupon:String?, currency: String?, itemId: Int?, itemName: String?, transactionId: String?, tax:Int?, value: Int?) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.COUPON, coupon)
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
        bundle.putString(FirebaseAnalytics.Param.TAX, tax.toString())
        bundle.putString(FirebaseAnalytics.Param.VALUE, value.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName.toString())
        analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }

    /**
     * Sends any event name with the given string map. A null value is still put into the bundle
     * under its key.
     */
    override fun customEvent(eventName: String, parameters: Map<String, String?>) {
        val bundle = Bundle()
        for ((key, value) in parameters) {
            if (key != null)
                bundle.putString(key, value);
        }
        analytics.logEvent(eventName, bundle)
    }

    /**
     * Logs a literal app_open event with no parameters.
     */
    override fun appOpen() {
        analytics.logEvent("app_open", null)
    }

    override fun appConfig() {
        analytics.logEvent(CustomEvents.CONFIG, null)
    }

    /**
     * params is only read for the movie, watch, tag and crew screens. As a string template, a null
     * params becomes the text "null", so "/m/null".
     */
    override fun trackScreen(
        screenType: AppEventsHandler.ScreenType,
        screenTitle: String,
        screenClass: String,
        params: String?
    ) {
        val bundle = Bundle()
        // Turns the screen type into a path-like name. For example, MOVIE with params "x9" gives
        // "/m/x9", and types not listed fall back to screenClass.
        val screenName = when (screenType) {
            AppEventsHandler.ScreenType.MAIN -> "/home"
            AppEventsHandler.ScreenType.BOOKMARK -> "/bookmark"
            AppEventsHandler.ScreenType.PROFILE -> "/profile"
            AppEventsHandler.ScreenType.DOWNLOAD -> "/downloads"
            AppEventsHandler.ScreenType.HISTORY -> "/history"
            AppEventsHandler.ScreenType.MOVIE -> "/m/$params"
            AppEventsHandler.ScreenType.WATCH -> "/w/$params"
            AppEventsHandler.ScreenType.TAG -> "/tag/$params"
            AppEventsHandler.ScreenType.CREW -> "/crew/$params"
            else -> screenClass
        }
        // screen_class always carries screenClass, even when the screen name was built from the
        // type.
        bundle.putString("screen_name", screenName)
        bundle.putString("screen_class", screenClass)
        bundle.putString("screen_title", screenTitle)
        analytics.logEvent(CustomEvents.SCREEN_VIEW, bundle)
    }

    /**
     * Each argument is sent as it is under its CustomParams key; tracker goes under tracker_type.
     */
    override fun trackAttribution(
        adid: String?,
        trackerName: String?,
        trackerToken: String?,
        network: String?,
        adGroup: String?,
        tracker: String?,
    ) {
        val bundle = Bundle()
        bundle.putString(CustomParams.ADID, adid)
        bundle.putString(CustomParams.TRACKER_NAME, trackerName)
        bundle.putString(CustomParams.TRACKER_TOKEN, trackerToken)
        bundle.putString(CustomParams.NETWORK, network)
        bundle.putString(CustomParams.AD_GROUP, adGroup)
        bundle.putString(CustomParams.TRACKER_TYPE, tracker)
        analytics.logEvent(CustomEvents.APP_ATTRIBUTION, bundle)
    }
}
