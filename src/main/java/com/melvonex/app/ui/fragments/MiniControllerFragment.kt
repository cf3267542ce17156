/*
 * Extends the Cast framework's mini controller fragment. After the base view is built, it sets the
 * title and subtitle text to a font bundled in the assets, loaded through Calligraphy's
 * TypefaceUtils.
 */
package com.melvonex.app.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.melvonex.app.R
import io.github.inflationx.calligraphy3.TypefaceUtils

class MiniControllerFragment : com.google.android.gms.cast.framework.media.widget.MiniControllerFragment() {
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textView = view.findViewById<TextView>(R.id.title_view)
        // The safe calls leave the text alone when the inflated layout has no view with that id.
        textView?.setTypeface(
            TypefaceUtils.load(
                this.getResources().getAssets(),
                "fonts/SansMobile(FaNum).ttf"
            )
        )

        val subtitleTextView = view.findViewById<TextView>(R.id.subtitle_view)
        subtitleTextView?.setTypeface(
            TypefaceUtils.load(
                this.getResources().getAssets(),
                "fonts/SansMobile(FaNum).ttf"
            )
        )
    }
}
