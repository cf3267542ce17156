/*
 * Performs dagger-android injection automatically. Once registered on the Application, it injects
 * each newly created activity that implements HasAndroidInjector. For fragment activities, it also
 * watches fragment creation and injects fragments marked Injectable. Only creation events matter
 * here; every other callback is empty.
 */
package com.melvonex.app.core.di

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

class InjectableLifeCycleCallback : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        activity.handleActivity()
    }

    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    /**
     * Injection runs inside onActivityCreated, which fires during the activity's own onCreate, so
     * injected fields are ready once super.onCreate returns.
     */
    private fun Activity.handleActivity() {
        if (this is HasAndroidInjector) {
            AndroidInjection.inject(this)
        }
        if (this is FragmentActivity) {
            // Passing true makes the callback recursive, so child fragments nested inside other
            // fragments are injected too.
            supportFragmentManager
                .registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentCreated(
                            fm: FragmentManager, f: Fragment,
                            savedInstanceState: Bundle?
                        ) {
                            if (f is Injectable) {
                                AndroidSupportInjection.inject(f)
                            }
                        }
                    }, true
                )
        }
    }
}
