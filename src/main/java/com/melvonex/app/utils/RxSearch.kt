/*
 * Turns text input into RxJava streams. Each method creates a BehaviorSubject, registers a
 * listener that pushes text into it, and returns it as an Observable. A late subscriber therefore
 * first gets the most recent text.
 */
package com.melvonex.app.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.melvonex.app.widget.materialsearchview.MaterialSearchView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

object RxSearch {

    fun fromEditText(editText: EditText): Observable<String> {
        val subject: BehaviorSubject<String> = BehaviorSubject.create()
        // Each call adds another watcher with its own subject. Earlier watchers on the same
        // EditText stay attached.
        editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // The full current text is emitted on every edit, including the empty string when the
            // field is cleared.
            override fun onTextChanged(text: CharSequence?, i: Int, i1: Int, i2: Int) {
                text?.toString()?.let {
                    subject.onNext(it)
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
        return subject
    }

    fun fromSearchView(searchView: MaterialSearchView): Observable<String> {
        val subject: BehaviorSubject<String> = BehaviorSubject.create()

        searchView.setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting completes the stream. Later query changes call onNext on a completed
                // subject, so subscribers never see them.
                subject.onComplete()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.also {
                    // Empty queries are skipped, unlike in fromEditText, so clearing the search
                    // keeps the last non-empty query as the latest value.
                    if (it.isNotEmpty()) {
                        subject.onNext(it)
                    }
                }
                return true
            }
        })

        return subject
    }

}
