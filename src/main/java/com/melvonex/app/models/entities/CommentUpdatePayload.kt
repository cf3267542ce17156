/*
 * Pairs a comment with an integer position as one value.
 */
package com.melvonex.app.models.entities

data class CommentUpdatePayload(var comment: Comment, var position: Int)
