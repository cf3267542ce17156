/*
 * Dagger module offering the fragment's Context and FragmentManager as nullable values, read from
 * the fragment at the moment each is provided.
 */
package com.melvonex.androidcore.injectors.modules

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.Module
import dagger.Provides

/**
 * Simple module for fragments
 */
@Module
class FragmentModule(private val mFragment: Fragment) {

    @Provides
    fun context(): Context? {
        return mFragment.context
    }

    @Provides
    fun provideFragmentManager(): FragmentManager? {
        return mFragment.fragmentManager
    }
}
