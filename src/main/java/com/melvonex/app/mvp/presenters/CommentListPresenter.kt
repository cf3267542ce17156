/*
 * Loads a movie's comments page by page, sends new comments and toggles likes on single comments,
 * reporting each step to a weakly held CommentListView. The uid must be set before loading or
 * sending. Paging state lives in nextPage, which each successful load rewrites, and loadMore
 * follows its pagingForward link. Each kind of request keeps its latest Disposable in its own
 * field, and detachView disposes all three.
 */
package com.melvonex.app.mvp.presenters

import com.melvonex.androidcore.commons.ErrorHandler
import com.melvonex.androidcore.models.entities.ApiPagination
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.domain.GetSendCommentUsecase
import com.melvonex.app.domain.GetToggleCommentLikeUsecase
import com.melvonex.app.features.detail.CommentResponseWrapperToOldCommentResponse
import com.melvonex.app.features.detail.GetMovieCommentsUsecase
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.models.entities.Comment
import com.melvonex.app.models.entities.OldCommentResponse
import com.melvonex.app.mvp.views.CommentListView
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

class CommentListPresenter @Inject constructor(
    private val getMovieCommentsUsecase: GetMovieCommentsUsecase,
    private val getToggleCommentLikeUsecase: GetToggleCommentLikeUsecase,
    private val getSendCommentUsecase: GetSendCommentUsecase
) : BasePresenter {

    /**
     * Identifier passed to the comments and send use cases; while it is null, loading shows the
     * empty list instead of making a request.
     */
    var uid: String? = null
    /**
     * Set from a response that reports a next page. A later last-page response clears it.
     */
    private var nextPage: ApiPagination? = null
    /**
     * Latest load subscription; a new load overwrites this field, and detachView disposes whatever
     * it holds at that point.
     */
    private var loadDisposable: Disposable? = null
    private var sendDisposable: Disposable? = null
    private var likeDisposable: Disposable? = null

    /**
     * Weak so the presenter does not keep the view alive; every callback goes through get() and
     * does nothing when no view is attached or the view was collected.
     */
    private var viewReference: WeakReference<CommentListView?>? = null

    override fun onCreate() {
        super.onCreate()
    }

    override fun onRefreshData() {
        super.onRefreshData()
    }

    /**
     * True only when the last successful response reported a next page, because nextPage is stored
     * only in that case and cleared otherwise.
     */
    fun hasLoadMore(): Boolean {
        return nextPage != null && nextPage!!.hasNextPage()
    }

    /**
     * Does nothing when no forward link is stored, for example before the first load or after the
     * last page.
     */
    fun loadMore() {
        loadComments(false, true)
    }

    /**
     * First load and refresh both restart from uid through execute and ignore any stored paging
     * link.
     */
    override fun onDataLoad(isRefresh: Boolean) {
        loadComments(isRefresh, false)
    }

    /**
     * Picks the first page or the next page, then maps either one through
     * CommentResponseWrapperToOldCommentResponse so both paths yield OldCommentResponse. The uid
     * check runs first, so a null uid returns before onLoadStarted.
     */
    private fun loadComments(
        isRefresh: Boolean,
        isLoadMore: Boolean
    ) {
        val single: Single<OldCommentResponse>
        if (uid == null) {
            viewReference?.get()?.showEmptyCommentList()
            return
        }
        // loadMore gives (false, true) and takes this branch; onDataLoad(true) gives (true, false)
        // and starts over from uid.
        if (!isRefresh && isLoadMore) {
            val forward = nextPage?.pagingForward
            // Returning here sends no onLoadStarted, so the view waits for no matching
            // onLoadFinished.
            if (forward == null) {
                return
            } else {
                viewReference?.get()?.onLoadStarted()
                single = getMovieCommentsUsecase.loadMore(forward)
                    .compose(CommentResponseWrapperToOldCommentResponse())
            }
        } else {
            viewReference?.get()?.onLoadStarted()
            single = getMovieCommentsUsecase.execute(uid!!)
                .compose(CommentResponseWrapperToOldCommentResponse())
        }

        // On success the view sees, in order, the reset on refresh, the paging state, the list or
        // the empty state, and onLoadFinished last. On a refresh whose response has no next page,
        // onAllPagesReset comes before onAllPagesLoaded.
        loadDisposable = single.subscribe({ response ->
            if (isRefresh) {
                viewReference?.get()?.onAllPagesReset()
            }
            // Only a response with another page stores response.ui; clearing nextPage otherwise
            // makes hasLoadMore false and loadMore a no-op.
            if (response.hasNextPage()) {
                nextPage = response.ui
            } else {
                nextPage = null
                viewReference?.get()?.onAllPagesLoaded()
            }
            // A load-more page with no comments also shows the empty-list state.
            if (!response.commentlist.isNullOrEmpty()) {
                viewReference?.get()?.bindCommentList(response.commentlist, isRefresh)
            } else {
                viewReference?.get()?.showEmptyCommentList()
            }

            viewReference?.get()?.onLoadFinished()

        }, { e ->
            e.printStackTrace()
            // The error path still ends with onLoadFinished, pairing every onLoadStarted. nextPage
            // is left unchanged, so a failed loadMore can be retried with the same link.
            viewReference?.get()?.onLoadFailed(ErrorHandler.parseError(e))
            viewReference?.get()?.onLoadFinished()
        })
    }

    /**
     * Whitespace-only input such as "   " trims to empty and is rejected without a request. On
     * success the view gets onSendCommentFinished and then onSendCommentSucceed; on error,
     * onSendCommentFinished and then the failure message.
     */
    fun onSendCommentClicked(commentBody: String, spoiler: Boolean) {
        if (commentBody.trim()
                .isEmpty()) {
            viewReference?.get()?.showCommentBodyEmptyError()
        } else {
            viewReference?.get()?.onSendCommentStarted()
            sendDisposable = getSendCommentUsecase.execute(uid!!, commentBody, spoiler)
                .subscribe({ sendCommentResponseWrapper ->
                    viewReference?.get()?.onSendCommentFinished()
                    if (sendCommentResponseWrapper.data != null) {
                        viewReference?.get()?.onSendCommentSucceed()

                    } else {
                        viewReference?.get()?.onSendCommentSucceed()
                    }
                }, { e1 ->
                    Timber.e(e1, "while getSendCommentUsecase.execute")
                    viewReference?.get()?.onSendCommentFinished()
                    viewReference?.get()?.showSendCommentFailedMessage()
                })
        }
    }


    /**
     * Rejects a new tap while either thumb of this comment is still sending. Otherwise it shows a
     * flagged copy as loading, then sends the like or dislike link depending on likeStatus.
     */
    fun onThumbsToggleClicked(
        comment: Comment, commentPosition: Int, likeStatus: UserRate.LikeStatus,
        commentToggleHandler: ((Comment) -> Unit)
    ) {
        if (comment.isSendingLikeThumb || comment.isSendingDislikeThumb) {
            Timber.tag("COMMMENT").i("comment[%s]", comment)
            viewReference?.get()?.showCommentIsLoadingMessage()
        } else {
            viewReference?.get()?.let {
                // copy returns a separate object, so the sending flag is set only on what the view
                // shows; the passed comment goes on to toggleLike unchanged.
                val mutatedComment =
                    if (likeStatus == UserRate.LikeStatus.LIKE) comment.copy(
                        isSendingLikeThumb = true
                    )
                    else comment.copy(
                        isSendingDislikeThumb = true
                    )
                it.showThumbLoading(mutatedComment, commentPosition)
            }
            toggleLike(
                comment,
                if (likeStatus == UserRate.LikeStatus.LIKE) comment.likeLink else comment.dislikeLink,
                commentToggleHandler
            )
        }


    }

    /**
     * When likedComment is present, the server's like status and counts are copied onto the
     * comment. In every outcome, including a thrown error, both sending flags are cleared and
     * commentToggleHandler receives the comment so the caller can redraw it.
     */
    private fun toggleLike(
        comment: Comment,
        toggleLink: String,
        commentToggleHandler: (Comment) -> Unit
    ) {
        likeDisposable =
            getToggleCommentLikeUsecase.execute(toggleLink).subscribe({ response ->
                if (response.likedComment != null) {
                    comment.likeStatus = response.likedComment!!.like_status
                    comment.likeCount = response.likedComment!!.like_cnt
                    comment.dislikeCount = response.likedComment!!.dislike_cnt
                    comment.isSendingLikeThumb = false
                    comment.isSendingDislikeThumb = false
                    if (response.likedComment!!.message.isNullOrEmpty()) {
                        viewReference?.get()?.showLikeToggleSucceededToast()
                    } else {
                        viewReference?.get()
                            ?.showLikeToggleSucceededToast(response.likedComment!!.message!!)
                    }
                } else {
                    comment.isSendingLikeThumb = false
                    comment.isSendingDislikeThumb = false
                    if (response.likedComment?.message.isNullOrEmpty()) {
                        viewReference?.get()?.showLikeToggleFailed()
                    } else {
                        viewReference?.get()?.showLikeToggleFailed(response.likedComment?.message!!)
                    }
                }
                commentToggleHandler.invoke(comment)
            }) { throwable ->
                comment.isSendingLikeThumb = false
                comment.isSendingDislikeThumb = false
                commentToggleHandler.invoke(comment)
                viewReference?.get()?.onLoadFailed((ErrorHandler.parseError(throwable)))
            }
    }

    /**
     * The view must be a CommentListView; any other BaseView makes this cast throw
     * ClassCastException.
     */
    override fun attachView(view: BaseView) {
        viewReference = WeakReference(view as CommentListView)
    }

    override fun onStart() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    /**
     * Stops the three latest subscriptions so their callbacks no longer reach the view.
     */
    override fun detachView() {
        loadDisposable?.dispose()
        sendDisposable?.dispose()
        likeDisposable?.dispose()
    }

}
