/*
 * Shows the user's profile screen as a single list: the row at position 0 is either a login action
 * or the account status, and menu rows from the presenter follow it. The presenter drives the list
 * through bindLoginAction, bindProfileAccountStatus and bindProfileMainMenu. Binding the account
 * status asks the presenter for menu items, and it may open a purchase web view when the fragment
 * was created with the PURCHASE link type. Row clicks are routed by item kind: login starts the
 * login activity, the status row opens its purchase link, and menu rows switch the theme or
 * language, push nested fragments or open a web view. A purchase web view that returns RESULT_OK
 * makes the presenter reload the data.
 */
package com.melvonex.app.features.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.getItem
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.mvp.presenters.BasePresenter
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.androidcore.ui.adapters.BaseAdapter
import com.melvonex.androidcore.ui.fragments.BaseLceFragment
import com.melvonex.app.R
import com.melvonex.app.app.AppIntent
import com.melvonex.app.config.AppSettings
import com.melvonex.app.core.di.Analytics
import com.melvonex.app.core.di.Injectable
import com.melvonex.app.core.utils.DialogBuilderFactory
import com.melvonex.app.core.utils.DividerUtils
import com.melvonex.app.features.auth.User
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.features.player.ScreenViewEvents
import com.melvonex.app.features.profile.edit.ProfileSettingsFragment
import com.melvonex.app.features.vitrine.models.LinkAction
import com.melvonex.app.features.vitrine.models.LinkType
import com.melvonex.app.ui.activities.BaseActivity
import com.melvonex.app.ui.fragments.AboutFragment
import com.melvonex.app.utils.LocaleHelper
import com.bumptech.glide.Glide
import javax.inject.Inject
import jp.wasabeef.recyclerview.animators.SlideInUpAnimator
import timber.log.Timber

/**
 * Position 0 of the adapter list is reserved for one account status row. The bind methods below
 * keep that layout: they replace or update that row and leave the menu rows after it.
 */
class ProfileFragment : BaseLceFragment<BaseViewHolder<ProfileItem>, ProfileItem>(),
    ProfileAccountView, Injectable {
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var mPresenter: ProfileAccountPresenter


    private var userManagerViewModel: UserManagerViewModel? = null

    override val debugTag: String get() = ProfileFragment::class.java.name

    override val presenter: BasePresenter get() = mPresenter

    override val mvpView: BaseView get() = this

    override fun hasEndless(): Boolean = false

    /**
     * Removing the link type makes the purchase page open only once. Later status binds, such as
     * the one after a refresh, would otherwise open it again.
     */
    private fun clearPurchaseInfoParamFromArguments() {
        arguments?.remove("extra_link_type")
    }


    override fun getRecyclerAdapter(
        columnWidth: Int,
        columnCount: Int
    ): BaseAdapter<BaseViewHolder<ProfileItem>, ProfileItem> {
        return ProfileAccountTypeAdapter(
            Glide.with(this),
            null,
            { v: View ->
                mRecyclerView?.getItem<ProfileItem>(v)?.also {
                    // The tapped view is mapped back to its ProfileItem through the recycler view.
                    // If the view no longer maps to an item, the lookup gives null and the click
                    // is ignored.
                    handleProfileMenuItemClick(it)
                }
            }
        ) as BaseAdapter<BaseViewHolder<ProfileItem>, ProfileItem>
    }

    private fun handleProfileMenuItemClick(profileItem: ProfileItem) {
        Timber.e("handleProfileMenuItemClick() called with: profileItem = [$profileItem]")
        when (profileItem) {
            is ProfileItem.Action -> {
                // Login is started on the host activity with LOGIN_REQUEST, not on this fragment.
                activity?.startActivityForResult(
                    AppIntent.createLoginIntent(),
                    AppIntent.LOGIN_REQUEST
                )
            }
            is ProfileItem.Profile -> {
                onPurchaseProfileItemClicked(profileItem)
            }
            is ProfileItem.ProfileMenuItem -> {
                val item = profileItem
                when (item.linkAction) {
                    // Applies the style opposite to the stored flag and flips the flag. For
                    // example, with dark enabled the light style is set and the flag becomes
                    // false. The activity is then recreated so the new theme takes effect.
                    LinkAction.THEME -> {
                        if (AppSettings.isDarkThemeEnabled) {
                            activity?.setTheme(R.style.NewAppTheme)
                            AppSettings.isDarkThemeEnabled = false
                        } else {
                            activity?.setTheme(R.style.NewAppTheme_Dark)
                            AppSettings.isDarkThemeEnabled = true
                        }
                        activity?.apply {
                            // The extra marks the recreation as coming from a settings change. The
                            // language branch sets the same extra.
                            intent.putExtra("extra_is_theme_changed", true)
                            recreate()
                        }
                    }

                    LinkAction.LANG -> {
                        // Titles and codes come from the same multiLang list, so index i in each
                        // list refers to the same language. The dialog position can therefore be
                        // used to look up the code.
                        val languages: List<String?>? = item.multiLang?.map { it.languageTitle }
                        val languagesCodes = item.multiLang?.map { it.languageCode }

                        if (!languages.isNullOrEmpty() && !languagesCodes.isNullOrEmpty()) {

                            // The preselected index is the position of the stored locale code in
                            // languagesCodes. With codes [en, fa] and "fa" stored, row 1 is
                            // preselected. If the stored code is absent, indexOf gives -1 and no
                            // row is preselected.
                            DialogBuilderFactory.with(requireContext())
                                .title(R.string.launguage_selection)
                                .content(R.string.please_choose_desired_app_language)
                                .items(languages)
                                .itemsCallbackSingleChoice(
                                    languagesCodes.indexOf(
                                        LocaleHelper.getCurrentStoredLocaleCode(
                                            requireContext()
                                        )
                                    ),
                                    object : MaterialDialog.ListCallbackSingleChoice {
                                        override fun onSelection(
                                            dialog: MaterialDialog?,
                                            itemView: View?,
                                            position: Int,
                                            itemText: CharSequence?
                                        ): Boolean {
                                            // Position is -1 when nothing is selected
                                            val currentStoredLocaleCode =
                                                languagesCodes.getOrNull(position)
                                            // The language only changes when the host is a
                                            // BaseActivity, because localeHelper comes from it.
                                            if (currentStoredLocaleCode != null) {
                                                val baseActivity = activity as? BaseActivity
                                                baseActivity?.run {
                                                    intent?.putExtra("extra_is_theme_changed", true)
                                                    localeHelper.setLanguage(
                                                        currentStoredLocaleCode
                                                    )
                                                }


                                            }
                                            // Returning true lets the dialog accept the chosen
                                            // row.
                                            return true
                                        }
                                    }
                                )
                                .positiveText(R.string.change)
                                .show()
                        }
                    }

                    // About and profile settings are pushed onto the ProfileActivity back stack.
                    // If the fragment is hosted by another activity, the cast fails and nothing
                    // happens.
                    LinkAction.ABOUT -> {
                        (activity as? ProfileActivity)?.apply {
                            addFragmentBackStack(AboutFragment.newInstance())
                            setToolbarTitle(resources.getString(R.string.about))
                        }
                    }

                    LinkAction.PROFILE -> {
                        (activity as? ProfileActivity)?.apply {
                            // The settings fragment receives the presenter's profileSettingMenu as
                            // it stands at the moment of the click.
                            addFragmentBackStack(ProfileSettingsFragment.newInstance(mPresenter.profileSettingMenu))
                        }
                    }

                    else -> {
                        // Any other menu action opens a web view for the item's linkKey and title,
                        // together with the JWT currently held by UserManager.
                        startActivity(
                            AppIntent.createWebViewIntent(
                                item.linkKey,
                                item.title,
                                UserManager.jwtToken
                            )
                        )
                    }
                }
            }
        }
    }

    private fun navigateToPurchaseWebView(purchaseUrl: String, title: String?) {
        // The web view is started for a result with PACKAGE_LINK so that onActivityResult can
        // refresh the screen after a purchase.
        startActivityForResult(
            AppIntent.createWebViewIntent(purchaseUrl, title),
            AppIntent.PACKAGE_LINK
        )
    }

    private fun onPurchaseProfileItemClicked(profileItem: ProfileItem.Profile) {
        // Both the status button and its link must be non-null; otherwise the click does nothing.
        // The button text becomes the web view title.
        profileItem.profile_state_info?.btn?.also {
            it.link?.also { link ->
                navigateToPurchaseWebView(
                    link, it.text
                )
            }
        }
    }

    override fun getRecyclerItemDecoration(columnCount: Int): DividerItemDecoration {
        return DividerItemDecoration(activity, DividerItemDecoration.VERTICAL).apply {
            activity?.also {
                DividerUtils.createHorizontalDividerDrawable(
                    it,
                    LinearLayout.HORIZONTAL
                )
            }
        }
    }

    override fun bindProfileAccountStatus(profileAccount: ProfileItem.Profile) {

        // The branch depends on what is at position 0. For [login, menu…], the login row is
        // removed and the profile row is inserted at 0. For [profile, …], the row is updated in
        // place. For an empty list, the profile row is simply inserted.
        when (val firstItem = mAdapter?.mItems?.getOrNull(PROFILE_ACCOUNT_STATUS_POSITION)) {
            !is ProfileItem.Profile -> {
                // Remove the login item before adding the profile item
                if (firstItem != null && firstItem.isLogin) {
                    mAdapter?.removePosition(PROFILE_ACCOUNT_STATUS_POSITION)
                }
                mAdapter?.addToPosition(profileAccount, PROFILE_ACCOUNT_STATUS_POSITION)
            }
            else -> mAdapter?.update(profileAccount, PROFILE_ACCOUNT_STATUS_POSITION)
        }
        // After the status row is bound, the presenter is asked for the menu rows. The list is
        // scrolled to the top so the status row is visible.
        mPresenter.loadProfileMenuItems()
        mRecyclerView?.scrollToPosition(0)
        openPurchaseIfParamExists(profileAccount)
    }

    private fun openPurchaseIfParamExists(purchaseUrl: ProfileItem.Profile) {
        // Only a Serializable argument that casts to LinkType.PURCHASE triggers the purchase flow.
        // The argument is cleared first, then the given profile item supplies the link to open.
        arguments?.getSerializable("extra_link_type")
            ?.let { it as? LinkType }
            ?.also {
                if (it == LinkType.PURCHASE) {
                    clearPurchaseInfoParamFromArguments()
                    onPurchaseProfileItemClicked(purchaseUrl)
                }
            }
    }

    override fun bindLoginAction() {
        // An existing profile row, or an existing login action, is removed before a fresh login
        // action is inserted, so only one status row remains. Other rows at position 0 are kept
        // and shifted down.
        when (val firstItem = mAdapter?.mItems?.getOrNull(PROFILE_ACCOUNT_STATUS_POSITION)) {
            is ProfileItem.Profile -> {
                mAdapter?.removePosition(PROFILE_ACCOUNT_STATUS_POSITION)
            }
            is ProfileItem.Action -> {
                if (firstItem.action == ProfileItem.Action.Type.LOGIN) {
                    mAdapter?.removePosition(PROFILE_ACCOUNT_STATUS_POSITION)
                }
            }
            else -> {}
        }
        mAdapter?.addToPosition(ProfileItem.Action.login(), PROFILE_ACCOUNT_STATUS_POSITION)
    }

    override fun setPresenterArgs() {

    }


    override fun inject() {

    }

    override fun bindProfileMainMenu(
        menuItemList: List<ProfileItem.ProfileMenuItem>,
        isRefresh: Boolean
    ) {
        (mAdapter as? ProfileAccountTypeAdapter)?.also { adapter ->
            adapter.mItems.removeAll {
                it !is ProfileItem.Profile && it !is ProfileItem.Action
            }
            mAdapter?.notifyDataSetChanged()
            adapter.addAll(menuItemList)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Timber.d("onActivityResult(), requestCode:[%s]", requestCode)
        // A refresh runs only when the purchase web view started with PACKAGE_LINK returns
        // RESULT_OK.
        if (requestCode == AppIntent.PACKAGE_LINK) {
            if (resultCode == Activity.RESULT_OK)
                mPresenter.onRefreshData()

        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The title is read from resources once the fragment is attached to a context.
        mFragmentTitle = resources.getString(R.string.profile)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen view is tracked each time the view is created, so returning to this fragment
        // from the back stack counts again.
        analytics.trackWebEngageScreenView(ScreenViewEvents.PROFILE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onLoadFailed(msgResId: Int) {
        super<BaseLceFragment>.onLoadFailed(msgResId)

        // With an empty list, only the base error handling applies. When rows are already shown,
        // the retry button is reused to open the downloads screen.
        if (mAdapter?.itemCount == 0)
            return
        else
            errorView?.findViewById<TextView>(R.id.error_view_retry_btn)?.apply {
                toVisible()
                text = resources.getString(R.string.offline_gallery)
                setOnClickListener {
                    startActivity(AppIntent.createDownloadsIntent())
                }
            }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a signed-out user sees no ProfileActivity toolbar.
        if (!User.IsSignedIn()) {
            (activity as? ProfileActivity)?.hideToolbar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inserted rows, such as the status row added at position 0, slide up into place.
        mRecyclerView?.itemAnimator = SlideInUpAnimator()
    }

    companion object {

        /**
         * The index of the single account status row, used by all the bind methods.
         */
        const val PROFILE_ACCOUNT_STATUS_POSITION = 0

        fun newInstance(linkTypeFromIntent: LinkType?) =
            ProfileFragment().apply {
                // A null link type is stored as null, so openPurchaseIfParamExists finds no
                // LinkType and does nothing.
                arguments = bundleOf("extra_link_type" to linkTypeFromIntent)
            }
    }
}
