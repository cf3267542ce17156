/*
 * Shows a fixed, non-paged list of profile menu items that is passed in through the fragment
 * arguments, and handles taps on it. Tapping the sign-out entry asks for confirmation. On yes, it
 * clears web view cookies, has the presenter log out, and finishes the host activity with
 * RESULT_OK. Any other menu entry opens a web view with the item's link key, its title and the
 * current JWT. The presenter reports back through the view callbacks, which show snackbars or show
 * and dismiss a blocking progress dialog built in onViewCreated.
 */
package com.melvonex.app.features.profile.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.getItem
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.androidcore.ui.adapters.BaseAdapter
import com.melvonex.androidcore.ui.fragments.BaseLceFragment
import com.melvonex.app.R
import com.melvonex.app.app.AppIntent
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.core.utils.DialogBuilderFactory
import com.melvonex.app.core.utils.DividerUtils
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.features.profile.ProfileAccountTypeAdapter
import com.melvonex.app.features.profile.ProfileActivity
import com.melvonex.app.features.profile.ProfileItem
import com.melvonex.app.features.profile.UserManagerViewModel
import com.melvonex.app.features.vitrine.models.LinkAction
import com.melvonex.app.network.Cookie
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class ProfileSettingsFragment : BaseLceFragment<BaseViewHolder<ProfileItem>, ProfileItem>(), ProfileSettingsView, Injectable {
    @Inject
    lateinit var settingsPresenter: ProfileSettingsPresenter

    private var mProgressDialog: MaterialDialog? = null

    var userManagerViewmodel: UserManagerViewModel? = null

    override val debugTag: String get() {
        return javaClass.getName()
    }


    override val presenter: BasePresenter
        get() = settingsPresenter

    override fun getRecyclerAdapter(columnWidth: Int, columnCount: Int): BaseAdapter<BaseViewHolder<ProfileItem>, ProfileItem> {
        // The list is read back under the same key that newInstance writes, so the fragment has to
        // be created through newInstance. If the key is absent, casting null to the non-null list
        // type throws.
        return ProfileAccountTypeAdapter(Glide.with(this),
                arguments?.getParcelableArrayList<Parcelable>("extra_profile_setting") as ArrayList<ProfileItem>) {
            view ->
            (mRecyclerView?.getItem(view) as ProfileItem?)?.let {
                if (it is ProfileItem.ProfileMenuItem) {
                    // Only EXIT gets special handling. Every other link action falls through to
                    // the web view below.
                    when (it.linkAction) {
                        LinkAction.EXIT -> {
                            DialogBuilderFactory.with(activity!!).content(R.string.sign_out_message)
                                    .positiveText(R.string.yes).negativeText(R.string.no)
                                    .onPositive { _, _ ->
                                        Cookie.clearWebViewCookies()
                                        // The activity can be gone by the time the user confirms,
                                        // so logout and finishing run only while it is still
                                        // attached.
                                        activity?.let { currentActivity ->
                                            settingsPresenter.logoutUser()
                                            val intent = Intent()
                                            // The result intent copies the extras the activity was
                                            // started with, so the caller gets them back together
                                            // with RESULT_OK.
                                            intent.putExtras(currentActivity.intent)
                                            currentActivity.setResult(Activity.RESULT_OK, intent)
                                            currentActivity.finish()
                                        }
                                    }.show()
                            // Returning here keeps the sign-out entry from also opening the web
                            // view.
                            return@ProfileAccountTypeAdapter
                        }
                        else -> {}
                    }
                    startActivity(AppIntent.createWebViewIntent(it.linkKey, it.title, UserManager.jwtToken))
                    return@ProfileAccountTypeAdapter
                }
            }
        }
    }

    override fun getRecyclerItemDecoration(columnCount: Int): DividerItemDecoration {

        // The decoration is built before the attach check, so a default vertical divider is still
        // returned when there is no activity. Only the custom drawable depends on one.
        val decoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        activity?.let {
            decoration.setDrawable(DividerUtils.createHorizontalDividerDrawable(requireContext()))
        }
        return decoration
    }

    override val mvpView: BaseView
        get() = this

    override fun hasEndless(): Boolean {
        return false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The title is set in onAttach, so it is ready before any view is created.
        mFragmentTitle = getString(R.string.edit_profile)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLoadStarted() {

    }

    override fun onEditProfileFailed(message: String?, dialog: MaterialDialog) {
        // The snackbar is anchored to the dialog's own view so it appears over the dialog. If the
        // dialog has no view, nothing is shown. A null message falls back to the generic error
        // text.
        dialog.view?.let {
            val snackbar = Snackbar.make(it, message
                    ?: getString(R.string.error_happened_try_again), Snackbar.LENGTH_LONG)
            snackbar.show()
        }
    }

    override fun onEditProfileFinished() {
        mProgressDialog?.dismiss()
    }

    /**
     * mProgressDialog stays null until onViewCreated, so start and finish callbacks that arrive
     * earlier do nothing.
     */
    override fun onEditProfileStarted() {
        mProgressDialog?.show()
    }

    override fun onPasswordChangeError(message: String) {
        mRecyclerView?.let {
            val snackbar = Snackbar.make(it, message, Snackbar.LENGTH_LONG)
            snackbar.show()
            snackbar.show()
        }
    }

    /**
     * The throwable is not inspected. Any failure shows the same no-connection text.
     */
    override fun onPasswordChangeFailed(throwable: Throwable) {
        mRecyclerView?.let {
            val snackbar = Snackbar.make(it, it.resources.getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG)
            snackbar.show()
            snackbar.show()
        }
    }

    override fun onPasswordChangeSucceed(message: String) {
        mRecyclerView?.let {
            val snackbar = Snackbar.make(it, message, Snackbar.LENGTH_LONG)
            snackbar.show()
            snackbar.show()
        }
    }

    override fun onPasswordChangeSuccess(msg: String) {
        mRecyclerView?.let {
            Snackbar.make(it, msg, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * The local sign-out runs first. The snackbar goes on the list, and then the host is finished
     * only if it is a ProfileActivity.
     */
    override fun onReLoginFailed(value: CharSequence?) {
        settingsPresenter.signOutUser()
        mRecyclerView?.let {
            val snackbar = Snackbar.make(it, value?.toString() ?: getString(R.string.error_happened_try_again), Snackbar.LENGTH_LONG)
            snackbar.show()
        }
        (activity as? ProfileActivity)?.finish()
    }

    override fun onReLoginFailed(valueResId: Int) {
        // Resolves the string resource and reuses the text overload, so both paths behave the
        // same.
        onReLoginFailed(getString(valueResId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog shows an indeterminate spinner and cannot be cancelled, so only
        // onEditProfileFinished takes it down.
        mProgressDialog = DialogBuilderFactory.with(activity!!).content(R.string.please_wait_).progress(true, 0).cancelable(false).build()
    }

    override fun setPresenterArgs() {
        // The view model is scoped to the activity, so other fragments of the same activity get
        // the same instance.
        userManagerViewmodel = ViewModelProviders.of(activity!!).get(UserManagerViewModel::class.java)
    }

    override fun inject() {

    }

    companion object {
        fun newInstance(menuItemList: List<ProfileItem.ProfileMenuItem>?): ProfileSettingsFragment {
            val f = ProfileSettingsFragment()
            // The list is stored under the key that getRecyclerAdapter reads. A null list is
            // stored as null, and getRecyclerAdapter then fails when it casts it.
            f.arguments = bundleOf(
                    "extra_profile_setting" to menuItemList
            )
            return f
        }
    }
}
