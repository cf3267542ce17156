/*
 * Extension helpers for Android contexts, views and widgets: they show toasts and snackbars,
 * convert between dp and pixels, find RecyclerView rows and their items, show or hide the soft
 * keyboard, and run code once layout has happened. The toast overloads all end in the Context
 * version with a CharSequence, and the fragment versions do nothing while the fragment has no
 * activity. An item lookup by view goes from the view to its adapter position through
 * findRowPosition, then to getItem(position), then to the adapter's mItems. The snackbar helpers
 * return the snackbar, so action calls can be chained inside the snack lambda.
 */
package com.melvonex.androidcore.commons

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.melvonex.androidcore.ui.adapters.AdapterInteractionsInterface
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import timber.log.Timber

fun Context.toast(msg: CharSequence, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, msg, length).show()
}

fun Context.toast(@StringRes msgResId: Int, length: Int = Toast.LENGTH_SHORT) {
    toast(getString(msgResId), length)
}

fun Fragment.toast(msg: CharSequence, length: Int = Toast.LENGTH_SHORT) {
    activity?.toast(msg, length)
}

fun Fragment.toast(@StringRes msgResId: Int, length: Int = Toast.LENGTH_SHORT) {
    activity?.toast(msgResId, length)
}

/**
 * applyDimension multiplies by the display density and toInt truncates, so 10 at density 2.75
 * gives 27.5, which becomes 27.
 */
fun Int.toPx(context: Context) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
                                  context.resources.displayMetrics).toInt()

/**
 * This returns a Float and does not truncate it, so the added 0.5f only rounds once the caller
 * truncates: 10f at density 1.5 returns 15.5f, and 10f at density 2.75 returns 28.0f.
 */
fun Float.toPx(context: Context) =
        (this * context.resources.displayMetrics.density) + 0.5f


/**
 * This returns null for a null view, and for a negative position such as RecyclerView.NO_POSITION,
 * which a view that is not bound to an adapter row reports.
 */
fun RecyclerView.findRowPosition(view: View?): Int? {
    if (view == null) return null
    val pos = getChildAdapterPosition(view)
    if (pos >= 0)
        return pos
    return null
}

/**
 * The body is the same as findRowPosition.
 */
fun RecyclerView.getRowPosition(view: View?): Int? {
    if (view == null) return null
    val pos = getChildAdapterPosition(view)
    if (pos >= 0)
        return pos
    return null
}

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.getItem(position: Int): T? {
    // The cast yields null when the adapter does not implement AdapterInteractionsInterface, but T
    // itself is not checked at runtime, so a wrong T only fails where the caller uses the item.
    // The position is not range-checked here.
    val aii: AdapterInteractionsInterface<T>? = adapter as? AdapterInteractionsInterface<T>
    return aii?.mItems?.get(position)
}

fun <T> RecyclerView.getItem(view: View?): T? {
    val integer = findRowPosition(view)
    Timber.d("getItem(), pos:[%s]", integer)
    // This is null when the view is null or has no adapter position.
    return if (integer != null) getItem<T>(integer) else null
}

fun View.getCtx(): Context {
    return context
}

fun View.updateWidth(newWidth: Int) {
    // The view must already have layout params. Assigning them back makes the view request a new
    // layout with the new width.
    val layoutParams = layoutParams
    layoutParams.width = newWidth
    this.layoutParams = layoutParams
}

var TextView.textColor: Int
    get() = this.currentTextColor
    set(value) {
        setTextColor(value)
    }

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.toGone() {
    visibility = View.GONE
}

/**
 * The lambda runs before show(), so settings such as an action are in place when the snackbar
 * appears.
 */
fun View.snack(message: String, length: Int = Snackbar.LENGTH_LONG, f: Snackbar.() -> Unit = {}): Snackbar {
    val snack = Snackbar.make(this, message, length)
    snack.f()
    snack.show()
    return snack
}

fun View.snack(@StringRes message: Int, length: Int = Snackbar.LENGTH_LONG, f: Snackbar.() -> Unit = {}): Snackbar {
    val snack = Snackbar.make(this, this.resources.getString(message), length)
    snack.f()
    snack.show()
    return snack
}


/**
 * color is a color resource id, which is resolved through the snackbar view's context. When it is
 * null, the default action color stays.
 */
fun Snackbar.action(actionButtonText: String, @ColorRes color: Int? = null, onActionClickListener: (View) -> Unit): Snackbar {
    setAction(actionButtonText, onActionClickListener)
    if (color != null) {
        setActionTextColor(ContextCompat.getColor(view.context, color))
    }
    return this
}

fun Snackbar.action(@StringRes actionButtonTextResId: Int, @ColorRes color: Int? = null, onActionClickListener: (View) -> Unit): Snackbar {
    setAction(actionButtonTextResId, onActionClickListener)
    if (color != null) {
        setActionTextColor(ContextCompat.getColor(view.context, color))
    }
    return this
}

fun Snackbar.callback(callback: Snackbar.Callback) {
    addCallback(callback)
}

fun EditText.showSoftKeyboard() {
    // Focus is requested first so that keyboard input goes to this field.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun EditText.hideSoftKeyboard(activity: Activity) {
    // Find the currently focused view, so we can grab the correct window token from it.
    val view: View? = activity.currentFocus
    // Nothing happens when no view in the activity has focus. The token comes from the focused
    // view, while the service comes from this field's context.
    if (view != null) {
        val systemService = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        systemService?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun EditText.hideSoftKeyboard() {
    val systemService = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
    systemService?.hideSoftInputFromWindow(windowToken, 0)
}

fun Float.toDp(activity: Activity): Float {
    val displayMetrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    with(activity.windowManager) {
        defaultDisplay.getMetrics(displayMetrics)
    }
    // This divides by density and rounds up: 100f at density 2.75 gives 36.36, which becomes 37.
    return Math.ceil((this / displayMetrics.density).toDouble()).toFloat()
}

fun Int.toDp(activity: Activity): Int {
    val displayMetrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    with(activity.windowManager) {
        defaultDisplay.getMetrics(displayMetrics)
    }
    // Dividing an Int by the Float density gives a Float, so there is no integer division: 100 at
    // density 2.75 gives 37.
    return Math.ceil((this / displayMetrics.density).toDouble()).toInt()
}

fun ViewPager.addOnPageChangeListener(
        onPageScrolled           : (position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit = { _, _, _ -> },
        onPageScrollStateChanged : (state: Int) -> Unit                                            = {},
        onPageSelected           : (position: Int) -> Unit                                         = {}) {
    // Each callback defaults to a no-op, so callers pass only the ones they need.
    addOnPageChangeListener(
            object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
                // The parameters share the names of these overrides, so they are invoked explicitly.
                override fun onPageScrollStateChanged(state: Int) {
                    onPageScrollStateChanged.invoke(state)
                }
                override fun onPageScrolled(
                        position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    onPageScrolled.invoke(position, positionOffset, positionOffsetPixels)
                }
                override fun onPageSelected(position: Int) {
                    onPageSelected.invoke(position)
                }
            }
    )
}

fun ImageView.tint(color: Int) {
    setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

fun <T : View> T.afterMeasured(f: T. () -> Unit) {
    // The listener stays across layout passes until both sizes are positive. It then removes
    // itself before calling f, so f runs once. If the view never gets a non-zero size, f never
    // runs.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            when {
                (measuredWidth > 0) && (measuredHeight > 0) -> {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    f()
                }
            }
        }
    })
}

fun Toolbar.disableScroll() {
    // The cast throws unless the toolbar's layout params come from an AppBarLayout. Flags of 0
    // keep the toolbar fixed.
    val appBarLayout: AppBarLayout.LayoutParams = layoutParams as AppBarLayout.LayoutParams
    appBarLayout.scrollFlags = 0
}

fun Toolbar.enableScroll() {
    val appBarLayout: AppBarLayout.LayoutParams = layoutParams as AppBarLayout.LayoutParams
    // The toolbar scrolls off, comes back on any downward scroll, and snaps fully in or out.
    appBarLayout.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
}

/**
 * The list is a snapshot in child-index order, and later changes to the children are not reflected
 * in it.
 */
fun ViewGroup.getViews() = (0 until childCount).map { getChildAt(it) }

val ViewGroup.views: List<View>
    /**
     * Without the rename, this getter and getViews() would both compile to getViews(ViewGroup) on
     * the JVM.
     */
    @JvmName("viewsOf") get() = getViews()

/**
 * The rename avoids a JVM clash with the getter of the textColor property.
 */
@JvmName("textColorOf")
fun TextView.getTextColor(): Int = textColor

@JvmName("applyTextColor")
fun TextView.setTextColor(color: Int) {
    textColor = color
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, isAttachToRoot: Boolean = false): View {
    // Passing this as the root lets the parent's layout params be applied. With isAttachToRoot
    // false, the inflated view is returned rather than the parent.
    return LayoutInflater.from(context).inflate(layoutRes, this, isAttachToRoot)
}

fun View.waitForLayout(f: () -> Unit) {
    val vto = this.viewTreeObserver
    vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Unlike afterMeasured, this removes itself on the first global layout whatever the
            // size. It removes through the view's current observer, since the one captured earlier
            // may no longer be alive.
            this@waitForLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            f()
        }
    })
}
