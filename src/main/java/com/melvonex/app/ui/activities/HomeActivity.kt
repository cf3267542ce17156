/*
 * Runs the app's main screen: it hosts a fragment back stack with MainFragment at the base, a
 * toolbar whose buttons change with the current fragment, and a search overlay. HomePresenter
 * drives most of the screen through the HomeView callbacks here: search results and history,
 * avatar and badge, tooltips, and the update flow with its permission request, progress dialog and
 * install. onCreate must attach the view to the presenter before the setup helpers run, because
 * their listeners call into it. On a fresh start, deep-link and push-message intents are routed to
 * fragments or to the search overlay, and onNewIntent does the same for later intents. A
 * back-stack listener re-runs setFragmentTitle on each stack change, so the toolbar always matches
 * the top fragment.
 */
package com.melvonex.app.ui.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.androidcore.commons.hideSoftKeyboard
import com.melvonex.androidcore.commons.installUpdateApk
import com.melvonex.androidcore.commons.showMarketUpdate
import com.melvonex.androidcore.commons.showSoftKeyboard
import com.melvonex.androidcore.commons.tint
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.ui.fragments.BaseFragment
import com.melvonex.androidcore.utils.FragmentTitleHandler
import com.melvonex.app.R
import com.melvonex.app.app.AppIntent
import com.melvonex.app.commons.asHtml
import com.melvonex.app.commons.getColorFromAttr
import com.melvonex.app.config.AppSettings
import com.melvonex.app.core.di.Analytics
import com.melvonex.app.core.utils.DialogBuilderFactory
import com.melvonex.app.db.download.SearchHistoryModel
import com.melvonex.app.features.auth.User
import com.melvonex.app.features.auth.UserManager
import com.melvonex.app.features.filter.FilterActivity
import com.melvonex.app.features.player.ScreenViewEvents
import com.melvonex.app.features.search.SearchItem
import com.melvonex.app.features.vitrine.VitrineFragment
import com.melvonex.app.features.vitrine.models.StaticLinkKey
import com.melvonex.app.features.vitrine.models.findLinkTypeOfString
import com.melvonex.app.models.entities.ListDataItem
import com.melvonex.app.models.entities.UpdateViewModel
import com.melvonex.app.mvp.presenters.HomePresenter
import com.melvonex.app.mvp.views.HomeView
import com.melvonex.app.ui.adapters.TypeSearchListAdapter
import com.melvonex.app.ui.fragments.AboutFragment
import com.melvonex.app.ui.fragments.CategoryListFragment
import com.melvonex.app.ui.fragments.DownloadsFragment
import com.melvonex.app.ui.fragments.MainFragment
import com.melvonex.app.ui.fragments.PaymentListFragment
import com.melvonex.app.ui.fragments.TagListFragment
import com.melvonex.app.utils.ActivityNavigator
import com.melvonex.app.utils.IntentHandler
import com.melvonex.app.utils.LocaleHelper
import com.melvonex.app.utils.RxSearch
import com.melvonex.app.utils.UiUtils
import com.melvonex.app.widget.DividerItemDecoration
import com.melvonex.app.widget.materialsearchview.MaterialSearchView
import com.melvonex.app.widget.tooltip.Tooltip
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import de.hdodenhof.circleimageview.CircleImageView
import io.branch.referral.Branch
import io.github.inflationx.calligraphy3.TypefaceUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.jetbrains.anko.colorAttr
import org.jetbrains.anko.dimen
import org.jetbrains.anko.topPadding
import timber.log.Timber

class HomeActivity : BaseActivity(), HomeView,
    FragmentTitleHandler {


    /**
     * Holds the update-download dialog. updateDownloadProgressDialog replaces it when going from
     * the indeterminate spinner to a determinate bar. It is dismissed in onSaveInstanceState and
     * in onDestroy.
     */
    private var progressDialog: MaterialDialog? = null

    /**
     * Looked up again on each access. It serves as the scene root for the Slide transition in
     * bindSearchResult and as the fallback anchor for the exit Snackbar.
     */
    val rootLayout: RelativeLayout
        get() = findViewById(R.id.new_home_activity_root)

    /**
     * Resolves only through MainFragment. For any other current fragment, including
     * TagListFragment, it is null, so checks like "is VitrineFragment" fail outside the main
     * screen.
     */
    val currentInnerFragment: Fragment?
        get() {
            val fragment = currentFragment
            return if (fragment is MainFragment) {
                fragment.currentInnerFragment
            } else null
        }


    /**
     * Set true when the exit Snackbar appears and false when it is dismissed. A second back press
     * while the Snackbar is on screen therefore reaches the finish branch in onBackPressed.
     */
    var isBackPressedOnce: Boolean = false

    /*for handling search operation*/
    private var searchDisposable: Disposable? = null

    //SearchHistory
    var observingHistoryItem: LiveData<List<SearchHistoryModel>>? = null
    /**
     * The observer is kept in a field so that stopObservingSearchHistory can remove the same
     * instance that startObservingSearchHistory registered.
     */
    var historyItemsObserver: Observer<List<SearchHistoryModel>>? = null

    /**
     * onCreate attaches this view to the presenter. onDestroy detaches it only if injection
     * actually assigned the field.
     */
    @Inject
    lateinit var mPresenter: HomePresenter

    @Inject
    lateinit var appEventsHandler: AppEventsHandler

    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var activityNavigator: ActivityNavigator

    var shouldInvalidateWish: Boolean? = null
    var shouldInvalidateWatch: Boolean? = null
    /**
     * Kept so onDestroy can unregister exactly the listener that onCreate added to
     * supportFragmentManager.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    /*****************************************************Private methods  */

    private fun setupToolbar() {
        // Installs the toolbar as the support action bar before UiUtils adjusts it with the custom
        // toolbar layout.
        val toolbar = findViewById<Toolbar>(R.id.new_home_toolbar)
        setSupportActionBar(toolbar)
        UiUtils.initRtlToolbar(supportActionBar, R.layout.new_toolbar_view)
        // The search button is only ever made visible here when AppSettings.searchEnabled is true;
        // otherwise its visibility stays as the layout defines it.
        if (AppSettings.searchEnabled) {
            findViewById<View>(R.id.toolbar_view_search_bt).toVisible()
        }
    }

    private fun setupTransparentStatusBar() {
        // Below Lollipop, window.statusBarColor does not exist, so the status bar is left
        // unchanged there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = window.decorView
            // These two flags let content draw underneath the status bar. setToolbarColor can
            // later pad main_frame_container by the status bar height when a fragment needs its
            // content below the bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    private fun setupToolbarListeners() {

        // First picks the fragment whose filters apply. Under MainFragment that is the visible
        // inner page; for a TagListFragment it is that fragment, and its baseTagId is passed along
        // as well. The filter screen opens only when the chosen fragment is a VitrineFragment
        // whose presenter has a non-null tagId; in every other case the click does nothing.
        // Results for FilterActivity.REQUEST_SELECTED_FILTER are handled in onActivityResult.
        findViewById<ImageButton>(R.id.toolbar_view_filter_bt).setOnClickListener {
            val currentFragment = currentFragment
            var tagId: String? = null
            var fragment: Fragment? = null

            if (currentFragment is MainFragment) {
                fragment = currentInnerFragment
            } else if (currentFragment is TagListFragment) {
                /*Current Fragment is TagListFragment*/
                tagId = currentFragment.baseTagId()
                fragment = currentFragment
            }
            if (fragment is VitrineFragment) {
                val vitrineFragment = fragment
                val vitrineTagId = vitrineFragment.mPresenter.tagId
                if (vitrineTagId != null) {
                    activityNavigator.showFilters(this@HomeActivity,
                            vitrineTagId, tagId,
                            vitrineFragment.mPresenter.filterData)
                }
            }
        }

        // Goes through onBackPressed, so this button also closes the search overlay first and
        // follows the same exit rules as the hardware back key.
        findViewById<View>(R.id.toolbar_view_nav_iv).setOnClickListener { onBackPressed() }

        findViewById<View>(R.id.toolbar_view_search_bt).setOnClickListener {
            /*As soon as user opened the search, tooltip will be closed.*/
            clearTooltip()
            // The tooltip is cleared before the overlay opens so it does not float above the
            // search view.
            findViewById<MaterialSearchView>(R.id.activity_home_material_sv).showSearch(true)
        }
        findViewById<View>(R.id.toolbar_view_profile_parent_fl).setOnClickListener { openProfileActivity() }
    }


    override fun openProfileActivity() {
        // Uses PROFILE_REQUEST so that onActivityResult can react to kids-lock and theme changes
        // made on the profile screen.
        startActivityForResult(AppIntent.createProfileIntent(), AppIntent.PROFILE_REQUEST)
    }

    private fun setupSearchView() {
        /**Error message layout of the search list*/
        val searchErrorLayout = findViewById<LinearLayout>(R.id.activity_home_search_error)

        /**Hide searchErrorLayout*/
        searchErrorLayout.toGone()

        // Wires the overlay's open and close callbacks, the text field's debounced and
        // IME-triggered searches, and the results list with its three item listeners.
        val searchView = findViewById<MaterialSearchView>(R.id.activity_home_material_sv)

        searchView.clearAnimation()
        searchView.setOnSearchViewListener(object : MaterialSearchView.SearchViewListener {
            override fun onSearchViewClosed() {
                /**These codes will run if search view has been closed*/
                val innerFragment = currentInnerFragment
                // makeStatusBarVisible recoloured the status bar when the overlay opened. On
                // close, the visible VitrineFragment gets a chance to reapply its own toolbar
                // styling.
                if (innerFragment is VitrineFragment) {
                    innerFragment.checkIfToolbarChangingIsNecessary()
                }

            }

            override fun onSearchViewShown() {
                // Order on open: colour the status bar, let the presenter load its initial list
                // (see startObservingSearchHistory), show the results container, then raise the
                // keyboard.
                makeStatusBarVisible()
                mPresenter.onSearchListOpened()
                val searchContainer = findViewById<RelativeLayout>(R.id.activity_home_search_container)
                searchContainer.toVisible()
                val searchTextView = findViewById<EditText>(R.id.searchTextView)
                searchTextView.showSoftKeyboard()
            }
        })

        /**Handle onClick event  of search up button*/
        val btnAction = findViewById<ImageButton>(R.id.action_up_btn)
        // The up arrow closes the overlay through the same path as the back key.
        btnAction.setOnClickListener { hideSearchView() }


        findViewById<EditText>(R.id.searchTextView).let { tv ->
            tv.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    // A new subscription starts each time the field gains focus and is disposed
                    // when focus is lost, so typing triggers searches only while the field is
                    // focused. The 1000 ms debounce emits only after a second of no edits. For
                    // example, typing "abc" with short pauses gives one search for "abc".
                    // Whitespace-only text is dropped by the filter, and the query is trimmed
                    // before it reaches the presenter.
                    searchDisposable = RxSearch.fromEditText(view as EditText)
                        .debounce(1000L, TimeUnit.MILLISECONDS) // stand-by search
                        .filter { "" != it.trim { it <= ' ' } } // query is not empty!
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { queryString -> mPresenter.performSearch(queryString.trim()) }
                } else {
                    searchDisposable?.dispose()
                }
            }

            // When the field becomes empty, clearSearchResults drops the stale results. It acts
            // only if the list actually has items.
            tv.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (findViewById<EditText>(R.id.searchTextView).text.isEmpty()) {
                        clearSearchResults()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
        }

        val rvTypeSearch = findViewById<RecyclerView>(R.id.activity_home_search_rv)
        // Draws a divider between the vertically stacked search rows.
        rvTypeSearch.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))

        /**Initialise adapter and generation onClickListener*/
        rvTypeSearch.adapter = TypeSearchListAdapter(
            Glide.with(this),
            SearchItemClickListener(rvTypeSearch, this),
            SearchItemActionListener(rvTypeSearch, this),
            SearchItemMoreListener(rvTypeSearch, this)
        )
        // The adapter renders both search results and history items. Its three listeners receive
        // the RecyclerView and this activity.
        rvTypeSearch.layoutManager = LinearLayoutManager(this)

        /**
         * Handling onClick events on Keyboard
         * This section catches the "search" button
         * */
        findViewById<EditText>(R.id.searchTextView).setOnEditorActionListener { _, actionId, _ ->
            val query = findViewById<EditText>(R.id.searchTextView).text.toString().trim()
            // The keyboard's search action skips the debounce and runs the search at once. Unlike
            // the debounced path, no empty-query filter is applied here. Returning true consumes
            // the action; any other IME action returns false and falls through to default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.performSearch(query)
                return@setOnEditorActionListener true
            }
            false
        }

    }

    /**
     * Hides the keyboard and empties the list immediately. Hiding the container and closing the
     * search view are posted to the RecyclerView's message queue, so they run on a later
     * main-thread pass after these steps.
     */
    private fun hideSearchView() {
        val rvTypeSearch = findViewById<RecyclerView>(R.id.activity_home_search_rv)
        val searchTextView = findViewById<EditText>(R.id.searchTextView)
        searchTextView.hideSoftKeyboard(this)
        if (rvTypeSearch.adapter is TypeSearchListAdapter)
            (rvTypeSearch.adapter as TypeSearchListAdapter).clear()
        rvTypeSearch.post(object : Runnable {
            override fun run() {
                findViewById<RelativeLayout>(R.id.activity_home_search_container).toGone()
                findViewById<MaterialSearchView>(R.id.activity_home_material_sv).closeSearch()
            }
        })
    }

    override fun onSearchLoadStarted() {
        val searchView = findViewById<MaterialSearchView>(R.id.activity_home_material_sv)
        searchView.loadingStarted()
    }

    override fun onSearchLoadFinished() {
        val searchView = findViewById<MaterialSearchView>(R.id.activity_home_material_sv)
        searchView.loadingFinished()
    }

    override fun onLoadFailed(msg: String) {

    }

    override fun onLoadFailed(msgResId: Int) {
    }

    /**Clear search result.*/
    private fun clearSearchResults() {
        // Only acts when the adapter has items. It then calls onSearchListOpened, the same call
        // made when the overlay opens, so the presenter can refill the list for an empty query.
        val rv = findViewById<RecyclerView>(R.id.activity_home_search_rv)
        if (rv.adapter is TypeSearchListAdapter) {
            val adapter = rv.adapter as TypeSearchListAdapter
            if (adapter.mItems.isNotEmpty()) {
                adapter.clear()
                mPresenter.onSearchListOpened()
            }
        }
    }

    /**
     * Glide caches the avatar in every disk-cache form and shows a flat placeholder colour while
     * loading.
     */
    override fun bindAvatar(avatarUrl: String) {
        Timber.d("bindAvatar(), avatarUrl:[%s]", avatarUrl)
        Glide.with(this).load(avatarUrl).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                // The themed border is applied when the image came from the memory cache or the
                // user is logged in; otherwise the border is transparent. Both callbacks return
                // false, so Glide still places the image into the target view.
                if (dataSource == DataSource.MEMORY_CACHE || UserManager.isUserLoggedIn()) {
                    val color = this@HomeActivity.getColorFromAttr(R.attr.themeToolbarAvatarColor)
                    findViewById<CircleImageView>(R.id.toolbar_view_profile_iv)
                        .borderColor = color
                } else {
                    findViewById<CircleImageView>(R.id.toolbar_view_profile_iv).borderColor = Color.TRANSPARENT
                }
                return false
            }
        }).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(ColorDrawable(resources.getColor(R.color.avatar_placeholder_color))))
            .into(findViewById<CircleImageView>(R.id.toolbar_view_profile_iv))
    }

    override fun bindDefaultAvatar() {
        Timber.d("bindDefaultAvatar")
        findViewById<CircleImageView>(R.id.toolbar_view_profile_iv).setImageResource(R.drawable.profile_default_img)
    }

    /**
     * Looks up the platform's status_bar_height dimension. If the identifier is not found (0), the
     * result stays 0. Only an exception falls back to the app's own statusbar_height dimension.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        try {
            val resourceId = resources.getIdentifier("status_bar_height",
                    "dimen", "android")
            if (resourceId > 0) {
                result = dimen(resourceId)
            }
        } catch (e: Exception) {
            result = dimen(R.dimen.statusbar_height)
        }
        return result
    }

    fun makeStatusBarVisible() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Replaces the transparent status bar with the theme's dark primary colour. The search
            // overlay calls this when it opens.
            window.statusBarColor = colorAttr(R.attr.themeColorPrimaryDark)
        }
    }

    override fun checkedStartActivity(intent: Intent) {
        // Activities started through checkedStartActivity report back under LOGIN_REQUEST.
        startActivityForResult(intent, AppIntent.LOGIN_REQUEST)
    }

    private fun showSearchHint() {
        val rv = findViewById<RecyclerView>(R.id.activity_home_search_rv)
        if (rv.adapter is TypeSearchListAdapter) {
            val adapter = rv.adapter as TypeSearchListAdapter
            // The hint shows only when the list is empty, which is the case when there is no
            // history to display.
            if (adapter.mItems != null && adapter.mItems.size == 0) {
                findViewById<LinearLayout>(R.id.activity_home_search_error).toVisible()
                val errorTV = findViewById<TextView>(R.id.activity_home_search_error_tv)
                errorTV.text = resources.getString(R.string.fill_to_search)
            }
        }
    }

    override fun bindSearchResult(data: List<SearchItem>, query: String) {
        // The Slide transition animates the visibility changes below: the error layout hides and
        // the list shows.
        TransitionManager.beginDelayedTransition(rootLayout, Slide())
        findViewById<LinearLayout>(R.id.activity_home_search_error).toGone()
        findViewById<View>(R.id.activity_home_search_rv).visibility = View.VISIBLE
        val rv = findViewById<RecyclerView>(R.id.activity_home_search_rv)
        if (rv.adapter is TypeSearchListAdapter) {
            val adapter = rv.adapter as TypeSearchListAdapter
            // Results replace the current list rather than being appended to it.
            adapter.clear()
            adapter.addAll(data)
        }
    }

    /**
     * Shows the empty_search message over the list and empties the list.
     */
    override fun showEmptySearchResult() {
        val rv = findViewById<RecyclerView>(R.id.activity_home_search_rv)
        if (rv.adapter is TypeSearchListAdapter) {
            val adapter = rv.adapter as TypeSearchListAdapter
            findViewById<LinearLayout>(R.id.activity_home_search_error).toVisible()
            findViewById<TextView>(R.id.activity_home_search_error_tv).text = resources.getString(R.string.empty_search)
            adapter.clear()
        }
    }

    /**
     * Shows the presenter's error text from the given string resource and empties the list. The
     * clearSearchResults call that follows acts only when items remain in the list.
     */
    override fun showErrorSearchResult(msgResId: Int) {
        val rv = findViewById<RecyclerView>(R.id.activity_home_search_rv)
        if (rv.adapter is TypeSearchListAdapter) {
            val adapter = rv.adapter as TypeSearchListAdapter
            findViewById<LinearLayout>(R.id.activity_home_search_error).toVisible()
            findViewById<TextView>(R.id.activity_home_search_error_tv).text = resources.getString(msgResId)
            adapter.clear()
        }
        clearSearchResults()
    }

    override fun onLoginIssue() {}

    override fun onLoadStarted() {

    }

    override fun onLoadFinished() {

    }

    /**
     * The tracking call fires before the work is posted. The posted block runs after the current
     * main-thread work, for example after onCreate finishes its setup when handleDeepLink calls
     * this on a fresh start.
     */
    private fun openSearch(query: String? = null) {
        analytics.trackWebEngageScreenView(ScreenViewEvents.SEARCH)
        findViewById<MaterialSearchView>(R.id.activity_home_material_sv)
            .post {
                clearTooltip()
                findViewById<MaterialSearchView>(R.id.activity_home_material_sv).showSearch(true)
                // A non-empty query is put into the field without submitting it, so the debounced
                // or IME path performs the search. A null or empty query only opens the overlay
                // and shows its container.
                if (query?.isEmpty() == false) {
                    findViewById<MaterialSearchView>(R.id.activity_home_material_sv).setQuery(query, false)
                } else
                        findViewById<RelativeLayout>(R.id.activity_home_search_container).toVisible()
            }
    }

    private fun handleTypeExtra(intent: Intent) {
        // Acts only when the "type" extra is non-empty. A missing "itemid" becomes an empty
        // string. The type string is mapped to a link type before IntentHandler routes it; the
        // "title" extra may be null.
        val type = intent.getStringExtra("type")
        if (type?.isNotEmpty() == true) {
            val itemId = intent.getStringExtra("itemid") ?: ""
            val linkType = findLinkTypeOfString(intent.getStringExtra("type") ?: "")
            IntentHandler.handle(this@HomeActivity, itemId, linkType, intent.getStringExtra("title"))
        }
    }

    /**
     * If no fragment is present yet, a MainFragment is installed first so that every deep-linked
     * page sits above the main screen.
     */
    private fun handleDeepLink(intentToHandle: Intent?) {
        val fragment = currentFragment
        if (fragment == null)
            replaceFragmentBackStack(MainFragment.newInstance())
        val currentUri = intentToHandle?.data
        // For http(s) URIs, the route name comes from the first path segment; for other schemes it
        // comes from the URI host. For example, an https URI with path /tags/42 gives route "tags"
        // with id "42". A URI with no data gives a null route and falls into the else branch.
        val host = if (isHttpUri(currentUri)) intentToHandle?.data?.pathSegments?.getOrNull(0) else currentUri?.host
        Timber.d("handleIntent(), host:[%s]", currentUri?.host)
        when (host) {
            "categories" -> {
                // A missing id query parameter becomes an empty string.
                val id = currentUri?.getQueryParameter("id") ?: ""
                addFragmentBackStack(TagListFragment.newInstance(id, ""))
            }
            "categoryVideos" -> if (currentUri?.queryParameterNames?.contains("id") == true) {
                val text = intentToHandle?.data?.takeIf { it.queryParameterNames?.contains("text") == true }?.getQueryParameter("text") ?: ""
                val id = intentToHandle?.data?.getQueryParameter("id") ?: ""
                addFragmentBackStack(TagListFragment.newInstance(id, ""))
            } else {
                finish()
            }
            "categoryList" -> addFragmentBackStack(CategoryListFragment.newInstance())
            "tags" -> {
                // The second path segment carries the id for http(s) links. A custom-scheme link
                // with no path segments falls back to its "id" query parameter.
                val id = currentUri?.pathSegments?.getOrNull(1) ?: currentUri?.getQueryParameter("id")
                addFragmentBackStack(TagListFragment.newInstance(id ?: "", ""))
            }
            "searchVideo" -> {
                // The "q" parameter is read only when present; otherwise openSearch gets null and
                // opens the overlay empty.
                val searchTerm = if (currentUri?.queryParameterNames?.contains("q") == true) intentToHandle?.data?.getQueryParameter("q") else null
                if (currentFragment == null) {
                    replaceFragmentBackStack(MainFragment.newInstance())
                }
                openSearch(searchTerm)
            }
            "SEARCH" -> openSearch()
            "paymentList" -> addFragmentBackStack(PaymentListFragment.newInstance())
            "watchlist" -> addFragmentBackStack(TagListFragment.newInstance(StaticLinkKey.HISTORY.name))
            "wishlist" -> addFragmentBackStack(TagListFragment.newInstance(StaticLinkKey.BOOKMARK.name))
            "downloads" -> if (currentFragment !is DownloadsFragment) {
                addFragmentBackStack(DownloadsFragment.newInstance(true))
            }
            "about" -> {
                addFragmentBackStack(AboutFragment.newInstance())
                // Sets the title explicitly as well as pushing the About page.
                setToolbarTitle(resources.getString(R.string.about))
            }
            else -> if (currentFragment != null) {
                // An unknown or missing route resets navigation: the whole back stack is popped
                // and a fresh MainFragment replaces the current one. This only happens when some
                // fragment already exists.
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                replaceFragment(MainFragment.newInstance())
            }
        }
    }

    /**
     * The scheme comparison ignores case. A null URI or scheme yields false.
     */
    private fun isHttpUri(currentUri: Uri?): Boolean =
            (currentUri?.scheme?.toLowerCase() == "https") || (currentUri?.scheme?.toLowerCase() == "http")

    /**
     * The observer updates the list only while the search field is empty, so history never
     * overwrites results for a typed query. A null list is ignored. A non-empty list replaces the
     * adapter contents and hides the error layout; an empty list shows the fill-to-search hint
     * instead.
     */
    override fun startObservingSearchHistory(data: LiveData<List<SearchHistoryModel>>) {
        observingHistoryItem = data
        historyItemsObserver = Observer<List<SearchHistoryModel>> { list ->
            if (list != null) {
                if (findViewById<EditText>(R.id.searchTextView).text.isEmpty()) {
                    val rv = findViewById<RecyclerView>(R.id.activity_home_search_rv)
                    val adapter = rv.adapter as TypeSearchListAdapter
                    adapter.clear()
                    if (list.isNotEmpty()) {
                        adapter.addAll(list)
                        findViewById<View>(R.id.activity_home_search_error).toGone()
                    } else {
                        showSearchHint()
                    }
                }
            }
        }
        // The observer is tied to this activity's lifecycle, so it receives updates only while the
        // activity is at least started.
        observingHistoryItem?.observe(this, historyItemsObserver ?: return)
    }


    override fun stopObservingSearchHistory() {
        // Does nothing if no observer has been registered.
        observingHistoryItem?.removeObserver(historyItemsObserver ?: return)
    }

    override fun userHasGrantedFilePermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    override fun requestWriteFilePermission() {
        when {
            // If the system says a rationale should be shown, a non-cancelable dialog explains why
            // before asking. Choosing "later" just dismisses it. Both paths request with code
            // 1001, which onRequestPermissionsResult checks.
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ->

                DialogBuilderFactory.with(this)
                    .title(R.string.update)
                    .content(R.string.file_permission_for_update_description)
                    .positiveText(R.string.ok_informal)
                    .negativeText(R.string.later)
                    .cancelable(false)
                    .onPositive(MaterialDialog.SingleButtonCallback { _, _ -> ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001) })
                    .show()
            else ->
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001)
        }

    }

    override fun showFilePermissionNeededForUpdate() {
        // Unlike requestWriteFilePermission, declining here finishes the activity, and the dialog
        // cannot be dismissed any other way.
        DialogBuilderFactory.with(this)
            .title(R.string.update)
            .content(R.string.file_permission_for_update_description)
            .positiveText(R.string.ok_informal)
            .negativeText(R.string.later)
            .cancelable(false)
            .onNegative(MaterialDialog.SingleButtonCallback { _, _ -> this@HomeActivity.finish() })
            .onPositive(MaterialDialog.SingleButtonCallback { _, _ -> ActivityCompat.requestPermissions(this@HomeActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001) })
            .show()

    }

    override fun showUpdateDownloadDialog() {
        // Starts with an indeterminate spinner. updateDownloadProgressDialog swaps it for a
        // determinate bar once progress numbers arrive.
        progressDialog = DialogBuilderFactory.with(this)
                .progress(true, 0)
                .content(R.string.downloading_update)
                .progressIndeterminateStyle(true)
                .cancelable(false)
                .build()
        progressDialog?.show()
    }

    override fun showUpdateFailedToast(parseError: Int) {

    }

    override fun dismissUpdateDownloadProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun updateDownloadProgressDialog(currentProgress: Int, maxProgress: Int) {
        // The determinate dialog is built once, when there is no dialog or only the spinner
        // exists. For example, a first call with (30, 100) dismisses the spinner, builds a 0-100
        // bar and sets 30. Later calls only move the bar, so the maximum from that first call
        // stays in place.
        if (progressDialog == null || progressDialog?.isIndeterminateProgress == true) {
            progressDialog?.dismiss()
            progressDialog = DialogBuilderFactory.with(this)
                    .content(R.string.downloading_update)
                    .cancelable(false)
                    .progress(false, maxProgress)
                    .build()
            progressDialog?.show()
        }
        progressDialog?.setProgress(currentProgress)
    }

    fun handleUpdateClick(appUpdate: ListDataItem.AppUpdate) {
        // Store updates open the market page. A forced update then finishes the activity, and a
        // null store_url does nothing at all. File updates are downloaded by the presenter
        // instead.
        if (appUpdate.isStoreUpdate()) {
            appUpdate.store_url?.let { storeUrl ->
                showMarketUpdate(storeUrl)
                if (appUpdate.isForced()) {
                    finish()
                }
            }
        } else if (appUpdate.isFileUpdate()) {
            mPresenter.downloadUpdateApkFile(appUpdate, true)
        }
    }

    override fun showUpdateInstallDialog(appUpdate: ListDataItem.AppUpdate) {
        val builder = DialogBuilderFactory.with(this)
                .title(R.string.update)
                .content("${appUpdate.change_log
                        ?: getString(R.string.update_message)}")
                .positiveText(R.string.download)
        // A forced update has no cancel button and cannot be dismissed, so Download is the only
        // way out of the dialog.
        if (!appUpdate.isForced()) {
            builder.negativeText(R.string.cancel)
        }
        builder.cancelable(!appUpdate.isForced())
                .onPositive(MaterialDialog.SingleButtonCallback { _, _ ->
                    handleUpdateClick(appUpdate)
                })
                .show()
    }

    override fun showUpdateInstallHeader(appUpdate: ListDataItem.AppUpdate) {
        // The UpdateViewModel is scoped to this activity, so every observer of updateLiveData on
        // that instance receives the update. Setting value this way must happen on the main
        // thread.
        val updateViewModel = ViewModelProviders.of(this).get(UpdateViewModel::class.java)
        updateViewModel.updateLiveData.value = appUpdate
    }

    override fun showUpdateReadyToInstallDialog(filePath: String?) {
        // A null path shows nothing.
        filePath?.let {
            DialogBuilderFactory.with(this)
                    .title(R.string.update)
                    .content(R.string.update_ready_to_install)
                    .positiveText(R.string.install_it)
                    .negativeText(R.string.cancel)
                    .onPositive(MaterialDialog.SingleButtonCallback { _, _ ->
                        installApk(filePath)
                    })
                    .show()
        }
    }

    override fun installApk(path: String?) {
        path?.let {
            // The activity finishes right after starting the install.
            installUpdateApk(path)
            finish()
        }
    }

    override fun updateAllPages() {
        // Only acts when MainFragment is the current fragment.
        val mainFragment = currentFragment as? MainFragment
        mainFragment?.clearViewPagersFragments()
    }

    override fun startAppIntentActivity(intent: Intent) {
        startActivity(intent)
    }

    override fun initBranchSession() {
        Timber.tag("EventTracker").i(" Branch.getInstance()[%s]", Branch.getInstance())
        // Runs from onStart, so a Branch session is started on every start with the current
        // intent's data. onNewIntent updates that intent via setIntent.
        Branch.getInstance()?.initSession(BranchSessionCallback.instance, intent.data, this)
    }

    override fun onResume() {
        super.onResume()
        // The presenter's onStart is invoked on each resume, not on onStart.
        mPresenter.onStart()
    }

    override fun clearBadge() {
        findViewById<View>(R.id.toolbar_view_badge).toGone()
    }

    override fun clearTooltip() {
        // The id 10001 matches the one showTooltip builds with, so this removes that tooltip.
        Tooltip.remove(this@HomeActivity, 10001)
    }

    override fun showBadge(color: String) {
        // Color.parseColor throws IllegalArgumentException for an unparsable colour string.
        findViewById<CircleImageView>(R.id.toolbar_view_badge).setImageDrawable(ColorDrawable(Color.parseColor(color)))
        findViewById<CircleImageView>(R.id.toolbar_view_badge).toVisible()
    }

    override fun showTooltip(tooltipType: String, tooltipText: String, tooltipColor: String) {
        // Tooltips appear only on the main screen: when fragments are stacked and the top one is
        // not MainFragment, nothing is shown.
        if (supportFragmentManager.backStackEntryCount > 0 && currentFragment !is MainFragment) {
            return
        }
        // The tooltip is anchored below the badge. It closes on a touch inside without consuming
        // it, or after 10000 ms. Every close reports to the presenter whether the user closed it,
        // together with the tooltip type.
        val tooltip = Tooltip.make(this, Tooltip.Builder(10001)
                .anchor(findViewById<View>(R.id.toolbar_view_badge), Tooltip.Gravity.BOTTOM)
                .closePolicy(Tooltip.ClosePolicy.TOUCH_INSIDE_NO_CONSUME, 10000L)
                .withCallback(object : Tooltip.Callback {
                    override fun onTooltipClose(view: Tooltip.TooltipView?, fromUser: Boolean, containsTouch: Boolean) {
                        mPresenter.onTooltipClosed(fromUser, tooltipType)
                    }

                    override fun onTooltipFailed(view: Tooltip.TooltipView?) {}

                    override fun onTooltipHidden(view: Tooltip.TooltipView?) {}

                    override fun onTooltipShown(view: Tooltip.TooltipView?) {}
                })
                .text(tooltipText)
                .withOverlay(false)
                .withArrow(true)
                .withColor(Color.parseColor(tooltipColor))
                .withTextColor(Color.WHITE)
                .maxWidth(500)
                .typeface(TypefaceUtils.load(assets, LocaleHelper.getFontPath(this)))
                .floatingAnimation(Tooltip.AnimationBuilder.SLOW)
                .build())
        tooltip.show()
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // onSaveInstanceState stores the query only when the field lacked focus. A saved non-blank
        // query is searched again once the state is restored.
        val searchQuery = savedInstanceState.getString("BUNDLE_SEARCH_QUERY")
        if (searchQuery != null) {
            if (searchQuery.trim().isNotEmpty()) {
                mPresenter.performSearch(searchQuery)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Starting the Branch session on each start means it is also re-run after returning from
        // other activities.
        initBranchSession()
    }

    /**
     * The defaults come from theme attributes. A transparent toolbar shows only the background
     * change; the logo and icon tints are still applied.
     */
    fun setToolbarColor(isToolbarTransparent: Boolean, toolbarColor: Int = colorAttr(R.attr.themeToolbarColor),
                        needsFragmentTopPadding: Boolean = false, shouldSetStatusBarVisible: Boolean = false,
                        statusBarColor: Int = colorAttr(R.attr.themeColorPrimaryDark),
                        logoTintColor: Int = colorAttr(R.attr.themeAppLogoColor),
                        iconTint: Int = colorAttr(R.attr.themeIconColor)) {
        findViewById<AppBarLayout>(R.id.appbar_container).setBackgroundColor(if (isToolbarTransparent) (Color.TRANSPARENT) else (toolbarColor))
        findViewById<ImageView>(R.id.new_toolbar_logo_iv).tint(logoTintColor)
        findViewById<ImageButton>(R.id.toolbar_view_search_bt).tint(iconTint)
        findViewById<ImageButton>(R.id.toolbar_view_filter_bt).tint(iconTint)
        // The filter button shows when either the inner VitrineFragment or the current
        // TagListFragment asks for filters; otherwise it is hidden.
        findViewById<ImageButton>(R.id.toolbar_view_filter_bt).visibility = if (currentInnerFragment is VitrineFragment && (currentInnerFragment as VitrineFragment?)?.shouldShowFilters() == true) {
            View.VISIBLE
        } else if (currentFragment is TagListFragment && (currentFragment as TagListFragment?)?.shouldShowFilters() == true) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Padding the container by the status bar height keeps fragment content out from under
            // the transparent status bar that setupTransparentStatusBar enabled.
            if (needsFragmentTopPadding) {
                findViewById<FrameLayout>(R.id.main_frame_container).topPadding = getStatusBarHeight()
            } else {
                findViewById<FrameLayout>(R.id.main_frame_container).topPadding = 0
            }
            if (shouldSetStatusBarVisible) {
                this@HomeActivity.window.statusBarColor = statusBarColor
            } else {
                this@HomeActivity.window.statusBarColor = Color.TRANSPARENT
            }
        }
    }

    /**
     * Runs on every back-stack change. The title comes from a BaseFragment's mFragmentTitle, or is
     * empty for any other fragment.
     */
    override fun setFragmentTitle() {
        val currentFragment = this.currentFragment
        val title = if (currentFragment is BaseFragment) {
            currentFragment.mFragmentTitle
        } else {
            null
        }

        Timber.i("setFragmentTitle(), fragmentTitle:[%s]", title)

        setToolbarTitle(title ?: "")

        // Pushed-page mode, used when a non-main fragment is on top of a non-empty stack. It shows
        // the title and back arrow, hides the logo, profile and search, and clears the tooltip;
        // the filter button depends on the fragment type.
        if (supportFragmentManager.backStackEntryCount > 0 && currentFragment !is MainFragment) {
            findViewById<View>(R.id.toolbar_view_search_bt).toGone()
            clearTooltip()
            when (currentFragment) {
                is DownloadsFragment -> findViewById<View>(R.id.toolbar_view_filter_bt).toGone()
                is VitrineFragment -> if (currentFragment.shouldShowFilters()) {
                    findViewById<View>(R.id.toolbar_view_filter_bt).toVisible()
                } else {
                    findViewById<View>(R.id.toolbar_view_filter_bt).toGone()
                }
                else -> findViewById<View>(R.id.toolbar_view_filter_bt).toGone()
            }
            findViewById<View>(R.id.new_toolbar_logo_iv).toGone()
            findViewById<View>(R.id.toolbar_view_title_tv).toVisible()
            findViewById<View>(R.id.toolbar_view_nav_iv).toVisible()
            findViewById<View>(R.id.toolbar_view_profile_parent_fl).toGone()
        } else {
            // Main-screen mode: shows the logo and profile avatar, and shows search only if
            // enabled. Filters follow the inner VitrineFragment, which also gets to restyle the
            // toolbar.
            val innerFragment = currentInnerFragment
            if (innerFragment is VitrineFragment) {
                innerFragment.checkIfToolbarChangingIsNecessary()
                if (innerFragment.shouldShowFilters()) {
                    findViewById<View>(R.id.toolbar_view_filter_bt).toVisible()
                } else {
                    findViewById<View>(R.id.toolbar_view_filter_bt).toGone()
                }
            } else {
                findViewById<View>(R.id.toolbar_view_filter_bt).toGone()
            }

            if (AppSettings.searchEnabled) {
              findViewById<View>(R.id.toolbar_view_search_bt).toVisible()
            }
            findViewById<View>(R.id.new_toolbar_logo_iv).toVisible()
            findViewById<View>(R.id.toolbar_view_title_tv).toGone()
            findViewById<View>(R.id.toolbar_view_nav_iv).toGone()
            findViewById<View>(R.id.toolbar_view_profile_parent_fl).toVisible()

        }
    }

    fun showFilter(show: Boolean) {
        if (show) {
            findViewById<ImageButton>(R.id.toolbar_view_filter_bt).toVisible()
        } else {
            findViewById<ImageButton>(R.id.toolbar_view_filter_bt).toGone()
        }
    }

    /**
     * Order matters here. The search overlay closes first, and setIntent runs before the handlers
     * so that later reads of intent, such as initBranchSession in onStart, see the new intent.
     * Push extras are handled before the deep-link routing.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        hideSearchView()
        setIntent(intent)
        if (intent?.getStringExtra("isFCM")?.isNotEmpty() == true) {
            handleTypeExtra(intent)
        }
        handleDeepLink(intent)
    }

    /**
     * With the search overlay open, back only closes it. Otherwise the stack count decides. Above
     * one entry, back pops normally. At zero entries with a non-main fragment, back goes to the
     * default handling. At one entry, or at zero with MainFragment, the first press shows the exit
     * Snackbar, and a second press while it is showing finishes the activity.
     */
    override fun onBackPressed() {
        /**
        If search view is shown, method will hide it and return*/
        val currentFragment = this.currentFragment
        Timber.d("onBackPressed(), currentFragment:[%s], count:[%s]",
                currentFragment, supportFragmentManager.backStackEntryCount)
        if (findViewById<RelativeLayout>(R.id.activity_home_search_container).visibility == View.VISIBLE) {
            hideSearchView()
            return
        }

        if (isBackPressedOnce || supportFragmentManager.backStackEntryCount > 1) {
            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
            } else {
                super.onBackPressed()
            }
        } else {
            if (currentFragment !is MainFragment && supportFragmentManager.backStackEntryCount != 1) {
                super.onBackPressed()
                return
            }
            val view = if (currentFragment is MainFragment) currentFragment.view ?: rootLayout else rootLayout
            Snackbar.make(view, resources.getString(R.string.ask_for_exit), Snackbar.LENGTH_SHORT)
                    .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            super.onDismissed(transientBottomBar, event)
                            isBackPressedOnce = false
                        }

                        override fun onShown(sb: Snackbar?) {
                            super.onShown(sb)
                            isBackPressedOnce = true
                        }
                    })
                    .setActionTextColor(ContextCompat.getColor(this@HomeActivity, android.R.color.holo_red_light))
                    .show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The query is saved only when the field is unfocused. A focused field's text is not
        // restored by onRestoreInstanceState.
        if (!findViewById<EditText>(R.id.searchTextView).hasFocus()) {
            outState.putString("BUNDLE_SEARCH_QUERY",
                    findViewById<EditText>(R.id.searchTextView).text.toString())
        }

        // The update dialog is dismissed before the state is saved as well as in onDestroy.
        progressDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Keeps the keyboard from staying open after the activity leaves the foreground.
        findViewById<EditText>(R.id.searchTextView).hideSoftKeyboard(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check avoids an UninitializedPropertyAccessException if injection
        // never assigned the presenter.
        if (::mPresenter.isInitialized) {
            mPresenter.detachView()
        }
        progressDialog?.dismiss()
        progressDialog = null
        backStackListener?.let {
            supportFragmentManager.removeOnBackStackChangedListener(it)
        }
        backStackListener = null
    }


    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1001 is handled. An empty result array, as happens when a request is
        // interrupted, is ignored. Only the first result is read because a single permission is
        // requested.
        if (requestCode == 1001
                && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPresenter.onFileWritePermissionGranted()
            } else {
                mPresenter.onFileWritePermissionNotGranted()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so that the views inflate with
        // it.
        setTheme(R.style.NewAppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_home_activity)
        mPresenter.attachView(this)
        setupToolbar()
        setupTransparentStatusBar()
        setupToolbarListeners()
        setupSearchView()
        // Deep-link routing and the logo animation run only on a fresh start. When restoring,
        // savedInstanceState is non-null and the fragment manager brings back the previous
        // fragments. The push-message extra is handled on every creation.
        if (savedInstanceState == null) {
            handleDeepLink(intent)
            animateLogo()
        }
        if (intent?.getStringExtra("isFCM")?.isNotEmpty() == true) {
            handleTypeExtra(intent)
        }
        // Registered after the initial deep-link handling, so each later stack change re-runs
        // setFragmentTitle. presenter.onCreate is called last, once all views are wired.
        backStackListener = object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                setFragmentTitle()
            }
        }
        backStackListener?.let {
            supportFragmentManager.addOnBackStackChangedListener(it)
        }
        mPresenter.onCreate()
    }

    private fun animateLogo() {
        val imageView = findViewById<ImageView>(R.id.new_toolbar_logo_iv)
        // The logo fades from transparent to opaque while widening from 80% to full width. It
        // starts after a 500 ms delay and runs for 800 ms; scaleY is untouched.
        imageView.alpha = 0f
        imageView.scaleX = 0.8f
        imageView.animate()
                .alpha(1f)
                .scaleX(1f)
                .setStartDelay(500)
                .setDuration(800)
                .setInterpolator(FastOutSlowInInterpolator())

    }

    private fun setToolbarTitle(title: String?) {
        // Defers the text until the next global layout pass. The listener removes itself, so each
        // call sets the title once. If several calls happen before a layout, each listener fires
        // in turn and the last one's title remains. asHtml renders markup in the title.
        findViewById<TextView>(R.id.toolbar_view_title_tv).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val titleView = findViewById<TextView>(R.id.toolbar_view_title_tv)
                titleView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                titleView.text = title?.asHtml() ?: ""
            }
        })
    }

    override fun onAllPagesLoaded() {
    }

    override fun onAllPagesReset() {
    }

    fun applyToolbarElevation(elevation: Float) {
        Timber.d("applyToolbarElevation(), elevation:[%s]", elevation)
        // An elevation of exactly 10f is applied after 150 ms through a Handler on the calling
        // thread's looper; any other value is applied immediately.
        if (elevation == 10f) {
            Handler().postDelayed({ ViewCompat.setElevation(findViewById<AppBarLayout>(R.id.appbar_container), elevation) }, 150)
        } else {
            ViewCompat.setElevation(findViewById<AppBarLayout>(R.id.appbar_container), elevation)
        }
    }

    fun updateUserProfile() {
        mPresenter.updateUserProfile()
    }

    /**
     * This method will be called when user clicked on profile of the drawer.
     *
     * @param v
     */
    @Suppress("UNUSED_PARAMETER")
    fun userProfileClickedOnDrawer(v: View) {
        // Both branches use LOGIN_REQUEST, so the PROFILE_REQUEST handling in onActivityResult
        // does not run for a profile opened here.
        if (User.IsSignedIn()) {

            startActivityForResult(AppIntent.createProfileIntent(), AppIntent.LOGIN_REQUEST)

        } else {
            startActivityForResult(AppIntent.createLoginIntent(), AppIntent.LOGIN_REQUEST)
        }
    }

    /**
     * Applies the selected tag filter to the list.
     * @param filterTagID             Tag's ID.
     * @param filterOtherData    Other selected filter data.
     */
    private fun applyTagFilter(filterTagID: String, filterOtherData: String?) {
        // From the main screen, a new TagListFragment is pushed for the chosen tag. Its baseTagId
        // is "1" when the inner page is a VitrineFragment and null otherwise.
        if (currentFragment is MainFragment) {
            // add a Tag List page based on selected Tag filter.
            val listPageType: String?
            if (currentInnerFragment is VitrineFragment) {
                listPageType = "1"
            } else {
                listPageType = null
            }
            addFragmentBackStack(TagListFragment.newInstance(filterTagID, otherFilterData = filterOtherData, baseTagId = listPageType))

        } else if (currentFragment is TagListFragment) {

            // Re-read into a local value so the smart cast to TagListFragment holds. The existing
            // page is then reset: its view model is cleared, its presenter is re-initialised with
            // the new filter, and the data is reloaded with true.
            val currentFragment = currentFragment

            if (currentFragment is TagListFragment) {

                currentFragment.clearViewModel()
                currentFragment.mPresenter.init(filterTagID, filterOtherData)
                currentFragment.mPresenter.onDataLoad(true)
            }
        }
    }

    /**
     * Handles the filter selection result, the kids lock change
     * and the theme change coming back from the profile screen.
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // REQUEST_SELECTED_FILTER carries the filter result. It applies only when the selected tag
        // id extra is present.
        if (requestCode == FilterActivity.REQUEST_SELECTED_FILTER && data != null && data.extras != null) {
            // filter selection result
            if (data.extras!!["extra_selected_tag_id"] != null) {
                // Other data is converted with toString. When extra_selected_other_data is absent,
                // this passes the four-character text "null", not a null value.
                applyTagFilter(data.extras!!["extra_selected_tag_id"].toString(),
                        data.extras?.get("extra_selected_other_data").toString())
            }
        }

        // The flag is reset before reloading so that the profile refresh and view-pager update run
        // once per change.
        if (requestCode == AppIntent.PROFILE_REQUEST && UserManager.kidsLockChanged) {
            UserManager.kidsLockChanged = false
            mPresenter.updateUserProfile()
            (currentFragment as? MainFragment)?.updateViewPagerFragments()
        }
        val isThemeChanged = data?.hasExtra("extra_is_theme_changed")
        Timber.d("onActivityResult(), requestCode:[%s], isThemeChanged:[%s]", requestCode, isThemeChanged)
        if (requestCode == AppIntent.PROFILE_REQUEST && isThemeChanged == true) {
            // Clears the cached config response and rebuilds the activity. On recreation,
            // savedInstanceState is non-null, so onCreate skips deep-link routing and the logo
            // animation.
            AppSettings.appConfigApiResponse = null
            recreate()
        }
    }

    companion object {

        /**
         * This method is kept for easy launch of this activity, so you don't need to care about what are the extras you need to put in the intent.
         * @param context context
         * @return intent
         */
        fun starter(context: Context): Intent {
            // Returns an explicit intent with no extras, so handleDeepLink takes the no-route
            // branch and handleTypeExtra does nothing.
            return Intent(context, HomeActivity::class.java)

        }
    }

}
