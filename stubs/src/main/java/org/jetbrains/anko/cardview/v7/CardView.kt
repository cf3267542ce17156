// Stand-in for Anko's cardview builder (org.jetbrains.anko.cardview.v7: anko-cardview-v7), because
// Anko is not served by any registry. It builds an androidx CardView (the app's type), not the old
// support-library one.
package org.jetbrains.anko.cardview.v7

import android.view.ViewManager
import androidx.cardview.widget.CardView
import org.jetbrains.anko.addBuiltView
import org.jetbrains.anko.parentContext

fun ViewManager.cardView(init: CardView.() -> Unit): CardView =
    addBuiltView(CardView(parentContext), init)
