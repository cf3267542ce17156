/*
 * An onboarding screen built on MaterialIntroActivity. It turns the IntroWrapper list passed in
 * its launch Intent into slides, or goes straight to HomeActivity when that list is missing or
 * empty. Each page change restyles the skip and message buttons from that page's Intro and reports
 * progress to AppEventsHandler. Taps on either button go through handleClick, which closes the
 * intro or launches a login, signup or web screen for a result. An OK result tagged with the intro
 * return action also closes the intro.
 */
package com.melvonex.app.intro.view

import agency.tango.materialintroscreen.MaterialIntroActivity
import agency.tango.materialintroscreen.MessageButtonBehaviour
import agency.tango.materialintroscreen.SlideFragmentBuilder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.CustomViewPager
import com.melvonex.android.analysis.AppEventsHandler
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.app.R
import com.melvonex.app.app.App
import com.melvonex.app.app.AppIntent
import com.melvonex.app.commons.toInvisible
import com.melvonex.app.config.AppSettings
import com.melvonex.app.features.vitrine.models.LinkType
import com.melvonex.app.intro.models.Intro
import com.melvonex.app.intro.models.IntroWrapper
import com.melvonex.app.ui.activities.HomeActivity
import com.melvonex.app.utils.LocaleHelper
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject
import timber.log.Timber

class IntroActivity : MaterialIntroActivity() {
    /**
     * Binds one slide's Intro, so a tap on that slide's message button forwards its own btn to
     * handleClick.
     */
    private class ButtonClickListener(
        private val intro: Intro,
        private val activity: IntroActivity,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            activity.handleClick(intro.btn)
        }
    }

    /**
     * Filled by injectIntroActivity in onCreate, which runs before setupSlides first reads it.
     */
    @Inject
    lateinit var appEventsHandler: AppEventsHandler

    /**
     * Created at construction because attachBaseContext, which uses it, runs before onCreate.
     */
    val localeHelper = LocaleHelper(this)

    private fun setupSlides(introWrappers: List<IntroWrapper>) {
        appEventsHandler.onIntroStarted()
        viewPager.addOnPageChangeListener(object : CustomViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The wrapper is looked up by page position, and reaching lastIndex counts as
            // finishing: with three items, selecting page 2 fires onIntroFinished.
            override fun onPageSelected(position: Int) {
                updateSkipButton(introWrappers[position].introInfo)
                styleMessageButton(introWrappers[position].introInfo)
                if (position == introWrappers.lastIndex) {
                    appEventsHandler.onIntroFinished()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        introWrappers.forEach {
            // Wrappers whose introInfo is null add no slide; null or empty color strings fall back
            // to -1.
            it.introInfo?.apply {
                val slideFragment = SlideFragmentBuilder()
                    .title(descr_1)
                    .description(descr_2)
                    .backgroundColor(bg_color?.takeIf { it.isNotEmpty() }?.let(Color::parseColor) ?: -1)
                    .buttonsColor(text_color?.takeIf { it.isNotEmpty() }?.let(Color::parseColor) ?: -1)
                    .image(img)
                    .build()
                // Only slides with a button get a MessageButtonBehaviour, labelled with the
                // button's link_text.
                if (hasButton()) {
                    val onClickListener = ButtonClickListener(this, this@IntroActivity)
                    addSlide(slideFragment, MessageButtonBehaviour(onClickListener, btn?.link_text))
                } else {
                    addSlide(slideFragment)
                }
            }
        }
        // The page listener fires only on later page changes, so the first page is styled here;
        // index 0 exists because onCreate calls this only with a non-empty list.
        val firstIntro = introWrappers[0]
        updateSkipButton(firstIntro.introInfo)
        styleMessageButton(firstIntro.introInfo)
        initViewPager()
    }

    /**
     * Marks the intro as shown before opening HomeActivity; finish removes this screen from the
     * back stack.
     */
    private fun skipToMainActivity() {
        AppSettings.isIntroShown = true
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * A null button or link type does nothing. CLOSE_PAGE acts only on the "home" key. Under
     * WEB_IN_APP, "login" and "signup" open their own screens with request codes 11 and 12, and
     * any other key opens a web view for link_key with code 14. Other link types are ignored.
     */
    private fun handleClick(button: Intro.Button?) {
        Timber.d("handleClick:[%s]", button)
        val linkType = button?.link_type
        if (button == null || linkType == null) {
            return
        }
        when (linkType) {
            LinkType.CLOSE_PAGE -> {
                when (button.link_key) {
                    "home" -> skipToMainActivity()
                }
            }

            LinkType.WEB_IN_APP -> {
                when (button.link_key) {
                    "login" -> {
                        // The return action passed here is the same string onActivityResult
                        // checks, so a successful login closes the intro.
                        startActivityForResult(
                            AppIntent.createLoginIntentWithReturn("intro_finish_return_action"),
                            11
                        )
                        return
                    }
                    "signup" -> {
                        startActivityForResult(
                            AppIntent.createSignUpIntentWithReturn("intro_finish_return_action"),
                            12
                        )
                        return
                    }
                }
                // Uses link_key as the web target and link_text as the title, with an empty title
                // when link_text is null.
                startActivityForResult(
                    AppIntent.createWebViewIntentWithReturnAction(
                        button.link_key,
                        button.link_text ?: "",
                        "intro_finish_return_action"
                    ),
                    14
                )
            }
            else -> {
            }
        }
    }

    /**
     * Only the text color is applied, and Color.parseColor throws on a malformed string. Pages
     * without a button leave the previous page's color in place.
     */
    private fun styleMessageButton(intro: Intro?) {
        if (intro?.hasButton() == true) {
            intro.btn?.text_color?.apply {
                messageButton.setTextColor(Color.parseColor(this))
            }
        }
    }

    /**
     * Pages with a skip entry relabel and recolor the skip button and route its tap through
     * handleClick like a message button. Pages without one hide it with toInvisible.
     */
    private fun updateSkipButton(intro: Intro?) {
        if (intro?.hasSkip() == true) {
            skipButton?.let { button ->
                button.text = intro.skip?.link_text
                intro.skip?.text_color?.let {
                    button.setTextColor(Color.parseColor(it))
                }
                button.setOnClickListener {
                    handleClick(intro.skip)
                }
                button.toVisible()
            }
        } else {
            skipButton?.toInvisible()
        }
    }

    /**
     * The locale helper receives the raw base context, and the ViewPump-wrapped context is what
     * the activity actually attaches.
     */
    override fun attachBaseContext(newBase: Context) {
        localeHelper.onActivityAttachedContext(newBase)
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun getApplicationContext(): Context {
        return localeHelper.getAppContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        return localeHelper.getResources(super.getResources())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d(
            "onActivityResult(), requestCode:[%s], " +
                " resultCode:[%s], returnAction:[%s]",
            requestCode,
            resultCode,
            data?.getStringExtra("extra_return_action")
        )
        // The request code is not checked, so any OK result carrying the intro return action
        // closes the intro.
        if (resultCode == Activity.RESULT_OK &&
            data?.getStringExtra("extra_return_action") ==
            "intro_finish_return_action"
        ) {
            skipToMainActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        localeHelper.onActivityCreated()
        super.onCreate(savedInstanceState)
        App.instance.appComponent?.injectIntroActivity(this)
        // Wide screens follow the sensor orientation; all other screens are locked to portrait.
        requestedOrientation =
            if (resources.getBoolean(R.bool.is_wide_screen)) ActivityInfo
                .SCREEN_ORIENTATION_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val introItems: java.util.ArrayList<IntroWrapper>? = intent
            ?.getParcelableArrayListExtra(EXTRA_INTRO_ITEMS)
        // A missing or empty extra skips the intro entirely, so setupSlides never sees an empty
        // list.
        if (introItems.isNullOrEmpty()) {
            skipToMainActivity()
        } else {
            setupSlides(introItems)
            backButton.toGone()
        }
    }

    override fun onResume() {
        super.onResume()
        localeHelper.onActivityResumed()
    }

    companion object {
        /**
         * Builds the launch Intent; an empty list makes the activity go straight to HomeActivity.
         */
        fun starter(context: Context, introItems: java.util.ArrayList<IntroWrapper>): Intent {
            val intent = Intent(context, IntroActivity::class.java)
            intent.putParcelableArrayListExtra(EXTRA_INTRO_ITEMS, introItems)
            return intent
        }

        private const val EXTRA_INTRO_ITEMS = "extra_intro_items"
    }
}
