/*
 * Abstract activity that wraps its base context with ViewPump and puts fragments into the single
 * view named by containerId through the support fragment manager. Each add or replace helper uses
 * commit(), which runs the change asynchronously, so currentFragment may still return the previous
 * fragment right after the call.
 */
package com.melvonex.androidcore.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import io.github.inflationx.viewpump.ViewPumpContextWrapper

/**
 * base class for all activities. provides helpers to add and replace fragments in its container.
 */
abstract class BaseActivity : AppCompatActivity(), ActivityMixin {
    /**
     * view id that every fragment helper and currentFragment target; subclasses supply it.
     */
    abstract val containerId: Int

    /**
     * reports no action bar unless a subclass overrides this.
     */
    override val internalSupportActionBar: ActionBar?
        get() = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(containerId, fragment).commit()
    }

    fun addFragmentBackStack(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(containerId, fragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit()
    }

    fun addFragmentBackStack(fragment: Fragment, transitionStyle: Int) {
        supportFragmentManager.beginTransaction().add(containerId, fragment).setTransition(transitionStyle).addToBackStack(null).commit()
    }

    /**
     * pressing back pops this entry and restores the replaced fragment.
     */
    fun replaceFragmentBackStack(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(containerId, fragment).addToBackStack(null).commit()
    }

    /**
     * not added to the back stack, so pressing back cannot restore the replaced fragment.
     */
    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(containerId)

    companion object {
        // starts target with a shared-element transition built from each view paired with its
        // transition name.
        fun startActivity(activity: Activity, target: Class<*>, pairs: Array<Pair<View, String>>) {
            val intent = Intent(activity, target)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
            activity.startActivity(intent, options.toBundle())
        }
    }

}
