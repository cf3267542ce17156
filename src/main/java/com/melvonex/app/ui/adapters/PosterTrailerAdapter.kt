/*
 * Shows each movie as a wide poster image that Glide loads in two sizes. The small image appears
 * first as a thumbnail, and the large one then cross-fades in. Every view type gets one layout.
 * Each holder shares the adapter's RequestManager. Clicks on a row's root view go to the optional
 * listener.
 */
package com.melvonex.app.ui.adapters

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import com.melvonex.app.models.entities.ListDataItem
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.item_poster_trailer_layout.view.*

class PosterTrailerAdapter(
	@Suppress("ConstructorParameterNaming", "UNUSED_PARAMETER")
	posterTrailerWidth: Int = 0,
	val requestManager: RequestManager,
	private val clickListener: ((View, Int) -> Unit)?)
	:
	BaseLceAdapter<PosterTrailerAdapter.PosterTrailerViewHolder,
			ListDataItem.MovieThumbPlay>() {

	override fun getLayout(viewType: Int): Int {
		return R.layout.item_poster_trailer_layout
	}

	// A click reports the root view and the view type; with a null listener nothing happens.
	override fun configOnClickListeners(rootView: View, viewType: Int) {
		rootView.setOnClickListener {
			clickListener?.invoke(rootView, viewType)
		}
	}

	override fun getViewHolder(parent: View, viewType: Int): PosterTrailerViewHolder {
		return PosterTrailerViewHolder(requestManager, parent)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterTrailerViewHolder {
		return super.onCreateViewHolder(parent, viewType)
	}

	class PosterTrailerViewHolder(
		val requestManager: RequestManager, itemView: View
	) : BaseViewHolder<ListDataItem.MovieThumbPlay>(itemView) {

		/**
		 * The grey placeholder is resolved from the item view's context when the holder is
		 * constructed, once per holder.
		 */
		var loadingDrawable =
			ColorDrawable(ContextCompat.getColor(itemView.context, R.color.md_grey_400))

		override fun bind(currentItem: ListDataItem.MovieThumbPlay) {

			// These options are rebuilt on every bind and applied to both the small and the large
			// request, so both crop the same way and show the same placeholder.
			val loadingRequestOptions = RequestOptions()
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.centerCrop()
				.placeholder(loadingDrawable)
			// thumbplay_img_b is the main image and thumbplay_img_s its thumbnail; if thumbplay is
			// null, both requests get a null model.
			requestManager.load(
				currentItem.thumbplay?.thumbplay_img_b)
				.thumbnail(requestManager.load(currentItem.thumbplay?.thumbplay_img_s)
					.apply(loadingRequestOptions))
				.apply(loadingRequestOptions)
				.transition(DrawableTransitionOptions().crossFade())
				.into(itemView.poster_trailer_background_iv)
		}
	}
}
