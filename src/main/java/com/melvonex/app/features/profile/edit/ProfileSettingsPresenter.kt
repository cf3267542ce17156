/*
 * Signs the user out for the profile settings screen. attachView stores the view in a weak
 * reference. detachView clears that reference and disposes the stored subscriptions. logoutUser
 * starts the server sign-out, clears local search history right away, and once the call ends signs
 * the user out locally. signOutUser does only that local step, and the fragment also calls it
 * directly when re-login fails.
 */
package com.melvonex.app.features.profile.edit

import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.db.AppDatabase
import com.melvonex.app.domain.GetUserSignOut
import com.melvonex.app.features.auth.UserManager
import com.google.firebase.messaging.FirebaseMessaging
import dagger.Lazy
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

class ProfileSettingsPresenter @Inject
constructor(private val getUserSignOut: GetUserSignOut) : BasePresenter {
    private var settingsViewReference: WeakReference<ProfileSettingsView>? = null
    @Inject
    lateinit var mAppDatabase: AppDatabase
    @Inject
    lateinit var firebaseMessaging: Lazy<FirebaseMessaging>
    private var getLoginDisposable: Disposable? = null
    private var getChangePasswordDisposable: Disposable? = null
    private var categoryListDisposable: Disposable? = null
    private var getEditProfileDisposable: Disposable? = null

    override fun attachView(view: BaseView) {
        // The cast throws if the attached view is not a ProfileSettingsView.
        settingsViewReference = WeakReference(view as ProfileSettingsView)
    }

    override fun detachView() {
        settingsViewReference?.clear()
        categoryListDisposable?.dispose()
        getChangePasswordDisposable?.dispose()
        getLoginDisposable?.dispose()
        getEditProfileDisposable?.dispose()
    }

    override fun onDataLoad(isRefresh: Boolean) {

    }

    override fun onPause() {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }


    // The local sign-out follows the server call, which goes out with the user's headers. Its
    // result is only logged, and its subscription is not stored, so detachView does not dispose it.
    fun logoutUser() {
        getUserSignOut.execute()
                .doFinally { signOutUser() }
                .subscribe(
                        {
                            Timber.d("user signed out")
                        },
                        { e ->
                            Timber.e(e, "while signOut")
                        }
                )
        // This runs as soon as the request is subscribed. It does not wait for the server's
        // answer, so history is cleared even if the call fails.
        mAppDatabase.searchHistoryDao().deleteSearchHistoryItems()
    }

    fun signOutUser() {
        // Delegates to UserManager, which holds the session state that the fragment also reads its
        // JWT from.
        UserManager.signOut()
    }
}
