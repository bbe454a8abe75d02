/*
 * TextView that shows its text cut to trimLength + 1 characters followed by a grey "...ReadMore"
 * suffix, and switches between that and the full text on each tap. Every setText call, including
 * the ones from the parent constructor, stores the full text and rebuilds the trimmed copy. The
 * private setText() then displays whichever copy the trim flag picks, using the last buffer type.
 * setTrimLength rebuilds the trimmed copy from the stored full text without changing whether the
 * view is expanded.
 */
package com.cyvalix.mobile.cyvalix_ui.customViews

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.cyvalix.mobile.cyvalix_ui.R

class ExpandableTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {
    private var originalText: CharSequence? = null
    private var trimmedText: CharSequence? = null
    private var bufferType: BufferType? = null
    /**
     * true shows trimmedText, false shows originalText; only a tap on text longer than trimLength
     * flips it.
     */
    private var trim = true
    private val DEFAULT_TRIM_LENGTH = 120
    /**
     * HTML markup, parsed with Html.fromHtml when the suffix is appended, so it keeps its font
     * colour span.
     */
    private val ELLIPSIS_MORE: String get() = "<font color='#90959c'>...ReadMore</font>"

    private var trimLength: Int = 0

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandableTextView
        )
        // Falls back to 120 when the trimLength attribute is absent.
        trimLength = a.getInt(
            R.styleable.ExpandableTextView_trimLength, DEFAULT_TRIM_LENGTH
        )
        a.recycle()
        // Text set by the parent constructor arrived before this view's fields were ready, so it
        // is stored and trimmed again here.
        if (text.isNotEmpty()) setText(text, BufferType.NORMAL)
        setOnClickListener {
            if (originalText != null) {
                // Text no longer than trimLength has nothing hidden, so taps on it change nothing.
                if (originalText!!.length > trimLength) {
                    trim = !trim
                    setText()
                }
            }
        }
    }

    private fun setText() {
        // Calls the superclass directly, because the override would store the displayed trimmed
        // text as the new originalText.
        super.setText(getDisplayableText(), bufferType)
    }

    private fun getDisplayableText(): CharSequence? {
        return if (trim) trimmedText else originalText
    }

    /**
     * originalText must be assigned before getTrimmedText runs, because that method reads the
     * field, not its argument.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        originalText = text
        trimmedText = getTrimmedText(text)
        bufferType = type
        setText()
    }

    private fun getTrimmedText(fullText: CharSequence?): CharSequence? {
        return if (originalText != null && originalText!!.length > trimLength) {
            // Keeps indices 0 to trimLength inclusive, so trimLength + 1 characters: with
            // trimLength 120 and a 200-character text, 121 characters remain, then the suffix is
            // added. The length check guarantees that end index is in range.
            SpannableStringBuilder(originalText, 0, trimLength + 1)
                .append(Html.fromHtml(ELLIPSIS_MORE, Html.FROM_HTML_MODE_COMPACT))
        } else {
            originalText
        }
    }

    fun getOriginalText(): CharSequence? {
        return originalText
    }

    /**
     * The view retrims and redisplays at once; if the text now fits within the new length, the
     * full text shows without a suffix.
     */
    fun setTrimLength(trimLength: Int) {
        this.trimLength = trimLength
        trimmedText = getTrimmedText(originalText)
        setText()
    }

    fun getTrimLength(): Int {
        return trimLength
    }
}
