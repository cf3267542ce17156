/*
 * Shows one movie as a grid card: title lines, a poster sized from the screen width, an HD badge,
 * and, for serials, two extra stacked images filled from the small poster. The constructor sets
 * the poster size, the optional title colour and the card elevation once. Each bind then clears
 * every image request left from the previous row before it starts new Glide loads, so a recycled
 * holder never shows another movie's art. serialTarget is the only state carried between binds.
 */
package com.melvonex.app.features.vitrine.viewholders

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.isL
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.widgets.RationalImageView
import com.melvonex.app.R
import com.melvonex.app.commons.lazyFast
import com.melvonex.app.commons.toInvisible
import com.melvonex.app.features.vitrine.rows.SingleMovieListRow
import com.melvonex.app.models.entities.ListDataItem
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.card.MaterialCardView

class SingleMovieViewHolder(itemView: View,
                            val requestManager: RequestManager,
                            @ColorInt titleColor: Int? = null,
                            val onMovieClickListener: ((ListDataItem.MovieThumbnail) -> Unit)?)
    : BaseViewHolder<SingleMovieListRow>(itemView) {
    /**
     * Light grey fill shown while any poster request that uses requestOptions is still loading.
     */
    private val loadingDrawable by lazyFast { ColorDrawable(Color.LTGRAY) }

    /**
     * The full-size request and its small thumbnail request share these options, so both cache on
     * disk, centre-crop and show the same grey placeholder.
     */
    private val requestOptions: RequestOptions by lazyFast {
        RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(loadingDrawable)
    }

    /**
     * Holds the bitmap target of the current serial load so the next bind can cancel it; it is
     * null when the bound movie is not a serial.
     */
    private var serialTarget: CustomTarget<Bitmap>? = null


    init {
        titleColor?.let {
            itemView.findViewById<TextView>(R.id.item_movie_title_tv).setTextColor(it)
        }
        // The lookup is nullable, so the sizing step is skipped if this layout has no thumbnail
        // view.
        itemView.findViewById<RationalImageView?>(R.id.item_movie_thumb_iv)?.let {
            val lp = it.layoutParams as FrameLayout.LayoutParams
            // Integer division of the screen width by the column count, followed by a 3:4 ratio;
            // for example, 1080 px and 3 columns give a width of 360 px and a height of 480 px.
            lp.width = itemView.resources.displayMetrics.widthPixels / itemView.resources.getInteger(R.integer.vertical_recycler_column_count)
            lp.height = (lp.width * 4) / 3
            it.layoutParams = lp
        }
        // Card elevation is set only inside the isL block.
        isL {
            ViewCompat.setElevation(itemView.findViewById<MaterialCardView>(R.id.item_movie_thumb_iv_container),itemView.resources.getDimension(R.dimen.movie_item_card_elevation))
        }
    }

    override fun bind(singleMovieListRow: SingleMovieListRow) {
        val movie = singleMovieListRow.singleMovieWrapper.movie

        itemView.findViewById<TextView>(R.id.item_movie_title_tv).text = movie.movie_title
        // A missing English title becomes empty text, so the recycled view does not keep the
        // previous movie's title.
        itemView.findViewById<TextView>(R.id.item_movie_title_en_tv).text = movie.movie_title_en
                ?: ""
        // The listener is set on every bind, so a click reports the movie currently shown and not
        // one from an earlier bind.
        itemView.setOnClickListener {
            onMovieClickListener?.invoke(movie)
        }
        // Clear all pending loads, including the custom serial target, before starting new ones;
        // otherwise a late result from the previous row could land in these views.
        requestManager.clear(itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_iv))
        requestManager.clear(itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_first_iv))
        requestManager.clear(itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_second_iv))
        serialTarget?.let { requestManager.clear(it) }
        serialTarget = null

        // Loads the big poster with the small one as a quick thumbnail, both using requestOptions,
        // and cross-fades when the big image arrives.
        requestManager
                .load(movie.pic?.big)
                .thumbnail(requestManager.load(movie.pic?.small)
                        .apply(requestOptions))
                .apply(requestOptions)
                .transition(DrawableTransitionOptions().crossFade())
                .into(itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_iv))

        if (movie.serial?.enable == true) {
            itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_second_iv).toVisible()
            itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_first_iv).toVisible()
            // One small-poster bitmap fills both stacked serial views; this load skips the disk
            // cache, and the returned target is kept in serialTarget so it can be cleared later.
            serialTarget = requestManager.asBitmap().apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).load(movie.pic?.small).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_second_iv)
                            .setImageBitmap(resource)
                    itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_first_iv)
                            .setImageBitmap(resource)
                }

                // Called when Glide clears this target, for example from the next bind; both views
                // drop the bitmap and take the given placeholder instead.
                override fun onLoadCleared(placeholder: Drawable?) {
                    itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_second_iv)
                            .setImageDrawable(placeholder)
                    itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_first_iv)
                            .setImageDrawable(placeholder)
                }
            })
        } else {
            itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_second_iv).toInvisible()
            itemView.findViewById<RationalImageView>(R.id.item_movie_thumb_first_iv).toInvisible()
        }
        val hdiv = itemView.findViewById<ImageView>(R.id.item_movie_hd_iv)
        // A null isHd counts as not HD and hides the badge.
        if (movie.isHd == true)
            hdiv.visibility = View.VISIBLE
        else hdiv.visibility = View.GONE
    }
}
