/*
 * Plants a NotificationTree into Timber only when App reports isUserAGoat. Otherwise no tree is
 * planted, and Timber calls produce no output.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application
import com.melvonex.app.app.App
import com.melvonex.app.utils.NotificationTree
import javax.inject.Inject
import timber.log.Timber

class TimberInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        if ((application as App).isUserAGoat) {
            Timber.plant(NotificationTree())
        }
    }
}
