// Stand-in for Anko's view DSL (org.jetbrains.anko: anko-sdk25), because Anko is not served by any
// registry. Only the builders the app calls. Each builder makes the view with the parent's
// context, runs the init block on it, then adds it to the parent.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** A LinearLayout whose children can set their LinearLayout.LayoutParams with lparams. */
open class _LinearLayout(context: Context) : LinearLayout(context) {

    fun <T : View> T.lparams(init: LinearLayout.LayoutParams.() -> Unit): T {
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.init()
        this.layoutParams = layoutParams
        return this
    }
}

/** The context of the parent the view goes into; the callers' parents are all ViewGroups. */
internal val ViewManager.parentContext: Context
    get() = (this as ViewGroup).context

/** Runs init on the view, then adds it to this parent. */
internal fun <T : View> ViewManager.addBuiltView(view: T, init: T.() -> Unit): T {
    // The ViewGroup cast below and in parentContext throws ClassCastException for any other
    // ViewManager, such as an AnkoContext, which Anko itself accepts.
    view.init()
    (this as ViewGroup).addView(view)
    return view
}

fun ViewManager.verticalLayout(init: _LinearLayout.() -> Unit): _LinearLayout {
    val layout = _LinearLayout(parentContext)
    layout.orientation = LinearLayout.VERTICAL
    return addBuiltView(layout, init)
}

fun ViewManager.imageView(init: ImageView.() -> Unit): ImageView =
    addBuiltView(ImageView(parentContext), init)

fun ViewManager.textView(init: TextView.() -> Unit): TextView =
    addBuiltView(TextView(parentContext), init)
