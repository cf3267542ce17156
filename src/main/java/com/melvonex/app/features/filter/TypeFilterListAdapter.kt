/*
 * Shows a list of FilterItemsWrapper rows in one of three ways: a single checkbox, a radio list,
 * or a collapsible radio list. getItemViewType picks a view-type constant, and getViewHolder and
 * getLayout turn it into a holder and a layout. The holders never change the data themselves. They
 * call the adapter's private toggle methods, passed in as function references, and those methods
 * change mItems at the holder's adapterPosition. notifyItemChanged then rebinds the row from the
 * changed model. Each radio holder owns a nested FilterItemAdapter that is refilled on every bind.
 */
package com.melvonex.app.features.filter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvonex.androidcore.commons.BaseViewHolder
import com.melvonex.androidcore.commons.toGone
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.ui.adapters.BaseLceAdapter
import com.melvonex.app.R
import com.melvonex.app.commons.isBiggerThan
import com.melvonex.app.commons.isLessThan
import com.melvonex.app.features.vitrine.viewholders.UnknownViewHolder
import kotlinx.android.synthetic.main.item_filter_checkbox_layout.view.*
import kotlinx.android.synthetic.main.item_filter_radio_button_layout.view.*

class TypeFilterListAdapter(private val onFilterHeaderClicked: ((Int) -> Unit)?) :
    BaseLceAdapter<BaseViewHolder<FilterItemsWrapper>, FilterItemsWrapper>() {

    // Branch order matters: the "childs" slug check comes first, so such a row is hidden even if
    // it is a checkbox type. Checkbox rows are chosen before any size test.
    override fun getItemViewType(position: Int): Int {
        return when {
            (mItems[position] as FilterItemsWrapper).slug == SLUG_CHILDS -> FILTER_NULL_VIEW_TYPE
            (mItems[position] as FilterItemsWrapper).type == FilterItemsWrapper.FilterType.CHECK_BOX -> FILTER_CHECKBOX_VIEW_TYPE
            mItems[position].items?.size.isBiggerThan(MAX_LIST_SIZE) -> FILTER_ACCORDION_VIEW_TYPE
            mItems[position].items?.size.isLessThan(MAX_LIST_SIZE) -> FILTER_LIST_VIEW_TYPE
            // When a row with exactly MAX_LIST_SIZE (10) items reaches this branch, it is shown as
            // a plain list rather than an accordion.
            mItems[position].items?.size == MAX_LIST_SIZE -> FILTER_LIST_VIEW_TYPE
            else -> FILTER_NULL_VIEW_TYPE
        }
    }

    // Accordion and list rows use the same holder class and differ only in the isAccordion flag.
    // Both route header clicks to the optional onFilterHeaderClicked.
    override fun getViewHolder(
        parent: View,
        viewType: Int
    ): BaseViewHolder<FilterItemsWrapper> =
        when (viewType) {
            FILTER_CHECKBOX_VIEW_TYPE -> CheckBoxFilterViewHolder(
                parent,
                this::toggleCheckBox,
                this::checkBoxChanged
            )
            FILTER_ACCORDION_VIEW_TYPE -> RadioFilterViewHolder(
                parent,
                true,
                this::toggleCollapsedOrSelected
            ) {
                onFilterHeaderClicked?.invoke(it)
            }
            FILTER_LIST_VIEW_TYPE -> RadioFilterViewHolder(
                parent,
                false,
                this::toggleCollapsedOrSelected
            ) {
                onFilterHeaderClicked?.invoke(it)
            }
            else -> UnknownViewHolder(parent) as BaseViewHolder<FilterItemsWrapper>
        }

    // This must map the same constants as getViewHolder, because the holders look up views that
    // exist only in these layouts.
    override fun getLayout(viewType: Int) = when (viewType) {
        FILTER_CHECKBOX_VIEW_TYPE -> R.layout.item_filter_checkbox_layout
        FILTER_ACCORDION_VIEW_TYPE, FILTER_LIST_VIEW_TYPE -> R.layout.item_filter_radio_button_layout
        else -> R.layout.new_view_empty_layout
    }

    class CheckBoxFilterViewHolder(
        itemView: View,
        private val toggleCheckBox: (position:Int) -> Unit,
        private val checkBoxChanged: (switchState: Boolean, position: Int) -> Unit
    ) :
        BaseViewHolder<FilterItemsWrapper>(itemView) {
        override fun bind(currentItem: FilterItemsWrapper) {
            with(itemView) {
                // Only the first entry of items drives a checkbox row.
                currentItem.items?.firstOrNull()?.let {
                    filter_item_checkbox_title_tv.text = it.title
                    filter_item_checkbox_cb.isChecked = it.selected
                    // A click on the whole row flips the model and rebinds it. A click on the
                    // checkbox itself only reports its new state through checkBoxChanged.
                    this@with.setOnClickListener {
                        toggleCheckBox(adapterPosition)
                    }
                    filter_item_checkbox_cb.setOnCheckedChangeListener { _, _ ->
                        checkBoxChanged(
                            filter_item_checkbox_cb.isChecked,
                            adapterPosition
                        )
                    }
                }
            }
        }
    }

    // For example, selected goes from false to true, and notifyItemChanged rebinds the row so the
    // checkbox reads the new value.
    private fun toggleCheckBox(position: Int) {
        mItems[position].items?.firstOrNull()?.let {
            it.selected = !it.selected
        }
        notifyItemChanged(position)
    }

    // There is no notify here, because the checkbox already shows the state being stored.
    private fun checkBoxChanged(checked: Boolean, position: Int) {
        mItems[position].items?.firstOrNull()?.selected = checked
    }

    // This is used for both header clicks and item picks in the nested list. In list mode,
    // isExpanded has no visible effect, but the rebind refreshes the selected-title text.
    private fun toggleCollapsedOrSelected(position: Int) {
        mItems[position].isExpanded = !mItems[position].isExpanded
        notifyItemChanged(position)
    }

    class RadioFilterViewHolder(
        itemView: View,
        private val isAccordion: Boolean,
        private val toggleCollapsedOrSelected: ((Int) -> Unit)? = null,
        private val onFilterHeaderClicked: ((Int) -> Unit)?
    ) :
        BaseViewHolder<FilterItemsWrapper>(itemView) {

        /**
         * The nested adapter and layout manager are set once per holder, and bind only swaps the
         * nested adapter's contents.
         */
        init {
            with(itemView.filter_item_radio_button_items_rv) {
                adapter = FilterItemAdapter(isAccordion) {
                    toggleCollapsedOrSelected?.invoke(adapterPosition)
                }
                layoutManager = LinearLayoutManager(itemView.context)
            }
        }

        override fun bind(currentItem: FilterItemsWrapper) {
            // Returns the title of the first selected item, or null when none is selected.
            fun findSelectedItemTitle(): String? =
                currentItem.items?.firstOrNull { it.selected }?.title

            with(itemView) {
                filter_item_radio_button_title_tv.text = currentItem.title
                // U+200E, a left-to-right mark, is placed in front of the selected title.
                filter_item_radio_button_title_selected_tv.text =
                    LEFT_TO_RIGHT_UNICODE + (findSelectedItemTitle() ?: "")
                when {
                    // In accordion mode, the nested list is visible only while isExpanded is true,
                    // and the arrow points up or down to match.
                    isAccordion -> with(filter_item_radio_button_arrow_iv) {
                        visibility = View.VISIBLE
                        if (currentItem.isExpanded) {
                            filter_item_radio_button_items_rv.toVisible()
                            setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp)
                        } else {
                            filter_item_radio_button_items_rv.toGone()
                            setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)

                        }
                    }
                    else -> {
                        // isAccordion is fixed for each holder, so a list-mode holder never hides
                        // its nested list.
                        filter_item_radio_button_arrow_iv.visibility = View.GONE
                    }
                }

                filter_item_radio_button_header_root.setOnClickListener {
                    if (isAccordion) {
                        // onFilterHeaderClicked fires only when the row is about to open. For
                        // example, if isExpanded is false, the callback runs and the toggle then
                        // sets it to true.
                        if (!currentItem.isExpanded)
                            onFilterHeaderClicked?.invoke(adapterPosition)
                        toggleCollapsedOrSelected?.invoke(adapterPosition)
                    }
                }
                // When items is null, the nested adapter keeps whatever it held before.
                currentItem.items?.let {
                    with(filter_item_radio_button_items_rv.adapter as FilterItemAdapter) {
                        clear()
                        addAll(it.toList())
                    }
                }
            }
        }
    }

    companion object {
        const val FILTER_NULL_VIEW_TYPE = -1
        const val FILTER_CHECKBOX_VIEW_TYPE = 0
        const val FILTER_ACCORDION_VIEW_TYPE = 1
        const val FILTER_LIST_VIEW_TYPE = 2

        const val LEFT_TO_RIGHT_UNICODE = "\u200E"
        /**
         * This is the item count at which a radio row switches between the plain list and the
         * accordion.
         */
        private const val MAX_LIST_SIZE = 10
        const val SLUG_CHILDS = "childs"
    }
}
