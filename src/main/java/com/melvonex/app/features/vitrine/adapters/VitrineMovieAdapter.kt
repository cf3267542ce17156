/*
 * Shows movie thumbnails through the base adapter's inflation path. getLayout supplies a single
 * item layout, getViewHolder wraps it in a MovieViewHolder, and configOnClickListeners forwards
 * each click with its position. Each bind fills the titles and loads the big poster, using the
 * small one as a Glide thumbnail. It also toggles an HD badge, and for serials it shows two extra
 * images filled by a separate bitmap load. The holder keeps that bitmap target and clears it on
 * every bind, so a recycled holder stops a request started for its previous item.
 */
package com.melvonex.app.features.vitrine.adapters

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.androidcore.widgets.RationalImageView
import com.melvonex.app.R
import com.melvonex.app.commons.lazyFast
import com.melvonex.app.commons.toInvisible
import com.melvonex.app.models.entities.ListDataItem
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class VitrineMovieAdapter(
    val requestManager: RequestManager,
    columnWidth: Int = 0,
    private val titleColor: Int? = null,
    private val onMovieClickListener: ((view: View, position: Int) -> Unit)? = null
) :
    BaseLceAdapter<BaseViewHolder<ListDataItem.MovieThumbnail>, ListDataItem.MovieThumbnail>() {


    /**
     * The position is captured when the listener is set; with no listener, a click does nothing.
     */
    override fun configOnClickListeners(rootView: View, position: Int) {
        rootView.setOnClickListener { onMovieClickListener?.invoke(rootView, position) }
    }

    override fun getViewHolder(parent: View, viewType: Int): MovieViewHolder {
        return MovieViewHolder(parent, requestManager, titleColor)
    }

    override fun getLayout(viewType: Int): Int = R.layout.item_movie_layout


    class MovieViewHolder(itemView: View, val requestManager: RequestManager, titleColor: Int? = null) :
        BaseViewHolder<ListDataItem.MovieThumbnail>(itemView) {

        /**
         * Built on first access and reused for the holder's lifetime; requestOptions uses this
         * drawable as its placeholder, so its first use also creates the gray drawable.
         */
        private val loadingDrawableLazy = lazyFast { ColorDrawable(Color.LTGRAY) }
        private val requestOptionsLazy = lazyFast {
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop().placeholder(loadingDrawable)
        }
        private val loadingDrawable: ColorDrawable
                get() = loadingDrawableLazy.value

        private val requestOptions: RequestOptions
                get() = requestOptionsLazy.value

        /**
         * Holds the serial bitmap request from the last bind so the next bind can clear it.
         */
        private var serialTarget: CustomTarget<Bitmap>? = null

        /**
         * The color is applied once, when the holder is created; bind never changes it, so it
         * stays for every item this holder shows.
         */
        init {
            titleColor?.let {
                itemView.findViewById<TextView>(R.id.item_movie_title_tv)
                    .setTextColor(it)
            }
        }

        override fun bind(currentItem: ListDataItem.MovieThumbnail) {

            itemView.findViewById<TextView>(R.id.item_movie_title_tv).text = currentItem.movie_title
            // A null English title becomes empty, so a reused view does not keep the previous
            // item's text.
            itemView.findViewById<TextView>(R.id.item_movie_title_en_tv).text =
                currentItem.movie_title_en ?: ""
            // The small image, with the same center-crop options and gray placeholder, is shown
            // until the big one arrives, which then cross-fades in.
            requestManager
                .load(currentItem.pic?.big)
                .thumbnail(requestManager.load(currentItem.pic?.small).apply(requestOptions))
                .apply(requestOptions)
                .transition(DrawableTransitionOptions().crossFade())
                .into(itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_iv))

            // Clearing the earlier target cancels it and triggers its onLoadCleared, which sets
            // the placeholder on both serial images before this item decides their state.
            serialTarget?.let { requestManager.clear(it) }
            serialTarget = null
            // A null serial or a null enable flag both count as not a serial.
            if(currentItem.serial?.enable == true) {
                itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_second_iv)
                    .toVisible()
                itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_first_iv)
                    .toVisible()
                // Loads the small picture as a Bitmap without disk caching; one loaded bitmap is
                // set on both stacked images.
                serialTarget = requestManager.asBitmap()
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .load(currentItem.pic?.small)
                    .into(
                    object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_second_iv)
                                .setImageBitmap(resource)
                            itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_first_iv)
                                .setImageBitmap(resource)
                        }

                        // Runs when the target is cleared, so both views let go of a bitmap that
                        // Glide may reuse.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_second_iv)
                                .setImageDrawable(placeholder)
                            itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_first_iv)
                                .setImageDrawable(placeholder)
                        }
                    })
            }else{
                itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_second_iv)
                    .toInvisible()
                itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_first_iv)
                    .toInvisible()
            }
            // The badge is GONE unless isHd is exactly true, so null counts as not HD.
            itemView.findViewById<ImageView>(R.id.item_movie_hd_iv)
                .visibility = if (currentItem.isHd == true) View.VISIBLE else View.GONE

        }

    }
}
