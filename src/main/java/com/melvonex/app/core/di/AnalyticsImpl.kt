/*
 * Routes app analytics to several trackers. JSON payloads are parsed with Gson on the IO
 * dispatcher and then dispatched on Main. Purchase payloads fan out to Adjust, Metrix, Adtrace,
 * Branch and WebEngage, while WebEngage custom events are queued as WorkManager jobs instead of
 * being sent inline. Trackers sit behind Dagger Lazy, so each is built only when a payload first
 * carries its key.
 */
package com.melvonex.app.core.di

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.app.config.AppSettings
import com.melvonex.app.features.player.ScreenViewEvents
import com.melvonex.app.features.tracking.adjust.AdjustTracker
import com.melvonex.app.features.tracking.adtrace.AdtraceTracker
import com.melvonex.app.features.tracking.branch.BranchTracker
import com.melvonex.app.features.tracking.entities.AnalyticsEventsResponse
import com.melvonex.app.features.tracking.entities.TrackerEventsResponse
import com.melvonex.app.features.tracking.metrix.MetrixTracker
import com.melvonex.app.features.tracking.webengage.Event
import com.melvonex.app.features.tracking.webengage.EventType
import com.melvonex.app.features.tracking.webengage.EventWorker
import com.melvonex.app.features.tracking.webengage.ParamsBuilder
import com.google.gson.Gson
import com.webengage.sdk.android.WebEngage
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AnalyticsImpl @Inject constructor(
    private val workManager: WorkManager,
    private val gson: Lazy<Gson>,
    private val adjustTracker: Lazy<AdjustTracker>,
    private val metrixTracker: Lazy<MetrixTracker>,
    private val adtraceTracker: Lazy<AdtraceTracker>,
    private val branchTracker: Lazy<BranchTracker>,
    private val appEventsHandler: AppEventsHandler
) : Analytics {
    /**
     * This is re-evaluated on every read, so AppSettings changes apply to the next call. It is
     * true when WebEngage is switched off or no event types are configured; being enabled with an
     * empty list still counts as disabled.
     */
    private val isWebEngageDisabled: Boolean
        private get() = !AppSettings.isWebEngageEnabled || AppSettings.webEngageEvents.isEmpty()

    override fun trackAnalyticsEvent(json: String?) {
        Timber.tag("EventTracker").i("trackAnalyticsEvent[%s]", json)
        // Each call starts its own fire-and-forget coroutine in a fresh scope, so nothing cancels
        // it and the caller returns before parsing finishes.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val analyticsEventResponse = withContext(Dispatchers.IO) {
                    gson.get()
                        .fromJson(
                            json,
                            AnalyticsEventsResponse::class.java
                        )
                }
                Timber.tag("EventTracker")
                    .i("analyticsEventResponse[%s]", analyticsEventResponse.toString())
                appEventsHandler.customEvent(analyticsEventResponse.eventName, analyticsEventResponse.params)
            } catch (e: Exception) {
                // Any exception from parsing or from the handler is only logged, and the event is
                // dropped.
                Timber.tag("EventTracker").e(e, "while trackAnalyticsEvent")
            }
        }
    }

    override fun trackPurchaseEvent(json: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    gson.get()
                        .fromJson(json, TrackerEventsResponse::class.java)
                }

                // Each block below runs only for the fields the payload carries, in this order. An
                // exception in one of them skips every later tracker for this purchase.
                if (response?.userGeneralData != null) {
                    appEventsHandler.purchase(response.userGeneralData)
                }
                if (response.adjustKey != null) {
                    adjustTracker.get().trackPayment(response.adjustKey)
                }
                if (response.metrixKey != null) {
                    metrixTracker.get().trackPayment(response.metrixKey)
                }
                if (response.adtraceKey != null) {
                    adtraceTracker.get().trackPayment(response.adtraceKey)
                }
                if (response.branchKey != null) {
                    branchTracker.get().trackPayment(response.branchKey)
                }
                if (response.webengage != null) {
                    // This goes through trackWebEngageEvent, so it obeys the same enable check and
                    // is queued as work.
                    val event = Event.SubscriptionCompleted(response.webengage)
                    trackWebEngageEvent(ParamsBuilder(event).build())
                }
            } catch (e: Exception) {
                Timber.tag("EventTracker").e(e, "while trackPurchaseEvent")
            }
        }
    }

    override fun trackWebEngageEvent(params: Map<String, Any>) {
        Timber.tag("WebEngage_EventWorker").i("shouldDisableWebEngage:[%s]", isWebEngageDisabled)
        if (!isWebEngageDisabled) {
            // The job waits until the device is online and the battery is not low, so an event may
            // be sent well after it happened.
            val constraints = Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // Data holds only primitives, strings and their arrays; a map value of any other type
            // makes putAll throw.
            val input = Data.Builder()
                .putAll(params)
                .build()
            val eventWorker = OneTimeWorkRequest.Builder(EventWorker::class.java)
                .setInputData(input)
                .setConstraints(constraints)
                .addTag("WebEngage_EventWorker")
                .build()
            workManager.enqueue(eventWorker)
        }
    }

    override fun showLoggerNotification(logContent: String, logNotificationID: Int) {}
    override fun trackWebEngageScreenView(screenViewEvents: ScreenViewEvents) {
        // Only the configured event list is checked here, not the enable flag, and the list must
        // contain the lowercase name "screenview".
        val shouldSendScreenViewEvent = AppSettings.webEngageEvents
            .contains(EventType.SCREENVIEW.name.lowercase())
        Timber.d(
            "trackWebEngageScreenView.shouldSendScreenViewEvent(%s), screenViewEvents.name=[%s] toString:[%s]",
            shouldSendScreenViewEvent, screenViewEvents.name, screenViewEvents.toString()
        )
        if (shouldSendScreenViewEvent) {
            // Screen views go straight to the SDK on the calling thread rather than through a
            // worker.
            WebEngage.get().analytics().screenNavigated(screenViewEvents.name)
        }
    }
}
