/*
 * Shows one lookup form field as a labelled dropdown whose entries are the keys of a map of
 * PickList options. The caller fills it through updateAdapter. When the user picks an entry, its
 * key is looked up in that map and the PickList value is sent to the WidgetListener as text. A
 * small context card can be shown beside a selection, but only after setIsContextEnabled turns it
 * on. The rest of the class handles the label, the required-field marker, the error message, the
 * progress indicator and the enabled state.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat

import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.WidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseFieldView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show

class LookUpView(
    private val widgetListener: WidgetListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFieldView(context, attrs, defStyleAttr) {

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(null, context, attrs, defStyleAttr)

    /**
     * The layout is inflated straight into this view. The spinner gets an empty adapter before its
     * listener is set, so the listener never sees a missing adapter. Because Kotlin runs
     * initializers in source order, options and isContextEnabled are set after this block, so
     * anything this block assigned to them would be overwritten.
     */
    init {
        val  attributeSet = context.theme.obtainStyledAttributes(attrs, R.styleable.SectionView, 0, 0)
        // The styled attributes must be recycled. The finally block makes sure that happens even
        // if inflation throws.
        try {
            with(LayoutInflater.from(context).inflate(R.layout.layout_lookup_form, this, true)) {
                labelTv = findViewById(R.id.lookup_label)
                spinner = findViewById(R.id.spinner)
                progressBar = findViewById(R.id.lookup_pb)
                errorLayout = findViewById(R.id.error_layout)
                errorTv = errorLayout.findViewById(R.id.error_mgs_tv)
                contextView = findViewById(R.id.context)
                contextIv = findViewById(R.id.context_iv)
                setAdapter(emptyList())
                setSpinner()
            }
        } finally {
            invalidate()
            requestLayout()
            attributeSet.recycle()
        }
    }

    private lateinit var labelTv: TextView
    private lateinit var spinner: Spinner
    private lateinit var progressBar: ProgressBar
    private lateinit var contextView: CardView
    private lateinit var contextIv: ImageView
    private var options: LinkedHashMap<String, PickList> = linkedMapOf()
    private var isContextEnabled = false

    private fun setSpinner() {
        spinner.visibility = VISIBLE
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Skips the callback while there are no options. That happens at startup, when the
                // empty adapter is in place.
                if (options.isNotEmpty() && !spinner.adapter.isEmpty) {
                    // The adapter item is the displayed key, and options maps that key back to its
                    // PickList.
                    widgetListener?.updateValue(options[spinner.adapter.getItem(position)]?.value.toString())
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Each call builds a new adapter rather than changing the old one, so the entries always match
     * the list passed in.
     */
    private fun setAdapter(list: List<String>) {
        val arrayAdapter = ArrayAdapter(context, R.layout.spinner_text, list)
        arrayAdapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item)
        arrayAdapter.setNotifyOnChange(true)
        spinner.adapter = arrayAdapter
    }

    fun showProgress() = show(progressBar)

    fun hideProgress() = hide(progressBar)

    /**
     * Both context helpers do nothing unless setIsContextEnabled(true, ...) was called first.
     */
    private fun showContext() {
        if (isContextEnabled)
            show(contextView)
    }

    private fun hideContext() {
        if (isContextEnabled)
            hide(contextView)
    }

    fun setIsContextEnabled(value: Boolean, type: String?) {
        isContextEnabled = value
        // The match ignores case and a null type never matches. For any other type the icon from
        // the layout stays.
        if (type.equals("summary", true)) {
            ResourcesCompat.getDrawable(resources, R.drawable.ic_open_window, null).also {
                contextIv.setImageDrawable(it)
            }
        }
    }

    fun setupContext(value: OnClickListener) {
        contextView.setOnClickListener(value)
    }

    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
    }

    /**
     * Values reach this field only through updateAdapter, so this override does nothing.
     */
    override fun setValue(value: String?) {
        // no impl
    }

    fun updateAdapter(options: LinkedHashMap<String, PickList>, position: Int) {
        this.options = options
        setAdapter(options.keys.toList())
        // Position 0 counts as no selection and hides the context card. Positions 1 to size minus
        // 1 select that entry and show the card. Any other position leaves the selection alone.
        // For example, with three keys, position 2 selects the third key, while position 3 changes
        // nothing.
        when {
            position == 0 -> {
                spinner.isSelected = false
                hideContext()
            }
            position < options.size -> {
                // The selection is set only when it changes. The item-selected callback then sends
                // the new value.
                if (spinner.selectedItemPosition != position) {
                    spinner.setSelection(position)
                    showContext()
                }
            }
        }
    }

    override fun showError() {
        show(errorLayout)
        // The error text is built from the label's current text, which may include the required
        // marker.
        errorTv.setContent(context.resources.getString(R.string.enterForm, labelTv.text))
    }

    override fun hideError() = hide(errorLayout)

    override fun enableView() {
        spinner.isClickable = true
        spinner.isEnabled = true
        labelTv.setTextColor(enableColor)
        labelTv.setHintTextColor(enableColor)
    }

    override fun disableView() {
        spinner.isClickable = false
        spinner.isEnabled = false
        labelTv.setTextColor(disableColor)
        labelTv.setHintTextColor(disableColor)
    }

    override fun setMandate(fieldName: String) {
        // Field name followed by a red asterisk
        val spannable = SpannableString("$fieldName *")
        // The span runs from the end of the name to the end of the text, so it colours the space
        // and the asterisk. For "Site", the text is "Site *" and the span covers 4 to 6.
        spannable.setSpan(
            ForegroundColorSpan(Color.RED),
            fieldName.length,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        labelTv.text = spannable
    }

    override fun removeMandate(fieldName: String) {
        // Putting back the plain name removes the red marker.
        setDisplayName(fieldName)
    }
}
