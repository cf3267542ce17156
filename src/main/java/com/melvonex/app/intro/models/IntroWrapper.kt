/*
 * Parcelable holder for one Intro read from the JSON "attributes" object; introInfo is null when
 * that field is absent.
 */
package com.melvonex.app.intro.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class IntroWrapper(
        @SerializedName("attributes")
        val introInfo: Intro?
) : Parcelable
