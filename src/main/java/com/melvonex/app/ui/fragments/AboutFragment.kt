/*
 * Shows the app's about screen: it attaches the presenter once the view exists and asks it to
 * load, then slides the returned text into view through bindAboutInfo. While a load runs, the
 * progress bar is visible. A failure given as a resource id hides the bar and shows a snackbar
 * whose retry button starts the same load again. The presenter is detached in onDestroyView,
 * matching the attach in onViewCreated. A screen-view hit is sent to the analytics tracker once
 * the activity is created, and the remaining AboutView callbacks fall back to the interface's
 * default behaviour.
 */
package com.melvonex.app.ui.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.ui.fragments.BaseFragment
import com.melvonex.app.R
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.mvp.presenters.AboutPresenter
import com.melvonex.app.mvp.views.AboutView
import com.melvonex.app.network.RequestType
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class AboutFragment : BaseFragment(), AboutView, Injectable {

    /**
     * Attached in onViewCreated and detached in onDestroyView, so each recreated view gets its own
     * attach/detach pair.
     */
    @Inject
    lateinit var presenter: AboutPresenter

    @Inject
    lateinit var defaultTracker: Tracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_about, container, false)
    }

    override fun bindAboutInfo(aboutInfo: String) {
        val aboutFragmentDescriptionTv = requireView().findViewById<TextView>(R.id.about_fragment_description_tv)
        // Starting the delayed transition just before the text and visibility change lets
        // TransitionManager animate the description sliding up from the bottom, inside the info
        // container.
        aboutFragmentDescriptionTv.post {
            TransitionManager.beginDelayedTransition(requireView().findViewById<LinearLayout>(R.id.about_fragment_info_container),
                    TransitionSet().addTransition(Slide(Gravity.BOTTOM))
                            .setInterpolator(LinearOutSlowInInterpolator())
            )
            aboutFragmentDescriptionTv.text = aboutInfo
            aboutFragmentDescriptionTv.toVisible()

        }

    }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView ends the presenter's link to this view while the
        // view still exists.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching comes before onDataLoad, so the presenter has a view to report load callbacks
        // to.
        presenter.attachView(this)
        val fragmentAboutVersionTv = requireView().findViewById<TextView>(R.id.about_fragment_version_tv)
        fragmentAboutVersionTv.post {
            // The same container animates the version line, here sliding in from the right.
            TransitionManager.beginDelayedTransition(requireView().findViewById<LinearLayout>(R.id.about_fragment_info_container),
                    TransitionSet().addTransition(Slide(Gravity.RIGHT))
                            .setInterpolator(LinearOutSlowInInterpolator())
            )
            // The hard-coded version string is formatted into the application_version_ string
            // resource.
            fragmentAboutVersionTv.text = getString(R.string.application_version_, "4.6.2")
            fragmentAboutVersionTv.toVisible()

        }
        presenter.onDataLoad(true)
    }

    override fun onAllPagesReset() {
        // Calls the AboutView default implementation explicitly and adds nothing of its own.
        super<AboutView>.onAllPagesReset()
    }

    override fun onAllPagesLoaded() {
        super<AboutView>.onAllPagesLoaded()
    }

    override fun showListEmptyView(@DrawableRes resId: Int) {
        super<AboutView>.showListEmptyView(resId)
    }

    override fun onLoadStarted() {
        super<AboutView>.onLoadStarted()
        // The default callback runs first, then the spinner is shown; onLoadFinished does the
        // reverse with toGone.
        requireView().findViewById<MaterialProgressBar>(R.id.about_fragment_loading_pb).toVisible()
    }

    override fun onLoadFinished() {
        super<AboutView>.onLoadFinished()
        requireView().findViewById<MaterialProgressBar>(R.id.about_fragment_loading_pb).toGone()
    }

    /**
     * This overload does not call the AboutView default; it hides the spinner itself.
     */
    override fun onLoadFailed(msgResId: Int) {
        requireView().findViewById<MaterialProgressBar>(R.id.about_fragment_loading_pb).toGone()
        // LENGTH_INDEFINITE keeps the message up until the user acts on it, so retry stays
        // available.
        val snackbar = Snackbar.make(requireView().findViewById<ScrollView>(R.id.about_fragment_parent),
                getString(msgResId), Snackbar.LENGTH_INDEFINITE)
        // Retry repeats the first load request with the same true argument.
        snackbar.setAction(R.string.retry) { presenter.onDataLoad(true) }
        snackbar.show()
    }

    override fun onLoadFailed(msg: String) {
        super<AboutView>.onLoadFailed(msg)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The screen name is set on the tracker before the hit is sent, so this screen-view hit
        // carries the ABOUT name.
        defaultTracker.setScreenName(RequestType.ABOUT.toString())
        defaultTracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    override fun onLoginIssue() {
        super<AboutView>.onLoginIssue()
    }

    companion object {
        fun newInstance(): AboutFragment {
            return AboutFragment()
        }
    }
}
