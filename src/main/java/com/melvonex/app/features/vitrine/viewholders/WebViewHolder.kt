/*
 * Holds a WebView that is found once at construction and, on bind, logs the row and loads a fixed
 * page into it.
 */
package com.melvonex.app.features.vitrine.viewholders

import android.view.View
import android.webkit.WebView
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.app.R
import com.melvonex.app.features.vitrine.rows.WebViewListRow
import timber.log.Timber

class WebViewHolder(itemView: View) : BaseViewHolder<WebViewListRow>(itemView) {
    private var webView : WebView = itemView.findViewById(R.id.vitrine_webview)
    override fun bind(currentItem: WebViewListRow) {
        Timber.d("bind() called with: currentItem = [$currentItem]")
        // Without a linkKey nothing is loaded, so the WebView keeps whatever page it showed
        // before.
        if (currentItem.config.linkKey != null){
            webView.loadUrl("https://www.vitrine.example/")
        }
    }
}
