/*
 * Shows a swipeable pager of reviews for one video, with a toolbar and a dot indicator that
 * follows the current page. newInstance puts a ReviewsVideoDetail and a start position into the
 * arguments. onViewCreated then styles the status bar and toolbar and builds the pager from those
 * arguments. The adapter and the indicator both read the same reviewsList, so the page count and
 * the dot count match. onDestroy replaces the status bar colour that setupToolbar set with the
 * transparent colour.
 */
package com.melvonex.app.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melvonex.androidcore.commons.addOnPageChangeListener
import com.melvonex.androidcore.commons.isL
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.ui.fragments.BaseFragment
import com.melvonex.app.R
import com.melvonex.app.app.AppIntent
import com.melvonex.app.commons.asHtml
import com.melvonex.app.commons.getColorFromAttr
import com.melvonex.app.models.entities.ReviewsVideoDetail
import com.melvonex.app.ui.activities.VideoDetailsActivity
import com.melvonex.app.utils.DeviceInfo
import com.rd.PageIndicatorView

class ReviewsFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_review_layout, container, false)
    }

    /**
     * The safe calls skip the assignment when there is no activity or window, and it runs only
     * while isL() holds.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isL()) {
            activity?.window?.statusBarColor = ContextCompat.getColor(activity!!,
                    R.color.transparent)
        }
    }

    /**
     * Both helpers find views through requireView(), so they must run here, after the view exists,
     * and not in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initViewPager()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * On API 21 and above, colours the status bar with the theme's colorPrimaryDark. It then
     * pushes the toolbar down by DeviceInfo.mStatusBarHeight so it sits below the status bar. The
     * cast assumes the toolbar's parent is a ConstraintLayout.
     */
    private fun setupToolbar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (activity != null) {
                val color = activity!!.getColorFromAttr(R.attr.colorPrimaryDark)
                activity?.window?.statusBarColor = color
            }
        }
        requireView().findViewById<Toolbar>(R.id.fragment_review_toolbar)?.apply {
            setContentInsetsAbsolute(0, 0)
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = DeviceInfo.mStatusBarHeight
            setLayoutParams(layoutParams)
        }

        requireView().findViewById<TextView>(R.id.toolbar_view_title_tv).text = getString(R.string.reviews)
        // The back icon acts only when the host is VideoDetailsActivity; in any other host the
        // click does nothing.
        requireView().findViewById<ImageView>(R.id.toolbar_view_nav_iv).setOnClickListener {
            if (activity !is VideoDetailsActivity) return@setOnClickListener
            (activity as? VideoDetailsActivity)?.onBackPressed()
        }
    }

    /**
     * Nothing below runs unless ARG_REVIEW holds a ReviewsVideoDetail; without it the pager gets
     * no adapter and the indicator no count.
     */
    private fun initViewPager() {
        (arguments?.getParcelable(ARG_REVIEW) as ReviewsVideoDetail?)?.let { reviewVideoDetail ->
            requireView().findViewById<PageIndicatorView>(R.id.fragment_review_page_indicator)
                    .setCount(reviewVideoDetail.reviewsList.size)


            requireView().findViewById<ViewPager>(R.id.fragment_review_vp).apply {
                adapter = object : PagerAdapter() {
                    override fun instantiateItem(container: ViewGroup, position: Int): Any {
                        // A fresh page is inflated for each position; a null txt leaves the body
                        // text empty.
                        val itemView = LayoutInflater.from(activity).inflate(R.layout.item_review_page_full_height, container, false)
                        val review = reviewVideoDetail.reviewsList[position]
                        (itemView.findViewById<View>(R.id.review_page_item_body_tv) as TextView)
                                .text = review.txt?.asHtml()
                        (itemView.findViewById<View>(R.id.review_page_item_link_tv) as TextView)
                                .text =review.title
                        // The author view is changed and shown only for a non-empty author;
                        // otherwise it keeps its layout state.
                        if (review.author?.isNotEmpty() == true) {
                            (itemView.findViewById<View>(R.id.review_page_item_title_tv) as TextView).apply {
                                text = review.author.asHtml()
                                toVisible()
                            }
                        }

                        if (review.title?.isNotEmpty() == true) {
                            (itemView.findViewById<View>(R.id.review_page_item_link_tv) as TextView).apply {
                                // Replaces the plain title set above with the asHtml() form.
                                // Tapping it opens review.source through createWebViewIntent, and
                                // the tap does nothing when source is null.
                                text = review.title.asHtml()
                                toVisible()
                                setOnClickListener {
                                    review.source?.let {
                                        startActivity(AppIntent.createWebViewIntent(it, ""))
                                    }
                                }
                            }
                        }

                        // Returning the added view itself as the page key lets isViewFromObject
                        // compare by identity and lets destroyItem remove it directly.
                        container.addView(itemView)
                        return itemView
                    }

                    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                        container.removeView(`object` as View)
                    }

                    override fun isViewFromObject(view: View, `object`: Any): Boolean {
                        return view === `object`
                    }

                    override fun getCount(): Int {
                        return reviewVideoDetail.reviewsList.size
                    }
                }
                // Moves the selected dot to each new page index as the user swipes.
                addOnPageChangeListener { requireView().findViewById<PageIndicatorView>(R.id.fragment_review_page_indicator)
                        .setSelected(it) }
            }

            arguments?.let {
                // Falls back to 0 when absent. For example, position 2 with five reviews opens the
                // third review and selects the third dot. It runs after the adapter is set so the
                // pager has pages to move to.
                val selectedPosition = it.getInt(ARG_POSITION)
                requireView().findViewById<ViewPager>(R.id.fragment_review_vp).currentItem = selectedPosition
                requireView().findViewById<PageIndicatorView>(R.id.fragment_review_page_indicator)
                        .setSelected(selectedPosition)
            }
        }
    }

    companion object {
        const val ARG_REVIEW = "ARG_REVIEW"
        const val ARG_POSITION = "ARG_POSITION"

        /**
         * Storing both values in arguments lets them survive fragment re-creation.
         */
        fun newInstance(reviewsVideoDetail: ReviewsVideoDetail, position: Int) =
            ReviewsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_REVIEW, reviewsVideoDetail)
                    putInt(ARG_POSITION, position)
                }
            }
    }
}
