/*
 * Inflates its layout into itself and wires the up button, the text watcher and the keyboard
 * action to two optional listeners. isSearchOpen guards showSearch and closeSearch, so each does
 * its work and calls its listener once per open or close. Every text change, including text set in
 * code, reaches onQueryTextChange. Submits come only from the keyboard's search action or from
 * setQuery with submit. The host drives the spinner through loadingStarted and loadingFinished,
 * and closing hides it.
 */
package com.melvonex.app.widget.materialsearchview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import com.melvonex.app.R

/**
 * A search bar that opens over the toolbar: an up button, the query field and a progress spinner
 * shown while results load. The bar stays hidden until [showSearch].
 */
class MaterialSearchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * The Boolean results are not read by this view.
     */
    interface OnQueryTextListener {
        fun onQueryTextSubmit(query: String?): Boolean

        fun onQueryTextChange(newText: String?): Boolean
    }

    interface SearchViewListener {
        fun onSearchViewShown()

        fun onSearchViewClosed()
    }

    /**
     * These fields are set once in init, after inflation. If an id is missing from
     * view_material_search, the assignment throws.
     */
    private val searchLayout: View
    private val searchTextView: EditText
    private val progressBar: ProgressBar

    /**
     * Starts closed.
     */
    private var isSearchOpen = false
    private var onQueryTextListener: OnQueryTextListener? = null
    private var searchViewListener: SearchViewListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_material_search, this, true)
        searchLayout = findViewById(R.id.search_layout)
        searchTextView = findViewById(R.id.searchTextView)
        progressBar = findViewById(R.id.search_progress_bar)

        findViewById<ImageButton>(R.id.action_up_btn).setOnClickListener { closeSearch() }
        searchTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit and passes the whole new text, not only the change.
                onQueryTextListener?.onQueryTextChange(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The keyboard's search action submits the query.
        searchTextView.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onQueryTextListener?.onQueryTextSubmit(searchTextView.text.toString())
                // Returning true consumes the search action; other editor actions fall through to
                // their default handling.
                true
            } else {
                false
            }
        }
    }

    fun setOnQueryTextListener(listener: OnQueryTextListener?) {
        onQueryTextListener = listener
    }

    fun setOnSearchViewListener(listener: SearchViewListener?) {
        searchViewListener = listener
    }

    /**
     * Opens the bar with an empty query field that has the focus. Does nothing if it is open.
     */
    fun showSearch(animate: Boolean) {
        if (isSearchOpen) {
            return
        }
        // Clearing first means a reopened bar never shows the last query; this also reaches
        // onQueryTextChange as an edit.
        searchTextView.text = null
        searchLayout.visibility = View.VISIBLE
        if (animate) {
            // The bar fades in from alpha 0 over ANIMATION_DURATION. Without animate it keeps its
            // current alpha, which is 1 after an earlier fade.
            searchLayout.alpha = 0f
            searchLayout.animate().alpha(1f).duration = ANIMATION_DURATION
        }
        searchTextView.requestFocus()
        isSearchOpen = true
        searchViewListener?.onSearchViewShown()
    }

    /**
     * Empties the query field and hides the bar. Does nothing if it is closed.
     */
    fun closeSearch() {
        if (!isSearchOpen) {
            return
        }
        searchTextView.text = null
        searchTextView.clearFocus()
        searchLayout.visibility = View.GONE
        // Hiding the spinner here means a load still running when the bar closes does not leave it
        // showing.
        progressBar.visibility = View.GONE
        isSearchOpen = false
        searchViewListener?.onSearchViewClosed()
    }

    /**
     * Puts [query] in the field with the cursor at its end; [submit] also submits it.
     */
    fun setQuery(query: CharSequence?, submit: Boolean) {
        searchTextView.setText(query)
        // Putting the selection at the text's length places the cursor at the end. A null query
        // gives an empty field with the cursor at 0.
        searchTextView.setSelection(searchTextView.length())
        if (submit) {
            // Submits whatever the field holds after setText, like the keyboard's search action
            // does.
            onQueryTextListener?.onQueryTextSubmit(searchTextView.text.toString())
        }
    }

    fun loadingStarted() {
        progressBar.visibility = View.VISIBLE
    }

    fun loadingFinished() {
        progressBar.visibility = View.GONE
    }

    companion object {
        /**
         * Milliseconds.
         */
        private const val ANIMATION_DURATION = 300L
    }
}
