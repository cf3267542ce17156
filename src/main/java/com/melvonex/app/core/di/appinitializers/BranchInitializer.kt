/*
 * Creates the Branch auto instance for the Application with the key from string resources, logging
 * under the "EventTracker" Timber tag first.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application
import com.melvonex.app.R
import io.branch.referral.Branch
import javax.inject.Inject
import timber.log.Timber

class BranchInitializer @Inject constructor(): TrackersInitializer {
    override fun init(application: Application) {
        Timber.tag("EventTracker").i("BranchInitializer")
        Branch.getAutoInstance(application, application.getString(R.string.branchToken))
    }
}
