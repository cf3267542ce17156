/*
 * Handles the more action on a history row: it finds the clicked history entry and asks the home
 * presenter to delete it. A view with no matching entry is ignored.
 */
package com.melvonex.app.ui.activities

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melvonex.androidcore.commons.getItem
import com.melvonex.app.db.download.SearchHistoryModel

internal class SearchItemMoreListener(private val recyclerView: RecyclerView, private val activity: HomeActivity) : (View) -> Unit {

    override fun invoke(v: View) {
        recyclerView.getItem<SearchHistoryModel>(v)?.let { x ->
            activity.mPresenter.onDeleteSearchHistoryClicked(x)
        }
    }
}
