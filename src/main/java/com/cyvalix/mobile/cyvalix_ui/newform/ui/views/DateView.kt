/*
 * A form field for choosing a date: it inflates a label, a tappable text and an error area, and
 * tapping the text opens a DatePickerDialog. A picked day is reported to the WidgetListener as
 * epoch milliseconds in string form and shown formatted. The shared calendar carries state both
 * ways: setValue loads a stored timestamp into it, so the dialog opens on that day. The error,
 * enable and mandatory methods only restyle the label and the text's border.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.FormUtil
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.WidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseFieldView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * With the secondary constructor the listener is null, so picks are displayed but never reported.
 */
class DateView(
  private val widgetListener: WidgetListener?,
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFieldView(context, attrs, defStyle) {
  
  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
  ) : this(null, context, attrs, defStyle)
  
  /**
   * Only year, month and day are changed by the dialog, so any time of day from an earlier
   * setValue stays in the reported milliseconds.
   */
  private val calendar = Calendar.getInstance()
  
  private lateinit var labelTv: TextView
  private lateinit var contentTv: TextView
  /**
   * Changing this only affects later formatting; text already shown is not re-rendered.
   */
  var dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
  
  init {
    // The styled attributes are obtained against SectionView but never read here, only recycled in
    // the finally block.
    val typedArray = context.theme.obtainStyledAttributes(
      attrs, R.styleable.SectionView, 0, 0
    )
    
    try {
      val view = LayoutInflater.from(context).inflate(
        R.layout.layout_date, this, true
      )
      labelTv = view.findViewById(R.id.date_label)
      contentTv = view.findViewById(R.id.date_chooser)
      errorLayout = view.findViewById(R.id.error_layout)
      errorTv = errorLayout.findViewById(R.id.error_mgs_tv)
      
      contentTv.setOnClickListener {
        DatePickerDialog(
          context,
          { _, year, month, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            // The dialog's month is zero-based, the same as Calendar.MONTH, so it is stored
            // unchanged.
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            widgetListener?.updateValue(calendar.timeInMillis.toString())
            contentTv.text = dateFormat.format(calendar.time)
          },
          calendar.get(Calendar.YEAR),
          calendar.get(Calendar.MONTH),
          calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
      }
      
    } finally {
      invalidate()
      requestLayout()
      typedArray.recycle()
    }
  }
  
  override fun setDisplayName(displayName: String) {
    labelTv.setContent(displayName)
  }
  
  override fun setValue(value: String?) {
    // Missing or non-positive timestamps reset the picker to now and clear the text
    if (FormUtil.isDateValue(value).not() || value!!.toLong() <= 0) {
      calendar.timeInMillis = System.currentTimeMillis()
      contentTv.setContent("")
    } else {
      calendar.timeInMillis = value.toLong()
      // SimpleDateFormat.format accepts a Number and treats it as epoch milliseconds.
      contentTv.setContent(dateFormat.format(value.toLong()))
    }
  }
  
  override fun showError() {
    // The message embeds the label's current text, which includes the red " *" when the field is
    // mandatory.
    val error = context.resources.getString(R.string.enterForm, labelTv.text)
    showError(error)
  }
  
  fun showError(value: String) {
    // mutate keeps the stroke change from reaching other views sharing the drawable, and the cast
    // requires the background to be a GradientDrawable. Errors use a 5-pixel stroke, and hideError
    // restores 2.
    errorLayout.show()
    errorTv.setContent(value)
    (contentTv.background.mutate() as GradientDrawable).setStroke(5, redColor)
  }
  
  override fun hideError() {
    errorLayout.hide()
    (contentTv.background.mutate() as GradientDrawable).setStroke(2, defaultColor)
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
    // The span starts at fieldName.length, so only " *" turns red; for "Due" it covers indices 3
    // to 5.
    val styledText = SpannableString(fieldName + " *")
    styledText.setSpan(
      ForegroundColorSpan(Color.RED),
      fieldName.length,
      styledText.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    labelTv.text = styledText
  }
  
  override fun removeMandate(fieldName: String) {
     // Rewriting the label as plain text drops the red asterisk span.
     setDisplayName(fieldName)
  }
}
