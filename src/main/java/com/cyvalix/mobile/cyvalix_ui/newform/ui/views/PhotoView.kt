/*
 * Provides a form field for photo attachments, with a label, a list of attached items, an "add"
 * prompt and an error area inflated from one layout. Taps on the prompt and changes to the list
 * are reported through an optional WidgetListener. The attachments list is owned by this view and
 * passed to the adapter, so updateAdapter and the tap-to-remove handler both change that list and
 * then refresh the adapter.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.model.FormAttachment
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.FormUtil
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.WidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.adapters.FormAttachmentAdapter
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseFieldView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show

class PhotoView(
    private val widgetListener: WidgetListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFieldView(context, attrs, defStyleAttr) {

    /**
     * Used for inflation from XML; it passes a null listener, so add taps and removals are
     * reported to no one.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(null, context, attrs, defStyleAttr)

    private lateinit var labelTv: TextView
    private lateinit var contentRv: RecyclerView
    private lateinit var addTv: TextView


    /**
     * updateAdapter and the item-click handler both change this list, and each change is followed
     * by an adapter refresh.
     */
    private val attachments: MutableList<FormAttachment> = mutableListOf()
    private val attachmentAdapter = FormAttachmentAdapter(attachments)

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SectionView, 0, 0)

        try {
            val inflater = LayoutInflater.from(context)
            val root = inflater.inflate(R.layout.layout_photo_form, this, true)
            labelTv = root.findViewById(R.id.photo_label_tv)
            contentRv = root.findViewById(R.id.photo_rv)
            addTv = root.findViewById(R.id.photo_add)
            // errorLayout and errorTv are inherited fields; showError and hideError depend on them
            // being set here.
            errorLayout = root.findViewById(R.id.error_layout)
            errorTv = errorLayout.findViewById(R.id.error_mgs_tv)
            addTv.setOnClickListener { widgetListener?.onClick() }

            setRecyclerView()

        } finally {
            invalidate()
            requestLayout()
            // Recycled in the finally block, so the typed array is released even if inflation or a
            // lookup throws.
            typedArray.recycle()
        }
    }

    private fun setRecyclerView() {
        contentRv.layoutManager = LinearLayoutManager(context)
        contentRv.visibility = View.VISIBLE
        // Tapping an attachment removes it and reports the new value
        attachmentAdapter.onItemClick = {
            attachments.remove(it)
            attachmentAdapter.updateAdapter(attachments)
            widgetListener?.updateValue(FormUtil.getAttachmentsValue(attachments))
        }
        contentRv.adapter = attachmentAdapter
    }

    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
        // The display name is formatted into the add_attachments string, so the prompt changes
        // whenever the label does.
        addTv.text = context.resources.getString(R.string.add_attachments, displayName)
    }

    /**
     * A non-empty list shows the attachments and hides the add prompt; an empty list does the
     * reverse.
     */
    fun updateAdapter(list: List<FormAttachment>) {
        attachments.clear()
        attachments.addAll(list)
        if (list.isNotEmpty()) {
            contentRv.show()
            addTv.hide()
        } else {
            contentRv.hide()
            addTv.show()
        }
        attachmentAdapter.updateAdapter(attachments)
    }

    override fun showError() {
        errorLayout.show()
        // Uses the current label text, so if setMandate was called the message includes the
        // trailing " *".
        errorTv.setContent(context.resources.getString(R.string.enterForm, labelTv.text))
    }

    override fun hideError() {
        errorLayout.hide()
    }

    override fun enableView() {
        addTv.isClickable = true
        addTv.isEnabled = true
        addTv.setTextColor(enableColor)
        labelTv.setTextColor(enableColor)
        labelTv.setHintTextColor(enableColor)
    }

    /**
     * Only the add prompt is disabled here; the attachment click handler set in setRecyclerView is
     * left as it is.
     */
    override fun disableView() {
        addTv.isClickable = false
        addTv.isEnabled = false
        addTv.setTextColor(disableColor)

        labelTv.setTextColor(disableColor)
        labelTv.setHintTextColor(disableColor)
    }

    override fun setMandate(fieldName: String) {
        // For "Photos" the text is "Photos *", and the span runs from 6 to 8, so only " *" is red.
        val displayname = fieldName + " *"
        val spannable = SpannableString(displayname)
        spannable.setSpan(ForegroundColorSpan(Color.RED), fieldName.length, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        labelTv.text = spannable

    }

    override fun removeMandate(fieldName: String) {

        // Going through setDisplayName resets both the label and the add prompt text.
        setDisplayName(fieldName)
    }

    override fun setValue(value: String?) {
    }

}
