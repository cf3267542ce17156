/*
 * Maps each CommentResponseWrapper emitted by a Single into an OldCommentResponse that holds the
 * comment taken from every entry in data, plus a pagination object whose forward link is the
 * wrapper's next page URL.
 */
package com.melvonex.app.features.detail

import com.melvonex.androidcore.models.entities.ApiPagination
import com.melvonex.app.models.entities.OldCommentResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

class CommentResponseWrapperToOldCommentResponse :
    SingleTransformer<CommentResponseWrapper, OldCommentResponse> {

    override fun apply(upstream: Single<CommentResponseWrapper>): SingleSource<OldCommentResponse> {
        return upstream.map {
            // A missing data list gives a response whose fields are both null, not an empty list
            // with pagination.
            if (it.data == null) {
                return@map OldCommentResponse(
                    null,
                    null
                )
            }

            val comments = it.data?.map { commentResponse: CommentResponse -> commentResponse.comment } ?: emptyList()
            // Only forward paging is carried over, so pagingBack is always null.
            val pagination = ApiPagination(
                pagingForward = it.links?.nextPageUrl,
                pagingBack = null
            )
            OldCommentResponse(comments, pagination)


        }
    }
}
