/*
 * Opens the detail screen for one video, taking its DetailArg either from the parcelable extra set
 * by starter or by parsing a link. If neither gives an argument, the activity finishes at once.
 * Otherwise the detail fragment is added only on first creation, because a restored fragment
 * already exists. Back presses go first to the current fragment when it handles them; a screen
 * that is the task root or the last activity then returns to home.
 */
package com.melvonex.app.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.app.R
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.features.detail.DetailArg
import com.melvonex.app.ui.fragments.VideoDetailsFragment
import com.melvonex.app.utils.BackPressHandler

import timber.log.Timber

class VideoDetailsActivity: BaseActivity()  {
    override val containerId: Int
            get() = com.talbevio.aparat.kids.R.id.video_details_container

    private fun createDetailArg(data: Uri): DetailArg? {
        return try {
            // Parsing failures are caught and logged and give null, so the activity finishes. Such
            // failures include a missing scheme, a web link with fewer than two path segments, or
            // a custom link without an id. For web links the second path segment is the uid, so a
            // path of /v/abc gives abc, and the raw query is kept in UserManager.utm.
            when (data.scheme!!.lowercase()) {
                "http", "https" -> {
                    UserManager.utm = data.encodedQuery
                    DetailArg(data.pathSegments!![1])
                }

                "aparatkids" -> {
                    // For the custom scheme, id is required, name defaults to an empty string, and
                    // thumb, when given, becomes the medium thumbnail.
                    val uid = data.getQueryParameter("id")!!
                    val title = data.getQueryParameter("name") ?: ""
                    val thumb = data.getQueryParameter("thumb")?.let {
                                 DetailArg.Thumbnail(
                                        medium = it
                                )}
                    DetailArg(uid, title, thumb)
                }

                else -> null
            }
        } catch (e: Exception) {
            Timber.e(e, " While createDetailArgs(), data:[%s]", data)
            null
        }
    }

    private fun hasDataScheme(intent: Intent): Boolean {
        return ( intent.data != null && intent.data?.scheme != null )
    }

    private fun hideSystemUi() {
        val decorView = window.decorView

        // Lay the content out behind the status bar.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }


    /**
     * Passing true hides the container and passing false shows it.
     */
    private fun setProgressVisible(visible: Boolean) {
        if (visible) {
            val container = findViewById<FrameLayout>(R.id.video_details_container)
            container?.let { container.toGone() }
        } else {
            val container = findViewById<FrameLayout>(R.id.video_details_container)
            container?.let { container.toVisible() }
        }
    }

    override fun onBackPressed() {
        val fragment = currentFragment
        val backPressHandledFragment =  (if (fragment is BackPressHandler) fragment else null)
        // This is null when the current fragment does not handle back, so navigation falls through
        // to the cases below; true means the fragment used up the press.
        val shouldUpdate = backPressHandledFragment?.onBackPressed()
        if (shouldUpdate == true){
            return
        }
        when {
            (shouldUpdate == true) -> {
                return
            }
            (isTaskRoot || isLastActivityInStack) -> {
                startActivity(HomeActivity.starter(this@VideoDetailsActivity))
                finish()
            }
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is called before super.onCreate, so the layout flags are on the decor view before
        // any content is set.
        hideSystemUi()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_activity_video_details)

        Timber.d("onCreate(), data:[%s]", intent.data)

        val detailArg = when {
            (intent.hasExtra("extra_detail_arg")) -> intent.getParcelableExtra<DetailArg>("extra_detail_arg")
            (hasDataScheme(intent)) -> createDetailArg(intent.data!!)
            else -> null
        }
        detailArg?.let {
            if (savedInstanceState == null) {
                addFragment(VideoDetailsFragment.newInstance(it), "fragment_video_detail_tag")
            }
        } ?: run {
            finish()
        }
    }

    fun onBindSucceeded() {
        setProgressVisible(false)
        val container = findViewById<FrameLayout>(R.id.video_details_container)
        if (container != null) {
            container.toVisible()
        }
    }

    companion object {
        const val EXTRA_TITLE_TRANSITION_NAME = "extra_title_transition_name"
        const val EXTRA_THUMB_TRANSITION_NAME = "extra_thumb_transition_name"

        fun starter(context: Context, detailArg: DetailArg) = Intent(context, VideoDetailsActivity::class.java)
            .putExtra("extra_detail_arg", detailArg)
    }
}
