/*
 * Callbacks a profile-editing view receives for password change, profile edit and re-login
 * outcomes; onReLoginFailed has one overload taking a string resource id and another taking
 * optional text that defaults to null.
 */
package com.melvonex.app.features.profile.edit

import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.androidcore.mvp.views.BaseView

interface ProfileSettingsView : BaseView {
    fun onPasswordChangeSucceed(msg: String)

    fun onPasswordChangeFailed(throwable: Throwable)

    fun onPasswordChangeError(message: String)

    fun onPasswordChangeSuccess(msg: String)

    fun onEditProfileFinished()

    fun onEditProfileStarted()

    fun onEditProfileFailed(msg: String?, dialog: MaterialDialog)

    fun onReLoginFailed(@StringRes msgRes: Int)

    fun onReLoginFailed(msg: CharSequence? = null)
}
