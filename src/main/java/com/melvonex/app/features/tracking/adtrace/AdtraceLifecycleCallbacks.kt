package com.melvonex.app.features.tracking.adtrace

import android.app.Activity
import android.app.Application
import android.os.Bundle

import io.adtrace.sdk.AdTrace

/**
 * Works like the Adjust callbacks: AdTrace hears of each activity resume and pause, and other
 * lifecycle events are ignored.
 */
class AdtraceLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        AdTrace.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        AdTrace.onPause()
    }

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
