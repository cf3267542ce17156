/*
 * Shows other episodes, each with a white title, a cross-faded picture, an HD badge and a watch
 * state. The watch state is either a watched icon or a progress bar, never both. The click
 * listener goes to the base adapter's constructor, and the click hook here stays empty. Each
 * holder keeps one lazily built set of request options. The full-size request and its thumbnail
 * request share these options, so both use the same placeholder and crop.
 */
package com.melvonex.app.ui.adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.core.content.ContextCompat

import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.textColor
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import com.melvonex.app.commons.lazyFast
import com.melvonex.app.features.detail.OtherEpisodesInfo.OtherEpisodeItem
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.item_other_episode.view.*

class OtherEpisodesAdapter(
	val requestManager: RequestManager,
	onMovieClickListener: ((View, Int) -> Unit)? = null,
) :
	BaseLceAdapter<BaseViewHolder<OtherEpisodeItem>, OtherEpisodeItem>(
		onMovieClickListener = onMovieClickListener) {

	override fun getLayout(viewType: Int): Int {
		return R.layout.item_other_episode
	}

	override fun getViewHolder(parent: View, viewType: Int): OtherEpisodeViewHolder {
		return OtherEpisodeViewHolder(requestManager, parent)
	}

	// Intentionally empty; the listener given to this adapter is passed to the base constructor
	// instead of being attached here.
	override fun configOnClickListeners(rootView: View, viewType: Int) {

	}


	class OtherEpisodeViewHolder(val requestManager: RequestManager, itemView: View) :
		BaseViewHolder<OtherEpisodeItem>(itemView) {

		/**
		 * The placeholder color is resolved from the item view's context; the request options
		 * below read this drawable when they are first built.
		 */
		private val loadingDrawable by lazyFast { ColorDrawable(ContextCompat.getColor(itemView.context, R.color.md_grey_400)) }

		private val requestOptions: RequestOptions by lazyFast {
			RequestOptions()
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.centerCrop()
				.placeholder(loadingDrawable)
		}

		override fun bind(currentItem: OtherEpisodeItem) {
			itemView.item_movie_title_tv.text = currentItem.movie_title
			itemView.item_movie_title_tv.textColor = Color.WHITE
			// The big picture is the main request, and the small picture loads as its thumbnail so
			// something shows sooner; crossFade animates the change from placeholder or thumbnail
			// to the final image.
			requestManager
				.load(currentItem.pic?.big)
				.thumbnail(requestManager.load(currentItem.pic?.small)
					.apply(requestOptions))
				.apply(requestOptions)
				.transition(DrawableTransitionOptions().crossFade())
				.into(itemView.item_movie_thumb_iv)


			// INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not
			// they are HD; a null isHd counts as not HD.
			itemView.item_movie_hd_iv.visibility =
				if (currentItem.isHd == true) View.VISIBLE else View.INVISIBLE

			//watch info
			if (currentItem.watchInfo?.is_watch == true) {
				itemView.other_episodes_is_watched_iv.toVisible()
				itemView.other_episodes_watch_pb.toGone()
			} else {
				// This branch also covers missing watch info, where the bar is shown without a
				// known percent.
				itemView.other_episodes_is_watched_iv.toGone()
				itemView.other_episodes_watch_pb.toVisible()
				// The progress is set only when percent is present; toInt turns it into the bar's
				// integer progress.
				currentItem.watchInfo?.percent?.toInt()?.apply {
					itemView.other_episodes_watch_pb.progress = this
				}
			}
		}
	}
}
