/*
 * Hosts the profile screen in a single activity. On first creation it adds a back-stack listener,
 * may create a user from a deep link that carries a jwt query parameter, and shows a
 * ProfileFragment for the link type passed in the intent extras. Each back-stack change copies the
 * current fragment's title into the toolbar, and the listener is removed again in onDestroy. Back
 * navigation finishes the activity, opens HomeActivity or pops a fragment, depending on the task
 * and the fragment on top. A successful login result closes the activity.
 */
package com.melvonex.app.features.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.ui.fragments.BaseFragment
import com.melvonex.androidcore.utils.FragmentTitleHandler
import com.melvonex.app.R
import com.melvonex.app.app.AppIntent
import com.melvonex.app.commons.asHtml
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.features.vitrine.models.LinkType
import com.melvonex.app.ui.activities.BaseActivity
import com.melvonex.app.ui.activities.HomeActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_profile_account.*
import timber.log.Timber

@Suppress("DEPRECATION")
class ProfileActivity : BaseActivity(), FragmentTitleHandler {

    @Inject
    lateinit var appEventsHandler: AppEventsHandler

    // Held so that the listener can be removed again in onDestroy().
    private var backStackChangeListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * Read from the intent on every access; null when the extra is missing or is not a LinkType.
     */
    private val linkType: LinkType?
        get() = intent.getSerializableExtra("extra_link_type") as? LinkType

    /**
     * Only a URI whose query has a jwt parameter creates a user. From onNewIntent the profile
     * fragment is also replaced so that it shows the new user; onCreate adds its own fragment
     * afterwards instead.
     */
    private fun handleIntent(intent: Intent?, isNewIntent: Boolean = false) {
        if (intent?.data != null) {
            val uri = intent.data
            if (uri?.queryParameterNames != null && uri.queryParameterNames?.contains("jwt") == true) {
                UserManager.createUserFromUri(intent.data)
                if (isNewIntent) {
                    replaceFragmentBackStack(ProfileFragment.newInstance(linkType))
                }
            }
        }
    }

    private fun initToolbar() {
        setSupportActionBar(profile_toolbar)
    }

    fun getToolbar(): Toolbar {
        return findViewById(R.id.profile_toolbar)
    }

    fun hideToolbar() {
        appbar_container.toGone()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult(), requestCode:[%s]", requestCode)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                AppIntent.LOGIN_REQUEST -> finish()
            }
        }
    }

    /**
     * The task-root check comes first, so that when this is the only activity in the task, back
     * opens HomeActivity instead of just finishing.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            startActivity(HomeActivity.starter(this))
            finish()
        } else if (currentFragment is ProfileFragment) {
            finish()
        } else {
            super.onBackPressed()
            // After the pop, if the profile fragment is back on top and no user is logged in, the
            // toolbar stays hidden.
            if (currentFragment is ProfileFragment &&
                !UserManager.isUserLoggedIn()
            ) {
                hideToolbar()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_account)
        initToolbar()
        // The reference is kept so that the same instance can be removed in onDestroy.
        backStackChangeListener = FragmentManager.OnBackStackChangedListener { this.setFragmentTitle() }
        supportFragmentManager.addOnBackStackChangedListener(backStackChangeListener!!)
        val linkType = linkType
        // A null savedInstanceState means first creation. On recreation the fragment manager
        // restores the fragments itself, so neither the intent nor the fragment is handled again.
        if (savedInstanceState == null) handleIntent(intent)
        if (savedInstanceState == null) {
            replaceFragmentBackStack(ProfileFragment.newInstance(linkType))
        }
        Timber.d("linkType:[%s]", linkType)
        // Passes the flag back to the caller as an OK result.
        if (this.intent?.getBooleanExtra(EXTRA_IS_STRUCTURAL_CHANGE, false) == true) {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_IS_STRUCTURAL_CHANGE, true))
        }

        if (this.getIntent()?.getBooleanExtra(EXTRA_IS_STRUCTURAL_CHANGE, false) == true) {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra(EXTRA_IS_STRUCTURAL_CHANGE, true),
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        backStackChangeListener?.let {
            supportFragmentManager.removeOnBackStackChangedListener(it)
        }
        backStackChangeListener = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent, true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up button takes the same path as the back key.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        appEventsHandler.onScreenChanged(
            AppEventsHandler.ScreenType.PROFILE,
            "profile",
            ProfileActivity::class.java.name,
        )
    }

    /**
     * Runs on every back-stack change. Only BaseFragment titles are used, and a null title leaves
     * the toolbar title unchanged.
     */
    override fun setFragmentTitle() {
        appbar_container.toVisible()
        val fragment = currentFragment
        if (fragment is BaseFragment) {
            fragment.mFragmentTitle?.let { setToolbarTitle(it) }
        }
    }

    /**
     * A null title becomes an empty title. Otherwise the text is parsed as HTML and converted back
     * to a plain string.
     */
    fun setToolbarTitle(title: String?) {
        appbar_container.toVisible()
        setSupportActionbarTitle(
            (title?.asHtml() ?: "").toString()
        )
    }

    companion object {
        const val EXTRA_PROFILE_SETTING = "extra_profile_setting"
        const val EXTRA_KIDS_LOCK_CHANGED = "extra_kids_lock_changed"
        const val EXTRA_IS_STRUCTURAL_CHANGE = "extra_is_theme_changed"
    }
}
