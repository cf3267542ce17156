/*
 * Gson maps the JSON attributes object onto the comment field.
 */
package com.melvonex.app.features.detail

import com.melvonex.app.models.entities.Comment
import com.google.gson.annotations.SerializedName

data class CommentResponse(
    @SerializedName("attributes")
    val comment: Comment
)
