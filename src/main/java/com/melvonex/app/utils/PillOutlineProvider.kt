/*
 * Outline provider that clips a view to a pill shape, a rounded rectangle over its full bounds
 * with radius height/2 (a 45 px view gets 22).
 */
package com.melvonex.app.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class PillOutlineProvider(var outRadious: Float) : ViewOutlineProvider() {

    public override fun getOutline(view: View?, outline: Outline?) {
        outline?.setRoundRect(0, 0, view!!.width, view.height, (view.height / 2).toFloat())
        outline?.alpha = 1.0f
    }
}
