/*
 * Backs a suggestion dropdown: the filter's published results replace the list that getCount,
 * getItem and getView read from. Row views are recycled through a holder stored in the view tag;
 * each row shows the shared suggestionIcon and the suggestion text, optionally kept to one
 * ellipsized line.
 */
package com.melvonex.app.features.search

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import com.melvonex.androidcore.commons.inflate
import com.melvonex.app.R

class SearchAdapter(
        context: Context,
        val suggestions: Array<out String>,
        private val suggestionIcon: Drawable,
        val ellipsize: Boolean
) : BaseAdapter(), Filterable {

    /**
     * Starts empty, so nothing is shown until the first filter pass publishes results.
     */
    private var data = ArrayList<String>()

    private class SuggestionsViewHolder constructor(suggestionIcon: Drawable?, convertView: View) {
        var textView: TextView = convertView.findViewById<TextView>(R.id.suggestion_text)
        var imageView: ImageView = convertView.findViewById<ImageView>(R.id.suggestion_icon)

        init {
            if (suggestionIcon != null) {
                imageView.setImageDrawable(suggestionIcon)
            }
        }
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Any non-empty constraint yields the whole suggestions array in order, with no
             * matching against the typed text; an empty constraint leaves values null and count 0.
             */
            override fun performFiltering(constraint: CharSequence): Filter.FilterResults {
                val results = Filter.FilterResults()
                if (!constraint.isNullOrEmpty()) {
                    val suggestionList = ArrayList<String>()
                    for (i in suggestions.indices) {
                        suggestionList.add(suggestions[i])
                    }
                    results.values = suggestionList
                    results.count = suggestionList.size
                }
                return results
            }

            override fun publishResults(constraint: CharSequence, results: Filter.FilterResults) {
                // Null values come from an empty constraint, so the previous list stays on screen.
                if (results.values != null) {
                    data = results.values as ArrayList<String>
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        // Position doubles as id, so an id points to a different suggestion whenever a new filter
        // result is published.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: parent.inflate(R.layout.suggest_item, false)

        // A recycled view reuses its tagged holder; a new holder is stored in the tag only on
        // freshly inflated views.
        val holder = (convertView?.tag as? SuggestionsViewHolder)
                ?: SuggestionsViewHolder(suggestionIcon, view).also {
                    if (convertView == null) {
                        view.tag = it
                    }
                }


        val s = getItem(position) as String

        holder.textView.text = s

        // ellipsize is fixed per adapter, so rows are either all single-line or all left as the
        // layout defines them.
        if (ellipsize) {
            holder.textView.setSingleLine()
            holder.textView.ellipsize = TextUtils.TruncateAt.END

        }

        return view
    }


}
