/*
 * Profile response whose "data" field maps to the profile, with a login error that satisfies
 * NeedsAuthentication.
 */
package com.melvonex.app.models.entities

import com.melvonex.app.core.models.NeedsAuthentication
import com.melvonex.app.features.profile.ProfileItem
import com.google.gson.annotations.SerializedName

data class ProfileAccountResponse(
    @SerializedName("data")
    val profileaccount: ProfileItem.Profile?,
    override val login: ApiError?
) : NeedsAuthentication
