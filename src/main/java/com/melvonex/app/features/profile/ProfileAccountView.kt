/*
 * Screen contract for the profile page: show a login prompt, the account status card, or menu
 * items, the last optionally as a refresh.
 */
package com.melvonex.app.features.profile

import com.melvonex.androidcore.mvp.views.BaseView

interface ProfileAccountView : BaseView {
    fun bindLoginAction()
    fun bindProfileAccountStatus(profileAccount: ProfileItem.Profile)
    fun bindProfileMainMenu(menuItemList: List<ProfileItem.ProfileMenuItem>, isRefresh: Boolean)
}
