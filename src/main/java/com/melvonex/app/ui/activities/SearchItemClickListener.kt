/*
 * Handles a click on a search result row. For an item with a uid, it reports the selection
 * together with the current search text, hides the keyboard, tells the home presenter and opens
 * the movie detail screen built from that item.
 */
package com.melvonex.app.ui.activities

import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.melvonex.androidcore.commons.getItem
import com.melvonex.androidcore.commons.hideSoftKeyboard
import com.melvonex.app.R
import com.melvonex.app.features.detail.DetailArg
import com.melvonex.app.features.search.SearchItem

internal class SearchItemClickListener(private val recyclerView: RecyclerView, private val activity: HomeActivity) : (View) -> Unit {

    override fun invoke(v: View) {
        recyclerView.getItem<SearchItem>(v)?.let { searchItem ->
            searchItem.uid?.let { uid ->
                val text = activity.findViewById<EditText>(R.id.searchTextView).text.toString()
                // The result type is always reported as movie. Rows with no item or no uid do
                // nothing at all.
                activity.appEventsHandler.onUserSelectedSearchResult(text, "movie", uid)

                activity.findViewById<EditText>(R.id.searchTextView).let { it.hideSoftKeyboard(activity) }
                activity.mPresenter.onSearchResultSelected(text, searchItem)

                activity.activityNavigator.showMovieDetails(activity, DetailArg.from(searchItem))
            }

        }
    }
}
