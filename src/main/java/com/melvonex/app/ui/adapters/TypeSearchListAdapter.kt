/*
 * Shows a mixed search list in which each row is either a past query or a search result, chosen by
 * the row item's searchType. The adapter maps that type to a layout, a view holder and click
 * wiring, and passes row clicks to the optional callbacks given to it. The delete icon on a
 * history row reports through its own callback. Result rows load artwork through the shared Glide
 * RequestManager and fade in when added, while history rows only show the query text.
 */
package com.melvonex.app.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import android.animation.Animator
import androidx.recyclerview.widget.RecyclerView
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.androidcore.widgets.RationalImageView
import com.melvonex.app.R
import com.melvonex.app.commons.asHtml
import com.melvonex.app.db.download.SearchHistoryModel
import com.melvonex.app.features.search.SearchItem
import com.melvonex.app.models.entities.BaseSearchItem
import com.melvonex.app.utils.LocaleHelper
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import io.github.inflationx.calligraphy3.TypefaceUtils
import jp.wasabeef.recyclerview.animators.holder.AnimateViewHolder

class TypeSearchListAdapter(
    val requestManager: RequestManager,
    private val onSearchItemClickListener: ((view: View) -> Unit)?,
    private val onSearchHistoryClicked: ((view: View) -> Unit)?,
    private val onSearchHistoryDeleteClicked: ((view: View) -> Unit)?
) : BaseLceAdapter<BaseViewHolder<in BaseSearchItem>, BaseSearchItem>() {
    /**
     * These view type ids must match the searchType values stored on the items, because
     * getItemViewType returns that field unchanged.
     */
    companion object {
        const val SEARCH_HISTORY_VIEWTYPE = 0
        const val SEARCH_ITEM_VIEWTYPE = 1
    }

    /**
     * The item's own searchType is the view type: for example, an item with searchType 1 gets the
     * SEARCH_ITEM_VIEWTYPE layout and holder.
     */
    override fun getItemViewType(position: Int): Int {
        return mItems[position].searchType
    }

    /**
     * Any view type other than 0 or 1 still gets a SearchHistoryViewHolder, which binds nothing
     * unless the item is a SearchHistoryModel.
     */
    override fun getViewHolder(parent: View, viewType: Int): BaseViewHolder<BaseSearchItem> {
        return when (viewType) {
            SEARCH_HISTORY_VIEWTYPE -> SearchHistoryViewHolder(parent)
            SEARCH_ITEM_VIEWTYPE -> SearchItemViewHolder(parent, requestManager)
            else -> SearchHistoryViewHolder(parent)
        }
    }

    /**
     * The callbacks are nullable, so a missing one turns the click into a no-op. Other view types
     * get no listeners.
     */
    override fun configOnClickListeners(rootView: View, viewType: Int) {
        when (viewType) {
            SEARCH_ITEM_VIEWTYPE -> {
                rootView.setOnClickListener { itemView ->
                    onSearchItemClickListener?.invoke(itemView)
                }
            }
            SEARCH_HISTORY_VIEWTYPE -> {
                rootView.setOnClickListener {
                    onSearchHistoryClicked?.invoke(it)
                }
                // The delete icon reports the whole row view rather than itself, so the callback
                // receives the same view as a row click and can find the item the same way.
                rootView.findViewById<ImageView>(R.id.search_item_delete_iv)
                    .setOnClickListener {
                        onSearchHistoryDeleteClicked?.invoke(rootView)
                    }
            }
        }
    }

    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            SEARCH_HISTORY_VIEWTYPE -> R.layout.item_search_history_layout
            SEARCH_ITEM_VIEWTYPE -> R.layout.item_search_layout
            else -> R.layout.item_unknown_list_layout
        }
    }


    /**
     * Binds a search result row and supplies the add animation for an animator from the
     * recyclerview-animators library.
     */
    class SearchItemViewHolder(
        itemView: View,
        val requestManager: RequestManager
    ) :
        BaseViewHolder<BaseSearchItem>(itemView), AnimateViewHolder {
        override fun bind(currentItem: BaseSearchItem) {
            if (currentItem is SearchItem) {
                itemView.run {
                    // Only an exactly empty English title hides the view; a null title leaves it
                    // visible with its text set to null.
                    if (currentItem.movie_title_en == "") {
                        findViewById<TextView>(R.id.search_item_title_en_tv).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.search_item_title_en_tv).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.search_item_title_en_tv).text =
                            currentItem.movie_title_en?.asHtml()
                    }
                    findViewById<ChipGroup>(R.id.search_item_chip_group).run {
                        // Holders are recycled, so chips from an earlier item are removed before
                        // at most one category chip is added.
                        removeAllViews()
                        val catTitle: CharSequence? =
                            currentItem.catTitle.takeIf { !it.isNullOrEmpty() }
                        catTitle?.let { title ->
                            Chip(
                                ContextThemeWrapper(
                                    itemView.context,
                                    R.style.Widget_MaterialComponents_Chip_Category
                                )
                            ).apply {
                                text = title
                                // The chip typeface follows the font path that LocaleHelper
                                // returns for the current context.
                                typeface = TypefaceUtils.load(
                                    context.assets,
                                    LocaleHelper.getFontPath(context)
                                )
                                isClickable = false
                            }.run {
                                addView(this)
                            }
                        }
                    }
                    findViewById<TextView>(R.id.search_item_title_tv).text =
                        currentItem.movie_title
                    // The medium picture is the main request and the small one loads as its
                    // thumbnail, so the small image can appear first before the medium one
                    // cross-fades in. A null pic makes both requests load null.
                    requestManager.load(
                        currentItem.pic
                            ?.medium
                    )
                        .thumbnail(
                            requestManager
                                .load(currentItem.pic?.small)
                                .apply(RequestOptions().fitCenter())
                        )
                        .apply(RequestOptions().fitCenter())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(findViewById<RationalImageView>(R.id.search_item_thumb_iv))
                }
            }
        }

        override fun preAnimateAddImpl(holder: RecyclerView.ViewHolder) {
        }

        override fun preAnimateRemoveImpl(holder: RecyclerView.ViewHolder) {
        }

        override fun animateAddImpl(
            holder: RecyclerView.ViewHolder,
            listener: Animator.AnimatorListener
        ) {
            // Slides and fades the row into its resting state over 400 ms. Because
            // preAnimateAddImpl sets nothing, the animation starts from whatever translation and
            // alpha the view already has. The listener is attached so the animator learns when the
            // animation ends.
            itemView.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(400)
                .setListener(listener)
                .start()
        }

        override fun animateRemoveImpl(
            holder: RecyclerView.ViewHolder,
            listener: Animator.AnimatorListener
        ) {

        }

    }


    class SearchHistoryViewHolder(itemView: View) : BaseViewHolder<BaseSearchItem>(itemView) {

        /**
         * Items that are not a SearchHistoryModel leave the recycled view's previous query text
         * unchanged.
         */
        override fun bind(currentItem: BaseSearchItem) {
            if (currentItem is SearchHistoryModel) {
                itemView.findViewById<TextView>(R.id.search_item_query_tv)
                    .text = currentItem.searchQuery
            }
        }
    }


}
