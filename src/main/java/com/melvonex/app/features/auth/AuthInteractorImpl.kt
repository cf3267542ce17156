package com.melvonex.app.features.auth

import com.melvonex.app.utils.DeviceInfo
import com.talbevio.network.features.auth.AuthInteractor

class AuthInteractorImpl : AuthInteractor {
    override fun getBearer(): String {
        // Returns an empty string when no JWT token is stored.
        return UserManager.getJwtToken() ?: ""
    }

    override fun signOut() {
        User.signOut()
    }

    override fun getUserAgentV1(): String {
        return DeviceInfo.getInstance().userAgent
    }

    /**
     * Same DeviceInfo source as V1, but in the slashed format.
     */
    override fun getUserAgentV2(): String {
        return DeviceInfo.getInstance().slashedUserAgent
    }

}
