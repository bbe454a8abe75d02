/*
 * Shows an attachment form field: a label, a list of attached files and an "add" text that asks
 * the listener to start adding. The list's contents come in through updateAdapter, since setValue
 * ignores its input. Removing a row in the list edits the same backing list and sends the new
 * value to the listener. Enabling, mandatory marking and error display follow the base field
 * view's overrides.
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

/**
 * When widgetListener is null, tapping "add" does nothing and removing a row changes only this
 * view.
 */
class FileView @JvmOverloads constructor(
    private val widgetListener: WidgetListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFieldView(
    context,
    attrs,
    defStyleAttr
) {

    private lateinit var labelTv: TextView
    private lateinit var contentRv: RecyclerView
    private lateinit var addTv: TextView

    /**
     * The adapter is built with this same list, and every change to it is followed by a call to
     * the adapter's updateAdapter.
     */
    private val attachments = mutableListOf<FormAttachment>()
    private val attachmentAdapter = FormAttachmentAdapter(attachments)

    /**
     * Constructor for inflation from XML, with no listener.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(null, context, attrs, defStyleAttr)

    init {
        // The styled attributes are never read here; recycle in finally frees the TypedArray even
        // if inflation or a lookup throws.
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.SectionView, 0, 0
        ).apply {
            try {
                val root = LayoutInflater.from(context).inflate(R.layout.layout_file_form, this@FileView, true)
                labelTv = root.findViewById(R.id.file_label_tv)
                contentRv = root.findViewById(R.id.file_rv)
                addTv = root.findViewById(R.id.file_add)
                // These fields are declared outside this class and must be bound here before
                // showError or hideError runs.
                errorLayout = root.findViewById(R.id.error_layout)
                errorTv = errorLayout.findViewById(R.id.error_mgs_tv)
                addTv.setOnClickListener { widgetListener?.onClick() }
                setRecyclerView()
            } finally {
                invalidate()
                requestLayout()
                recycle()
            }
        }
    }

    private fun setRecyclerView() {
        contentRv.layoutManager = LinearLayoutManager(context)
        contentRv.visibility = View.VISIBLE
        // Removing a row refreshes the list and sends FormUtil's value for the remaining
        // attachments, so the form value stays in step with what is shown.
        attachmentAdapter.onItemClick = {
            attachments.remove(it)
            attachmentAdapter.updateAdapter(attachments)
            widgetListener?.updateValue(FormUtil.getAttachmentsValue(attachments))
        }
        contentRv.adapter = attachmentAdapter

    }

    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
        // The add text is built from the display name, so a call from removeMandate resets it as
        // well.
        addTv.text = context.resources.getString(R.string.add_attachments, displayName)
    }

    /**
     * The list is replaced in place, not reassigned, so the adapter keeps the same list. A
     * non-empty list shows the rows and hides "add"; an empty one does the reverse.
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
        // labelTv.text can still carry the " *" that setMandate adds, and that text goes into the
        // message.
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

    override fun disableView() {
        addTv.isClickable = false
        addTv.isEnabled = false
        addTv.setTextColor(disableColor)
        labelTv.setTextColor(disableColor)
        labelTv.setHintTextColor(disableColor)
    }

    /**
     * For "Photos" (6 chars) the text is "Photos *" (8 chars), so the red span covers 6..8, which
     * is the space and the asterisk.
     */
    override fun setMandate(fieldName: String) {
        val text = "$fieldName *"
        val ss1 = SpannableString(text)
        ss1.setSpan(ForegroundColorSpan(Color.RED),
            fieldName.length,
            ss1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        labelTv.text = ss1
    }

    override fun removeMandate(fieldName: String) {
        setDisplayName(fieldName)
    }

    /**
     * Attachments arrive only through updateAdapter.
     */
    override fun setValue(value: String?) {
        // Do nothing
    }
}
