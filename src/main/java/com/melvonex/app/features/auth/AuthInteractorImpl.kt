/*
 * Supplies the network layer's auth hooks from app state: the bearer token, sign-out, and two
 * user-agent forms, each read again on every access.
 */
package com.melvonex.app.features.auth

import com.melvonex.app.utils.DeviceInfo
import com.talbevio.network.features.auth.AuthInteractor

class AuthInteractorImpl : AuthInteractor {
    override val bearer: String get() {
        // A missing token yields an empty bearer rather than null.
        return UserManager.jwtToken ?: ""
    }

    override fun signOut() {
        User.signOut()
    }

    override val userAgentV1: String get() {
        return DeviceInfo.getInstance().userAgent
    }

    override val userAgentV2: String get() {
        return DeviceInfo.getInstance().slashedUserAgent
    }

}
