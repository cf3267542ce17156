/*
 * Calls GlideHelper.configDrawerGlide during startup; the Application parameter is not used.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application
import com.melvonex.app.core.utils.GlideHelper
import javax.inject.Inject

class GlideInitializer @Inject constructor() : AppInitializer {

    override fun init(application: Application) {
        GlideHelper.configDrawerGlide()
    }
}
