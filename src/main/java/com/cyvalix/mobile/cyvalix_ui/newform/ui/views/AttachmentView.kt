/*
 * Renders one attachment field of a form: a label, an add action and a list of attached items.
 * Tapping add forwards to widgetListener.onClick, and the resulting list is pushed back in through
 * updateAdapter. Removing a row edits the list that is shared with the adapter and reports the new
 * field value through widgetListener.updateValue. The remaining overrides handle the error
 * message, the enabled state and the red required marker.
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

class AttachmentView @JvmOverloads constructor(
    private val widgetListener: WidgetListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseFieldView(context, attrs, defStyleAttr) {

    /**
     * Builds the view with no listener, so add taps and removals are not reported anywhere.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : this(null, context, attrs, defStyleAttr)

    private lateinit var labelTv: TextView
    private lateinit var addTv: TextView
    private lateinit var contentRv: RecyclerView

    /**
     * Owned by this view and handed to the adapter as the same instance, so updateAdapter and
     * removals work on the list the adapter was built with.
     */
    private val attachments: MutableList<FormAttachment> = mutableListOf()

    private val attachmentAdapter = FormAttachmentAdapter(attachments)

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.SectionView, 0, 0)
        try {
            val rootView =
                LayoutInflater.from(context).inflate(R.layout.layout_attachment_form, this, true)
            // The view lookups must come before setRecyclerView and the click listener, because
            // those read the lateinit fields.
            labelTv = rootView.findViewById(R.id.attachment_label_tv)
            contentRv = rootView.findViewById(R.id.attachment_rv)
            addTv = rootView.findViewById(R.id.attachment_add)
            // errorLayout and errorTv are inherited fields; they must be assigned here before
            // showError or hideError can run.
            errorLayout = rootView.findViewById(R.id.error_layout)
            errorTv = errorLayout.findViewById(R.id.error_mgs_tv)
            addTv.setOnClickListener {
                widgetListener?.onClick()
            }
            setRecyclerView()

        } finally {
            invalidate()
            requestLayout()
            a.recycle()

        }
    }

    /**
     * Sets a vertical list layout and wires the adapter's item-click callback as a removal.
     */
    private fun setRecyclerView() {
        contentRv.apply {
            layoutManager = LinearLayoutManager(context)
            visibility = View.VISIBLE
            // Removing an attachment updates the list and reports the new value
            attachmentAdapter.onItemClick = {
                attachments.remove(it)
                attachmentAdapter.updateAdapter(attachments)
                widgetListener?.updateValue(FormUtil.getAttachmentsValue(attachments))
            }
            contentRv.adapter = attachmentAdapter
        }
    }

    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
        addTv.setContent(context.resources.getString(R.string.add_attachments, displayName))
    }

    override fun setValue(value: String?) {
    }

    /**
     * Replaces the contents rather than the reference, so the adapter keeps pointing at the same
     * list; the list view is shown only when the incoming list has at least one item.
     */
    fun updateAdapter(list: List<FormAttachment>) {
        attachments.clear()
        attachments.addAll(list)
        if (list.isNotEmpty()) {
            contentRv.show()
        } else {
            contentRv.hide()
        }
        attachmentAdapter.updateAdapter(attachments)
    }

    override fun showError() {
        errorLayout.show()
        // Uses the label's current text, so if setMandate ran, the message includes the trailing "
        // *".
        val errorStr = context.resources.getString(
            R.string.enterForm,
            labelTv.text
        )
        errorTv.setContent(errorStr)
    }

    override fun hideError() {
        errorLayout.hide()
    }

    /**
     * Only the add action is made clickable again; the label is recoloured but never takes input.
     */
    override fun enableView() {
        addTv.isClickable = true
        addTv.isEnabled = true
        addTv.setTextColor(enableColor)
        labelTv.setTextColor(enableColor)
        labelTv.setHintTextColor(enableColor)
    }

    override fun disableView() {
        addTv.isClickable = false
        addTv.isEnabled = false
        addTv.setTextColor(disableColor)
        labelTv.setTextColor(disableColor)
        labelTv.setHintTextColor(disableColor)
    }

    /**
     * Colours only the appended " *". For "Name" the string is "Name *" of length 6, so the span
     * covers indexes 4 to 6.
     */
    override fun setMandate(fieldName: String) {
        val mandateString = SpannableString("$fieldName *")
        mandateString.setSpan(
            ForegroundColorSpan(Color.RED), fieldName.length, mandateString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        labelTv.text = mandateString
    }

    /**
     * Goes through setDisplayName, which resets the plain label and also rebuilds the add text
     * from the name.
     */
    override fun removeMandate(fieldName: String) {
        setDisplayName(fieldName)
    }
}
