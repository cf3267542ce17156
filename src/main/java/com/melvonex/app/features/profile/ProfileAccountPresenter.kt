/*
 * Presents the profile account screen and pushes results to a weakly held view. For signed-in
 * users it loads account status; otherwise it loads the profile menu. Login state and user are
 * captured at construction and checked again in onStart, which reloads with refresh when either
 * has changed. Two Rx disposables track the in-flight requests and are disposed in detachView. An
 * account response carrying a login field signs the user out and falls back to the menu load.
 */
package com.melvonex.app.features.profile

import com.melvonex.androidcore.commons.ErrorHandler
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.domain.GetProfileAccountResponse
import com.melvonex.app.domain.GetProfileItemsListUsecase
import com.melvonex.app.features.auth.User
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.models.entities.ProfileAccountResponse
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

class ProfileAccountPresenter @Inject constructor(
    private val getProfileItemsListUsecase: GetProfileItemsListUsecase,
    private val getProfileAccountResponse: GetProfileAccountResponse
) : BasePresenter {

    /**
     * Held weakly so the presenter does not keep a detached view alive; each callback reaches the
     * view through ?.get()? and does nothing once it is cleared.
     */
    private var viewReference: WeakReference<ProfileAccountView>? = null
    private var getProfileItemsDisposable: Disposable? = null
    private var profileAccountResponseDisposable: Disposable? = null
    private lateinit var lastUser: User
    /**
     * Snapshot of the login state, compared in onStart to detect a sign-in or sign-out since the
     * last check.
     */
    private var loginStatus: Boolean

    /**
     * Keeps the last non-empty profile menu; an empty or missing menu in a later response leaves
     * the previous value in place.
     */
    var profileSettingMenu: List<ProfileItem.ProfileMenuItem>? = null
        private set

    init {
        this.loginStatus = UserManager.isUserLoggedIn()
        this.lastUser = UserManager.getLoggedInUser()
    }

    override fun attachView(view: BaseView) {
        // The cast throws ClassCastException if the attached view is not a ProfileAccountView.
        viewReference = WeakReference(view as ProfileAccountView)
    }

    override fun detachView() {
        viewReference?.clear()
        profileAccountResponseDisposable?.dispose()
        getProfileItemsDisposable?.dispose()
    }

    override fun onPause() {}

    override fun onStop() {}

    override fun onDataLoad(isRefresh: Boolean) {
        loadAccountStatus(isRefresh)
    }

    override fun onStart() {
        Timber.i("USERSS onstart loginStatus[%s] loggeIntUSer[%s]", loginStatus, UserManager.isUserLoggedIn())

        // Reloads when the login state has flipped or a different user is now logged in. The
        // snapshots are updated first, so the next onStart compares against the new state.
        if (loginStatus != UserManager.isUserLoggedIn() || !UserManager.isCurrentUserTheSame(lastUser)) {
            loginStatus = UserManager.isUserLoggedIn()
            lastUser = UserManager.getLoggedInUser()
            onDataLoad(true)
        }

    }

    fun loadAccountStatus(isRefresh: Boolean) {
        if (User.IsSignedIn()) {
            profileAccountResponseDisposable = getProfileAccountResponse.execute()
                .doOnSubscribe { viewReference?.get()?.onLoadStarted() }
                .subscribe({ profileAccountResponse: ProfileAccountResponse ->
                    if (profileAccountResponse.login != null) {
                        // A non-null login field is treated as a signal to sign out, after which
                        // the menu is loaded as for a signed-out user.
                        UserManager.signOut()
                        loadProfileMenuItems()
                    } else {
                        val profileaccount = profileAccountResponse.profileaccount
                        if (profileaccount != null) {
                            // A missing icon or medium image stores an empty string as the profile
                            // image.
                            UserManager.profileImage = profileaccount.profile_icon_info?.pic?.medium_image.orEmpty()
                            viewReference?.get()?.bindProfileAccountStatus(profileaccount)
                        }
                    }
                }) { e: Throwable ->
                    Timber.tag("ProfileAccountPresenter").e(e, "loadAccountStatus()")
                    viewReference?.get()?.onLoadFailed(ErrorHandler.parseError(e))
                }
        } else {
            loadProfileMenuItems()
        }
    }

    fun loadProfileMenuItems(isRefresh: Boolean = false) {

        getProfileItemsDisposable = getProfileItemsListUsecase.execute()
            .doOnSubscribe { viewReference?.get()?.onLoadStarted() }
            .doAfterTerminate { viewReference?.get()?.onLoadFinished() }
            .subscribe({ tabBuildResponse ->
                Timber.tag("ProfileAccountPresenter").i("profileMenuResponse[%s]", tabBuildResponse)
                // Checked when the response arrives, so a sign-out done in loadAccountStatus shows
                // the login action.
                if (!User.IsSignedIn()) {
                    viewReference?.get()?.bindLoginAction()
                }
                // The main menu is bound only when it is present and non-empty, which makes the
                // later !! accesses non-null.
                if (tabBuildResponse?.data?.menu?.mainMenu?.isNotEmpty() == true) {
                    viewReference?.get()?.bindProfileMainMenu(
                        tabBuildResponse.data!!.menu!!.mainMenu!!, isRefresh
                    )
                }
                if (tabBuildResponse?.data?.menu?.profileMenu?.isNotEmpty() == true) {
                    profileSettingMenu = tabBuildResponse.data!!.menu!!.profileMenu
                }
            }) { e: Throwable ->
                viewReference?.get()?.onLoadFailed(ErrorHandler.parseError(e))
                Timber.tag("ProfileAccountPresenter").e(e, "on loadProfileMenuItems()")
            }
    }
}
