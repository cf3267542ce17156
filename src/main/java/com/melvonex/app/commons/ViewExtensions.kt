/*
 * Top-level extension helpers that tint and restyle widgets, show fixed-button dialogs from an
 * activity, tag list rows with their adapter position, read player state, send a Glide image into
 * a button icon and build unsynchronized lazy values. The functions keep no shared state. The one
 * link between them is the position label: addDummyView creates it with a tag, and updateDummyView
 * finds it again by that tag, so the add call must come first.
 */
package com.melvonex.app.commons

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.melvonex.androidcore.commons.textColor
import com.melvonex.app.R
import com.melvonex.app.core.utils.DialogBuilderFactory
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.internal.BaselineLayout
import kotlin.LazyThreadSafetyMode
import timber.log.Timber

/**
 * A null color leaves the current tint as it is. A string that Color.parseColor rejects, such as
 * "#12", falls back to a white tint and logs the exception.
 */
fun MaterialButton.setBackgroundTintFromHex(color: String?) {
    if (color != null) {
        try {
            backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
        } catch (e: Exception) {
            backgroundTintList = ColorStateList.valueOf(Color.WHITE)
            Timber.e(e)
        }

    }
}

fun Activity.dialog(
    title: String, content: String, posText: String, negText: String, posAction: () -> Unit,
    negAction: () -> Unit
) {
    // Returning early on a finishing activity keeps a dialog from being shown on a window that is
    // going away.
    if (isFinishing) {
        return
    }
    // The dialog is not cancelable, so it closes only through one of the two buttons, which runs
    // that button's action.
    DialogBuilderFactory.with(this)

        .title(title)
        .content(content)
        .cancelable(false)
        .positiveText(posText)
        .negativeText(negText)
        .onNegative(MaterialDialog.SingleButtonCallback { materialDialog, dialogAction -> negAction.invoke() })
        .onPositive(MaterialDialog.SingleButtonCallback { materialDialog, dialogAction -> posAction.invoke() })
        .show()
}

fun Activity.posDialog(
    title: String,
    content: String,
    posText: String,
    f: (() -> Unit)? = null
) {
    // Same finishing guard as dialog. A null f lets the single button just close the dialog.
    if (isFinishing) {
        return
    }
    DialogBuilderFactory.with(this)

        .title(title)
        .content(content)
        .cancelable(false)
        .positiveText(posText)
        .onPositive(MaterialDialog.SingleButtonCallback { materialDialog, dialogAction -> f?.invoke() })
        .show()

}


/**
 * Walks a fixed depth: the menu view at child 0, then each item view, then any BaselineLayout
 * inside an item, setting the typeface on its TextView children. The ViewGroup casts throw if the
 * widget's internal views take another shape.
 */
fun BottomNavigationView.setTypeface(typeface: Typeface) {

    (getChildAt(0) as ViewGroup).let {
        for (i in 0 until it.childCount) {
            (it.getChildAt(i) as ViewGroup).let {
                for (i in 0 until it.childCount) {
                    val child = it.getChildAt(i)
                    if (child is BaselineLayout) {
                        for (i in 0 until child.childCount) {
                            val c = child.getChildAt(i)
                            if (c is TextView) {
                                c.typeface = typeface
                            }
                        }
                    }
                }
            }
        }
    }
}


val Context.isLandTablet: Boolean
    get() = resources.getBoolean(R.bool.is_wide_land_screen)

/**
 * Debug label showing the adapter position in red on black. It sits right-centered in a
 * RelativeLayout or FrameLayout, goes into the parent when the item is itself a RecyclerView, is
 * appended plainly to other ViewGroups, and is not added for a plain View.
 */
fun RecyclerView.ViewHolder.addDummyView() {
    val context = this.itemView.context
    val tv = TextView(context)
    tv.tag = "dummyView"
    // An unbound holder reports -1 here.
    tv.text = adapterPosition.toString()
    tv.textSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        15f,
        this.itemView.resources.displayMetrics
    )
    tv.textColor = Color.RED
    tv.setBackgroundColor(Color.BLACK)
    this.itemView.let {
        if (it is RelativeLayout) {
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            params.addRule(RelativeLayout.CENTER_VERTICAL)
            it.addView(tv, params)
        } else if (it is FrameLayout) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            it.addView(tv, params)

        } else if (it is RecyclerView) {
            // The label is not added to the RecyclerView itself; it goes into that view's parent
            // with no placement rules.
            val parent = it.parent
            if (parent is ViewGroup) {
                parent.addView(
                    tv, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        } else if (it is ViewGroup) {
            it.addView(
                tv,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

}

/**
 * If no tagged label exists, nothing happens. Call this after a rebind so recycled rows show their
 * new position.
 */
fun RecyclerView.ViewHolder.updateDummyView() {
    this.itemView.findViewWithTag<TextView>("dummyView")?.let {
        it.text = adapterPosition.toString()
    }

}

/**
 * Buffering while playWhenReady is set still counts as not playing.
 */
val SimpleExoPlayer.isPlaying: Boolean
    get() = playbackState == Player.STATE_READY && playWhenReady

val SimpleExoPlayer.readableState: String
    get() = when (playbackState) {
        Player.STATE_IDLE -> "IDLE"
        Player.STATE_BUFFERING -> "BUFFERING"
        Player.STATE_ENDED -> "ENDED"
        Player.STATE_READY -> "READY"
        else -> playbackState.toString()
    }


fun RequestBuilder<Drawable>.into(materialButton: MaterialButton) {
    // A CustomTarget lets Glide deliver the drawable to a button icon. When Glide clears the load,
    // the icon is set to null so the button stops holding that drawable.
    into(object : CustomTarget<Drawable>() {
        override fun onResourceReady(
            drawable: Drawable,
            transition: Transition<in Drawable>?
        ) {
            materialButton.icon = drawable
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            materialButton.icon = null
        }
    })
}

fun View.updateHeight(newHeight: Int) {
    // The view must already have layout params. Assigning them back, rather than only changing
    // height, asks for a new layout.
    layoutParams = layoutParams.apply { height = newHeight }
}

/**
 * The list is a snapshot, so later child changes are not reflected in it.
 */
fun ViewGroup.children(): List<View> =
    (0 until childCount).map { getChildAt(it) }

inline fun <T> lazyFast(noinline initializer: () -> T): Lazy<T> {
    // NONE skips locking, so if two threads read the value for the first time at once, the
    // initializer can run twice.
    return lazy(LazyThreadSafetyMode.NONE, initializer)
}
