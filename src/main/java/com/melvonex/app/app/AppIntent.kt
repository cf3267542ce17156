package com.melvonex.app.app

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.melvonex.app.BuildConfig
import com.melvonex.app.features.vitrine.models.LinkType
import timber.log.Timber

object AppIntent {

    @JvmField
    var NOTIFICATION_CLICK = "nc"

    @JvmField
    var NOTIFICATION_TYPE = "notification_type"

    @JvmField
    var NOTIFICATION_ITEM_ID = "notification_item_id"

    @JvmField
    var NOTIFICATION_TITLE = "notification_title"

    const val REQUEST_CODE_IAB = 4000

    var UTM_SOURCE = "utm_source"

    const val EXTRA_LINK_TYPE = "extra_link_type"

    var LOGIN_REQUEST = 1
    var PROFILE_REQUEST = 1
    var SIGNUP_REQUEST = 2
    var BUY_REQUEST = 3
    var PACKAGE_LINK = 4
    var CREDIT_LINK = 5
    var PLAY_REQUEST = 6
    var PLAY_BUTTON_LINK_REQUEST = 7

    const val EXTRA_REQUEST_CODE_LAST_WATCH_POSITION = 4

    const val EXTRA_RETURN_ACTION = "extra_return_action"

    @JvmStatic
    fun createDownloadsIntent(): Intent {
        // Passes its own scheme instead of the default, so this URI differs in scheme from those
        // of the other builders.
        val intent: Intent =
            createIntentWithHostUri("saba", "downloads")
        // Assigning flags replaces any existing ones; CLEAR_TOP finishes the activities above an
        // existing instance of the target in the task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        return intent
    }

    fun createCategoryVideosIntent(catId: String, title: String?): Intent {
        // A null title is skipped by the builder, leaving only ?id=catId.
        val params = mapOf("id" to catId, "text" to title)
        return createIntentWithHostUri(host = "categoryVideos", params = params)
    }

    fun createHomeIntent(): Intent {
        return createIntentWithHostUri(host = "home")
    }

    /**

     * @param scheme uri scheme. Default is 'aparatkids'
     * @param [params] query parameters appended to the uri.
     * @param [bundle] extra data that should be sent through intent
     */
    fun createIntentWithHostUri(
        scheme: String = "aparatkids",
        host: String,
        params: Map<String, String?> = emptyMap(),
        bundle: Bundle? = null,
    ): Intent {
        val builder = Uri.parse(
            scheme.plus(
                "://"
            ).plus(
                host
            )
        ).buildUpon()

        // Null values are skipped rather than written as empty, so params id=7 and name=null
        // become ?id=7 only.
        params.forEach { (key, value) -> if (value != null) builder.appendQueryParameter(key, value) }

        val uri = builder.build()
        Timber.d("createIntentWithHostUri() called with: scheme = [$scheme], host = [$host], params = [$params], bundle = [$bundle]")
        // setPackage limits resolution to this application ID, so the intent cannot open another
        // app that handles the same scheme.
        return Intent(Intent.ACTION_VIEW)
            .setData(uri)
            .apply { if (bundle != null) putExtras(bundle) }
            .setPackage(BuildConfig.APPLICATION_ID)
    }

    fun createLoginIntent(): Intent {
        return createIntentWithHostUri(host = "login")
    }

    fun createLoginIntentWithReturn(@AppAction returnAction: String?): Intent {
        // putExtra stores returnAction even when it is null, so the extra key is present but holds
        // null.
        return createIntentWithHostUri(host = "login")
            .putExtra(EXTRA_RETURN_ACTION, returnAction)
    }

    /**
     * For example, createMovieIntent("12", null, "t") yields movie?id=12&thumb=t, because the null
     * name and utm are dropped.
     */
    fun createMovieIntent(uid: String, name: String?, thumb: String?, utm: String? = null): Intent {
        val map = mapOf(
            "id" to uid,
            "name" to name,
            "thumb" to thumb,
            "utm" to utm,


            )
        return createIntentWithHostUri(host = "movie", params = map)
    }

    fun createPageIntent(itemId: String): Intent {
        return createIntentWithHostUri(
            host = "page",
            params = mapOf("id" to itemId)
        )
    }

    fun createProfileIntent(username: String, linkType: LinkType? = null): Intent {
        return createIntentWithHostUri(
            host = "profile",
            params = mapOf("name" to username, "text" to username),
            bundle = bundleOf(EXTRA_LINK_TYPE to linkType)
        )
    }

    fun createProfileIntent(): Intent {
        return createIntentWithHostUri(host = "profile")
    }

    fun createSignUpIntentWithReturn(@AppAction returnAction: String?): Intent {
        return createIntentWithHostUri(host = "signup")
            .putExtra(EXTRA_RETURN_ACTION, returnAction)
    }

    fun createVideoSearchIntent(term: String): Intent {
        return createIntentWithHostUri(
            host = "searchVideo",
            params = mapOf("q" to term)
        )
    }

    fun createWebViewIntent(url: String?, title: String?): Intent {
        return createIntentWithHostUri(
            host = "webView",
            params = mapOf("thumb" to url, "text" to title)
        )
    }

    fun createWebViewIntentWithReturnAction(
        url: String?,
        title: String,
        @AppAction returnAction: String?
    ): Intent {
        return createIntentWithHostUri(
            host = "webView",
            params = mapOf("thumb" to url, "text" to title)
        )
            .putExtra(EXTRA_RETURN_ACTION, returnAction)
    }

    fun createWebViewIntent(url: String?, title: String?, jwtToken: String?): Intent {
        // A null token delegates to the two-argument builder, so the URI gets no jwt parameter at
        // all.
        return if (jwtToken == null) {
            createWebViewIntent(url, title)
        } else {
            createIntentWithHostUri(
                host = "webView",
                params = mapOf("thumb" to url, "text" to title, "jwt" to jwtToken)
            )
        }
    }
}
