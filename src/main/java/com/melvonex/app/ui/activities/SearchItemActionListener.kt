/*
 * Handles a click on a search history row. It hides the list, puts the saved query into the search
 * box and asks the home presenter to search for it, then closes the keyboard.
 */
package com.melvonex.app.ui.activities

import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.melvonex.androidcore.commons.getItem
import com.melvonex.androidcore.commons.hideSoftKeyboard
import com.melvonex.app.R
import com.melvonex.app.db.download.SearchHistoryModel

internal class SearchItemActionListener(private val recyclerView: RecyclerView, private val activity: HomeActivity) : (View) -> Unit {

    override fun invoke(v: View) {
        recyclerView.visibility = View.GONE
        recyclerView.getItem<SearchHistoryModel>(v)?.let {

            activity.findViewById<EditText>(R.id.searchTextView).run {
                clearFocus()
                setText(it.searchQuery)
                activity.mPresenter.performSearch(text.toString())
            }


        }
        // This runs even when the clicked view maps to no history item, so the keyboard always
        // closes.
        activity.findViewById<EditText>(R.id.searchTextView).let { it.hideSoftKeyboard() }

    }
}
