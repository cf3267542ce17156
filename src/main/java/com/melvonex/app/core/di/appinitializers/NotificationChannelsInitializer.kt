/*
 * Passes a ChannelCreator to isO; @SuppressLint("NewApi") silences lint for the API 26
 * NotificationChannel calls that creator makes.
 */
package com.melvonex.app.core.di.appinitializers

import android.annotation.SuppressLint
import android.app.Application
import com.melvonex.androidcore.commons.isO
import javax.inject.Inject

class NotificationChannelsInitializer @Inject constructor() : AppInitializer {

    @SuppressLint("NewApi")
    override fun init(application: Application) {
        isO(ChannelCreator(application))
    }
}
