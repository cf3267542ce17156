/*
 * Shows a movie's detail screen as one RecyclerView list made of different kinds of rows. Each row
 * model's itemType decides the layout inflated by getLayout and the holder built by getViewHolder.
 * configOnClickListeners attaches row-level clicks when a view is created. onBindViewHolder either
 * does a full bind or a partial update for the two payload kinds. The click callbacks passed to
 * the constructor are handed down to the holders, which fill their inner lists, pager or generated
 * views. The gallery, recommendation, badge and crew holders fill their content only while it is
 * still empty, so rebinding them does not add duplicates.
 */
package com.melvonex.app.ui.adapters

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.addOnPageChangeListener
import com.melvonex.androidcore.commons.getRowPosition
import com.melvonex.androidcore.commons.isL
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toPx
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import com.melvonex.app.commons.asHtml
import com.melvonex.app.commons.getColorFromAttr
import com.melvonex.app.commons.getDrawabeFromAttr
import com.melvonex.app.core.utils.DividerUtils
import com.melvonex.app.details.models.Profile
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.features.detail.LoadingVideoDetail
import com.melvonex.app.features.detail.MovieDetailItemsClickListener
import com.melvonex.app.features.detail.UserRate
import com.melvonex.app.models.entities.BadgeVideoDetail
import com.melvonex.app.models.entities.BaseDetailBadgeItem
import com.melvonex.app.models.entities.BaseDetailRow
import com.melvonex.app.models.entities.Comment
import com.melvonex.app.models.entities.CommentUpdatePayload
import com.melvonex.app.models.entities.CommentVideoDetail
import com.melvonex.app.models.entities.CrewVideoDetail
import com.melvonex.app.models.entities.GalleryVideoDetail
import com.melvonex.app.models.entities.InfoVideoDetail
import com.melvonex.app.models.entities.NextEpisodeInfoVideoDetail
import com.melvonex.app.models.entities.RecommendationVideoDetails
import com.melvonex.app.models.entities.ReviewsVideoDetail
import com.melvonex.app.models.entities.TrailerVideoDetail
import com.melvonex.app.utils.LocaleHelper
import com.melvonex.app.utils.ReadMoreTextView
import com.melvonex.app.utils.StringUtils
import com.melvonex.app.utils.WrapContentHeightViewPager
import com.melvonex.app.widget.DividerItemDecoration
import com.melvonex.app.widget.HeaderView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.rd.PageIndicatorView
import de.hdodenhof.circleimageview.CircleImageView
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.attr
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalGravity
import org.jetbrains.anko.imageView
import org.jetbrains.anko.margin
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalGravity
import org.jetbrains.anko.verticalLayout

/**
 * Every constructor callback is forwarded to the holder that uses it, and the nullable ones are
 * called with ?.invoke, so passing null turns that action off. spanCount and columnWidth are used
 * only by GalleryViewHolder.
 */
class MovieDetailsAdapter constructor(private val mHomeItemsTouchListener: MovieDetailItemsClickListener, private val spanCount: Int, private val columnWidth: Int, private val mRequestManager: RequestManager, private val onSendCommentClicked: ((String, Boolean) -> Unit)?, private val onBadgeMoviesClicked: ((BaseDetailBadgeItem) -> Unit)?, private val onThumbToggleClicked: ((View, Comment, Int, UserRate.LikeStatus) -> Unit)?, private val onCrewClickListener: ((View, Profile) -> Unit)?, private val onCommentClickListener: ((Comment) -> Unit)?, private val onReviewClickListener: ((Int, ReviewsVideoDetail) -> Unit)?, private val onItemClickListener: (View, Int) -> Unit) : BaseLceAdapter<BaseViewHolder<BaseDetailRow>, BaseDetailRow>() {

    /**
     * Paired with removeLoadingItem, which removes rows whose itemType is VIEW_TYPE_LOADING.
     */
    fun addLoadingItem() {
        add(LoadingVideoDetail())
    }

    fun removeLoadingItem() {
        // filter first builds a separate list, so removing from mItems inside forEach never
        // changes the list being iterated. The index is looked up again for each row because every
        // removal shifts the rows after it. With no loading row, nothing happens.
        mItems.filter {
            it.itemType == VIEW_TYPE_LOADING
        }.forEach {
            removePosition(mItems.indexOf(it))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun configOnClickListeners(rootView: View, viewType: Int) {
        // Trailer and gallery rows pass their viewType to onItemClickListener so the caller can
        // tell them apart. Crew rows get no row listener because each crew name gets its own.
        // Every other type looks for the more-comments header with a safe call, so a layout
        // without that view gets no listener.
        when (viewType) {
            VIEW_TYPE_TRAILER -> rootView.findViewById<FrameLayout>(R.id.trailer_container).setOnClickListener {
                onItemClickListener(rootView, viewType)
            }
            VIEW_TYPE_NEXT_EPISODE_INFO -> rootView.findViewById<ConstraintLayout>(R.id.next_episode_item_container).setOnClickListener {
                mHomeItemsTouchListener.onNextEpisodeClicked()
            }
            VIEW_TYPE_GALLERY -> rootView.findViewById<HeaderView>(R.id.item_home_more_galleries_container).setOnClickListener {
                onItemClickListener(rootView, viewType)
            }
            VIEW_TYPE_CREW -> {
            }
            else -> rootView.findViewById<HeaderView>(R.id.item_home_more_comments_container)?.setOnClickListener {
                onItemClickListener(rootView, viewType)
            }
        }
    }

    /**
     * The type comes from the row model itself, so the order of rows in mItems sets the order of
     * sections on screen.
     */
    override fun getItemViewType(position: Int): Int {
        return mItems[position].itemType
    }

    /**
     * Unknown types, VIEW_TYPE_COMMENT among them, fall through to CommentsViewHolder, just as
     * getLayout falls through to item_comments_row. The two when blocks must map each type to a
     * matching holder and layout.
     */
    override fun getViewHolder(parent: View, viewType: Int): BaseViewHolder<BaseDetailRow> = when (viewType) {
        VIEW_TYPE_INFO -> InfoViewHolder(parent)
        VIEW_TYPE_SIMILAR_OFFERS -> RelatedViewHolder(parent, mRequestManager, mHomeItemsTouchListener)
        VIEW_TYPE_TRAILER -> TrailerViewHolder(parent, mRequestManager)
        VIEW_TYPE_GALLERY -> GalleryViewHolder(parent, mHomeItemsTouchListener, spanCount, columnWidth, mRequestManager)
        VIEW_TYPE_REVIEW -> ReviewViewHolder(parent, onReviewClickListener)
        VIEW_TYPE_LOADING -> LoadingViewHolder(parent)
        VIEW_TYPE_MOVIE_BADGE -> BadgeMoviesViewHolder(parent, onBadgeMoviesClicked)
        VIEW_TYPE_CREW -> CrewViewHolder(parent, onCrewClickListener)
        VIEW_TYPE_NEXT_EPISODE_INFO -> NextEpisodeViewHolder(parent, mRequestManager)
        else -> CommentsViewHolder(parent, mRequestManager, onSendCommentClicked, onThumbToggleClicked, onCommentClickListener)
    }

    override fun getLayout(viewType: Int): Int = when (viewType) {
        VIEW_TYPE_INFO -> R.layout.item_movie_info
        VIEW_TYPE_SIMILAR_OFFERS -> R.layout.item_recom_row
        VIEW_TYPE_TRAILER -> R.layout.item_movie_trailer
        VIEW_TYPE_GALLERY -> R.layout.item_gallery_row
        VIEW_TYPE_REVIEW -> R.layout.item_review_row
        VIEW_TYPE_LOADING -> R.layout.item_load_more
        VIEW_TYPE_MOVIE_BADGE -> R.layout.item_badge_movies
        VIEW_TYPE_CREW -> R.layout.item_crew_row
        VIEW_TYPE_NEXT_EPISODE_INFO -> R.layout.item_next_episode_info
        else -> R.layout.item_comments_row
    }


    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<BaseDetailRow>, position: Int, payloads: MutableList<Any>) {
        // No payload means a full bind. Otherwise only the first payload is looked at.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // An episode-info payload rebinds only the next-episode row. A CommentUpdatePayload
            // patches one comment inside the comments row without rebuilding it. Any other payload
            // falls back to the base bind. Because of the safe casts, a payload delivered to a
            // holder of another type does nothing.
            when (val pl = payloads[0]) {
                PAYLOAD_EPISODE_INFO_CHANGE -> {
                    (holder as? NextEpisodeViewHolder)?.bind(mItems[position] as BaseDetailRow)
                }
                is CommentUpdatePayload -> {
                    (holder as? CommentsViewHolder)?.updateComment(pl)
                }
                else -> {
                    super.onBindViewHolder(holder, position, payloads)
                }
            }
        }
    }

    /**
     * Ids compared with each row's itemType in getLayout, getViewHolder and
     * configOnClickListeners. They must stay distinct from one another.
     */
    companion object {
        const val VIEW_TYPE_TRAILER = 3
        const val VIEW_TYPE_GALLERY = 6
        const val VIEW_TYPE_REVIEW = 8
        const val VIEW_TYPE_LOADING = 9
        const val VIEW_TYPE_NEXT_EPISODE_INFO = 10
        const val VIEW_TYPE_MOVIE_BADGE = 11
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_INFO = 1
        const val VIEW_TYPE_SIMILAR_OFFERS = 2
        const val VIEW_TYPE_CREW = 7
        const val VIEW_TYPE_COMMENT = 5
        /**
         * The when in onBindViewHolder matches this string by equality, not by identity.
         */
        const val PAYLOAD_EPISODE_INFO_CHANGE = "payload_episode_info_change"
    }

    /**
     * Shows one wide card when there is exactly one badge, and a wrapping grid of generated cards
     * when there are more.
     */
    class BadgeMoviesViewHolder constructor(itemView: View, private val onBadgeMoviesClicked: ((BaseDetailBadgeItem) -> Unit)?) : BaseViewHolder<BaseDetailRow>(itemView) {
        override fun bind(currentItem: BaseDetailRow) {
            val badgeItemsContainerFlV = itemView.findViewById<FlexboxLayout>(R.id.badge_movies_container_fl)
            // The content is built only once per holder. If the grid already has cards or the
            // single card is visible, bind leaves the row unchanged. For example, with two badges
            // the grid holds two cards, so a later bind sees childCount 2 and skips.
            if (badgeItemsContainerFlV.childCount == 0) {
                val single_cv = itemView.findViewById<CardView>(R.id.badge_movies_single_row_cv)
                if (single_cv.visibility == View.GONE) {
                    val badgeItems = (currentItem as? BadgeVideoDetail)?.badgeItems
                    // A missing or empty badge list builds nothing.
                    if (!badgeItems.isNullOrEmpty()) {
                        if (badgeItems.size == 1) {
                            bindSingleBadgeRow(itemView, badgeItems.first(), onBadgeMoviesClicked)
                        } else {
                            // Each badge adds one card. showBadgeGrid runs on every pass, hiding
                            // the single card and showing the grid.
                            for (badgeItem in badgeItems) {
                                showBadgeGrid(itemView)
                                val badgeItemsContainerFlV1 = itemView.findViewById<FlexboxLayout>(R.id.badge_movies_container_fl)
                                addBadgeCard(badgeItemsContainerFlV1,
                                        badgeItem, onBadgeMoviesClicked)
                            }
                        }
                    }
                }
            }
        }

        /**
         * itemIcon is used as a drawable resource id and itemTitle as a string resource id. The
         * whole row sends the badge to the click callback.
         */
        private fun bindSingleBadgeRow(view: View, badgeItem: BaseDetailBadgeItem, clickAction: ((BaseDetailBadgeItem) -> Unit)?) {
            view.findViewById<FlexboxLayout>(R.id.badge_movies_container_fl).toGone()

            view.findViewById<CardView>(R.id.badge_movies_single_row_cv).toVisible()
            view.findViewById<ImageView>(R.id.badge_movies_single_row_icon_iv).setBackgroundResource(badgeItem.itemIcon)
            view.findViewById<TextView>(R.id.badge_movies_single_row_title_tv).setText(badgeItem.itemTitle)
            view.findViewById<ConstraintLayout>(R.id.badge_movies_single_row_parent).setOnClickListener {
                clickAction?.invoke(badgeItem)
            }
        }

        /**
         * Builds the card with Anko's DSL directly inside the flexbox. The wrap-content params get
         * a 1dp margin, and then their width and height are set to MATCH_PARENT. The background
         * comes from a theme attribute.
         */
        private fun addBadgeCard(flexboxLayout: FlexboxLayout,
                                 badgeItem: BaseDetailBadgeItem,
                                 clickAction: ((BaseDetailBadgeItem) -> Unit)?) {
            flexboxLayout.cardView {
                setOnClickListener {
                    clickAction?.invoke(badgeItem)
                }
                // The corner radius reuses the item padding dimension.
                radius = dimen(R.dimen.material_item_padding).toFloat()
                useCompatPadding = true
                layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    margin = dip(1)
                    height = FrameLayout.LayoutParams.MATCH_PARENT
                    width = FrameLayout.LayoutParams.MATCH_PARENT
                }
                setCardBackgroundColor(context.attr(R.attr.themeCardBackColor).data)
                addBadgeCardContent(this, badgeItem)
            }
        }

        /**
         * A vertical stack, centered both ways and padded with the same dimension, holding the
         * icon above the title.
         */
        private fun addBadgeCardContent(cardView: CardView, badge: BaseDetailBadgeItem) {
            cardView.verticalLayout {
                val padding = dimen(R.dimen.material_item_padding)
                setPadding(padding, padding, padding, padding)
                horizontalGravity = Gravity.CENTER
                verticalGravity = Gravity.CENTER
                addBadgeIcon(this, badge.itemIcon)
                addBadgeTitle(this, badge.itemTitle)
            }
        }

        private fun showBadgeGrid(view: View) {
            view.findViewById<CardView>(R.id.badge_movies_single_row_cv).toGone()
            view.findViewById<FlexboxLayout>(R.id.badge_movies_container_fl).toVisible()
        }

        /**
         * A 40dp square icon. SRC_IN replaces the drawable's own colors with the theme badge tint.
         */
        private fun addBadgeIcon(layout: _LinearLayout, itemIcon: Int) {
            layout.apply {
                imageView {
                    setImageDrawable(ContextCompat.getDrawable(context, itemIcon))
                    setColorFilter(context.attr(R.attr.themeMovieBadgeTintColor).data, PorterDuff.Mode.SRC_IN)
                }.lparams {
                    height = dip(40)
                    width = dip(40)
                }
            }
        }

        /**
         * Centered title, at most two lines, in the badge tint color. Its typeface is loaded from
         * the asset path that LocaleHelper returns for the context.
         */
        private fun addBadgeTitle(layout: _LinearLayout, itemTitle: Int) {
            layout.apply {
                textView {
                    textSize = 13f
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    gravity = Gravity.CENTER
                    maxLines = 2
                    context.assets.apply {
                        typeface = Typeface.createFromAsset(this, LocaleHelper.getFontPath(context))
                    }
                    setText(itemTitle)
                    textColor = context.attr(R.attr.themeMovieBadgeTintColor).data
                }.lparams {
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                    width = LinearLayout.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    /**
     * A horizontal gallery strip. The size of each item comes from the screen width.
     */
    class GalleryViewHolder constructor(itemView: View, private val mMovieClickedInterface: MovieDetailItemsClickListener, spanCount: Int, colWidth: Int, requestManager: RequestManager) : BaseViewHolder<BaseDetailRow>(itemView) {
        private val galleryAdapter: MovieDetailGalleryAdapter

        init {
            val context = itemView.context
            val animationController = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_from_right)
            val displayMetrics = context.resources.displayMetrics
            val typedValue = TypedValue()
            // The resource is read as a plain float, not as a dimension. The item size is screen
            // width divided by it: with 1080 px and 3.5, size is 308 px.
            itemView.resources.getValue(R.dimen.gallery_column_division, typedValue, true)
            val size = (displayMetrics.widthPixels / typedValue.float).toInt()

            // getRowPosition turns the tapped view into a position, and a null position is
            // ignored. The receiver gets that position together with the gallery adapter's full
            // item list.
            val onAlbumItemClickListener: (View, Int) -> Unit = { view, _ ->
                itemView.findViewById<RecyclerView>(R.id.item_home_gallery_inner_rv).getRowPosition(view)?.let {
                    (itemView.findViewById<RecyclerView>(R.id.item_home_gallery_inner_rv).adapter as? MovieDetailGalleryAdapter)?.apply {
                        mMovieClickedInterface.onAlbumClicked(it, mItems)
                    }
                }
            }

            galleryAdapter = MovieDetailGalleryAdapter(true, spanCount, size, requestManager, onAlbumItemClickListener)
            itemView.findViewById<RecyclerView>(R.id.item_home_gallery_inner_rv).let {
                it.layoutAnimation = animationController
                it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
                it.setHasFixedSize(true)
                it.adapter = galleryAdapter
                it.addItemDecoration(DividerItemDecoration(it.context, LinearLayoutManager.HORIZONTAL,
                        true))
                it.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                    // Keeps the enclosing list from taking over drags that happen on the gallery row
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        // Only move events trigger the request, while down and up pass through.
                        // The platform clears the flag when a new gesture starts, so each drag
                        // asks again.
                        if (e.action == MotionEvent.ACTION_MOVE) {
                            rv.parent?.requestDisallowInterceptTouchEvent(true)
                        }
                        // Returning false leaves the gallery handling its own touches.
                        return false
                    }

                    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                    }

                    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                    }
                })
            }
        }

        /**
         * The gallery is filled only when empty, so rebinding never appends duplicates and later
         * data for the row is not shown.
         */
        override fun bind(currentItem: BaseDetailRow) {
            if (galleryAdapter.itemCount <= 0) {
                (currentItem as? GalleryVideoDetail)?.mGalleryItems?.apply { galleryAdapter.addAll(this) }
            }
        }
    }

    /**
     * Holds the inner comment list, the send-comment box and the more-comments header. All its
     * listeners are set up once, in init.
     */
    class CommentsViewHolder constructor(itemView: View, val requestManager: RequestManager, onSendCommentClicked: ((String, Boolean) -> Unit)?, onThumbToggleClicked: ((View, Comment, Int, UserRate.LikeStatus) -> Unit)?, onCommentClickListener: ((Comment) -> Unit)?) : BaseViewHolder<BaseDetailRow>(itemView) {
        init {
            itemView.apply {
                val rv = findViewById<RecyclerView>(R.id.item_home_comments_inner_rv)
                // Redraws a comment once its spoiler has been revealed
                val markCommentNotSpoilListener = MarkCommentNotSpoilListener(rv)
                // Both listeners get the inner list, this holder and the outer callbacks, so
                // actions on a single comment can reach the screen's handlers.
                val commentLikeStatusListener = CommentLikeStatusListener(rv, this@CommentsViewHolder, onThumbToggleClicked, itemView, onCommentClickListener, onSendCommentClicked)
                val commentItemClickListener = CommentItemClickListener(rv, this@CommentsViewHolder, onThumbToggleClicked, itemView, onCommentClickListener, onSendCommentClicked)
                rv.adapter = CommentsListAdapter(requestManager, commentLikeStatusListener, markCommentNotSpoilListener, commentItemClickListener)
                rv.layoutManager = LinearLayoutManager(rv.context)
                // With no item animator, clear/addAll in bind and update in updateComment redraw
                // right away, without change animations.
                rv.itemAnimator = null
                val divider = object : androidx.recyclerview.widget.DividerItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL) {
                    // No spacing after the last comment
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                            outRect.setEmpty()
                        } else {
                            super.getItemOffsets(outRect, view, parent, state)
                        }
                    }
                }
                // The custom divider drawable is used only when one is produced. Otherwise
                // DividerItemDecoration keeps its default drawable.
                val drawable = context?.let { cxt -> DividerUtils.createHorizontalDividerDrawable(cxt) }
                if (drawable != null) {
                    divider.setDrawable(drawable)
                }
                rv.addItemDecoration(divider)
                // The profile image is loaded only when one is stored, with the default image as
                // placeholder and on error. Otherwise the image view keeps its layout image.
                if (UserManager.profileImage.isNotEmpty()) {
                    requestManager.load(UserManager.profileImage)
                            .apply(RequestOptions().error(R.drawable.profile_default_img).placeholder(R.drawable.profile_default_img)).into(findViewById<CircleImageView>(R.id.layout_send_comment_container_profile_iv))
                }

                // Sends the text exactly as typed, without trimming. The watcher below enables
                // this button only while the text is not blank.
                findViewById<ImageButton>(R.id.layout_send_comment_submit_iv).setOnClickListener {
                    val commentText = findViewById<EditText>(R.id.layout_send_comment_et).text.toString()
                    onSendCommentClicked?.invoke(commentText, false)
                }
                findViewById<EditText>(R.id.layout_send_comment_et).apply {
                    // Rounded field background: 24dp corners, a theme fill and a 1dp stroke.
                    background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = 24f.toPx(itemView.context)
                        itemView.context?.apply {
                            setColor(getColorFromAttr(R.attr.themeBackColor))
                            setStroke(1f.toPx(this).toInt(), Color.parseColor("#7d7d7d"))
                        }
                    }

                }
                // Blank text, including whitespace only, disables the submit button after each
                // edit.
                findViewById<EditText>(R.id.layout_send_comment_et).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        findViewById<ImageButton>(R.id.layout_send_comment_submit_iv).isEnabled = !s.isNullOrBlank()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
            }
        }

        /**
         * Hands the payload's comment and position to the inner adapter. If the adapter is not a
         * CommentsListAdapter, nothing happens.
         */
        fun updateComment(commentUpdatePayload: CommentUpdatePayload) {
            (itemView.findViewById<RecyclerView>(R.id.item_home_comments_inner_rv).adapter as? CommentsListAdapter)?.update(commentUpdatePayload.comment, commentUpdatePayload.position, commentUpdatePayload.comment)
        }

        /**
         * An empty list shows the empty text and turns off the header's "more" state. A non-empty
         * list replaces the inner adapter's contents through clear then addAll, so rebinding never
         * stacks comments.
         */
        override fun bind(currentItem: BaseDetailRow) {
            (currentItem as? CommentVideoDetail)?.apply {
                if (mCommentArrayList.isEmpty()) {
                    itemView.findViewById<TextView>(R.id.item_home_comments_empty_tv).toVisible()
                    itemView.findViewById<RecyclerView>(R.id.item_home_comments_inner_rv).toGone()
                    itemView.findViewById<HeaderView>(R.id.item_home_more_comments_container).setHasMore(false)
                } else {
                    itemView.findViewById<TextView>(R.id.item_home_comments_empty_tv).toGone()
                    itemView.findViewById<RecyclerView>(R.id.item_home_comments_inner_rv).toVisible()
                    itemView.findViewById<HeaderView>(R.id.item_home_more_comments_container).setHasMore(true)
                    (itemView.findViewById<RecyclerView>(R.id.item_home_comments_inner_rv).adapter as? CommentsListAdapter)?.apply {
                        clear()
                        addAll(mCommentArrayList)
                    }
                }

                // While a comment is being sent, the spinner replaces the submit button and the
                // input is locked. Otherwise the reverse applies.
                if (isSendCommentInProgress) {
                    itemView.findViewById<MaterialProgressBar>(R.id.layout_send_comment_loading_progress).toVisible()
                    itemView.findViewById<ImageButton>(R.id.layout_send_comment_submit_iv).toGone()
                    itemView.findViewById<EditText>(R.id.layout_send_comment_et).isEnabled = false
                } else {
                    itemView.findViewById<MaterialProgressBar>(R.id.layout_send_comment_loading_progress).toGone()
                    itemView.findViewById<ImageButton>(R.id.layout_send_comment_submit_iv).toVisible()
                    itemView.findViewById<EditText>(R.id.layout_send_comment_et).isEnabled = true
                }
            }
        }
    }

    /**
     * The description is parsed as HTML. The safe calls skip either view if the layout lacks it.
     */
    class InfoViewHolder(itemView: View) : BaseViewHolder<BaseDetailRow>(itemView) {
        override fun bind(currentItem: BaseDetailRow) {
            (currentItem as? InfoVideoDetail)?.apply {
                itemView.findViewById<ReadMoreTextView>(R.id.fragment_video_detail_moviedesc_tv)?.text = Html.fromHtml(desc)
                itemView.findViewById<TextView>(R.id.fragment_video_detail_moviedesc_title_tv)?.text = descriptionTitle
            }
        }
    }

    class LoadingViewHolder(itemView: View) : BaseViewHolder<BaseDetailRow>(itemView) {
        override fun bind(currentItem: BaseDetailRow) {
            //doNothing
        }
    }

    /**
     * A new pager adapter is built on every bind. Pages are inflated only when the pager asks for
     * them and are removed in destroyItem.
     */
    class ReviewViewHolder(itemView: View, private val onReviewClickListener: ((Int, ReviewsVideoDetail) -> Unit)?) : BaseViewHolder<BaseDetailRow>(itemView) {
        override fun bind(currentItem: BaseDetailRow) {
            if (currentItem is ReviewsVideoDetail) {
                val pager: ViewPager = itemView.findViewById<WrapContentHeightViewPager>(R.id.item_review_vp)
                pager.adapter = object : PagerAdapter() {
                    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                        container.removeView(obj as View)
                    }

                    override fun getCount(): Int = currentItem.reviewsList.size

                    override fun instantiateItem(container: ViewGroup, position: Int): Any {
                        val page = LayoutInflater.from(itemView.context).inflate(R.layout.item_review_page, container, false)
                        val review = currentItem.reviewsList[position]
                        // The author line is set and shown only when an author is present.
                        // Otherwise it keeps its layout visibility.
                        page.findViewById<TextView>(R.id.review_page_item_body_tv).text = review.txt?.asHtml()
                        if (!review.author.isNullOrEmpty()) {
                            page.findViewById<TextView>(R.id.review_page_item_title_tv).apply {
                                text = review.author.asHtml()
                                toVisible()
                            }
                        }
                        // A tap sends the page position and the whole review row.
                        page.findViewById<LinearLayout>(R.id.item_review_page_root).setOnClickListener {
                            onReviewClickListener?.invoke(position, currentItem)
                        }
                        container.addView(page)
                        return page
                    }

                    // instantiateItem returns the page view itself, so a page matches its key by
                    // equality.
                    override fun isViewFromObject(view: View, obj: Any): Boolean {
                        return view == (obj as? View)
                    }
                }
                // Keeps the indicator in step as the user swipes.
                pager.addOnPageChangeListener { position ->
                    itemView.findViewById<PageIndicatorView>(R.id.item_review_page_indicator).setSelected(position)
                }
                // Starts on the last review, and the indicator's count and selection are set to
                // match. With 4 reviews, page 3 is shown and selected.
                pager.currentItem = currentItem.reviewsList.size - 1
                val indicator = itemView.findViewById<PageIndicatorView>(R.id.item_review_page_indicator)
                indicator.count = currentItem.reviewsList.size
                indicator.setSelected(currentItem.reviewsList.size - 1)
            }
        }
    }

    /**
     * Fills the next-episode row's title and image.
     */
    class NextEpisodeViewHolder(itemView: View, val requestManager: RequestManager) : BaseViewHolder<BaseDetailRow>(itemView) {
        override fun bind(currentItem: BaseDetailRow) {
            (currentItem as? NextEpisodeInfoVideoDetail)?.apply {
                // The title is two lines: a fixed label, then the episode title at 80% size in
                // gray. A null or empty title leaves the TextView's earlier text as it is.
                if (nextEpisodeTitle?.isNotEmpty() == true) {
                    itemView.findViewById<TextView>(R.id.next_episode_item_title_tv).text = buildSpannedString {
                        append(itemView.resources.getString(R.string.watch_next_episode))
                        appendln()
                        inSpans(RelativeSizeSpan(0.8f), ForegroundColorSpan(Color.GRAY)) {
                            // A null result from stripSerialEpisode is shown as an empty line.
                            append(StringUtils.stripSerialEpisode(nextEpisodeTitle) ?: "")
                        }
                    }
                }
                // The image is loaded on every bind, whatever the title state.
                requestManager.load(nextEpisodeImageUrl).into(itemView.findViewById<ImageView>(R.id.next_episode_item_icon_iv))
            }
        }
    }

    /**
     * Horizontal strip of recommended movies.
     */
    class RelatedViewHolder(itemView: View, requestManager: RequestManager, val detailItemsClickListener: MovieDetailItemsClickListener) : BaseViewHolder<BaseDetailRow>(itemView) {
        /**
         * lateinit because the click lambda refers to the adapter before it is assigned. The
         * lambda reads it only when tapped, which is after init has finished.
         */
        private lateinit var recomMoviesAdapter: RecomMoviesListAdapter

        init {
            itemView.findViewById<RecyclerView>(R.id.item_home_recom_inner_rv).apply {
                val layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                setLayoutManager(layoutManager)
                setHasFixedSize(true)
                // The inner horizontal list takes no part in nested scrolling with the outer list.
                isNestedScrollingEnabled = false
                val onClickListener: (View, Int) -> Unit = { view, _ ->
                    getRowPosition(view)?.let { rowPosition ->
                        detailItemsClickListener.onMovieClicked(view, recomMoviesAdapter.mItems[rowPosition])
                    }
                }
                recomMoviesAdapter = RecomMoviesListAdapter(requestManager, onClickListener)
                adapter = recomMoviesAdapter
                addItemDecoration(DividerItemDecoration(itemView.context, LinearLayoutManager.HORIZONTAL, true))
            }
        }

        override fun bind(currentItem: BaseDetailRow) {
            (currentItem as? RecommendationVideoDetails)?.apply {
                // The strip is filled once. Later binds keep the first recommendations.
                if (recomMoviesAdapter.itemCount > 0) return@apply
                recomMoviesAdapter.addAll(recommendations)
            }
        }
    }

    /**
     * Only the first trailer's thumbnail is shown, cross-faded in, with a dark gray drawable on
     * error. An empty list leaves the image view as it was.
     */
    class TrailerViewHolder(itemView: View, val requestManager: RequestManager) : BaseViewHolder<BaseDetailRow>(itemView) {
        override fun bind(currentItem: BaseDetailRow) {
            (currentItem as? TrailerVideoDetail)?.apply {
                if (trailerList.isNotEmpty()) {
                    val item = trailerList[0]
                    requestManager.load(item.thumb).apply(RequestOptions().error(ColorDrawable(Color.DKGRAY)).fitCenter()).transition(DrawableTransitionOptions().crossFade()).into(itemView.findViewById<ImageView>(R.id.trailer_cover_iv))
                }
            }
        }
    }

    /**
     * Builds the cast and crew section as views made in code, grouped by role.
     */
    class CrewViewHolder(itemView: View, private val onCrewClickListener: ((View, Profile) -> Unit)?) : BaseViewHolder<BaseDetailRow>(itemView) {
        var width: Int
        var itemPadding: Int

        /**
         * isPersian true picks name_fa, otherwise name_en. An empty name counts as missing, and a
         * missing name falls back to name_fa. If that is also null, no view is added. For example,
         * isPersian false with name_en "" shows name_fa. Each added name sends its view and
         * profile to onCrewClickListener.
         */
        private fun addProfileName(multiRoleCrewLL: FlexboxLayout, profile: Profile, isTitle: Boolean, isPersian: Boolean?) {
            (if (isPersian == true) profile.name_fa else profile.name_en)?.takeIf { it.isNotEmpty() }.let { name ->
                name ?: profile.name_fa
            }?.apply {
                val textView = createNameView(this, isTitle, isPersian)
                textView.setOnClickListener { v -> onCrewClickListener?.invoke(v, profile) }
                multiRoleCrewLL.addView(textView)
            }
        }

        private fun addCrewView(view: View) {
            itemView.findViewById<LinearLayout>(R.id.crew_item_root).addView(view)
        }

        /**
         * A wrapping flex container whose lines pack from the top, with optional top padding in
         * px.
         */
        private fun createFlexRow(flexDirVal: Int = FlexDirection.ROW, paddingTop: Int? = null) =
                FlexboxLayout(itemView.context).apply {
                    flexWrap = FlexWrap.WRAP
                    alignContent = AlignContent.FLEX_START
                    flexDirection = flexDirVal
                    layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
                    if (paddingTop != null) {
                        setPadding(0, paddingTop, 0, 0)
                    }
                }

        /**
         * Titles get the title color, double top padding and the bold font. Names get even
         * padding, the name color, a selectable background when isL() is true, and a regular font
         * chosen by isPersian.
         */
        private fun createNameView(value: String, isTitle: Boolean, isPersian: Boolean?): TextView {
            return TextView(itemView.context).apply {
                text = value.asHtml()
                val typeface = if (isTitle) {
                    context?.let { setTextColor(it.getColorFromAttr(R.attr.themeCrewTitleTextColor)) }
                    setPadding(itemPadding, itemPadding * 2, itemPadding, itemPadding)
                    Typeface.createFromAsset(itemView.context.assets, LocaleHelper.getBoldFontPath(context))
                } else {
                    setPadding(itemPadding, itemPadding, itemPadding, itemPadding)
                    if (isL()) {
                        background = context?.getDrawabeFromAttr(android.R.attr.selectableItemBackground)
                    }
                    context?.let { setTextColor(it.getColorFromAttr(R.attr.themeCrewNameTextColor)) }
                    Typeface.createFromAsset(itemView.context.assets,
                            if (isPersian == true) "fonts/SansMobile(FaNum).ttf"
                            else "fonts/Product_Sans_Regular.ttf")
                }
                this.typeface = typeface
                includeFontPadding = false
                // The text size is given in px from a dimension, and each label stays on one line.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.detail_crew_textsize))
                setSingleLine(true)
                layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )

            }
        }

        /**
         * Returns early for other row types, for a null crew list, or when the root already has
         * children, so the section is built only once.
         */
        override fun bind(currentItem: BaseDetailRow) {
            val crewItems = (currentItem as? CrewVideoDetail)?.mCrewItems ?: return
            val layout = itemView.findViewById<LinearLayout>(R.id.crew_item_root)
            if (layout.childCount > 0) {
                return
            }
            // First group: roles whose Persian title contains the actor string, kept in list
            // order. Each gets a title line and then a wrapping row of names.
            val mainCasts = crewItems.filter {
                (it.post_info?.title_fa ?: "").contains(itemView.context.getString(R.string.actor))
            }

            for (mainCast in mainCasts) {
                val title = mainCast.post_info?.title_fa ?: ""
                addCrewView(createNameView(title, true, (currentItem as CrewVideoDetail).isPersian))
                createFlexRow().let {
                    addCrewView(it)
                    mainCast.profile?.forEach { profile ->
                        addProfileName(it, profile, false, (currentItem as CrewVideoDetail).isPersian)
                    }
                }
            }

            // Roles whose Persian title is null never reach this group or the next: `false ==
            // null` is false, and in the actor filter a null title becomes "" and so never
            // matches. Such roles are left out of the crew view.
            crewItems.filter {
                (it.profile?.size ?: 0) > 3 && false == it.post_info?.title_fa?.contains(itemView.context.getString(R.string.actor))
            }.sortedBy { it.profile?.size }.forEach {
                // Second group: non-actor roles with more than three people, sorted by head count
                // from smallest up. Each gets the same title-plus-row layout. For example, a role
                // with 5 people lands here and one with 2 goes to the last group.
                val title = it.post_info?.title_fa ?: ""
                addCrewView(createNameView(title, true, (currentItem as CrewVideoDetail).isPersian))
                createFlexRow().let { fBox ->
                    addCrewView(fBox)
                    it.profile?.forEach { profile ->
                        addProfileName(fBox, profile, false, (currentItem as CrewVideoDetail).isPersian)
                    }
                }
            }

            // Last group: non-actor roles with three people or fewer are placed side by side, each
            // as a title-over-names column, inside one wrapping row with 10dp top padding. That
            // row is added even when no role qualifies. A role with a null profile list counts as
            // size 0 and sorts first.
            createFlexRow(paddingTop = 10f.toPx(itemView.context).toInt()).apply {
                crewItems.filter {
                    (it.profile?.size ?: 0) <= 3 && false == it.post_info?.title_fa?.contains(itemView.context.getString(R.string.actor))
                }.sortedBy { it.profile?.size }.forEach {
                    val roleTitleTextView = createFlexRow(FlexDirection.COLUMN)
                    val title = it.post_info?.title_fa ?: ""
                    roleTitleTextView.addView(createNameView(title, true, (currentItem as CrewVideoDetail).isPersian))
                    it.profile?.forEach { profile ->
                        addProfileName(roleTitleTextView, profile, false, (currentItem as CrewVideoDetail).isPersian)
                    }
                    addView(roleTitleTextView)
                }
                addCrewView(this)
            }

        }

        /**
         * itemPadding must be set here, before any bind, because createNameView reads it. When the
         * context is not an Activity, the fresh DisplayMetrics is never filled and width stays 0.
         */
        init {

            itemPadding = 8f.toPx(itemView.context).toInt()
            val displaymetrics = DisplayMetrics()
            ((itemView.context as? Activity)?.windowManager)?.defaultDisplay?.getMetrics(displaymetrics)
            val width = displaymetrics.widthPixels
            this.width = width
        }
    }
}
