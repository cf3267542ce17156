/*
 * Keeps the signed-in user's identity and tokens as persisted Kotpref preferences, and handles
 * login, sign-out and login from a deep link. A deep link carrying login parameters clears the old
 * session with signOut before login writes the new values. login also tags Crashlytics and
 * OneSignal with the user. getLoggedInUser builds a User from the stored values once and caches it
 * in _loggedInUser, which signOut clears and login leaves untouched.
 */
package com.melvonex.app.features.auth

import android.net.Uri
import com.melvonex.app.features.vitrine.models.LinkType
import com.chibatching.kotpref.KotprefModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.onesignal.OneSignal
import com.webengage.sdk.android.WebEngage
import timber.log.Timber

object UserManager : KotprefModel() {

    /**
     * The default is read from the legacy stored user, or an empty string when there is none;
     * token below works the same way.
     */
    var username by nullableStringPref( User.getCurrentUserLegacy()?.userNameLegacy ?: "" )
    var name by stringPref()
    var token by nullableStringPref( User.getCurrentUserLegacy()?.tokenLegacy ?: "" )
    var email by stringPref()
    var userId by stringPref()
    var jwtToken by nullableStringPref()
    var phoneNumber by stringPref()
    var profileImage by stringPref()
    var lastSeenTooltipType by stringPref()
    var uuid by stringPref()
    var utm by nullableStringPref()
    var watchedVideoCount by intPref()
    var hasRateThroughStore by booleanPref()
    var kidsLockChanged by booleanPref()

    /**
     * Holds the cached result of getLoggedInUser; it is reset to null only in signOut.
     */
    var _loggedInUser: User? = null

    // Keeps secret values out of the logs while still showing whether one is set
    private fun mask(value: String?): String = if (value.isNullOrEmpty()) "" else "***"

    fun login (
        username: String,
        name: String?,
        token: String,
        email: String? = null,
        phoneNumber : String? = null,
        jwtToken : String? = null,
        userId: String? = null
    ) {
        Timber.d("login(), username:[%s], name:[%s], token:[%s], email:[%s], phoneNumber:[%s], jwtToken[%s], userId[%s]", username, name, mask(token), email, phoneNumber, mask(jwtToken), userId)
        UserManager.username = username
        // A null optional argument keeps the previously stored value rather than clearing it.
        if (name != null) {
            UserManager.name = name
        }
        if ( jwtToken != null )
            UserManager.jwtToken = jwtToken
        UserManager.token = token
        if (email != null) {
            UserManager.email = email
        }
        if ( userId != null )
            UserManager.userId = userId
        if (phoneNumber != null) {
            UserManager.phoneNumber = phoneNumber
        }
        FirebaseCrashlytics.getInstance().setUserId(username)
        // A null userId is sent to OneSignal as an empty string.
        OneSignal.setExternalUserId( userId ?: "" )
    }

    fun createUserFromUri( data: Uri? ): Pair<User?, LinkType?> {
        val luser: String? = data?.getQueryParameter("luser")
        val ltoken: String? = data?.getQueryParameter("ltoken")
        val name: String? = data?.getQueryParameter("name")
        val lastUser: String? = data?.getQueryParameter("jwt")
        val userId: String? = data?.getQueryParameter("userid")

        // The link type is parsed whether or not the login parameters are present, so a link
        // without credentials still returns its type.
        val linkType = data?.let {
            try {
                // The value is upper-cased to match an enum constant name; a missing parameter
                // (through !!) or an unknown name throws, and both are caught as null.
                LinkType.valueOf(it.getQueryParameter("link_type")!!.toUpperCase())
            } catch ( e: Exception) {
                null
            }
        }

        Timber.i("USERSS createUserFromURI lastUser[%s]", mask(lastUser))

        Timber.tag("LoggedIn: ").i("luser:[%s], ltoken:[%s], name:[%s], jwt[%s], id[%s]", luser, mask(ltoken), name, mask(lastUser), userId)

        // luser, ltoken and jwt must all be non-empty, while name and userid are optional.
        return if (luser.isNullOrEmpty() || ltoken.isNullOrEmpty() || lastUser.isNullOrEmpty()) {
            Pair(null, linkType)
        } else {
            val user = User()
            user.setUsername(luser)
            user.setToken(ltoken)
            user.jwtToken = lastUser
            user.userId = userId
            if (name != null) {
                user.name = name
            }

            // Clearing first stops fields that are not passed here, such as email and phone
            // number, from carrying over from the previous user.
            signOut()
            UserManager.login(luser, name, ltoken, jwtToken = lastUser, userId = userId)

            Pair(user, linkType)
        }
    }

    fun getLoggedInUser(): User {
        // The User is built only when the cache is null, and userId and profileImage are not
        // copied into it.
        _loggedInUser ?: User().apply {
            this.setUsername(this@UserManager.username)
            this.name = this@UserManager.name
            this.setToken(this@UserManager.token)
            this.email = this@UserManager.email
            this.phoneNumber = this@UserManager.phoneNumber
            this.jwtToken = this@UserManager.jwtToken
        }.also { _loggedInUser = it }
        return _loggedInUser!!
    }

    /**
     * Only email, JWT and name are compared, so users who differ only in username or token count
     * as the same.
     */
    fun isCurrentUserTheSame( user: User): Boolean {
        return user.email == getLoggedInUser().email &&
                user.jwtToken == getLoggedInUser().jwtToken &&
                user.name == getLoggedInUser().name
    }

    fun isUserLoggedIn(): Boolean {
        // Either the legacy username and token pair or a JWT alone is enough; for example, an
        // empty token with a non-empty jwtToken returns true.
        return ( !username.isNullOrEmpty() && !token.isNullOrEmpty() ) || !jwtToken.isNullOrEmpty()
    }

    fun signOut() {
        OneSignal.removeExternalUserId()
        // A WebEngage failure is logged and does not stop the local values from being cleared.
        try{
            WebEngage.get().user().logout()
        }
        catch (e: Exception) {
            Timber.e( e, "While WebEngage.get().user().logout()" )
        }
        Timber.d("signOut()[%s][%s][%s]", username, mask(token), mask(jwtToken))
        // Fields are set to empty strings rather than null, so isUserLoggedIn returns false
        // afterwards; uuid, utm, watchedVideoCount and the boolean flags are kept.
        username = ""
        name = ""
        token = ""
        email = ""
        phoneNumber = ""
        profileImage = ""
        lastSeenTooltipType = ""
        jwtToken = ""
        userId = ""
        _loggedInUser = null
    }
}
