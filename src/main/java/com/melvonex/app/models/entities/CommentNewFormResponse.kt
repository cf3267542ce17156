/*
 * Reads a comment form's action and its id, the id under the key "frm-id"; absent fields stay
 * null.
 */
package com.melvonex.app.models.entities

import com.google.gson.annotations.SerializedName

data class CommentNewFormResponse(
        val commentnewform: CommentNewForm?
) {
    data class CommentNewForm(
            val formAction: String?,
            @SerializedName("frm-id")
            val formId: Int?
    )
}
