/*
 * Contributes four Tracker implementations to one Dagger multibound Set<Tracker>, so code
 * injecting that set receives all of them and can send each event to every tracker.
 */
package com.melvonex.app.core.di.modules

import com.melvonex.app.features.tracking.Tracker
import com.melvonex.app.features.tracking.adjust.AdjustTracker
import com.melvonex.app.features.tracking.adtrace.AdtraceTracker
import com.melvonex.app.features.tracking.branch.BranchTracker
import com.melvonex.app.features.tracking.metrix.MetrixTracker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
interface TrackingModule {

    @Binds
    @IntoSet
    fun provideMetrixTracker(bind: MetrixTracker): Tracker

    @Binds
    @IntoSet
    fun provideAdtraceTracker(bind: AdtraceTracker): Tracker

    @Binds
    @IntoSet
    fun provideBranchTracker(bind: BranchTracker): Tracker

    @Binds
    @IntoSet
    fun provideAdjustTracker(bind: AdjustTracker): Tracker
}
