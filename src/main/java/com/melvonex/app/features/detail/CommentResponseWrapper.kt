/*
 * Holds a list of comment entries alongside a Links value; both may be null.
 */
package com.melvonex.app.features.detail

import com.melvonex.app.features.vitrine.models.Links

data class CommentResponseWrapper(
    val data: List<CommentResponse>?,
    val links: Links?
)
