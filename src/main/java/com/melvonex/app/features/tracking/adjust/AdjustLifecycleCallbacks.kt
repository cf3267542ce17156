/*
 * Relays each activity's resume and pause to the Adjust SDK; these calls only happen once this
 * object is registered as the Application's lifecycle callbacks.
 */
package com.melvonex.app.features.tracking.adjust

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.adjust.sdk.Adjust

class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    /**
     * The remaining lifecycle events need no Adjust call, so they do nothing.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
}
