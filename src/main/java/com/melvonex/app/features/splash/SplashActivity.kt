/*
 * Launch screen that acts as the view for SplashPresenter. onCreate attaches the presenter and
 * onDestroy detaches it. In between, the presenter calls back here to preload the first intro
 * image, set a default language and start a 2.5 s timer that reports back to it. It then routes to
 * HomeActivity, possibly with PurchaseActivity on top, or to the intro slides, or shows a retry
 * snackbar.
 */
package com.melvonex.app.features.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.melvonex.androidcore.commons.Prefs
import com.melvonex.app.R
import com.melvonex.app.core.utils.Constants
import com.melvonex.app.features.purchase.PurchaseActivity
import com.melvonex.app.intro.models.IntroWrapper
import com.melvonex.app.intro.view.IntroActivity
import com.melvonex.app.ui.activities.BaseActivity
import com.melvonex.app.ui.activities.HomeActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import timber.log.Timber

class SplashActivity : BaseActivity(), SplashView {

    @Inject
    lateinit var presenter: SplashPresenter
    /**
     * Posts the delayed timer callback that hands control back to the presenter.
     */
    private var timerHandler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launcher tap with ACTION_MAIN, while this activity is not the task root, means the
        // app's task already exists. Finishing shows that task instead of a second splash, and it
        // happens before setContentView and attachView, so the presenter never starts.
        if (!isTaskRoot) { //Activity is not on top of the stack
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)) { //Activity is being launched from the App icon
                if (intent.action != null) {
                    if (intent.action == Intent.ACTION_MAIN) {
                        // We can safely close the Activity
                        finish()
                        return
                    }
                }
            }
        }
        setContentView(R.layout.activity_splash_layout)
        presenter.attachView(this)
        presenter.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The early return in onCreate can leave this lateinit unused, and the check keeps a
        // missing injection from throwing here.
        if (::presenter.isInitialized) {
            presenter.detachView()
        }
    }


    override fun preloadFirstIntroSlide(firstIntro: IntroWrapper) {
        // DiskCacheStrategy.ALL keeps the first slide image cached, so IntroActivity can show it
        // at once.
        Glide
            .with(this)
            .load(firstIntro.introInfo?.img)
            .apply(
                RequestOptions.noAnimation()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .preload()
    }

    override fun updateAppLanguage(langCode: String) {
        Timber.d("updateAppLanguage() called with: langCode = [$langCode]")
        // Applies the presenter's language only when the user has not chosen one, so an explicit
        // choice is kept.
        if (localeHelper.noLanguageIsSelectedYet(this)) {
            localeHelper.setLanguage(langCode)
        }
    }

    override fun skipToMainActivity() {
        startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
        // A purchase whose result never reached the server is recovered on this launch.
        if (Prefs.getBoolean(Constants.KEY_HAS_PENDING_PAYMENT, false))
            // HomeActivity is started first so the purchase screen opens above it, and the extra
            // tells it to resume the pending payment.
            startActivity(Intent(this, PurchaseActivity::class.java).putExtra(PurchaseActivity.EXTRA_HAS_PENDING_PAYMENT, true))
        finish()
    }

    override fun showIntroActivity(introItems: ArrayList<IntroWrapper>) {
        startActivity(IntroActivity.starter(this, introItems))
        finish()
    }

    override fun applyTheme() {
        // Empty Implementation
    }

    override fun startSplashTimer() {
        // A Handler created without a looper uses the current thread's looper, the main thread
        // here, so the callback runs on the UI thread after 2500 ms.
        timerHandler = Handler()
        timerHandler?.postDelayed({
            presenter.onSplashTimersUp()
        }, 2500)
    }

    override fun showIntroLoadFailed(errorMsgResId: Int) {
        Timber.d("showIntroLoadFailed()")
        // LENGTH_INDEFINITE keeps the message visible until the user taps try again, which makes
        // the presenter reload.
        Snackbar.make(findViewById<CoordinatorLayout>(R.id.splash_activity_root), errorMsgResId, Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.try_again)) {
                    presenter.onRefreshData()
                }
                .show()
    }

    companion object

}
