/*
 * Shows one movie's comments in pages, with a bar for sending a new one, as the view half of
 * CommentListPresenter. Taps are passed to the presenter: send, thumbs, load more and refresh. The
 * presenter answers through the bind, show and on… methods. newInstance stores the movie uid and
 * an optional comment as arguments. setPresenterArgs hands the uid to the presenter and keeps the
 * comment until a bound page contains it. A thumbs toggle carries its row position to the
 * presenter and back, so only that row is redrawn.
 */
package com.melvonex.app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import com.bumptech.glide.Glide
import com.melvonex.androidcore.commons.getItem
import com.melvonex.androidcore.commons.getRowPosition
import com.melvonex.androidcore.commons.snack
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.androidcore.ui.fragments.BaseLceFragment
import com.melvonex.app.R
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.models.entities.Comment
import com.melvonex.app.mvp.presenters.CommentListPresenter
import com.melvonex.app.mvp.views.CommentListView
import com.melvonex.app.ui.adapters.CommentsListAdapter
import com.melvonex.app.ui.adapters.CommentsListAdapter.CommentListViewHolder
import com.melvonex.app.ui.adapters.MarkCommentNotSpoilListener
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

/**
 * All comments of one movie, page by page, with a bar to send a new comment. Opened from a
 * comment of the details screen, the list scrolls to that comment once it is loaded.
 */
class CommentsListFragment : BaseLceFragment<CommentListViewHolder, Comment>(), CommentListView,
    Injectable {

    /**
     * setPresenterArgs writes the movie uid into this presenter from the fragment arguments.
     */
    @Inject
    override lateinit var presenter: CommentListPresenter

    /**
     * Comment to scroll to once a bound page contains it. It is cleared after the first scroll, so
     * later pages and refreshes do not jump back to it.
     */
    private var selectedComment: Comment? = null

    override val mvpView: BaseView
        get() = this

    override fun inject() {}

    /**
     * Either argument may be missing. The uid then stays null, and with no comment nothing is
     * scrolled to.
     */
    override fun setPresenterArgs() {
        presenter.uid = arguments?.getString(ARG_UID)
        selectedComment = arguments?.getParcelable(ARG_COMMENT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // getString needs the attached context, which is why the title is set here and not in a
        // field initialiser.
        mFragmentTitle = getString(R.string.detail_comments_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_comments_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text and the spoiler checkbox are read when the button is tapped, not when the view
        // is created.
        view.findViewById<ImageButton>(R.id.layout_send_comment_submit_iv).setOnClickListener {
            presenter.onSendCommentClicked(
                view.findViewById<EditText>(R.id.layout_send_comment_et).text.toString(),
                view.findViewById<CheckBox>(R.id.layout_send_comment_spoil_cb).isChecked
            )
        }
    }

    /**
     * If the tapped row no longer has a position or an item, the thumbs tap does nothing.
     * mRecyclerView must already be set here, or the !! throws.
     */
    override fun getRecyclerAdapter(columnWidth: Int, columnCount: Int): CommentsListAdapter {
        return CommentsListAdapter(Glide.with(this), { rowView, likeStatus ->
            // The toggled comment comes back to the same row, which redraws only its thumbs.
            mRecyclerView?.getRowPosition(rowView)?.let { position ->
                mRecyclerView?.getItem<Comment>(position)?.let { comment ->
                    presenter.onThumbsToggleClicked(comment, position, likeStatus) {
                        // it is the payload the presenter hands back for this position.
                        mAdapter?.notifyItemChanged(position, it)
                    }
                }
            }
        }, MarkCommentNotSpoilListener(mRecyclerView!!))
    }

    /**
     * Endless scrolling asks for the next page through onLoadMore. The lambda it returns calls
     * presenter.loadMore each time it runs.
     */
    override fun hasEndless() = true

    override fun onLoadMore(): () -> Unit {
        return { presenter.loadMore() }
    }

    override fun bindCommentList(otherComments: List<Comment>, isRefresh: Boolean) {
        bind(otherComments, isRefresh)
        selectedComment?.let { comment ->
            val position = mAdapter?.mItems?.indexOf(comment) ?: -1
            if (position != -1) {
                mRecyclerView?.scrollToPosition(position)
                selectedComment = null
            }
        }
    }

    /**
     * The empty view shows only while no comment is listed.
     */
    override fun showEmptyCommentList() {
        bind(null, false)
    }

    override fun showThumbLoading(comment: Comment, commentPosition: Int) {
        // The comment carries the sending flag, and as a payload it redraws only that row's thumbs.
        mAdapter?.notifyItemChanged(commentPosition, comment)
    }

    override fun showCommentIsLoadingMessage() {
        view?.snack(R.string.comment_thumb_is_loading, Snackbar.LENGTH_SHORT)
    }

    override fun showCommentBodyEmptyError() {
        view?.snack(R.string.empty_comment, Snackbar.LENGTH_SHORT)
    }

    override fun showSendCommentFailedMessage() {
        view?.snack(R.string.send_comment_failed, Snackbar.LENGTH_SHORT)
    }

    /**
     * The String and no-argument overloads below all follow one pattern. A given message is shown
     * as it is; without one, a fixed string resource is used.
     */
    override fun showSendCommentFailedMessage(msgResId: Int) {
        view?.snack(msgResId, Snackbar.LENGTH_SHORT)
    }

    /**
     * The field is disabled so the text being sent cannot change mid-request. The spinner takes
     * the button's place so it cannot be tapped twice. onSendCommentFinished undoes each of these
     * three steps.
     */
    override fun onSendCommentStarted() {
        view?.findViewById<View>(R.id.layout_send_comment_loading_progress)?.toVisible()
        view?.findViewById<View>(R.id.layout_send_comment_submit_iv)?.toGone()
        view?.findViewById<EditText>(R.id.layout_send_comment_et)?.isEnabled = false
    }

    override fun onSendCommentFinished() {
        view?.findViewById<View>(R.id.layout_send_comment_loading_progress)?.toGone()
        view?.findViewById<View>(R.id.layout_send_comment_submit_iv)?.toVisible()
        view?.findViewById<EditText>(R.id.layout_send_comment_et)?.isEnabled = true
    }

    override fun onSendCommentSucceed() {
        // Delegates to the String overload, so the clearing and the refresh happen in one place.
        onSendCommentSucceed(getString(R.string.send_comment_succeed))
    }

    /**
     * Clears the input and reloads the first page, where the new comment is listed.
     */
    override fun onSendCommentSucceed(sendCommentMessage: String) {
        view?.findViewById<EditText>(R.id.layout_send_comment_et)?.text?.clear()
        view?.snack(sendCommentMessage, Snackbar.LENGTH_SHORT)
        presenter.onRefreshData()
    }

    override fun showLikeToggleSucceededToast() {
        view?.snack(R.string.comment_liked_succeed, Snackbar.LENGTH_SHORT)
    }

    override fun showLikeToggleSucceededToast(toggleMessage: String) {
        view?.snack(toggleMessage, Snackbar.LENGTH_SHORT)
    }

    override fun showLikeToggleFailed() {
        view?.snack(R.string.error_happened_try_again, Snackbar.LENGTH_SHORT)
    }

    override fun showLikeToggleFailed(toggleFailMessage: String) {
        view?.snack(toggleFailMessage, Snackbar.LENGTH_SHORT)
    }

    companion object {
        const val ARG_UID = "comments_uid"
        const val ARG_COMMENT = "comments_selected_comment"

        /**
         * [comment], when given, is the comment the list scrolls to.
         */
        fun newInstance(uid: String, comment: Comment? = null): CommentsListFragment {
            val fragment = CommentsListFragment()
            val bundle = Bundle()
            bundle.putString(ARG_UID, uid)
            // A null comment is stored as null, which setPresenterArgs reads back as nothing to
            // scroll to.
            bundle.putParcelable(ARG_COMMENT, comment)
            fragment.arguments = bundle
            return fragment
        }
    }
}
