/*
 * Keeps the caller's text in fullText and renders a derived version each time showText runs. Short
 * text is shown unchanged. Longer text is trimmed with a "more" span or shown whole with a "less"
 * span. setText stores new text and returns to the trimmed state. A tap on the label flips
 * readMore and renders again from fullText, so the whole text is always kept. LinkMovementMethod
 * is what lets the label spans receive taps.
 */
package com.melvonex.app.utils

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.melvonex.app.R

/**
 * A text view that shows the first [TRIM_LENGTH] characters of a longer text followed by a "more"
 * label. Tapping the label shows the whole text with a "less" label, which trims it again.
 */
class ReadMoreTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /** False while the TextView constructor sets the layout's text; that text is trimmed in init. */
    private var trimReady = false
    private var fullText: CharSequence? = null
    private var bufferType: BufferType? = null
    /**
     * True means the trimmed form is shown.
     */
    private var readMore = true

    init {
        movementMethod = LinkMovementMethod.getInstance()
        trimReady = true
        // Setting the constructor's text again sends it through the trimming path now that
        // trimReady is true.
        text = text
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // During the superclass constructor this class's fields are not set up yet, and their
        // initialisers would then overwrite anything stored here. The text is therefore passed
        // straight through.
        if (!trimReady) {
            super.setText(text, type)
            return
        }
        fullText = text
        bufferType = type
        readMore = true
        showText()
    }

    private fun showText() {
        val text = fullText
        // Text of up to 240 characters is shown whole, with no label. For example, 300 characters
        // in the trimmed state show 240 characters, then "… " and the more label.
        val shown = if (text == null || text.length <= TRIM_LENGTH) {
            text
        } else if (readMore) {
            SpannableStringBuilder(text, 0, TRIM_LENGTH).append(ELLIPSIS)
                    .append(toggleLabel(R.string.read_more_label))
        } else {
            SpannableStringBuilder(text).append(" ").append(toggleLabel(R.string.read_less_label))
        }
        super.setText(shown, bufferType)
    }

    private fun toggleLabel(labelRes: Int): CharSequence {
        val label = SpannableString(context.getString(labelRes))
        label.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Flips the state and renders again from fullText; each render builds a new label
                // span.
                readMore = !readMore
                showText()
            }
        }, 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return label
    }

    companion object {
        private const val TRIM_LENGTH = 240
        private const val ELLIPSIS = "… "
    }
}
