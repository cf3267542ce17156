/*
 * Passes resources and the application context through a LocaleHelper owned by each activity, and
 * tells the helper about attach, create and resume. It also wraps the base context with ViewPump,
 * so view inflation in every subclass goes through ViewPump's interceptors.
 */
package com.melvonex.app.ui.activities

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import com.melvonex.app.utils.LocaleHelper
import dagger.android.support.DaggerAppCompatActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper

open class BaseMultiLangActivity : DaggerAppCompatActivity() {
  /**
   * Built in the field initializer, before attachBaseContext runs, so it already exists when the
   * lifecycle overrides call it.
   */
  val localeHelper: LocaleHelper = LocaleHelper(this)

  override fun getResources(): Resources {
    return localeHelper.getResources(super.getResources())
  }

  override fun getApplicationContext(): Context {
    return localeHelper.getAppContext(super.getApplicationContext())
  }

  override fun attachBaseContext(newBase: Context) {
    // The helper gets the unwrapped base context, while only the context given to super is wrapped
    // by ViewPump.
    localeHelper.onActivityAttachedContext(newBase)
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate, and therefore before the theme and layout setup done by
    // subclasses.
    localeHelper.onActivityCreated()
    super.onCreate(savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
    localeHelper.onActivityResumed()
  }

}
