/*
 * A date-and-time attribute field with two text views: tapping the date or the time opens a
 * picker. Each pick writes into one shared Calendar and sends its epoch milliseconds, as a string,
 * to the optional listener. The same Calendar sets the values that each dialog opens with.
 * setValue either loads stored milliseconds into the Calendar or resets it to now, and that
 * decides where the next picker starts.
 */
package com.cyvalix.mobile.cyvalix_ui.attributes.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.attributes.BaseAttrFieldView
import com.cyvalix.mobile.cyvalix_ui.attributes.observers.AttrWidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.FormUtil
import com.cyvalix.mobile.facilioutil.utilities.setContent

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AttrDateTimeView(
    private val widgetListener: AttrWidgetListener?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAttrFieldView(context, attrs, defStyleAttr) {

    /**
     * Builds the view with no listener, so picks only update the text views.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(null, context, attrs, defStyleAttr)

    /**
     * A single Calendar holds both parts, so picking a date keeps the time chosen earlier, and
     * picking a time keeps the chosen date.
     */
    private val calender = Calendar.getInstance()
    private lateinit var labelTv: TextView
    private lateinit var contentTv: TextView
    private lateinit var timeTv: TextView
    private lateinit var view: View

    /**
     * Both formats use the default locale. The time format is 24-hour, which matches the 24-hour
     * time picker.
     */
    var dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    var timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    init {
        val typeArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SectionView, 0, 0)
        try {
            view = LayoutInflater.from(context)
                .inflate(R.layout.layout_attributes_datetime, this, true)
                .findViewById(R.id.rootView)

            labelTv = view.findViewById(R.id.date_time_label)
            contentTv = view.findViewById(R.id.date_chooser)
            timeTv = view.findViewById(R.id.time_chooser)

            contentTv.setOnClickListener {
                val dateSetListener =
                    DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                        calender[Calendar.YEAR] = year
                        calender[Calendar.MONTH] = month
                        calender[Calendar.DAY_OF_MONTH] = dayOfMonth
                        // Without a chosen time, a day other than today starts at midnight
                        if (timeTv.text.isNullOrEmpty()) {
                            if (!DateFilterUtil.isToday(calender)) {
                                calender[Calendar.HOUR_OF_DAY] = 0
                                calender[Calendar.MINUTE] = 0
                                calender[Calendar.SECOND] = 0
                            }
                        }
                        // The reported value combines the picked date with whatever time of day
                        // the Calendar holds. For example, picking tomorrow with no time shown
                        // reports tomorrow at 00:00:00.
                        widgetListener?.updateValue(calender.timeInMillis.toString())
                        contentTv.text = dateFormat.format(calender.time)
                    }
                DatePickerDialog(
                    context,
                    dateSetListener,
                    calender[Calendar.YEAR],
                    calender[Calendar.MONTH],
                    calender[Calendar.DAY_OF_MONTH]
                ).show()
            }

            timeTv.setOnClickListener {
                val timeSetListener =
                    TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                        calender[Calendar.HOUR_OF_DAY] = hourOfDay
                        calender[Calendar.MINUTE] = minute
                        widgetListener?.updateValue(calender.timeInMillis.toString())
                        timeTv.text = timeFormat.format(calender.time)
                    }

                // The final true opens a 24-hour picker, starting at the Calendar's current hour
                // and minute.
                TimePickerDialog(
                    context, timeSetListener, calender[Calendar.HOUR_OF_DAY],
                    calender[Calendar.MINUTE], true
                ).show()
            }

        } finally {
            invalidate()
            requestLayout()
            typeArray.recycle()
        }
    }


    override fun setDisplayName(displayName: String) {
        labelTv.setContent(displayName)
        // Both hints are built from the label text just set, so setDisplayName must run for the
        // hints to name the field.
        contentTv.hint = context.resources.getString(R.string.enterForm, labelTv.text)
        timeTv.hint = context.resources.getString(R.string.enterForm, labelTv.text)
    }

    override fun setValue(value: String?) {
        // A value is loaded only when FormUtil.isDateValue accepts it and it parses to a positive
        // number. The Calendar then takes that time, so the pickers open at the stored date and
        // time.
        if (FormUtil.isDateValue(value)) {
            val time = value!!.toLong()
            if (time > 0) {
                calender.timeInMillis = time
                contentTv.setContent(dateFormat.format(time))
                timeTv.setContent(timeFormat.format(time))
                return
            }
        }
        // Null, rejected, zero or negative values reset the Calendar to the current time and clear
        // both texts, and the listener is not called. With the time text empty, a later pick of a
        // day other than today starts at midnight.
        calender.timeInMillis = System.currentTimeMillis()
        contentTv.setContent("")
        timeTv.setContent("")
    }
}
