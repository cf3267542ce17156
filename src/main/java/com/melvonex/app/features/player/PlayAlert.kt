/*
 * Carries nullable alert text, duration and logo, made Parcelable through Parcelize.
 */
package com.melvonex.app.features.player

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlayAlert(val text: String?, val duration: Long?, val logo: String?) : Parcelable
