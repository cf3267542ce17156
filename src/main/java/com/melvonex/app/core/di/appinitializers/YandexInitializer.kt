/*
 * Initializer with no dependencies whose init returns without doing any work.
 */
package com.melvonex.app.core.di.appinitializers

import android.app.Application
import javax.inject.Inject

class YandexInitializer @Inject constructor(

) : AppInitializer {
    override fun init(application: Application) {
    }
}
