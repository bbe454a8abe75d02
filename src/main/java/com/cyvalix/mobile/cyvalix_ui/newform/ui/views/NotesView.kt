/*
 * Displays read-only note text, which may hold clickable links, inside a form field that ignores
 * label, mandatory, error and enabled-state calls.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseFieldView
import com.cyvalix.mobile.facilioutil.utilities.setContent

class NotesView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseFieldView(context, attrs, defStyleAttr) {

    private lateinit var contentTv: TextView

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SectionView, 0, 0)
        try {
            val rootView = LayoutInflater.from(context).inflate(R.layout.layout_notes, this, true)
            contentTv = rootView.findViewById(R.id.notes_tv)
            // LinkMovementMethod lets clickable spans such as links in the shown text respond to
            // taps.
            contentTv.movementMethod = LinkMovementMethod.getInstance()
        } finally {
            this.invalidate()
            this.requestLayout()
            typedArray.recycle()

        }
    }

    /**
     * Left empty, so removeMandate, which delegates here, also does nothing.
     */
    override fun setDisplayName(displayName: String) {
    }


    /**
     * Null and empty input both end up as an empty string passed to setContent.
     */
    override fun setValue(value: String?) {
        if (!value.isNullOrEmpty())
            contentTv.setContent(value)
        else
            contentTv.setContent("")
    }

    override fun setMandate(fieldName: String) {}

    override fun removeMandate(fieldName: String) {
        setDisplayName(fieldName)
    }

    override fun showError() {}

    override fun hideError() {}

    override fun enableView() {}

    override fun disableView() {}

    /**
     * Assigning the SpannableString directly keeps its spans, such as links, which a plain String
     * cannot carry. Null or empty input shows empty text.
     */
    fun setValue(value: SpannableString?) {
        contentTv.text = if (value.isNullOrEmpty()) "" else value
    }
}
