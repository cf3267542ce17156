/*
 * Models the watch-stats form the server sends and turns the player's position into the two form
 * fields that a post needs.
 */
package com.melvonex.app.models.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import org.json.JSONArray
import org.json.JSONObject

/**
 * The watch-stats form: where to post it, its id, and how many seconds of play pass between two
 * posts. A posted form is answered with the next one.
 */
@Parcelize
data class SendViewStats(
    val formAction: String?,
    @SerializedName("frm-id")
    val frmId: String?,
    val visitCallPeriod: Int,
    val isSuccess: Boolean?
) : Parcelable {

    /**
     * Form body: frm-id plus data[user_stat], a JSON array holding one object with the position in
     * seconds.
     */
    fun createViewStatParams(currentPositionInSec: Long): Map<String, String> {
        // frmId.toString() yields "null" when the id is missing, so the frm-id field is always
        // present.
        return mapOf(
            Pair("frm-id", frmId.toString()),
            Pair(
                "data[user_stat]", JSONArray().put(
                    JSONObject().apply {
                        // Both values are sent as strings; for example, a position of 90 gives an
                        // object whose current_player_time is "90".
                        put("current_player_time", currentPositionInSec.toString())
                        put("player_type", "android")
                    }
                ).toString()
            )
        )
    }
}
