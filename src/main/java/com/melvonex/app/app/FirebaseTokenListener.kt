/*
 * Handles a successful Firebase instance ID lookup. A non-empty token that differs from
 * AppSettings.firebaseToken is saved and invalidates the cached DeviceInfo, and the token is then
 * passed to WebEngage as its registration ID.
 */
package com.melvonex.app.app

import com.melvonex.app.config.AppSettings
import com.melvonex.app.utils.DeviceInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.InstanceIdResult
import com.webengage.sdk.android.WebEngage
import timber.log.Timber

internal object FirebaseTokenListener : OnSuccessListener<InstanceIdResult> {
    override fun onSuccess(instanceIdResult: InstanceIdResult) {
        val newFirebaseToken = instanceIdResult.token
        Timber.tag("FIREBASETOKEN")
                .i("addOnSuccessListener[%s]", newFirebaseToken)
        if (newFirebaseToken.isNotEmpty()) {
            val appSettings = AppSettings
            if (appSettings.firebaseToken != newFirebaseToken) {
                Timber.tag("FIREBASETOKEN")
                        .i("tokenChanged [%s] to [%s]", appSettings.firebaseToken, newFirebaseToken)
                appSettings.firebaseToken = newFirebaseToken
                DeviceInfo.getInstance()
                        .invalidate()
            }
        }
        // Runs on every success, even when the token is empty or unchanged, so WebEngage receives
        // each reported value.
        WebEngage.get()
                .setRegistrationID(instanceIdResult.token)
    }
}
