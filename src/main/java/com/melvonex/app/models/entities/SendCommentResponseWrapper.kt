package com.melvonex.app.models.entities

import com.google.gson.annotations.SerializedName

/**
 * Answer to a posted comment; data is null when the server sent none.
 */
data class SendCommentResponseWrapper(
    val data: SendCommentResponse?
) {
    /**
     * The stored comment is read from the JSON key "attributes".
     */
    data class SendCommentResponse(
        val message: String?,
        @SerializedName("attributes")
        val comment: Comment?
    )
}
