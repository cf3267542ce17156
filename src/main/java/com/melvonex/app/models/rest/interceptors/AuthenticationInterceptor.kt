/*
 * Rewrites each outgoing request's URL to drop the luser and ltoken path segments, then adds the
 * req-get and isDarkTheme headers. When App.AUTH_HEADERS is set, it also adds the stored username
 * and token as luser and ltoken headers, each only if it is not null.
 */
package com.melvonex.app.models.rest.interceptors

import com.melvonex.app.app.App
import com.melvonex.app.config.AppSettings
import com.melvonex.app.features.auth.UserManager
import com.talbevio.network.features.auth.AuthInteractor
import com.talbevio.network.features.auth.BasicAuthInterceptor
import okhttp3.Request

class AuthenticationInterceptor(authInteractor: AuthInteractor) : BasicAuthInterceptor(authInteractor) {

    override fun appendToRequest(newRequest: Request.Builder, orgRequest: Request) {
        val url = orgRequest.url.toString()
        // URLs containing either marker keep their path unchanged. For any other URL,
        // /api/luser/abc/ltoken/xyz/list becomes /api/list; when the URL contains groupCall, the
        // removed part is replaced by %2F instead of /.
        val path = if (url.contains("avrvy") || url.contains("movielistbywatch")) {
            url
        } else {
            url.replace("(%2([Ff]))?/?luser(%2([Ff]))?/?[\\w]*(%2([Ff]))?/?ltoken(%2([Ff]))?/?[\\w]*(%2([Ff]))?/?".toRegex(), if (url.contains("groupCall")) "%2F" else "/")
        }
        newRequest
                .url(path)
                .header("req-get", App.instance.userUtmInfo)
                .header("isDarkTheme", if (AppSettings.isDarkThemeEnabled) "1" else "0")
        val username = UserManager.username
        val token = UserManager.token

        if (App.AUTH_HEADERS) {
            if (username != null)
                newRequest.header("luser", username)
            if (token != null)
                newRequest.header("ltoken", token)
        }
    }

}
