/*
 * Hosts the login web page in a WebView and turns a login callback URL into a signed-in user.
 * onCreate sets up the WebView and first tries the launching intent's data as a callback. If that
 * fails, it looks up the current user off the main thread: a complete stored user goes straight to
 * the profile screen, otherwise the login page loads. During navigation mWebViewClient passes each
 * URL to handleUrlOverride, which on success registers the session and finishes with a result
 * chosen by finishAndSetResult. Main-frame load errors blank the page, hide it and show one
 * reusable retry dialog that reloads the login URL.
 */
package com.melvonex.app.features.auth

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.androidcore.commons.isM
import com.melvonex.androidcore.commons.isN
import com.melvonex.app.R
import com.melvonex.app.app.App
import com.melvonex.app.app.AppIntent
import com.melvonex.app.config.AppSettings
import com.melvonex.app.core.di.Analytics
import com.melvonex.app.core.platform.SabaWebView
import com.melvonex.app.core.utils.DialogBuilderFactory
import com.melvonex.app.features.download.network.NetworkManager
import com.melvonex.app.features.vitrine.models.LinkType
import com.melvonex.app.ui.activities.BaseActivity
import com.melvonex.app.ui.activities.HomeActivity
import com.melvonex.app.utils.DeviceInfo
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.webengage.sdk.android.WebEngage

import dagger.Lazy

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class LoginActivity : BaseActivity() {

    @Inject
    lateinit var tracker: Lazy<Tracker>

    companion object {
        // Read through a getter each time, so every load uses the current AppSettings.loginUrl;
        // when it is null nothing is loaded.
        private val loginUrl get() = AppSettings.loginUrl
    }

    @Inject
    lateinit var appEventsHandler: AppEventsHandler

    @Inject
    lateinit var analytics: Analytics

    /**
     * Page URL at the last main-frame error; it is only logged on retry, since the retry reloads
     * loginUrl instead.
     */
    private var failingUrl: String? = null
    /**
     * Current-user subscription from onCreate, disposed in onDestroy so its callback cannot load
     * into a destroyed activity's WebView.
     */
    private var disposable: Disposable? = null
    /**
     * Set once a callback URL has produced a user; afterwards handleUrlOverride returns null at
     * once, so a second callback cannot register the session twice.
     */
    private var urlOverrideHandled = false

    /**
     * Built lazily by getConnectionErrorDialog and cleared in onDestroy.
     */
    private var connectionErrorDialog: MaterialDialog? = null

    private fun stopWebViewLoading() {
        findViewById<WebView>(R.id.login_webview)?.stopLoading()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configWebView() {

        val webView = findViewById<WebView>(R.id.login_webview)
        webView.webViewClient = mWebViewClient
        // Page console output is only logged, at error level, with its line number and source.
        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(message: String?,
                                          lineNumber: Int,
                                          sourceID: String?) {
                super.onConsoleMessage(message, lineNumber, sourceID)
                Timber.tag("Login:").e("[$message][$lineNumber][$sourceID]")
            }
        }

        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            // No cache, so each load, including a retry after an error, goes to the network.
            cacheMode = WebSettings.LOAD_NO_CACHE
            userAgentString = DeviceInfo.getInstance().userAgent
        }
        // Lets the page's JavaScript send analytics events under the name Android_Analytics; each
        // is forwarded to analytics.trackAnalyticsEvent.
        webView.addJavascriptInterface(
                SabaWebView.AnalyticsJavaScriptInterface { it -> analytics.trackAnalyticsEvent(it) },
                "Android_Analytics")
    }

    /**
     * One client for all page loads: it drives the refresh spinner from page start and finish, and
     * routes URL checks and errors into the activity.
     */
    private val mWebViewClient = object : WebViewClient() {

        // Stops the spinner and hides the WebView; the dialog appears only while the window has
        // focus, so an error in the background leaves the page hidden with no prompt.
        private fun handleError() {
            Timber.tag("Login:").e("handleError:[%s]", findViewById<WebView>(R.id.login_webview).url)
            findViewById<SwipeRefreshLayout>(R.id.login_swiperefresh)?.isRefreshing = false
            findViewById<WebView>(R.id.login_webview).visibility = View.GONE

            if (hasWindowFocus()) {
                getConnectionErrorDialog().show()
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            Timber.tag("Login:").i("onPageFinished(), url:[%s]", url)
            findViewById<SwipeRefreshLayout>(R.id.login_swiperefresh)?.isRefreshing = false

        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            Timber.tag("Login:").i("onPageStarted(), url:[%s]", url)
            findViewById<SwipeRefreshLayout>(R.id.login_swiperefresh)?.isRefreshing = true

        }

        override fun onReceivedError(view: WebView, req: WebResourceRequest, error: WebResourceError) {
            // Acts only when isM() holds and the failure is for the main frame, so a failed
            // subresource does not bring up the error dialog.
            if (isM() && req.isForMainFrame) {
                Timber.tag("Login:").e("onReceivedError(%s), request:[%s], error:[%s]", view.url, error.errorCode, error.description)

                // redirect to a "safe" url to prevent multiple error page issue
                try {
                    view.stopLoading()
                    // Taken before about:blank is loaded, so it records the page that failed
                    // rather than the blank one.
                    failingUrl = view.url
                    view.loadUrl("about:blank")
                    view.clearView()
                } catch (ignored: Exception) {
                }

                handleError()
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

            Timber.tag("Login:").e("shouldOverrideUrlLoading_d(), url:[%s]", url)
            // Each overload acts only in its own API range (this one below N, the request-based
            // one on N and up), so a URL is checked once whichever one the framework calls.
            if (isN()) return super.shouldOverrideUrlLoading(view, url)

            // A null from handleUrlOverride means the URL is not a login callback, so the
            // WebView's default decision applies.
            return handleUrlOverride(Uri.parse(url)) ?: super.shouldOverrideUrlLoading(view, url)
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

            Timber.tag("Login:").e("shouldOverrideUrlLoading(), url:[%s]", request?.url)
            if (!isN()) return super.shouldOverrideUrlLoading(view, request)

            return handleUrlOverride(request?.url) ?: super.shouldOverrideUrlLoading(view, request)
        }

        @SuppressWarnings("deprecation")
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            // Skipped when isM() holds, because the request-based onReceivedError handles that
            // range, which keeps the dialog from being triggered twice.
            if (isM()) return

            Timber.tag("Login:").e("onReceivedError(%s), request:[%s], error:[%s]", view?.url, errorCode, description)


            // redirect to a "safe" url to prevent multiple error page issue
            try {
                view?.stopLoading()
                // this@LoginActivity is needed because the failingUrl parameter shadows the
                // activity field.
                this@LoginActivity.failingUrl = view?.url
                view?.loadUrl("about:blank")
                view?.clearView()
            } catch (ignored: Exception) {
            }

            handleError()
            super.onReceivedError(view, errorCode, description, failingUrl)

        }
    }


    /** @return true if the url was handled as a login callback, null to fall back to the WebView.
     */
    fun handleUrlOverride(reqUrl: Uri?): Boolean? {

        Timber.tag("Login:").i("handleUrlOverride(), reqUrl:[%s]", reqUrl)

        // Returns null rather than false after a handled callback, so later URLs fall back to the
        // WebView's default handling.
        if (urlOverrideHandled) return null

        reqUrl?.apply {
            // Only URLs with the checked scheme prefix and host login count as callbacks; any
            // other URL, including a null reqUrl, returns null.
            if ((toString().startsWith("aparatkids://") && host == "login")) {
                // If createUserFromUri yields no user, the URL is not claimed and falls through to
                // the WebView.
                val (user, linkType) = UserManager.createUserFromUri(reqUrl)
                user?.let {
                    // The flag is set before handleLoginSuccess finishes the activity, so a
                    // callback that arrives meanwhile cannot repeat the login.
                    urlOverrideHandled = true
                    handleLoginSuccess(it, linkType)
                    return true
                }
            }
        }
        return null
    }

    private fun getConnectionErrorDialog(): MaterialDialog {
        // One dialog is reused across errors, so repeated failures do not stack dialogs.
        return connectionErrorDialog ?: createConnectionErrorDialog().also {
            connectionErrorDialog = it
        }
    }

    /**
     * With no auto-dismiss and no cancel, the user must either retry while online or choose
     * cancel, which leaves through onBackPressed.
     */
    private fun createConnectionErrorDialog() = DialogBuilderFactory.with(this)
            .title(R.string.error)
            .content(R.string.no_internet_connection)
            .positiveText(R.string.try_again)
            .negativeText(R.string.cancel)
            .autoDismiss(false)
            .cancelable(false)
            .onPositive({ dialog, _ ->
                if (NetworkManager.isOnline(App.instance)) {
                    // Retries loginUrl rather than failingUrl, then shows the WebView again, which
                    // handleError had hidden.
                    reloadCurrentPage()

                    findViewById<WebView>(R.id.login_webview).visibility = View.VISIBLE
                    dialog.dismiss()

                } else {
                    // While offline the dialog stays open and only a toast is shown.
                    Toast.makeText(this@LoginActivity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show()
                }
            })
            .onNegative({ dialog, _ ->
                dialog.dismiss()
                onBackPressed()
            }).build()

    /**
     * The session is registered and the toast shown before loading stops and the activity
     * finishes.
     */
    private fun handleLoginSuccess(user: User, returnUrl: LinkType?) {
        registerUserSession(user)

        showLoginSuccessToast()

        stopWebViewLoading()
        finishAndSetResult(user, returnUrl)
    }

    private fun finishAndSetResult(user: User, linkType: LinkType?) {

        // When the caller passed extra_return_action, all extras of the launching intent are sent
        // back as the result data.
        val hasReturnAction = intent.hasExtra("extra_return_action")
        Timber.d("finishAndSetResult() called with: linkType = [$linkType], hasReturnAction:$hasReturnAction")

        if (hasReturnAction) {

            val data = Intent().apply {
                putExtras(intent)
            }
            setResult(Activity.RESULT_OK, data)
            finish()
            Timber.tag("Login:").i("EXTRA_RETURN_ACTION finish()")
        } else if (linkType === LinkType.PURCHASE) {

            setResult(Activity.RESULT_OK)
            // For a purchase link, the profile screen opens for this user name and link type, and
            // the result is a plain OK.
            startActivity(AppIntent.createProfileIntent(user.userName, linkType))
            finish()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
            Timber.tag("Login:").i("normal finish()")
        }
    }

    private fun reloadCurrentPage() {

        Timber.tag("Login:").e("reloadCurrentPage(), failingUrl:[%s]", failingUrl)

        // failingUrl is only logged; the retry always loads the current loginUrl and does nothing
        // when it is null.
        val url = loginUrl

        if (url != null) {
            findViewById<WebView>(R.id.login_webview)?.loadUrl(url)
        }
    }

    private fun showLoginSuccessToast() {
        Toast.makeText(this, R.string.login_success, Toast.LENGTH_LONG).show()
    }

    private fun registerUserSession(user: User) {
        // Identifies the user by userId to both the WebEngage SDK and appEventsHandler.
        WebEngage.get().user().login(user.userId)
        appEventsHandler.logIn(user.userId)
    }

    override fun onBackPressed() {
        // When login is the only activity in its task, back opens HomeActivity instead of leaving
        // the app.
        if (isTaskRoot) {
            startActivity(HomeActivity.starter(this))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The tracker is Lazy and is only obtained here, when the screen view is sent.
        val tracker = tracker.get()
        tracker.setScreenName("LOGIN")
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is treated as back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.new_activity_login)
        setSupportActionBar(findViewById<Toolbar>(R.id.login_activity_toolbar))
        setSupportActionbarTitle(getString(R.string.login_or_sign_up))

        // Screens that are not wide are locked to portrait.
        if (!resources.getBoolean(R.bool.is_wide_screen)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // The spinner starts on before any load; onPageFinished or handleError turns it off.
        findViewById<SwipeRefreshLayout>(R.id.login_swiperefresh).isRefreshing = true
        findViewById<SwipeRefreshLayout>(R.id.login_swiperefresh).setOnRefreshListener { findViewById<WebView>(R.id.login_webview).reload() }
        findViewById<SwipeRefreshLayout>(R.id.login_swiperefresh).setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark)
        configWebView()

        // A launch that carries a callback URL completes login at once and skips both the
        // current-user lookup and the page load.
        handleUrlOverride(intent.data)?.let {
            return
        }


        disposable = User.getCurrentUserObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user: User? ->
                    Timber.e("user:[%s], url:[%s]", user, loginUrl)
                    // A stored user counts only if both userName and tokan are non-empty; such a
                    // user opens the profile screen with FLAG_ACTIVITY_CLEAR_TASK, and this
                    // activity finishes without loading the page.
                    user?.takeIf { it.userName?.isNotEmpty() == true && it.tokan?.isNotEmpty() == true }?.let {
                        AppIntent.createProfileIntent()
                                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK }
                                .also {
                                    this@LoginActivity.startActivity(it)
                                }
                        finish()
                        return@subscribe
                    }
                    loginUrl?.let { findViewById<WebView>(R.id.login_webview).loadUrl(it) }
                }, { error ->
                    Timber.tag("Login:").i(error, "getting current user failed")
                    // A failed lookup is treated like having no user, so the login page still
                    // loads.
                    loginUrl?.let { findViewById<WebView>(R.id.login_webview).loadUrl(it) }
                })
    }


    override fun onDestroy() {
        super.onDestroy()
        connectionErrorDialog = null
        // Disposing stops a pending user callback from running after the activity is destroyed.
        disposable?.dispose()
        findViewById<WebView>(R.id.login_webview)?.stopLoading()
    }
}
