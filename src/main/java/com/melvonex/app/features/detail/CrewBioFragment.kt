/*
 * Shows a crew member's bio page: a header with a background image and a round profile picture,
 * the name split onto two lines, and the bio text. newInstance stores the page URL and title in
 * the arguments, setPresenterArgs hands the URL to the presenter, and bindCrewBio fills the views
 * from the loaded item. The collapsing app bar reports its offset to onOffsetChanged, which turns
 * it into a collapse fraction. Two visibility flags make each fade run only when that fraction
 * crosses a threshold, not on every scroll event.
 */
package com.melvonex.app.features.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.utils.FragmentTitleHandler
import com.melvonex.app.R
import com.melvonex.app.commons.asHtml
import com.melvonex.app.commons.isHighPerformingDevice
import com.melvonex.app.features.vitrine.BaseVitrinePresenter
import com.melvonex.app.features.vitrine.VitrineFragment
import com.melvonex.app.features.vitrine.rows.UpdateListRow
import com.melvonex.app.models.entities.ListDataItem
import com.melvonex.app.utils.LocaleHelper
import com.melvonex.app.utils.ReadMoreTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import de.hdodenhof.circleimageview.CircleImageView
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import javax.inject.Inject
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import kotlin.math.abs

class CrewBioFragment : VitrineFragment(), AppBarLayout.OnOffsetChangedListener {

    @Inject
    lateinit var crewBioPresenter: CrewBioPresenter

    /**
     * Starts false to match the zero-duration hide of the toolbar in onViewCreated.
     */
    private var mIsTheTitleVisible = false
    /**
     * The title container starts shown; the flag stops the same fade from restarting on every
     * offset event.
     */
    private var mIsTheTitleContainerVisible = true

    /**
     * At a collapse fraction of 0.3 or more, the title container and back button fade out; below
     * it they fade back in. For example, a scroll range of 400 and an offset of -120 gives exactly
     * 0.3, which hides them.
     */
    private fun handleAlphaOnTitle(percentage: Float) {
        if (percentage >= PERCENTAGE_TO_HIDE_TITLE_DETAILS) {
            if (mIsTheTitleContainerVisible) {
                startAlphaAnimation(
                    requireView().findViewById<RelativeLayout>(R.id.crew_fragment_title_container_ll),
                    ALPHA_ANIMATIONS_DURATION.toLong(),
                    View.INVISIBLE
                )
                startAlphaAnimation(
                    requireView().findViewById<ImageButton>(R.id.crew_fragment_back_mv),
                    ALPHA_ANIMATIONS_DURATION.toLong(),
                    View.INVISIBLE
                )
                mIsTheTitleContainerVisible = false
            }
        } else {
            if (!mIsTheTitleContainerVisible) {
                startAlphaAnimation(
                    requireView().findViewById<RelativeLayout>(R.id.crew_fragment_title_container_ll),
                    ALPHA_ANIMATIONS_DURATION.toLong(),
                    View.VISIBLE
                )
                startAlphaAnimation(
                    requireView().findViewById<ImageButton>(R.id.crew_fragment_back_mv),
                    ALPHA_ANIMATIONS_DURATION.toLong(),
                    View.VISIBLE
                )
                mIsTheTitleContainerVisible = true
            }
        }
    }

    /**
     * The toolbar fades in only at 0.9 or more, such as an offset of -360 out of 400. Between 0.3
     * and 0.9, both the title container and the toolbar stay hidden.
     */
    private fun handleToolbarTitleVisibility(percentage: Float) {
        if (percentage >= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {
            if (!mIsTheTitleVisible) {
                startAlphaAnimation(requireView().findViewById<Toolbar>(R.id.crew_bio_fragment_toolbar), ALPHA_ANIMATIONS_DURATION.toLong(),
                        View.VISIBLE)
                mIsTheTitleVisible = true
            }
        } else {
            if (mIsTheTitleVisible) {
                startAlphaAnimation(requireView().findViewById<Toolbar>(R.id.crew_bio_fragment_toolbar), ALPHA_ANIMATIONS_DURATION.toLong(),
                        View.INVISIBLE)
                mIsTheTitleVisible = false
            }
        }
    }

    /**
     * Uses only the first and last space-separated words, so "Ana Maria Lopez" shows as "Ana \n
     * Lopez". A one-word name gives equal halves and is shown once. Without the argument, nothing
     * changes.
     */
    private fun setCrewName() {
        arguments?.getString("crew_bio_name_extra")?.let { fullname ->
            val lastName =  fullname.asHtml()?.split(" ")?.last()
            val firstName = fullname.asHtml()?.split(" ")?.first()
            val lastAndFirstNames = if (firstName == lastName) firstName else firstName + " \n " + lastName
            requireView().findViewById<TextView>(R.id.crew_fragment_center_title_tv).apply {
                text = lastAndFirstNames
            }

            requireView().findViewById<TextView>(R.id.crew_fragment_main_title_tv).apply {
                text = firstName
            }
        }
    }

    /**
     * fillAfter keeps the end alpha after the animation finishes. The view's visibility property
     * is never changed, so disabling the view is what stops a faded-out back button from reacting
     * to clicks.
     */
    private fun startAlphaAnimation(view: View, duration: Long, visibility: Int) {
        val alphaAnimation: AlphaAnimation = if (visibility == View.VISIBLE) AlphaAnimation(0f, 1f)
        else AlphaAnimation(1f, 0f)
        if (visibility == View.VISIBLE) {
            view.isEnabled = true
        } else {
            view.isEnabled = false
        }
        alphaAnimation.duration = duration
        alphaAnimation.fillAfter = true
        view.startAnimation(alphaAnimation)
    }

    /**
     * Loads the same picture twice. The background copy is blurred on high-performing devices and
     * black-filtered on others, with black shown while loading or on error. The round profile copy
     * falls back to the empty-profile drawable.
     */
    override fun bindCrewBio(crewBio: ListDataItem.CrewBio) {
        val blackColor = Color.parseColor("#000000")
        crewBio.pic.let {
            val transforms = if (requireActivity().isHighPerformingDevice()) {
                BlurTransformation(100)
            } else {
                ColorFilterTransformation(blackColor)
            }
            val options = RequestOptions()
                    .placeholder(ColorDrawable(resources.getColor(R.color.black)))
                    .transforms(transforms)
                    .error(ColorDrawable(resources.getColor(R.color.black)))

            Glide.with(this@CrewBioFragment)
                    .load(it)
                    .apply(options)
                    .into(requireView().findViewById<ImageView>(R.id.crew_fragment_back_iv))
        }

        crewBio.pic.let {
            val options = RequestOptions()
                    .placeholder(R.drawable.ic_empty_crew_profile)
                    .error(R.drawable.ic_empty_crew_profile)
            Glide.with(this@CrewBioFragment)
                    .load(it)
                    .apply(options)
                    .into(requireView().findViewById<CircleImageView>(R.id.crew_fragment_profile_iv))

        }

        crewBio.name?.let { name ->
            val lastName =  name.asHtml()?.split(" ")?.last()
            val firstName = name.asHtml()?.split(" ")?.first()
            // With different first and last words, the last name is placed on a second line. A
            // bold-font span starts at the end of the first name and runs for the length of the
            // last name.
            if (firstName != lastName) {
                val spannable = SpannableStringBuilder()
                        .append(firstName)
                        .append("\n")
                        .append(lastName)
                val typeface = TypefaceUtils.load(resources.assets, LocaleHelper.getBoldFontPath(requireContext()))
                // The !! operators are reached only here. firstName and lastName can be null only
                // together, when asHtml returns null, and then they are equal and this branch is
                // skipped.
                spannable.setSpan(CalligraphyTypefaceSpan(typeface), firstName!!.length, firstName.length + lastName!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                requireView().findViewById<TextView>(R.id.crew_fragment_center_title_tv).setText(spannable, TextView.BufferType.SPANNABLE)
            } else {
                requireView().findViewById<TextView>(R.id.crew_fragment_center_title_tv).apply {
                    text = firstName
                }
            }

            requireView().findViewById<TextView>(R.id.crew_fragment_main_title_tv).apply {
                text = firstName
            }
        }
        // The bio is set even when it is null.
        requireView().findViewById<ReadMoreTextView>(R.id.crew_fragment_description_tv)
                .setText(crewBio.bio?.asHtml())

    }

    override val presenter: BasePresenter get() = crewBioPresenter

    /**
     * Restores the title saved by onSaveInstanceState, if there is one.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.let {
            it.getString(ARG_TITLE)?.let {
                setPageTitle(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_crew_bio, container, false)
    }

    /**
     * After the base failure handling, the whole header and its container are hidden so that only
     * the failure state shows.
     */
    override fun onLoadFailed(msgResId: Int) {
        super.onLoadFailed(msgResId)
        requireView().findViewById<AppBarLayout>(R.id.crew_fragment_appbar).toGone()
        requireView().findViewById<CircleImageView>(R.id.crew_fragment_profile_iv).toGone()
        requireView().findViewById<Toolbar>(R.id.crew_bio_fragment_toolbar).toGone()
        requireView().findViewById<FrameLayout>(R.id.crew_bio_fragment_fl).toGone()

    }

    /**
     * A null layout gives a divisor of 1. A scroll range of 0 gives 0/0 = NaN, every >= test then
     * fails, and the header is treated as expanded.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        val maxScroll: Int = appBarLayout?.totalScrollRange ?: 1
        val percentage = abs(offset).toFloat() / maxScroll.toFloat()

        handleAlphaOnTitle(percentage)
        handleToolbarTitleVisibility(percentage)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under ARG_TITLE so that onActivityCreated can restore it.
        outState.putString(ARG_TITLE, mFragmentTitle)
    }

    /**
     * The view must exist before setCrewName runs. Swipe refresh is turned off for this page. The
     * toolbar is hidden at once with duration 0, so the first offset events can fade it in.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageButton>(R.id.crew_fragment_back_mv).setOnClickListener { btn: View? -> activity?.finish() }
        requireView().findViewById<SwipeRefreshLayout>(R.id.fragment_base_swipe).isEnabled = false
        setCrewName()
        requireView().findViewById<AppBarLayout>(R.id.crew_fragment_appbar).addOnOffsetChangedListener(this)
        startAlphaAnimation(requireView().findViewById<Toolbar>(R.id.crew_bio_fragment_toolbar), 0,
                View.INVISIBLE)
    }

    /**
     * A null or empty title falls back to the title in the arguments. The host activity is asked
     * to refresh only if it implements FragmentTitleHandler.
     */
    override fun setPageTitle(title: String?) {
        val setTitle = if (title.isNullOrEmpty()) arguments?.getString(ARG_TITLE) else title
        mFragmentTitle = setTitle
        (activity as? FragmentTitleHandler)?.setFragmentTitle()
    }

    /**
     * The cast requires crewBioPresenter to be a BaseVitrinePresenter; otherwise it throws
     * ClassCastException.
     */
    override fun setPresenterArgs() {
        (presenter as BaseVitrinePresenter).init(arguments?.getString(ARG_URL))
    }

    /**
     * Falls back to "crew" as the screen name when no title argument exists, and passes the raw
     * title, which may be null.
     */
    override fun trackScreen() {
        appEventsHandler.onScreenChanged(
            AppEventsHandler.ScreenType.CREW,
            arguments?.getString(ARG_TITLE) ?: "crew",
            CrewBioFragment::class.java.name,
            arguments?.getString(ARG_TITLE)
        )
    }

    /**
     * These base hooks do nothing on this page: no update listener, update rows, empty view or
     * login error view.
     */
    override fun createUpdateViewModelListener() {
    }

    override fun addUpdateRow(updateListRow: UpdateListRow) {}
    override fun showListEmptyView(emptyStateDrawableRes: Int) {}
    override fun showLogInErrorView() {}
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Fade duration in milliseconds, converted to Long when passed to startAlphaAnimation.
         */
        private const val ALPHA_ANIMATIONS_DURATION = 200
        /**
         * Collapse fraction from which the toolbar is shown.
         */
        private const val PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR = 0.9f
        /**
         * Collapse fraction from which the title container and back button are hidden.
         */
        private const val PERCENTAGE_TO_HIDE_TITLE_DETAILS = 0.3f
        const val ARG_URL = "arg_url"
        const val ARG_TITLE = "arg_title"

        /**
         * A null title is stored as is, and setPageTitle and trackScreen fall back accordingly.
         */
        fun newInstance(moviesUrl: String, title: String? = null): CrewBioFragment {
            return CrewBioFragment().apply {
                arguments = bundleOf(
                        ARG_URL to moviesUrl,
                        ARG_TITLE to title
                )
            }
        }
    }
}
