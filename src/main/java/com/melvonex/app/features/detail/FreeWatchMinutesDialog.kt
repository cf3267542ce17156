/*
 * Shows a non-cancelable dialog built from a BoxInfo that is passed in the fragment arguments: a
 * title, an HTML description, an optional icon, and up to two action views added to one shared
 * container. The companion show() puts the BoxInfo into the arguments, keeps the dismiss callback
 * on the instance and shows the dialog. onCreateView inflates the layout and hands it to
 * bindFreeWatchView, which is the first place the lazy boxInfo is read. The big button may set the
 * activity result and open its link, then either reports the link type and dismisses or finishes
 * the host activity. The small text view always reports its link type and dismisses.
 */
package com.melvonex.app.features.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.melvonex.androidcore.commons.isL
import com.melvonex.androidcore.commons.toVisible
import com.melvonex.androidcore.commons.toast
import com.melvonex.app.R
import com.melvonex.app.commons.getColorFromAttr
import com.melvonex.app.commons.getDrawabeFromAttr
import com.melvonex.app.core.extensions.toColor
import com.melvonex.app.features.vitrine.models.LinkType
import com.melvonex.app.utils.IntentHandler
import com.melvonex.app.utils.LocaleHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton

import io.github.inflationx.calligraphy3.TypefaceUtils

import timber.log.Timber

@Suppress("unused")
class FreeWatchMinutesDialog : DialogFragment() {

    /**
     * Read lazily from the arguments on first access, which happens in onCreateView. It is null
     * when the arguments or the entry are absent, and onCreateView asserts that it is not.
     */
    private val boxInfo: BoxInfo? by lazy { arguments?.getParcelable<BoxInfo>(ARG_BOX_INFO) }
    /**
     * Receives the link type when a button closes the dialog, and the value may be null. It is
     * kept on the instance rather than in the arguments. While it is null, the buttons only
     * dismiss.
     */
    var onDismissedAction: ((LinkType?) -> Unit)? = null

    /**
     * Fills the inflated view from boxInfo. The big button is added to the actions container
     * before the small text view, so it comes first in the container.
     */
    private fun bindFreeWatchView(freeWatchView: View, boxInfo: BoxInfo) {

        Timber.d("bindFreeWatchView(), boxInfo:[%s]", boxInfo)

        // Title
        freeWatchView.findViewById<TextView>(R.id.free_watch_title_tv).apply {
            text = boxInfo.title
        }

        // Description
        val descTv: TextView = freeWatchView.findViewById(R.id.free_watch_desc_tv)
        // Raw newlines would collapse into spaces when the HTML is parsed, so each one becomes a
        // break tag: "a\nb" turns into "a<br/>b" and shows on two lines. A null htmlDesc gives
        // empty text.
        val htmlHederText = Html.fromHtml(boxInfo.htmlDesc.orEmpty().replace("\n", "<br/>"))
        descTv.text = htmlHederText

        // Icon image, shown with the divider only when an icon is given
        boxInfo.icon?.takeIf { it.isNotEmpty() }?.let {
            val divider: View = freeWatchView.findViewById(R.id.free_watch_divider_view)
            divider.toVisible()

            val iconIv: ImageView = freeWatchView.findViewById(R.id.free_watch_icon_iv)
            iconIv.toVisible()
            // The request is resized to 64 by 64 pixels whatever the view's size. It loads
            // boxInfo.icon, which the takeIf above has already found non-empty.
            Glide.with(iconIv)
                .load(boxInfo.icon)
                .apply(RequestOptions().override(64, 64))
                .into(iconIv)
        }

        // Big button
        boxInfo.btnBig?.let { btnBigInfo ->
            MaterialButton(activity!!).let { button: MaterialButton ->

                // Background color
                btnBigInfo.colorBg?.toColor()?.let { btnBgColor ->
                    button.background?.setColorFilter(btnBgColor, PorterDuff.Mode.MULTIPLY)
                }

                // Color of Text
                btnBigInfo.colorTxt?.toColor()?.let { btnTxtColor ->
                    button.setTextColor(btnTxtColor)
                }

                // Text
                button.text = btnBigInfo.txt

                // Round Corner radius
                button.cornerRadius = 64

                // Padding
                button.setPadding(44, 22, 44, 22)

                // Font
                val boldFontPath = LocaleHelper.getBoldFontPath(requireContext())
                // The bold font path comes from LocaleHelper for the current context, and the
                // small text view below loads the same font.
                button.typeface = TypefaceUtils.load(activity?.assets, boldFontPath)

                // Font size in sp
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

                //Click listener
                button.setOnClickListener {
                    // The result is set and the link opened only when activity, itemId and type
                    // are all non-null. The branch below still runs when any of them is missing.
                    if (activity != null && btnBigInfo.link?.itemId != null && btnBigInfo.link?.type != null) {

                        // Set Result of activity to RESULT_OK to refresh detail page
                        activity?.setResult(Activity.RESULT_OK, Intent().putExtra("SHOULD_REFRESH_DETAIL_INFO", true))

                        // Open the link
                        IntentHandler.handle(activity!!, btnBigInfo.link?.itemId, btnBigInfo.link?.type)
                    }

                    // LIST, CLOSE and NO_LINK keep the detail screen: the callback gets the type
                    // and the dialog closes. Any other type, including a null link, finishes the
                    // activity. For example, a null link finishes it without setting any result.
                    if (btnBigInfo.link?.type == LinkType.LIST
                        || btnBigInfo.link?.type == LinkType.CLOSE
                        || btnBigInfo.link?.type == LinkType.NO_LINK
                    ) {
                        onDismissedAction?.invoke(btnBigInfo.link?.type)
                        dismiss()
                    } else {
                        // Any RESULT_OK set above goes back to the caller with this finish.
                        activity?.finish() // To finish detail activity
                    }
                }

                // OnCLongPressListener for show Toast of button argument
                button.setOnLongClickListener {
                    // Shows the whole button info as text, and returning true marks the long press
                    // as handled so no click follows.
                    toast(btnBigInfo.toString(), Toast.LENGTH_LONG)
                    true
                }

                // Add the button to layout
                freeWatchView.findViewById<LinearLayout>(R.id.free_watch_actions_container)
                    .addView(button)
            }
        }


        // Small button (text)
        boxInfo.btnSmall?.let { noBtnInfo ->
            // Create Text View
            TextView(activity).let { txtView: TextView ->

                // Text Color
                noBtnInfo.colorTxt?.toColor()?.let { btnTxtColor ->
                    txtView.setTextColor(btnTxtColor)
                }

                // Text Value
                txtView.text = noBtnInfo.txt

                // Font
                val boldFontPath = LocaleHelper.getBoldFontPath(requireContext())
                txtView.typeface = TypefaceUtils.load(activity?.assets, boldFontPath)

                // Font Size
                txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

                // Padding
                txtView.setPadding(44, 22, 44, 22)

                // Click Listener
                txtView.setOnClickListener {
                    // The small button never opens a link or sets a result. It always passes its
                    // link type, possibly null, and dismisses.
                    onDismissedAction?.invoke(noBtnInfo.link?.type)
                    dismiss()
                }

                // OnCLongPressListener for show Toast of button argument
                txtView.setOnLongClickListener {
                    toast(noBtnInfo.toString(), Toast.LENGTH_LONG)
                    true
                }

                // Background
                if (isL()) {
                    // When isL() is true the theme's selectableItemBackground gives touch
                    // feedback; otherwise the background is transparent.
                    txtView.background = txtView.context?.getDrawabeFromAttr(android.R.attr.selectableItemBackground)
                } else {
                    txtView.background = ColorDrawable(Color.TRANSPARENT)
                }

                // Layout params
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The 64 pixel right margin separates the text view from what follows it in
                    // the container.
                    rightMargin = 64
                }
                //Add txtView to layout
                freeWatchView.findViewById<LinearLayout>(R.id.free_watch_actions_container)
                    .addView(txtView, params)
            }
        }
    }

    /**
     * Requires boxInfo to be present in the arguments, so the dialog must be created through
     * show().
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate Layout
        val freeWatchView: View = inflater.inflate(R.layout.view_free_watch_layout, container, false)

        // Bind View (Free Watch View)
        bindFreeWatchView(freeWatchView, boxInfo!!)

        // Dialog customizing
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A window feature has to be requested before the window content is set, so this runs
        // here, before the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        // The window background was made transparent, so the visible color comes from the root
        // layout using the theme's themeBackColor attribute.
        freeWatchView.findViewById<LinearLayout>(R.id.free_watch_dialog_root)
            .setBackgroundColor(requireContext().getColorFromAttr(R.attr.themeBackColor))

        return freeWatchView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("view:[%s]", view)
    }

    companion object {
        const val TAG: String = "[FreeWatchMinutesDialog]"
        private const val ARG_BOX_INFO = "arg_box_info"

        /**
         * Returns the dialog once it has been shown, so the caller can reach it afterwards.
         */
        fun show(fragmentManager: FragmentManager, boxInfo: BoxInfo, onDismissedAction: (LinkType?) -> Unit): FreeWatchMinutesDialog {
            return FreeWatchMinutesDialog().apply {
                arguments = bundleOf(ARG_BOX_INFO to boxInfo)
                this.onDismissedAction = onDismissedAction
                setCancelable(false)
                show(fragmentManager, TAG)
            }
        }
    }

    /**
     * Reports false whatever setCancelable was given, in line with the setCancelable(false) in
     * show(). Only the buttons' dismiss() closes the dialog.
     */
    override fun isCancelable(): Boolean = false
}
