/*
 * Configures a WebView for app pages: JavaScript on, no caching, a device user agent, and two
 * JavaScript bridges that pass page messages to a LoaderListener. A private WebViewClient reports
 * load start, finish and errors to that listener and consumes non-http links, turning profile and
 * payment callback URLs into listener calls and opening the rest externally. The listener is
 * looked up on each event, so it may be set any time after construction.
 */
package com.melvonex.app.core.platform

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melvonex.app.commons.safeUrlOpen
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.utils.DeviceInfo
import timber.log.Timber

class SabaWebView : WebView {
    /**
     * When null, page events and bridge messages are silently dropped.
     */
    var loaderListener: LoaderListener? = null

    /**
     * All three constructors call configure, so inflated and code-created views are set up alike.
     */
    constructor(context: Context) : super(context) {
        configure()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        configure()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        configure()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configure() {
        // In the layout editor preview, setup stops before touching settings or bridges.
        if (isInEditMode) return
        setBackgroundColor(-0x1a1a1b)
        settings.javaScriptEnabled = true
        settings.userAgentString = DeviceInfo.getInstance().userAgent
        // Neither HTTP cache nor app cache is used, so each load goes to the network.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.setAppCacheEnabled(false)


        // Pages call these as Android.eventToast(json) and Android_Analytics.analyticsEvent(json);
        // the WebView invokes them on a background thread, so listener code must not assume the
        // main thread.
        addJavascriptInterface(
            JavaScriptInterface { msg -> loaderListener?.onTrackerResponseReceived(msg) },
            JS_INTERFACE_NAME,
        )
        addJavascriptInterface(
            AnalyticsJavaScriptInterface { msg ->
                loaderListener?.onAnalyticsResponseReceived(msg)
            },
            JS_Analytics_INTERFACE_NAME,
        )
        webChromeClient = object : WebChromeClient() {
        }

        // The client gets a getter for the listener instead of its current value, so a listener
        // assigned later still gets page events.
        webViewClient = SabaWebViewClient(
            getLoadListener = this@SabaWebView::loaderListener,
            doViewIntent = {
                context.safeUrlOpen(it)
            },
        )
    }

    /**
     * Only the annotated method is visible to JavaScript; a null message is logged and not
     * forwarded.
     */
    class JavaScriptInterface(private val onMessageReceived: (String) -> Unit) {

        @JavascriptInterface
        fun eventToast(toast: String?) {
            Timber.tag("EventTracker").i("JavaScriptInterface[%s]", toast)
            if (toast != null) {
                onMessageReceived(toast)
            }
        }
    }

    class AnalyticsJavaScriptInterface(
        private val onMessageReceived: (String) -> Unit,
    ) {
        @JavascriptInterface
        fun analyticsEvent(toast: String?) {
            Timber.tag("EventTracker").i("AnalyticsJavaScriptInterface[%s]", toast)
            if (toast != null) {
                onMessageReceived(toast)
            }
        }
    }

    interface LoaderListener {
        fun onLoadStarted()

        fun onLoadFinished(pageTitle: String)

        fun onLoadFailed(errorCode: Int, desc: CharSequence)

        fun onTrackerResponseReceived(trackerJson: String)

        fun onAnalyticsResponseReceived(analyticsJson: String?)
        fun onTaskFinished()

        fun onPaymentCompleted(serverMessage: String?)
    }

    private class SabaWebViewClient(
        private val getLoadListener: () -> LoaderListener?,
        private val doViewIntent: (String) -> Unit,
    ) : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?,
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            Timber.d(
                "onReceivedError(), errorCode:[%s], description:[%s], failingUrl:[%s]",
                errorCode,
                description,
                false,
            )
            val loaderListener = getLoadListener()
            // A null description becomes an empty string because onLoadFailed takes a non-null
            // CharSequence.
            loaderListener?.onLoadFailed(errorCode, description ?: "")
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Timber.d("onPageStarted:[%s], getLoadListener():[%s]", url, getLoadListener())
            val loaderListener = getLoadListener()
            loaderListener?.onLoadStarted()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            Timber.d("onPageFinished:[%s]", url)
            super.onPageFinished(view, url)
            val title = view?.title
            // A page without a title never triggers onLoadFinished.
            if (title != null) {
                val loaderListener = getLoadListener()
                loaderListener?.onLoadFinished(title)
            }
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            url: String?,
        ): WebResourceResponse? {
            Timber.d("shouldInterceptRequest(), url:[%s]", url)
            return super.shouldInterceptRequest(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Timber.d("shouldOverrideUrlLoading(), url:[%s]", url)
            if (url != null) {
                // startsWith("http") also matches https, so web pages load in place; every other
                // scheme is consumed by returning true, even when handling it throws, since the
                // exception is only logged.
                if (!url.startsWith("http")) {
                    try {
                        // Taken only while a listener is set. With from=profile the task is
                        // finished and the URL opened externally; any other query, e.g.
                        // ?toast=Done, sends "Done" to onPaymentCompleted. Without a listener the
                        // URL goes to doViewIntent.
                        if (url.startsWith("aparatkids://profile") && getLoadListener() != null) {
                            val uri = Uri.parse(url)
                            if (uri.getQueryParameter("from") == "profile") {
                                getLoadListener()?.onTaskFinished()
                                doViewIntent(url)
                            } else {
                                val trackMessage = uri.getQueryParameter("toast")
                                Timber.e(
                                    "toast:[%s], adjustKey:[%s]",
                                    trackMessage,
                                    uri.getQueryParameter("adjustKey"),
                                )
                                getLoadListener()
                                    ?.onPaymentCompleted(trackMessage)
                            }
                        } else {
                            doViewIntent(url)
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "While shouldOverrideUrlLoading")
                    }
                    return true
                } else if (url.contains("child_lock") && url.contains("appsuccess=true")) {
                    UserManager.kidsLockChanged = true
                } else if (url.contains("finish_page")) {
                    getLoadListener()?.onTaskFinished()
                }
            }
            return false
        }
    }

    companion object {
        /**
         * Global JavaScript object names for the two bridges; pages must use exactly these.
         */
        const val JS_INTERFACE_NAME: String = "Android"
        const val JS_Analytics_INTERFACE_NAME: String = "Android_Analytics"
    }
}
