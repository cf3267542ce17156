/*
 * Shows a swipeable promo header slider with a worm-dots page indicator. The constructor builds a
 * HeaderSliderAdapter with two callbacks, both of which navigate through IntentHandler. One plays
 * a trailer using movie and cast ids. The other first logs a Firebase select-promotion event and
 * then opens the link. Each bind call replaces the slides and reattaches the indicator to the
 * pager.
 */
package com.melvonex.app.features.vitrine.viewholders

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.app.R
import com.melvonex.app.features.vitrine.adapters.HeaderSliderAdapter
import com.melvonex.app.features.vitrine.models.LinkType
import com.melvonex.app.features.vitrine.rows.HeaderSliderListRow
import com.melvonex.app.utils.IntentHandler
import com.bumptech.glide.RequestManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class PromoHeaderSliderViewHolder(
    view: View,
    val requestManager: RequestManager
) : BaseViewHolder<HeaderSliderListRow>(view) {
    init {
        val slider = itemView.findViewById<ViewPager2>(R.id.vitrine_promo_header_slider_vp)

        // Trailer callback: a null title becomes "" and a null link type becomes LinkType.NO_LINK
        // before the handle call, along with the movie and cast ids.
        slider.adapter = HeaderSliderAdapter(
            requestManager, { title, linkType, movieId, castId ->
                IntentHandler.handle(
                    slider.context,
                    title ?: "",
                    linkType ?: LinkType.NO_LINK,
                    movieId,
                    castId,
                    IntentHandler.PlayType.TRAILER
                )
            }
        ) { title, linkType, _ ->
            val analytic = FirebaseAnalytics.getInstance(view.context)
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.PROMOTION_ID, title)
            bundle.putString(
                FirebaseAnalytics.Param.PROMOTION_NAME,
                linkType?.name
            )
            analytic.logEvent(
                FirebaseAnalytics.Event.SELECT_PROMOTION,
                bundle
            )
            IntentHandler.handle(
                slider.context,
                title ?: "",
                linkType ?: LinkType.NO_LINK
            )
        }
    }

    override fun bind(currentItem: HeaderSliderListRow) {

        itemView.findViewById<ViewPager2>(R.id.vitrine_promo_header_slider_vp).let {
            (it.adapter as HeaderSliderAdapter).apply {
                // Clear-then-add replaces any slides left from a previously bound row.
                clear()
                addAllSilent(currentItem.headerSliderWrapper.headerSliders)
            }
        }
        itemView.findViewById<WormDotsIndicator>(R.id.worm_dots_indicator).let {
            // Reattaching on every bind keeps the dot count and position in step with the slides
            // just loaded.
            it.setViewPager2(itemView.findViewById<ViewPager2>(R.id.vitrine_promo_header_slider_vp))
        }
    }
}
