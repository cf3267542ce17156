/*
 * Dagger module that supplies the given activity as both Activity and Context, and its
 * LayoutInflater; the inflater provider is internal and carries a fixed JVM name.
 */
package com.melvonex.androidcore.injectors.modules

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import dagger.Module
import dagger.Provides

@Module
class ActivityModule(internal val mActivity: AppCompatActivity) {

    @Provides
    fun activity(): Activity {
        return mActivity
    }

    @Provides
    fun context(): Context {
        return activity()
    }

    @Provides
    @JvmName("layoutInflater\$AndroidCore_release")
    internal fun layoutInflater(): LayoutInflater {
        return mActivity.layoutInflater
    }
}
