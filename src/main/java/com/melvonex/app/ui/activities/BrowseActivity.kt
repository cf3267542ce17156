/*
 * Hosts a web view screen opened by a link. The route comes from the first path segment of an http
 * or https link, or from the host of a link with any other scheme. Only the webView route is
 * handled. The first intent replaces the container's fragment without a back stack entry, while
 * each later intent adds one. Going back from a task root opens the home screen instead of leaving
 * the app.
 */
package com.melvonex.app.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView

import com.melvonex.app.R
import com.melvonex.app.features.webview.WebViewFragment

class BrowseActivity : BaseActivity() {
    override val containerId: Int
        get() = R.id.browse_activity_frame

    /**
     * @param addToBackStack whether the opened fragment is added to the back stack; true when a new intent arrives
     */
    private fun handleIntent(addToBackStack: Boolean) {
        // The scheme is compared in lowercase, so HTTPS and http both take the path branch. For
        // example, an https link whose path starts with webView and a custom-scheme link whose
        // host is webView give the same route.
        val route = if (intent?.data?.scheme?.lowercase() == "https" ||
            intent?.data?.scheme?.lowercase() == "http"
        )
            intent.data?.pathSegments?.firstOrNull()
        else
            intent?.data?.host
        when (route) {
            "webView" -> {
                val thumb = intent?.data?.getQueryParameter("thumb")
                thumb?.run {
                    // A thumb of CLOSE ends the screen and hands the current intent's extras back
                    // to the caller as an OK result. A link with no thumb parameter does nothing.
                    if (this == "CLOSE") {
                        setResult(RESULT_OK, Intent().putExtras(intent))
                        finish()
                    } else
                        run {
                            val text = intent?.data?.getQueryParameter("text")
                            text?.let {
                                val toolbarTitle = findViewById<TextView>(R.id.toolbar_title_tv)
                                toolbarTitle.text = it
                            }
                            val jwt = intent?.data?.getQueryParameter("jwt")
                            replaceFragment(WebViewFragment.newInstance(thumb, jwt), addToBackStack)
                        }
                }
            }
        }
    }

    override fun onBackPressed() {
        if (isTaskRoot) {
            startActivity(HomeActivity.starter(this))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browse)

        setSupportActionBar(findViewById(R.id.browse_activity_toolbar))

        findViewById<ImageView>(R.id.action_bar_menu).setOnClickListener { onBackPressed() }

        // This is skipped on recreation because the restored fragment is already in the container.
        if (savedInstanceState == null) {
            handleIntent(false)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
    }
}
