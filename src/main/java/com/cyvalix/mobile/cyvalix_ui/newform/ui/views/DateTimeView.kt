/*
 * A form field that lets the user pick a date and a time through the platform picker dialogs, and
 * reports the chosen instant as an epoch-millisecond string. One shared Calendar in the org time
 * zone holds the current value. setValue loads it, and each picker opens on its fields. Each
 * picker then writes the picked fields back into it, sends calendar.timeInMillis to the
 * WidgetListener and shows the formatted text. The error and mandatory states restyle the two
 * choosers' borders and the label.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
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
import java.util.TimeZone

class DateTimeView @JvmOverloads constructor(
    private val widgetListener: WidgetListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFieldView(context, attrs, defStyleAttr) {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(null, context, attrs, defStyleAttr)

    private lateinit var labelTv: TextView
    private lateinit var contentTv: TextView
    private lateinit var timeTv: TextView
    /**
     * TimeZone.getTimeZone falls back to GMT when the stored ID is not recognized, so a bad
     * preference value silently shifts every shown time.
     */
    private val orgTimeZone = TimeZone.getTimeZone(CyvalixUtil.getInstance().preference.orgTimeZone)

    /**
     * Sole holder of the field's value. setValue, both picker callbacks and both dialog seeds all
     * read or write this one instance, so a date pick keeps the last picked time and the reverse.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Public and replaceable. A format assigned after construction does not get orgTimeZone from
     * init, so its text can disagree with the stored millis.
     */
    var dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    var timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SectionView, 0, 0)

        try {
            val view =
                LayoutInflater.from(context).inflate(R.layout.layout_date_time, this, true)
            labelTv = view.findViewById(R.id.date_time_label)
            contentTv = view.findViewById(R.id.date_chooser)
            timeTv = view.findViewById(R.id.time_chooser)

            val errorLay = view.findViewById<View>(R.id.error_layout)
            // errorLayout and errorTv belong to the base class, and showError/hideError depend on
            // them being set here.
            errorLayout = errorLay
            errorTv = errorLayout.findViewById(R.id.error_mgs_tv)

            // All three share one zone, so the fields set from the pickers and the text formatted
            // from calendar.time describe the same wall-clock moment.
            calendar.timeZone = orgTimeZone
            dateFormat.timeZone=orgTimeZone
            timeFormat.timeZone=orgTimeZone

            contentTv.setOnClickListener {
                val dateListener =
                    DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                        calendar[Calendar.YEAR] = year
                        calendar[Calendar.MONTH] = monthOfYear
                        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth

                        // With no time picked yet, a day other than today starts at midnight
                        val timeString = timeTv.text
                        // Suppose the calendar holds 14:30 and the time text is empty. Picking
                        // tomorrow stores tomorrow at 00:00:00 org time, while picking today keeps
                        // 14:30.
                        if ((timeString == null || timeString.isEmpty()) && !DateFilterUtil.isToday(calendar)) {
                            calendar[Calendar.HOUR_OF_DAY] = 0
                            calendar[Calendar.MINUTE] = 0
                            calendar[Calendar.SECOND] = 0
                        }
                        // Sends the full instant, time part included, but only the date text is
                        // refreshed. The time text keeps whatever it showed before.
                        widgetListener?.updateValue(calendar.timeInMillis.toString())
                        contentTv.text = dateFormat.format(calendar.time)
                    }

                val datePickerDialog = DatePickerDialog(
                    context,
                    dateListener,
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
                datePickerDialog.show()
            }

            timeTv.setOnClickListener {
                val timeListener =
                    TimePickerDialog.OnTimeSetListener { _, hourOfDay, minuteOfHour ->
                        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
                        calendar[Calendar.MINUTE] = minuteOfHour

                        widgetListener?.updateValue(calendar.timeInMillis.toString())
                        timeTv.text = timeFormat.format(calendar.time)

                    }

                val timePickerDialog = TimePickerDialog(
                    context,
                    timeListener,
                    calendar[Calendar.HOUR_OF_DAY],
                    calendar[Calendar.MINUTE],
                    true
                )
                timePickerDialog.show()
            }
        } finally {
            // Runs even if inflation or a lookup throws, so the styled-attribute array is always
            // returned.
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }


    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
    }

    override fun setValue(value: String?) {
        // Only a value accepted by FormUtil.isDateValue and greater than zero is loaded. For
        // example, "0" or a negative number goes to the else branch.
        if (FormUtil.isDateValue(value) && value!!.toLong() > 0) {
            calendar.timeInMillis = value.toLong()
            contentTv.setContent(dateFormat.format(calendar.time))
            timeTv.setContent(timeFormat.format(calendar.time))
        } else {
            // Clears both texts and resets the calendar to now, so the next picker opens on the
            // current date and time. The listener is not told.
            calendar.timeInMillis =  System.currentTimeMillis()
            contentTv.setContent("")
            timeTv.setContent("")
        }
    }

    override fun showError() {
        // Uses the label's current text, which may already carry the " *" added by setMandate.
        showError(context.resources.getString(R.string.enterForm, labelTv.text))
    }

    fun showError(value: String) {
        errorLayout.show()
        errorTv.setContent(value)

        // mutate() keeps the stroke change from reaching other views that share the same drawable
        // state. The cast throws if the background is not a GradientDrawable. The error border is
        // 5 px, against 2 px in hideError.
        val drawable1: GradientDrawable = contentTv.background.mutate() as GradientDrawable
        drawable1.setStroke(5, redColor)
        val drawable2: GradientDrawable = timeTv.background.mutate() as GradientDrawable
        drawable2.setStroke(5, redColor)
    }

    override fun hideError() {
        errorLayout.hide()

        val drawable1: GradientDrawable = contentTv.background.mutate() as GradientDrawable
        drawable1.setStroke(2, defaultColor)
        val drawable2: GradientDrawable = timeTv.background.mutate() as GradientDrawable
        drawable2.setStroke(2, defaultColor)
    }

    override fun enableView() {
        contentTv.enable()
        timeTv.enable()
        labelTv.enable()
    }

    override fun disableView() {
       contentTv.disable()
        timeTv.disable()
        labelTv.disable()
    }

    override fun setMandate(fieldName: String) {
        // Colours only the appended " *". For "Due" the span covers indices 3 to 5.
        val spanText = SpannableString("$fieldName *")
        spanText.setSpan(
            ForegroundColorSpan(Color.RED), fieldName.length,
            spanText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        labelTv.text = spanText
    }

    /**
     * Rebuilds the label as plain text, which drops the red star span.
     */
    override fun removeMandate(fieldName: String) {
        setDisplayName(fieldName)
    }

}
