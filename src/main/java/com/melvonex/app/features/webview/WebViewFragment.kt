/*
 * Hosts a SabaWebView that opens a URL from the fragment arguments, adding a jwt query parameter
 * when one was supplied, and reacts to the web view's loader callbacks. onViewCreated builds the
 * URL, registers the fragment as loader listener before loading, and wires swipe-to-refresh to
 * reload. The callbacks toggle a progress bar, show a retry dialog on failure, forward analytics
 * and tracker JSON to the injected Analytics, and on payment completion return RESULT_OK with the
 * launching intent's extras before going back. Views are looked up by id on each use, so every
 * callback tolerates a missing view.
 */
package com.melvonex.app.features.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.app.R
import com.melvonex.app.app.App
import com.melvonex.android.analysis.posDebugNotification
import com.melvonex.app.core.di.Analytics
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.core.platform.SabaWebView
import com.melvonex.app.core.utils.DialogBuilderFactory
import com.melvonex.app.features.download.network.NetworkManager
import javax.inject.Inject
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import timber.log.Timber

class WebViewFragment : Fragment(), SabaWebView.LoaderListener, Injectable {

    @Inject
    lateinit var analytics: Analytics

    /**
     * The JSON, which may be null, is logged and passed unchanged to the injected Analytics, so
     * injection must have happened before the web view fires this callback.
     */
    override fun onAnalyticsResponseReceived(analyticsJson: String?) {
        Timber.tag("EventTracker").i("WebViewFragment onAnalyticsResponseReceived[%s]", analyticsJson)
        analytics.trackAnalyticsEvent(analyticsJson)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    override fun onDestroyView() {
        // Stops the page load here, while view can still find the web view; once super tears the
        // view down, the lookup would return nothing.
        view?.findViewById<SabaWebView>(R.id.fragment_webview_wb)?.stopLoading()
        super.onDestroyView()
    }

    /**
     * Does nothing without a live, non-finishing activity, since the dialog needs one. Otherwise
     * it hides the web view and shows a non-cancelable dialog; autoDismiss(false) lets Try again
     * keep the dialog open while still offline.
     */
    override fun onLoadFailed(errorCode: Int, desc: CharSequence) {
        if (activity == null || activity!!.isFinishing) {
            return
        }
        view?.findViewById<SabaWebView>(R.id.fragment_webview_wb)?.visibility  = View.GONE
        DialogBuilderFactory.with(requireActivity())
                .title(com.melvonex.app.R.string.error)
                .content(com.melvonex.app.R.string.please_check_internet_connection_status)
                .positiveText(com.melvonex.app.R.string.try_again)
                .negativeText(com.melvonex.app.R.string.cancel)
                .cancelable(false)
                .autoDismiss(false)
                .onPositive { dialog, _ ->
                    if (NetworkManager.isOnline(App.instance)) {
                        // Only when online does it clear, reshow and reload the web view and then
                        // dismiss; offline, a toast appears and the dialog stays.
                        view?.findViewById<SabaWebView>(R.id.fragment_webview_wb)?.clearView()
                        view?.findViewById<SabaWebView>(R.id.fragment_webview_wb)?.visibility = View.VISIBLE
                        view?.findViewById<SabaWebView>(R.id.fragment_webview_wb)?.reload()
                        dialog.dismiss()
                    } else {
                        Toast.makeText(getActivity(), com.melvonex.app.R.string.no_internet_connection, Toast.LENGTH_SHORT)
                                .show()
                    }
                }
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                    // Cancel gives up on the page and leaves the screen.
                    activity?.onBackPressed()
                }
                .show()
    }

    override fun onLoadFinished(pageTitle: String) {
        Timber.d("onLoadFinished:[%s]", pageTitle)
        // The progress bar is shown from onLoadStarted until this call hides it.
        view?.findViewById<MaterialProgressBar>(R.id.fragment_webview_pb)?.toGone()
    }

    override fun onLoadStarted() {
        Timber.d("onLoadStarted")
        view?.findViewById<MaterialProgressBar>(R.id.fragment_webview_pb)?.toVisible()
    }

    override fun onPaymentCompleted(serverMessage: String?) {
        if (activity == null || activity!!.isFinishing) {
            // Without a usable activity, the message is shown as a toast on the application
            // context instead of a dialog. A null server message falls back to the default success
            // text.
            Toast.makeText(App.instance,
                    serverMessage ?: getString(com.melvonex.app.R.string.payment_successful),
                    Toast.LENGTH_SHORT).show()
            return
        }
        DialogBuilderFactory.with(requireActivity())
                .content(serverMessage ?: getString(com.melvonex.app.R.string.payment_successful))
                .positiveText(com.melvonex.app.R.string.ok_informal)
                .cancelable(false)
                .onPositive { _, _ ->
                    if (activity == null || activity!!.isFinishing) {
                        // Checked again because the button can be tapped after the activity has
                        // started finishing.
                        return@onPositive
                    }
                    val activity = activity
                    if (activity != null) {
                        val i = Intent()
                        if (activity.intent != null) {
                            // Copies the launching intent's extras into the result, so the caller
                            // gets its own extras back along with RESULT_OK.
                            i.putExtras(activity.intent)
                        }
                        activity.setResult(Activity.RESULT_OK, i)
                    }
                    // Back is pressed only after setResult, so the result is already set when the
                    // screen closes.
                    getActivity()?.onBackPressed()

                }.show()
    }

    override fun onTaskFinished() {
        // Finishes the whole host activity, not just this fragment.
        getActivity()?.finish()
    }

    override fun onTrackerResponseReceived(trackerJson: String) {
        Timber.tag("EventTracker").i("WebViewFragment onTrackerResponseReceived[%s]", trackerJson)
        // Also posts a debug notification with the raw JSON before handing it to purchase
        // tracking.
        posDebugNotification("Server Events recieved", trackerJson)
        analytics.trackPurchaseEvent(trackerJson)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val url = Uri.parse(arguments?.getString(ARG_URL)).buildUpon()
        val jwt = arguments?.getString(EXTRA_JWT)
        jwt?.let { url.appendQueryParameter("jwt", it) }
        val urlStr = url.build().toString()

        view.findViewById<SabaWebView>(R.id.fragment_webview_wb)?.let {
            // The listener is set before loadUrl, so the first load callbacks reach this fragment.
            it.loaderListener = this@WebViewFragment
            it.loadUrl(urlStr)
        }
        
        view.findViewById<SwipeRefreshLayout>(R.id.fragment_webview_swipe)?.let {
            it.setColorSchemeResources(com.melvonex.app.R.color.colorPrimary, com.melvonex.app.R.color.colorPrimaryDark)
            it.setOnRefreshListener(ReloadOnRefreshListener(it, this))
        }


    }

    /**
     * Holds the layout and the fragment so a pull can reload the web view from outside the
     * fragment's scope.
     */
    private class ReloadOnRefreshListener(private val layout: SwipeRefreshLayout, private val fragment: WebViewFragment) : SwipeRefreshLayout.OnRefreshListener {

        override fun onRefresh() {
            // Turns off the swipe spinner at once instead of waiting for the reload to finish.
            this.layout.isRefreshing = false
            fragment.view!!.findViewById<SabaWebView>(R.id.fragment_webview_wb).reload()
        }
    }

    companion object {

        private const val ARG_URL = "eul"

        const val EXTRA_JWT = "EXTRA_JWT"

        /**
         * The jwt may be null; it is still stored under EXTRA_JWT, and onViewCreated then adds no
         * jwt parameter.
         */
        fun newInstance(url: String, jwtToken: String?): WebViewFragment {
            return WebViewFragment().apply {
                arguments = bundleOf(ARG_URL to url, EXTRA_JWT to jwtToken)
            }
        }

    }
}
