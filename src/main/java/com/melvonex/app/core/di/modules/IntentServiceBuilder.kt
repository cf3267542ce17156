/*
 * Has dagger.android generate a PerActivity-scoped subcomponent that injects
 * InstallReferrerService's dependencies.
 */
package com.melvonex.app.core.di.modules

import com.melvonex.app.core.di.scopes.PerActivity
import com.melvonex.app.features.tracking.InstallReferrerService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class IntentServiceBuilder {
    @PerActivity
    @ContributesAndroidInjector
    abstract fun contributeInstallReferrerInjector(): InstallReferrerService

}
