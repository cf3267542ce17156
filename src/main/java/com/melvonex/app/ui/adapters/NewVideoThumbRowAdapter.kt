/*
 * Binds movie items into thumbnail rows, each showing an image loaded through Glide, the rating,
 * the title and two category names. Every view type gets the same layout. Every holder the adapter
 * builds shares the adapter's RequestManager, so image loads follow that manager's lifecycle. Row
 * clicks go to the optional listener.
 */
package com.melvonex.app.ui.adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import com.melvonex.app.models.entities.ListDataItem
import com.melvonex.app.models.entities.ThumbPlay
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.item_video_thumb_layout.view.*

class NewVideoThumbRowAdapter(
	val requestManager: RequestManager, private val clickListener: ((View, Int) -> Unit)?) :
	BaseLceAdapter<NewVideoThumbRowAdapter.VideoThumbViewHolder,
			ListDataItem.Movie>() {

	// A click reports the row's root view and the view type, not the item's position; with a null
	// listener the click does nothing.
	override fun configOnClickListeners(rootView: View, viewType: Int) {
		rootView.setOnClickListener {
			clickListener?.invoke(rootView, viewType)
		}
	}

	override fun getLayout(viewType: Int): Int {
		return R.layout.item_video_thumb_layout
	}

	override fun getViewHolder(parent: View, viewType: Int): VideoThumbViewHolder {
		return VideoThumbViewHolder(
			requestManager, parent)
	}

	class VideoThumbViewHolder(
		val requestManager: RequestManager, itemView: View
	) : BaseViewHolder<ListDataItem.Movie>(itemView) {
		/**
		 * Gray placeholder shown while the image loads; it is created once per holder and reused
		 * on every bind.
		 */
		private val loadingDrawable = ColorDrawable(Color.GRAY)
		override fun bind(movieItem: ListDataItem.Movie) {
			with(itemView) {
				val thumbPlay: ThumbPlay? = movieItem.thumbplay
				// Loading into the same ImageView replaces Glide's earlier request for it, so a
				// recycled row does not end up with the previous movie's image;
				// DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
				requestManager.load(thumbPlay?.thumbplay_img_s)
					.apply(
						RequestOptions()
							.diskCacheStrategy(DiskCacheStrategy.ALL)
							.centerCrop()
							.placeholder(loadingDrawable))
					.into(item_video_thumb_iv)
				item_video_thumb_rate_tv.text = movieItem.rate_avrage.toString()
				item_video_thumb_title_tv.text = movieItem.movie_title
				// Two categories are joined with a spaced dash, e.g. "Drama" and "Comedy" give
				// "Drama - Comedy".
				item_video_thumb_desc_tv.text = movieItem.category_1.toString() + " - " +
						movieItem.category_2
			}
		}
	}
}
