/*
 * Binds CategoryItem values into item_category rows on top of BaseLceAdapter. The adapter supplies
 * the layout, creates holders that share one Glide RequestManager and wires each row's root click
 * to an optional listener. Each holder loads the cover image with a gray placeholder and a
 * cross-fade, then fills in the count and title text.
 */
package com.melvonex.app.ui.adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import com.melvonex.app.commons.lazyFast
import com.melvonex.app.models.entities.CategoryItem
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class CategoryListAdapter(
    val requestManager: RequestManager,
    private val onCategoryClickListener: ((View) -> Unit)?
) :
        BaseLceAdapter<CategoryListAdapter.ViewHolder, CategoryItem>() {

    override fun configOnClickListeners(rootView: View, viewType: Int) {
        // The listener receives the clicked root view rather than the item. When it is null, a
        // click does nothing.
        rootView.setOnClickListener {
                onCategoryClickListener?.invoke(rootView)
        }
    }


    override fun getViewHolder(parent: View, viewType: Int): ViewHolder {
        // Every holder gets the same RequestManager, so all rows load through one Glide manager.
        return ViewHolder(requestManager, parent)
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_category
    }

    class ViewHolder
    constructor(val requestManager: RequestManager, itemView: View) : BaseViewHolder<CategoryItem>(itemView) {
        private lateinit var placeholder: ColorDrawable
        // Being lazy, the options are built on the first bind, after init has set placeholder.
        // Built eagerly here, they would read the lateinit field before it is assigned.
        private val requestOptions by lazyFast {
            RequestOptions().diskCacheStrategy(
                DiskCacheStrategy.ALL
            ).centerCrop()
                .placeholder(placeholder)
        }

        init {
            placeholder = ColorDrawable(Color.GRAY)
        }

        override fun bind(currentItem: CategoryItem) {
            val itemView = itemView
            val coverUrl = currentItem.cover
            // Glide's into() on a recycled ImageView replaces any earlier load for that view, so a
            // previous item's cover does not land on a reused row.
            requestManager
                    .load(coverUrl)
                    .apply(requestOptions)
                    .transition(DrawableTransitionOptions().crossFade())
                    .into(itemView.findViewById<ImageView>(R.id.category_item_cover_iv))
            val countTextView = itemView.findViewById<TextView>(R.id.category_item_count_tv)
            // cnt is shown as given, with no formatting.
            countTextView.text = currentItem.cnt
            val titleTextView = itemView.findViewById<TextView>(R.id.category_item_title_fa_tv)
            titleTextView.text = currentItem.title
        }

    }
}
