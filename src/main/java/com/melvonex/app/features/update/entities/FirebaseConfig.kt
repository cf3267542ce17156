/*
 * Parcelable Gson model pairing user property name-value entries with a list of topic names;
 * either may be null when absent.
 */
package com.melvonex.app.features.update.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FirebaseConfig(

    @SerializedName("user_property")
    val userProperties: HashMap<String, String>?,

    @SerializedName("topic")
    val topicsList: List<String>?
) : Parcelable
