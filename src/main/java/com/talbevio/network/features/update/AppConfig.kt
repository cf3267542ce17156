/*
 * Parcelable configuration made of nullable flags and strings, a nested AppRating and
 * paymentLogMinStatus. Every field is nullable, so readers must pick their own defaults, and @Keep
 * stops the shrinker from removing or renaming it.
 */
package com.talbevio.network.features.update

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class AppConfig(
    val metrixEnable: Boolean?,
    val branchEnable: Boolean?,
    val searchEnable: Boolean?,
    val categoryEnable: Boolean?,
    val adjustEnable: Boolean?,
    val adtraceEnable: Boolean?,
    val wish: Boolean?,
    val lang: String?,
    val afcn: String?,
    val loginUrl: String?,
    val appRating: AppRating?,
    val paymentLogMinStatus: Int?,
    val castSamsungEnable: Boolean?,
    val castChromeEnable: Boolean?
): Parcelable
