/*
 * Shared base for activities. On creation it applies the light or dark theme chosen by AppSettings
 * and locks screens without is_wide_screen to portrait. It also offers helpers that add or replace
 * fragments in one container, style the action bar title and start activities with shared-element
 * transitions. Subclasses change the container, themes, title size and orientation through open
 * members, and every fragment helper targets containerId.
 */
package com.melvonex.app.ui.activities

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.annotation.IdRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.melvonex.app.R
import com.melvonex.app.config.AppSettings
import com.melvonex.app.utils.LocaleHelper
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import timber.log.Timber

open class BaseActivity : BaseMultiLangActivity() {
  /**
   * The fragment now in containerId, or null when the container is empty.
   */
  open val currentFragment: Fragment?
    get() = supportFragmentManager.findFragmentById(containerId)

  open val titleRelativeSize: Float
    get() = 0.8f

  /**
   * Subclasses with another layout must override this, so that currentFragment and all fragment
   * helpers use their own container.
   */
  open val containerId: Int
    @IdRes
    get() = com.talbevio.aparat.kids.R.id.main_frame_container

  open val themeLightId: Int
    get() = R.style.NewAppTheme

  open val themeDarkId: Int
    get() = R.style.NewAppTheme_Dark

  /**
   * Asks for up to two running tasks and is true only when the first one holds exactly one
   * activity. An empty list gives false.
   */
  val isLastActivityInStack: Boolean
    get() {
      val am: ActivityManager =
          getSystemService(ACTIVITY_SERVICE) as ActivityManager
      val taskInfo: List<ActivityManager.RunningTaskInfo> = am.getRunningTasks(2)
      return taskInfo.isNotEmpty() && taskInfo[0].numActivities == 1
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Subclasses call setContentView after super.onCreate, so the theme set here is already in
    // place when their views inflate.
    applyTheme()
    setAppOrientation()
  }

  open fun applyTheme() {
    if (AppSettings.isDarkThemeEnabled) {
      setTheme(themeDarkId)
    } else {
      setTheme(themeLightId)
    }
  }

  open fun setAppOrientation() {
    val isTablet: Boolean = resources.getBoolean(R.bool.is_wide_screen)
    Timber.d("isTablet:[%s]", isTablet)
    // Phones are locked to portrait, while wide screens keep their default orientation.
    if (!isTablet) {
      requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
    }
  }

  /**
   * Both spans cover the whole title. For "Home", a 0.8x RelativeSizeSpan and the locale's bold
   * typeface apply to characters 0 to 4. If there is no action bar, the title is not set.
   */
  fun setSupportActionbarTitle(title: String) {
    val word: SpannableStringBuilder = SpannableStringBuilder()
    word.append(title)
    word.setSpan(RelativeSizeSpan(titleRelativeSize), 0, title.length, 0)
    word.setSpan(CalligraphyTypefaceSpan(TypefaceUtils.load(assets,
        LocaleHelper.getBoldFontPath(this))), 0, title.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    supportActionBar?.title = word
  }

  fun addFragment(fragment: Fragment, tag: String) {
    // The tag lets the fragment be found later with findFragmentByTag. commit() runs
    // asynchronously, so currentFragment shows the new fragment only after the transaction has
    // executed.
    supportFragmentManager
        .beginTransaction()
        .add(containerId, fragment, tag)
        .commit()
  }

  fun addFragment(fragment: Fragment) {
    supportFragmentManager
        .beginTransaction()
        .add(containerId, fragment)
        .commit()
  }

  /**
   * Adds instead of replacing, so the earlier fragment stays underneath, and Back removes this one
   * with a fade.
   */
  fun addFragmentBackStack(fragment: Fragment) {
    supportFragmentManager
        .beginTransaction()
        .add(containerId, fragment)
        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        .addToBackStack(null)
        .commit()
  }

  fun addFragmentBackStack(fragment: Fragment, args: Bundle?) {
    // args replaces any arguments already set on the fragment before the transaction starts.
    fragment.arguments = args
    supportFragmentManager
        .beginTransaction()
        .add(containerId, fragment)
        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        .addToBackStack(null)
        .commit()
  }

  /**
   * @param fragment          replaces the given fragment with the previous added fragment in
   * current activity,
   * @param isAddToBackStack if is true add the transaction to back stack
   */
  fun replaceFragment(fragment: Fragment, isAddToBackStack: Boolean = false) {
    val transaction: FragmentTransaction = supportFragmentManager
        .beginTransaction()
        .replace(containerId, fragment)
    // Without the back stack, Back does not restore the replaced fragment.
    if (isAddToBackStack) {
      transaction.addToBackStack(null)
    }
    transaction.commit()
  }

  /**
   * A call with one argument resolves to this overload rather than the defaulted one above. Both
   * commit without adding to the back stack.
   */
  fun replaceFragment(fragment: Fragment) {
    supportFragmentManager
        .beginTransaction()
        .replace(containerId, fragment)
        .commit()
  }

  fun replaceFragment(fragment: Fragment, args: Bundle?) {
    fragment.arguments = args
    supportFragmentManager
        .beginTransaction()
        .replace(containerId, fragment)
        .commit()
  }

  fun replaceFragmentBackStack(fragment: Fragment) {
    supportFragmentManager
        .beginTransaction()
        .replace(containerId, fragment)
        .addToBackStack(null)
        .commit()
  }

  fun replaceFragmentBackStack(fragment: Fragment, args: Bundle?) {
    fragment.arguments = args
    supportFragmentManager
        .beginTransaction()
        .replace(containerId, fragment)
        .addToBackStack(null)
        .commit()
  }

  companion object {
    fun startActivity(activity: Activity, target: Class<*>,
                      pairs: Array<Pair<View, String>>) {
      val intent = Intent(activity, target)
      // Each view and name pair is spread into the options and becomes a shared element in the
      // target's enter transition.
      val transitionActivityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
      activity.startActivity(intent, transitionActivityOptions.toBundle())
    }
  }
}
