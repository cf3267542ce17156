/*
 * A list section header inflated from R.layout.view_list_header. It has a title text with an
 * optional start drawable, plus a "more" text and icon that are shown or hidden together.
 * Construction reads the HeaderView styleable attributes once to seed the title, the more text,
 * the more visibility and a tinted drawable. Later, bindHeaderWrapper drives the view from a
 * HeaderWrapper: it sets visibility, the title, the more pair, the click callback and the parent's
 * top padding. The three lateinit views are assigned in init, which every constructor calls, so
 * they exist before any other method runs.
 */
package com.melvonex.app.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.melvonex.app.R
import com.melvonex.app.features.vitrine.models.HeaderWrapper
import com.mikepenz.iconics.utils.Utils

class HeaderView : FrameLayout {

    lateinit var mMoreIV: ImageView
    lateinit var mMoreTV: TextView
    lateinit var mTitleTV: TextView

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.view_list_header, this, true)

        mTitleTV = findViewById(R.id.item_home_cat_title_tv)
        mMoreTV = findViewById(R.id.item_home_cat_more_tv)
        mMoreIV = findViewById(R.id.item_home_cat_more_iv)


        isClickable = true
        // Resolves the theme's selectable item background so the whole header shows touch
        // feedback; a theme without the attribute gives 0, which leaves no background.
        val array = context.obtainStyledAttributes(intArrayOf(R.attr.selectableItemBackground))
        setBackgroundResource(array.getResourceId(0, 0))
        array.recycle()

        setPadding(16, 16, 16, 16)
        // Styleable indices as read below: 4 is the title, 2 the more text, 3 the more visibility
        // (default false), 0 the title drawable and 1 its tint.
        val styleAttrs = context.obtainStyledAttributes(attrs, R.styleable.HeaderView, 0, 0)
        mTitleTV.text = styleAttrs.getString(4)

        val moreText = styleAttrs.getString(2)
        // The layout's own more text is kept unless the attribute supplies one.
        if (moreText != null) {
            mMoreTV.text = moreText
        }
        setHasMore(styleAttrs.getBoolean(3, false))

        val drawable = styleAttrs.getDrawable(0)
        if (drawable != null) {
            val tint = styleAttrs.getColor(1, 0)
            // 0 is the default when no tint is given, so the drawable keeps its colors; a fully
            // transparent tint also equals 0 and is skipped.
            if (tint != 0) {
                drawable.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP)
            }
            mTitleTV.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            mTitleTV.compoundDrawablePadding = Utils.convertDpToPx(context, 5f).toInt()
        }
        styleAttrs.recycle()
    }

    fun bindHeaderWrapper(
        headerWrapper: HeaderWrapper?,
        onShowAllClicked: () -> Unit
    ) {
        // A null wrapper changes nothing, so the view keeps whatever state the previous bind left.
        if (null != headerWrapper) {
            val container = parent as? ViewGroup

            val shouldHideHeader = headerWrapper.shouldHideHeader()
            // When hidden, the parent gets material_item_padding on top; when shown, the parent's
            // top padding is set to 0.
            if (shouldHideHeader) {
                container?.let {
                    val padding = resources.getDimension(R.dimen.material_item_padding).toInt()
                    it.setPadding(it.paddingLeft, padding, it.paddingRight, it.paddingBottom)
                }
            } else {
                container?.let {
                    it.setPadding(it.paddingLeft, 0, it.paddingRight, it.paddingBottom)
                }
                setTitle(headerWrapper.title.toString())
                val showButton = headerWrapper.shouldShowMoreButton()
                if (showButton) {
                    // The listener is set or cleared on every bind, so a reused view never keeps a
                    // callback from earlier data.
                    setOnClickListener {
                        onShowAllClicked()
                    }
                } else {
                    setOnClickListener(null)
                }
                setHasMore(showButton)
            }

            visibility = if (shouldHideHeader) View.GONE else View.VISIBLE
        }
    }


    /**
     * Text and icon always toggle together.
     */
    fun setHasMore(hasMore: Boolean) {
        mMoreTV.visibility = if (hasMore) View.VISIBLE else View.GONE
        mMoreIV.visibility = if (hasMore) View.VISIBLE else View.GONE
    }

    fun setHasTitle(hasTitle: Boolean) {
        mTitleTV.visibility = if (hasTitle) View.VISIBLE else View.GONE
    }

    fun setTitle(title: String) {
        mTitleTV.text = title
    }
}
