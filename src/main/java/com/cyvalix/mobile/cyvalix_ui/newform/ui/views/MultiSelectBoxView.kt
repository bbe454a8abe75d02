/*
 * Shows a form field whose text sums up the selected entries of a caller-supplied option map and
 * opens a dialog listing every option when tapped. The dialog's adapter reports each item click to
 * the optional MultiSpinnerListener. This view never changes selection itself, so the caller must
 * push the new map back through updateOptions to refresh the summary. Error, enabled and mandatory
 * states restyle the label, the text and the text's background stroke.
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
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.adapters.MultiSelectBoxAdapter
import com.cyvalix.mobile.cyvalix_ui.newform.ui.adapters.MultiSelectData
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseFieldView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show

/**
 * A null listener, which the secondary constructor passes, still lets the dialog open, but item
 * clicks are then reported nowhere.
 */
class MultiSelectBoxView(
    private val widgetListener: MultiSpinnerListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseFieldView(context, attrs, defStyleAttr) {

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : this(null, context, attrs, defStyleAttr)

    private lateinit var labelTv: TextView
    private lateinit var contentTv: TextView

    /**
     * Insertion order decides both the dialog's row order and which selected entry is named first
     * in the summary.
     */
    private var enumMap: LinkedHashMap<Any, MultiSelectData> = linkedMapOf()

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SectionView, 0, 0)
        try {

            val rootView = LayoutInflater.from(context).inflate(R.layout.layout_select_box, this, true)
            labelTv = rootView.findViewById(R.id.select_box_label)
            contentTv = rootView.findViewById(R.id.select_box_tv)

            errorLayout = rootView.findViewById(R.id.error_layout)
            errorTv = errorLayout.findViewById(R.id.error_mgs_tv)

            // The adapter gets a fresh list of the map's values on every tap, so a map passed to
            // updateOptions later does not reach a dialog that is already open.
            contentTv.setOnClickListener {
                val alertDialog = AlertDialog.Builder(context)
                val arrayAdapter =
                    MultiSelectBoxAdapter(
                        context,
                        R.layout.multi_spinner_drop_down_list_item,
                        R.id.pickList_name,
                        enumMap.values.toList()
                    ).apply {
                        setNotifyOnChange(true)
                        onItemClick = { data ->
                            widgetListener?.updateUserValue(data)
                        }
                    }
                // Item clicks are handled by the adapter itself
                alertDialog.setAdapter(arrayAdapter) { _, _ -> }
                val dialog = alertDialog.create()
                dialog.show()
            }
        } finally {
            this.invalidate()
            this.requestLayout()
            typedArray.recycle()

        }
    }

    /**
     * Stores the caller's map itself rather than a copy, then builds the summary from entries with
     * isSelected set. For three selected entries A, B and C, the multi_record_count string
     * receives A and 2.
     */
    fun updateOptions(value: LinkedHashMap<Any, MultiSelectData>) {
        this.enumMap = value
        var selectedValues = enumMap.values.filter { it.isSelected }
        if (selectedValues.size > 1) {
            contentTv.text =
                context.resources.getString(
                    R.string.multi_record_count,
                    selectedValues[0].name,
                    selectedValues.size - 1
                )

        } else if (selectedValues.size == 1) {
            contentTv.text = selectedValues[0].name
        } else {
            // With nothing selected, the text is cleared so the hint, built from the current
            // label, shows instead.
            contentTv.text = ""
            contentTv.hint = context.resources.getString(R.string.selectForm, labelTv.text)
        }
    }

    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
        // The hint embeds the label, so it is rebuilt whenever the label changes.
        contentTv.hint = context.resources.getString(R.string.selectForm, labelTv.text)
    }

    override fun setValue(value: String?) {
        if (!value.isNullOrEmpty())
            contentTv.setContent(value)
        else
            contentTv.setContent("")
    }

    override fun showError() {
        showError(context.resources.getString(R.string.selectForm, labelTv.text))
    }

    fun showError(value: String) {
        errorLayout.show()
        errorTv.setContent(value)
        (contentTv.background as GradientDrawable).mutate().apply {
            this as GradientDrawable
            // Stroke widths are in pixels: 5 for the error state and 2 when hideError restores the
            // default.
            setStroke(5, redColor)
        }
    }

    override fun hideError() {
        errorLayout.hide()
        (contentTv.background as GradientDrawable).mutate().apply {
            this as GradientDrawable
            setStroke(2, defaultColor)
        }
    }

    override fun enableView() {
        contentTv.isClickable = true
        contentTv.isEnabled = true

        contentTv.setTextColor(enableColor)
        labelTv.setTextColor(enableColor)
        labelTv.setHintTextColor(enableColor)
    }

    override fun disableView() {
        contentTv.isClickable = false
        contentTv.isEnabled = false

        contentTv.setTextColor(disableColor)
        labelTv.setTextColor(disableColor)
        labelTv.setHintTextColor(disableColor)
    }

    override fun setMandate(fieldName: String) {
        // The red span runs from the end of the name to the end of the string, so it covers only
        // the space and asterisk. For Site, length 4, it covers indices 4 to 6 of "Site *".
        val spannableString = SpannableString("$fieldName *")
        spannableString.setSpan(
            ForegroundColorSpan(Color.RED),
            fieldName.length,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        labelTv.text = spannableString
    }

    override fun removeMandate(fieldName: String) {
        // setDisplayName rewrites the label as plain text, which drops the red asterisk span, and
        // it also refreshes the hint.
        setDisplayName(fieldName)
    }

}
