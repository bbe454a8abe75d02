/*
 * A form field that shows a label and a tappable text view; tapping opens an AlertDialog that
 * lists a placeholder followed by the keys of the map given to updateOptions. Picking an entry
 * writes its text into the view and passes it to the optional SpinnerListener. setSelectedValue
 * maps a stored value back to its key for display, and the error, enable and mandatory methods
 * restyle the label and the border. The init block inflates the layout and assigns the lateinit
 * views, so it must run before any other method.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseFieldView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show

class SelectBoxView(private val widgetListener: SpinnerListener?, context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseFieldView(context, attrs, defStyleAttr)  {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(null, context, attrs, defStyleAttr)

    private lateinit var labelTv: TextView
    private lateinit var contentTv: TextView
    /**
     * Index 0 always holds the placeholder string, so the dialog shows one row even before any
     * options are loaded.
     */
    private var options = mutableListOf( context.resources.getString(R.string.placeholder))
    /**
     * Insertion order matters because setSelectedValue pairs keys and values by their position.
     */
    private var enumMap: LinkedHashMap<String, Any> = linkedMapOf()

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SectionView,
            0, 0
        ).apply {
            try {
                val view = LayoutInflater.from(context).inflate(R.layout.layout_select_box, this@SelectBoxView, true)
                labelTv = view.findViewById(R.id.select_box_label) as TextView
                contentTv = view.findViewById(R.id.select_box_tv) as TextView
                errorLayout = view.findViewById(R.id.error_layout)
                errorTv = errorLayout.findViewById(R.id.error_mgs_tv)
                contentTv.setOnClickListener {
                    val builder = AlertDialog.Builder(context)
                    // The adapter is rebuilt from the current options on every tap, so a list
                    // replaced by updateOptions shows up the next time the dialog opens.
                    val dataAdapter = ArrayAdapter(context, R.layout.select_box_spinner_text, R.id.spinner_tv, options)
                    dataAdapter.setNotifyOnChange(true)
                    // i indexes options directly, so tapping row 0 reports and shows the
                    // placeholder text itself.
                    builder.setAdapter(dataAdapter) { _, i ->
                        widgetListener?.updateUserValue(options[i])
                        contentTv.text = options[i]
                    }
                    val alertDialog: AlertDialog = builder.create()
                    alertDialog.show()
                }
            }
            finally {
                invalidate()
                requestLayout()
                // Recycling sits in finally so it still runs if inflation throws.
                recycle()
            }
        }
    }

    fun updateOptions(value: LinkedHashMap<String, Any>) {
        enumMap = value
        options = mutableListOf(context.resources.getString(R.string.placeholder))
        // For example, the map {"Low"→1, "High"→2} gives the list [placeholder, "Low", "High"].
        options.addAll(enumMap.keys)
        // Fall back to the placeholder when the current text is no longer one of the keys
        if(!enumMap.keys.contains(contentTv.text)) {
            contentTv.text = context.resources.getString(R.string.placeholder)
        }
    }

    fun setSelectedValue(value: Any?) {
        // The first matching value picks its key by position; with the map above, value 2 is at
        // index 1, so "High" is shown, and a value not in the map leaves the text unchanged.
        if(value in enumMap.values) {
            contentTv.setContent(enumMap.keys.toList()[enumMap.values.indexOf(value)])
        }
    }

    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
        // The hint is built from the label text that was just set.
        contentTv.hint = context.resources.getString(R.string.selectForm, labelTv.text)
    }

    override fun setValue(value: String?) {
        if(!value.isNullOrEmpty()) {
            contentTv.setContent(value)
        } else {
            contentTv.setContent("")
        }
    }

    override fun showError() {
        showError(context.resources.getString(R.string.selectForm, labelTv.text))
    }

    /**
     * The background must be a GradientDrawable or the cast throws; mutate stops the red width-5
     * stroke from reaching other views that share the drawable.
     */
    fun showError(value: String) {
        errorLayout.show()
        errorTv.setContent(value)
        (contentTv.background.mutate() as GradientDrawable).setStroke(5, redColor)
    }

    /**
     * Restores the width-2 default stroke.
     */
    override fun hideError() {
        errorLayout.hide()
        (contentTv.background.mutate() as GradientDrawable).setStroke(2, defaultColor)
    }

    override fun enableView() {
        contentTv.isClickable =true
        contentTv.isEnabled =true
        contentTv.setTextColor(enableColor)
        labelTv.setTextColor(enableColor)
        labelTv.setHintTextColor(enableColor)
    }

    /**
     * Disabling the text view also stops taps from opening the dialog.
     */
    override fun disableView() {
        contentTv.isClickable =false
        contentTv.isEnabled =false
        contentTv.setTextColor(disableColor)
        labelTv.setTextColor(disableColor)
        labelTv.setHintTextColor(disableColor)
    }

    override fun setMandate(fieldName: String) {
        val sb = SpannableString("$fieldName *")
        // The red span covers only " *"; for "Name" it spans indices 4 to 6 of "Name *".
        sb.setSpan(ForegroundColorSpan(Color.RED), fieldName.length, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        labelTv.text = sb
    }

    override fun removeMandate(fieldName: String) {
        // setDisplayName rebuilds the plain label and also resets the hint.
        setDisplayName(fieldName)
    }
}
