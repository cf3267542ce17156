/*
 * Splash screen contract driven by the presenter: it runs the timer, preloads the first intro,
 * shows errors, applies the language and opens intros or the main screen.
 */
package com.melvonex.app.features.splash

import androidx.annotation.StringRes
import com.melvonex.androidcore.mvp.views.BaseView
import com.melvonex.app.intro.models.IntroWrapper

/**
 * Base class for Splash view.
 */
interface SplashView : BaseView {
    fun preloadFirstIntroSlide(firstIntro: IntroWrapper)
    fun startSplashTimer()
    fun showIntroLoadFailed(@StringRes errorMsgResId: Int)
    fun skipToMainActivity()
    fun showIntroActivity(introItems: ArrayList<IntroWrapper>)
    fun updateAppLanguage(langCode: String)
}
