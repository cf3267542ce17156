/*
 * Extension helpers for an Android app: fragment swaps on an activity all go through
 * inTransaction, which builds one FragmentTransaction and commits it; Single helpers pick RxJava
 * schedulers; SDK checks gate code by platform level, some running an optional lambda; Context
 * helpers start an APK install or a view intent and check for installed packages, with
 * installUpdateApk using isN to choose the URI kind.
 */
package com.melvonex.androidcore.commons

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import timber.log.Timber

/**
 * Replaces the fragment; when backStackTag is set, the transaction is added to the back stack
 * under the fragment's class name
 */
fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int, backStackTag: String? = null) =
        supportFragmentManager.inTransaction {
            replace(frameId, fragment)
            // Only whether the tag is null matters; the entry is named by the fragment class, so
            // popping by name needs that class name.
            if (backStackTag != null) addToBackStack(fragment.javaClass.name)
        }

fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int, backStackTag: String? = null, enterAnim: Int, exitAnim: Int) =
        supportFragmentManager.inTransaction {
            // Animations are set only when a tag is given, and before replace so they apply to it;
            // without a tag, enterAnim and exitAnim are ignored.
            if (backStackTag != null) setCustomAnimations(enterAnim, exitAnim)
            replace(frameId, fragment)
            if (backStackTag != null) {
                addToBackStack(fragment.javaClass.name)
            }
        }

fun AppCompatActivity.addFragment(fragment: Fragment, frameId: Int, backStackTag: String? = null) {
    supportFragmentManager.inTransaction {
        add(frameId, fragment)
        if (backStackTag != null) {
            addToBackStack(fragment.javaClass.name)
        }
    }
}

fun AppCompatActivity.getCurrentFragment(containerId: Int): Fragment? {
    return supportFragmentManager.findFragmentById(containerId)
}

/**
 * runs a FragmentTransaction, then calls commit()
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
    beginTransaction().apply {
        // commit() takes effect later and throws once the activity has saved its state, so these
        // helpers must run before that.
        func()
    }.commit()
}

/**
 * Subscribes on the IO scheduler, for network calls
 */
fun <T>Single<T>.networkCall(): Single<T> = subscribeOn(Schedulers.io())
/**
 * Chain after networkCall so the work runs on IO and the result arrives on the main thread.
 */
fun <T>Single<T>.toMainThread(): Single<T> = observeOn(AndroidSchedulers.mainThread())

/**
 *
 *  ----------------------- Version Logics --------------------
 *
 * convenience method that just checks for the SDK_INT.
 * When a func is given, it is run only if the check passes.
 */

fun isJellybean(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
}

fun isK(func: (() -> Unit)? = null): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        // The lambda runs before true is returned.
        func?.run { func() }
        return true
    }
    return false
}

fun isKorLower(func: (() -> Unit)? = null): Boolean {
    // Uses <=, so KitKat itself passes both this and isK.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
        func?.run { func() }
        return true
    }
    return false
}

fun isL(func: (() -> Unit)? = null): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        func?.run { func() }
        return true
    }
    return false
}

fun isM(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}

fun isMorLower(func: (() -> Unit)? = null): Boolean {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
        func?.run { func() }
        return true
    }
    return false
}


fun isN(func: (() -> Unit)? = null): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        func?.run { func() }
        return true
    }
    return false
}

fun isO(func: (() -> Unit)? = null): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        func?.run { func() }
        return true
    }
    return false
}

fun isP(): Boolean {
    return Build.VERSION.SDK_INT >= 28
}


fun Context.installUpdateApk(apkPath: String) {
    val file = File(apkPath)
    // A missing file is only logged; the intent is still sent.
    Timber.d("installUpdateApk(), fileapkPathPath:[%s].exists():[%b]", apkPath, file.exists())
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri: Uri
        if (isN()) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // From N on, a FileProvider content URI with read permission replaces the file URI;
            // the authority is the package name plus .provider.
            uri = FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", file)
        } else {
            // This assignment sets the new-task flag and replaces any other flags.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            uri = Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        startActivity(intent)
    } catch (e: Exception) {
        // Failures, such as no activity for the intent, are only logged, so callers get no sign
        // that the install did not start.
        Timber.e(e, " while installing apk")
    }

}

fun Context.isBazaarInstalled(): Boolean {
    return isPackageInstalled("com.farsitel.bazaar")
}

fun Context.showMarketUpdate(updateLink: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(updateLink))
        startActivity(intent)
    } catch (e: Exception){
        // A link that no activity can open is only logged.
        Timber.e(e, "showMarketUpdate()")
    }
}

fun Context.isPackageInstalled(packageName: String): Boolean {
    return try {
        // A missing package throws NameNotFoundException, which becomes false; other exceptions
        // propagate.
        packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
