/*
 * A form field view for signature attachments: it inflates a layout with a label, a list of
 * attached items and an "add" link, and shows or hides its own error row. Taps on the add link go
 * to the widget listener's onClick, and the listener supplies the resulting attachments through
 * updateAdapter. Tapping a listed item removes it and reports the new value, built by
 * FormUtil.getAttachmentsValue, back through updateValue. Plain string values passed to setValue
 * are ignored.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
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
 * When built from XML, the secondary constructor passes a null listener, so add taps and removals
 * report to nothing.
 */
class SignatureView(
    private val widgetListener: WidgetListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFieldView(context, attrs, defStyleAttr) {

    @SuppressLint("MissingInflatedId")
    private lateinit var labelTv: TextView
    /**
     * The list is changed by both updateAdapter and item-click removal, and is handed to the
     * adapter after each change.
     */
    private val attachments = mutableListOf<FormAttachment>()
    private lateinit var contentRv: RecyclerView
    private lateinit var addTv: TextView
    /**
     * Property initializers and the init block run in source order, so the adapter already exists
     * when init calls setRecyclerView.
     */
    private val attachmentAdapter = FormAttachmentAdapter(attachments)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(
        null,
        context,
        attrs,
        defStyleAttr
    )

    init {
        // No attribute is read from this array; it is only recycled in the finally block.
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SectionView,
            0,
            0
        )
        try {
            // Inflating with attachToRoot true adds the layout's children to this view. It also
            // assigns the inherited errorLayout and errorTv, which showError and hideError need.
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.layout_signature_form, this, true)
            labelTv = view.findViewById(R.id.signature_label_tv)
            contentRv = view.findViewById(R.id.signature_rv)
            addTv = view.findViewById(R.id.signature_add)
            errorLayout = view.findViewById(R.id.error_layout)
            errorTv = errorLayout.findViewById(R.id.error_mgs_tv)

            addTv.setOnClickListener {
                widgetListener?.onClick()
            }
            // This must come after the contentRv lookup, because the lateinit field would throw if
            // read unset.
            setRecyclerView()
        } finally {
            invalidate()
            requestLayout()
            // Recycling runs in finally, so the array is released even if inflation throws.
            array.recycle()
        }

    }

    private fun setRecyclerView() {
        contentRv.apply {
            layoutManager = LinearLayoutManager(context)
            visibility = View.VISIBLE
            // Clicking an attachment removes it and reports the new value
            attachmentAdapter.onItemClick = {
                attachments.remove(it)
                attachmentAdapter.updateAdapter(attachments)
                widgetListener?.updateValue(FormUtil.getAttachmentsValue(attachments))
            }
            adapter = attachmentAdapter
        }

    }

    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
        // The add link text is a string resource formatted with the display name.
        addTv.text = context.resources.getString(R.string.add_attachments, displayName)
    }

    fun updateAdapter(list: List<FormAttachment>) {
        attachments.clear()
        attachments.addAll(list)
        // A non-empty list shows the items and hides the add link. An empty list does the reverse,
        // so the user can add again.
        if (list.isNotEmpty()) {
            contentRv.show()
            addTv.hide()
        } else {
            contentRv.hide()
            addTv.show()
        }
        // The backing list is passed, not the caller's list.
        attachmentAdapter.updateAdapter(attachments)
    }

    override fun setValue(value: String?) {

    }

    override fun showError() {
        errorLayout.show()
        // The label's current text is used, so after setMandate("Sign") the message receives "Sign
        // *".
        errorTv.setContent(
            context.resources.getString(
                R.string.enterForm,
                labelTv.text
            )
        )
    }

    override fun hideError() {
        errorLayout.hide()
    }

    override fun enableView() {
        // Although scoped to addTv, this block also recolours the label, using the inherited
        // enableColor.
        addTv.apply {
            isClickable = true
            isEnabled = true
            setTextColor(enableColor)
            labelTv.setTextColor(enableColor)
            labelTv.setHintTextColor(enableColor)
        }
    }

    override fun disableView() {
        addTv.apply {
            isClickable = false
            isEnabled = false
            setTextColor(disableColor)
            labelTv.setTextColor(disableColor)
            labelTv.setHintTextColor(disableColor)
        }
    }

    override fun setMandate(fieldName: String) {
        val label = fieldName
        // For "Sign", the text is "Sign *" and the span covers indices 4 to 6, so only " *" turns
        // red.
        val text = SpannableString("$label *")
        text.setSpan(
            ForegroundColorSpan(Color.RED),
            label.length,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        labelTv.text = text
    }

    override fun removeMandate(fieldName: String) {
        // Restores the plain label. It also rewrites the add link text.
        setDisplayName(fieldName)
    }
}
