/*
 * Contract for one startup step that receives the Application in init.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application

interface AppInitializer {
    fun init(application: Application)
}
