/*
 * Initializes the default FirebaseApp; AppInitializers always runs this first when it is in the
 * set.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application
import com.google.firebase.FirebaseApp
import javax.inject.Inject

class FirebaseInitializer @Inject constructor() : AppInitializer {

    override fun init(application: Application) {
        FirebaseApp.initializeApp(application)
    }
}
