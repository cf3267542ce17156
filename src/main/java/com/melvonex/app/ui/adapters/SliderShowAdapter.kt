/*
 * Binds MovieTheater items into slide pages. The adapter builds a PosterViewHolder per page around
 * one RequestManager and sends taps on a page to an optional callback. Binding fills the title,
 * country line, categories, HD badge, average rate and IMDb score, then starts two Glide loads: a
 * transformed cover behind the page, and a center-cropped poster that shows the small picture
 * first. Views are looked up by id on every bind.
 */
package com.melvonex.app.ui.adapters

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import com.melvonex.app.models.entities.ListDataItem.MovieTheater
import com.melvonex.app.utils.MovieCoverBitmapTransformation
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class SliderShowAdapter(
    val requestManager: RequestManager,
    private val onSliderClickListener: ((sliderView: View, position: Int) -> Unit)?,
) : BaseLceAdapter<SliderShowAdapter.PosterViewHolder, MovieTheater>() {
    override fun getViewHolder(parent: View, viewType: Int) = PosterViewHolder(requestManager, parent)

    override fun getLayout(viewType: Int): Int = R.layout.item_slider_show_layout

    /**
     * With a null callback the listener is still installed, and taps do nothing.
     */
    override fun configOnClickListeners(rootView: View, position: Int) {
        rootView.setOnClickListener {
            onSliderClickListener?.invoke(rootView, position)
        }
    }

    class PosterViewHolder(
        val requestManager: RequestManager,
        itemView: View
    ) : BaseViewHolder<MovieTheater>(itemView) {
        /**
         * Black placeholder for both image loads, so the page stays dark until its images arrive.
         */
        private var loadingDrawable: ColorDrawable = ColorDrawable(Color.BLACK)

        /**
         * Parses the rating as a double, appends "/10" and greys everything from the slash to the
         * end. For example, "7.5" becomes "7.5/10" with indices 3 to 6 grey, and "7" becomes
         * "7.0/10". Text that does not parse as a number throws NumberFormatException.
         */
        fun imdbFormat(imdbRate: String): SpannableString {
            val imdb = "${imdbRate.toDouble()}/10"
            val spannable = SpannableString(imdb)
            spannable.setSpan(
                ForegroundColorSpan(Color.GRAY),
                imdb.indexOf('/'), imdb.length, 0
            )
            return spannable
        }

        override fun bind(currentItem: MovieTheater) {
            itemView.findViewById<TextView>(R.id.slidershow_item_title_tv).text =
                currentItem.movieTitle
            // The country is passed as the format argument of the video_detail_country string
            // resource.
            itemView.findViewById<TextView>(R.id.slidershow_item_desc).text =
                itemView.resources.getString(R.string.video_detail_country, currentItem.country)
            itemView.findViewById<TextView>(R.id.slidershow_item_category).text =
                currentItem.categories
            itemView.findViewById<ImageView>(R.id.slidershow_item_hd_iv)
                .setVisibility(if (currentItem.isHD == true) View.VISIBLE else View.GONE)

            // A null or empty percent hides the rate view; any other value shows it with that
            // text. Both branches set visibility explicitly.
            if (!currentItem.rateAvgPercent.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.slidershow_item_rate_tv).apply {
                    toVisible()
                    text = currentItem.rateAvgPercent
                }
            } else {
                itemView.findViewById<TextView>(R.id.slidershow_item_rate_tv).toGone()
            }

            // Only the exact string "0.00" hides the score; "0" or "0.0" still show it.
            itemView.findViewById<TextView>(R.id.slidershow_item_imdb_tv)
                .visibility = if (currentItem.imdbRate != "0.00") View.VISIBLE else View.GONE
            currentItem.imdbRate?.let {
                itemView.findViewById<TextView>(R.id.slidershow_item_imdb_tv)
                    .text = imdbFormat(it)
            }

            val requestOptions = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .placeholder(loadingDrawable)

            // Cover options leave out centerCrop. The cover is shaped by
            // MovieCoverBitmapTransformation instead, applied through transforms.
            val requestOptions2 = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(loadingDrawable)

            requestManager
                .load(currentItem.cover)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(requestOptions2.transforms(MovieCoverBitmapTransformation(3)))
                .into(itemView.findViewById<ImageView>(R.id.slidershow_item_background_iv))

            // The poster loads the big picture with the small one as a thumbnail, both
            // center-cropped, and cross-fades once loaded.
            requestManager
                .load(currentItem.pic?.big)
                .apply(requestOptions)
                .thumbnail(requestManager.load(currentItem.pic?.small).apply(requestOptions))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemView.findViewById<ImageView>(R.id.slidershow_item_thumb_iv))
        }


    }
}
