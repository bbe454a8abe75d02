/*
 * Shows a form field made of a date input and a time input, filled from a stored millisecond
 * timestamp and edited through the platform date and time picker dialogs. mapData binds the views
 * and click listeners, and updateValue runs it again. Both pickers and setActionData post a
 * GetRules event for the field's key when that key is listed in ruleFields. On submit, the two
 * displayed texts are joined and parsed back into one timestamp. That timestamp goes either at the
 * top level or under a nested "data" object, depending on isDefault, and all formatting uses the
 * shared patterns held in the companion object.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.ActivityRunnable
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.FormViewHolder
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.GetRules
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.observer.FormEngineObserver
import java.text.SimpleDateFormat
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Both constructor arguments are asserted non-null before reaching the base class, so passing null
 * throws a NullPointerException.
 */
class FormDateTimeVH(uniqueID: Long?, data: JSONObject?) :
    FormViewHolder(
        uniqueID!!,
        data!!
    ) {

    /**
     * This field gives the form engine no observer.
     */
    override fun getObservers(): FormEngineObserver<ArrayMap<String, String>>? {
        return null
    }

    /**
     * The three views stay null until mapData runs, so methods that dereference them with !! must
     * only be called after mapData.
     */
    protected var label: TextView? = null
    protected var inputDate: TextView? = null
    protected var inputTime: TextView? = null

    public override fun mapData() {
        label = itemView!!.findViewById(R.id.label)
        // The label shows either the mandatory styling or plain labelName, and the same choice is
        // made again by setisMandate.
        if (isMandate) {
            setMandatoryField(label!!)
        } else {
            label?.setText(labelName)
        }
        inputDate = itemView!!.findViewById(R.id.date)
        inputDate?.setHint("Enter Date")
        setTextColor(inputDate!!, true)

        inputTime = itemView!!.findViewById(R.id.time)
        inputTime?.setHint("Enter Time")
        setTextColor(inputTime!!, true)

        // Disabling happens before the stored value is shown, so a disabled field still displays
        // its value.
        if (isDisabled) {
            disableItemView()
        }

        // The stored value is an epoch timestamp in milliseconds
        val date = contentValue
        if (!date.isNullOrEmpty()) {
            if (date != "null") {
                // Only a string made entirely of digits is treated as a timestamp; any other text
                // leaves both inputs showing their hints.
                if (TextUtils.isDigitsOnly(date)) {
                    // A digit string too long for a Long makes toLong throw, and the catch leaves
                    // the inputs unfilled instead of failing the whole bind.
                    try {
                        date.toLong()
                        inputDate?.text = dateformat.format(date.toLong())
                        inputTime?.text = timeFormat.format(date.toLong())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        inputDate?.setOnClickListener {
            val currentDate = Calendar.getInstance()
            // The dialog opens on today's date, not on the value already shown in the input.
            DatePickerDialog(
                context!!,
                { _, year, monthOfYear, dayOfMonth ->
                    val calendar = Calendar.getInstance()
                    // The calendar starts at the current moment, so after the picked day is set it
                    // still carries the current time of day; the picker month is zero-based, the
                    // same as Calendar.MONTH.
                    calendar[Calendar.YEAR] = year
                    calendar[Calendar.MONTH] = monthOfYear
                    calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                    // dateLong lives in the companion object, so every instance of this holder
                    // shares it and it keeps only the latest pick.
                    dateLong = calendar.timeInMillis
                    val data = dateformat.format(
                        calendar.time
                    )
                    Log.i(TAG, data + " " + dateLong)
                    inputDate?.text = data
                    // Rule evaluation is requested only for keys listed in ruleFields; changes to
                    // other fields post nothing.
                    if (ruleFields.contains(keyId)) {
                        val getRules = GetRules(keyId)
                        EventBus.getDefault().post(getRules)
                    }
                },
                currentDate[Calendar.YEAR],
                currentDate[Calendar.MONTH],
                currentDate[Calendar.DATE]
            ).show()
        }

        inputTime?.setOnClickListener {
            val currentTime = Calendar.getInstance()
            // The final true opens the picker in 24-hour mode, matching the HH pattern used to
            // show the time and later parse it.
            val timePickerDialog = TimePickerDialog(
                context!!,
                { _, hourOfDay, minute ->
                    val calendar = Calendar.getInstance()
                    // Only hour and minute are set, so the seconds come from the current clock;
                    // timeFormat shows them with HH:mm:ss, and submission keeps them.
                    calendar[Calendar.HOUR_OF_DAY] = hourOfDay
                    calendar[Calendar.MINUTE] = minute
                    timeLong = calendar.timeInMillis
                    inputTime?.text = timeFormat.format(
                        calendar.time
                    )
                    Log.i(TAG, inputTime?.text.toString() + " " + timeLong)
                    if (ruleFields.contains(keyId)) {
                        val getRules = GetRules(keyId)
                        EventBus.getDefault().post(getRules)
                    }
                },
                currentTime[Calendar.HOUR_OF_DAY],
                currentTime[Calendar.MINUTE],
                true
            )
            timePickerDialog.show()
        }
    }

    override fun setSiteId(siteId: Long, siteDefaultHandling: Boolean) {
        selectedSiteId = siteId
    }

    /**
     * A non-null value must be a decimal millisecond timestamp, or toLong throws
     * NumberFormatException; null clears both inputs back to their hints. Rules are posted in both
     * cases.
     */
    override fun setActionData(value: String?, triggerType: Int) {
        if (value != null) {
            inputDate?.text = dateformat.format(value.toLong())
            inputTime?.text = timeFormat.format(value.toLong())
        } else {
            inputDate?.text = ""
            inputTime?.text = ""
            inputDate?.setHint("Enter Date")
            inputTime?.setHint("Enter Time")
        }

        if (ruleFields.contains(keyId)) {
            val getRules = GetRules(keyId)
            EventBus.getDefault().post(getRules)
        }
    }

    /**
     * Only the label is redrawn here; any error state already shown on the inputs stays as it is.
     */
    override fun setisMandate(value: Boolean) {
        isMandate = value
        if (isMandate) {
            setMandatoryField(label!!)
        } else {
            label?.setText(labelName)
        }
    }

    /**
     * Each call loads fresh drawables and mutates them, so the tint set here does not carry over
     * to other views using the same drawable resource.
     */
    override fun enableItemView() {
        inputDate?.isClickable = true
        inputTime?.isClickable = true
        inputDate?.isEnabled = true
        inputTime?.isEnabled = true
        label!!.setTextColor(enableColor)
        inputDate!!.setTextColor(enableColor)
        inputTime!!.setTextColor(enableColor)
        inputDate?.setHintTextColor(
            ContextCompat.getColor(context!!, R.color.text_hint_color)
        )
        inputTime?.setHintTextColor(
            ContextCompat.getColor(context!!, R.color.text_hint_color)
        )
        val drawable1 = CyvalixUtil.getInstance()
            .appContext.getDrawable(R.drawable.ic_calendar)?.mutate()
        val drawable2 = CyvalixUtil.getInstance()
            .appContext.getDrawable(R.drawable.ic_time)?.mutate()
        drawable1?.setTint(Color.parseColor("#3F3F3F"))
        drawable2?.setTint(Color.parseColor("#3F3F3F"))
        inputDate?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable1, null)
        inputTime?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null)
    }

    override fun disableItemView() {
        inputDate?.isClickable = false
        inputTime?.isClickable = false
        inputDate?.isEnabled = false
        inputTime?.isEnabled = false
        label!!.setTextColor(disableColor)
        inputDate!!.setTextColor(disableColor)
        // Hint text also takes disableColor here, while enableItemView restores it to
        // text_hint_color.
        inputDate!!.setHintTextColor(disableColor)
        inputTime!!.setTextColor(disableColor)
        inputTime!!.setHintTextColor(disableColor)
        val drawable1 = CyvalixUtil.getInstance()
            .appContext.getDrawable(R.drawable.ic_calendar)?.mutate()
        val drawable2 = CyvalixUtil.getInstance()
            .appContext.getDrawable(R.drawable.ic_time)?.mutate()
        drawable1?.setTint(disableColor)
        drawable2?.setTint(disableColor)
        inputDate?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable1, null)
        inputTime?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null)
    }

    /**
     * Each input is judged on its own: an empty one gets a red icon and a 5-pixel red border, and
     * a filled one gets the default colour. So with only the date entered, just the time input
     * turns red. Each background must be a GradientDrawable, or the cast throws.
     */
    override fun setError(error: String?) {
        super.setError(error)
        isErrorFlag = true
        val drawable1 = CyvalixUtil.getInstance().appContext
            .getDrawable(R.drawable.ic_calendar)?.mutate()
        val drawable2 = CyvalixUtil.getInstance()
            .appContext.getDrawable(R.drawable.ic_time)?.mutate()
        if (inputDate?.text == "") {
            drawable1?.setTint(redColor)
            inputDate?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable1, null)
            (inputDate?.background?.mutate() as GradientDrawable).setStroke(5, redColor)
        } else {
            drawable1?.setTint(defaultColor)
            inputDate?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable1, null)
            (inputDate?.background?.mutate() as GradientDrawable).setStroke(5, defaultColor)
        }
        if (inputTime?.text == "") {
            drawable2?.setTint(redColor)
            inputTime?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null)
            (inputTime?.background?.mutate() as GradientDrawable).setStroke(5, redColor)
        } else {
            drawable2?.setTint(defaultColor)
            inputTime?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null)
            (inputTime?.background?.mutate() as GradientDrawable).setStroke(5, defaultColor)
        }
    }

    /**
     * The icons come back untinted from resources and the border drops back to 2 pixels.
     */
    override fun hideError() {
        super.hideError()
        inputDate?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calendar, 0)
        inputTime?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_time, 0)
        (inputDate?.background?.mutate() as GradientDrawable).setStroke(2, defaultColor)
        (inputTime?.background?.mutate() as GradientDrawable).setStroke(2, defaultColor)
    }

    /**
     * Only the date input's end icon changes; the time input is left alone.
     */
    protected fun setRightDrawable(drawable: Int) {
        inputDate!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
    }

    /**
     * Running mapData again rebinds the views, reformats the stored value and attaches both click
     * listeners again.
     */
    override fun updateValue(d: JSONObject) {
        super.updateValue(d)
        mapData()
    }

    override fun getLayoutID(): Int {
        return R.layout.form_view_date_time
    }

    /**
     * There are three outcomes. With both inputs filled, the parsed timestamp is written. With a
     * mandatory field missing either input, an error shows and null is returned. With an optional
     * incomplete field, JSONObject.NULL is written.
     */
    override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {
        if (!inputDate?.text.isNullOrEmpty() && !inputTime?.text.isNullOrEmpty()) {
            hideError()
            // The date text in yyyy-MM-dd and the time text in HH:mm:ss, joined by one space,
            // match the parse pattern below exactly. Parsing uses the device's default time zone,
            // the same one the display formats used.
            val date: String = inputDate?.text.toString() + " " + inputTime?.text.toString()
            @SuppressLint("SimpleDateFormat") val dateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val timestamp = dateFormat.parse(date).time
            Log.i(TAG, "date " + date + " " + timestamp)
            // isDefault picks where the value goes: directly on jsonObject, or under its "data"
            // child, where getJSONObject throws JSONException if "data" is absent.
            return if (isDefault) {
                jsonObject?.put(fieldName, timestamp)
            } else {
                jsonObject?.getJSONObject("data")?.putOpt(fieldName, timestamp)
            }
        } else {
            if (isMandate) {
                setError(
                    CyvalixUtil.getInstance().appContext.resources
                        .getString(R.string.enterForm, labelName)
                )
                return null
            }
        }
        return if (isDefault) {
            jsonObject?.putOpt(fieldName, JSONObject.NULL)
        } else {
            jsonObject?.getJSONObject("data")?.putOpt(fieldName, JSONObject.NULL)
        }
    }

    /**
     * This does the same conversion as getSubmitData but without validation or error display, and
     * an incomplete field leaves jsonObject unchanged.
     */
    override fun getFormData(jsonObject: JSONObject?): JSONObject? {
        if (!inputDate?.text.isNullOrEmpty() && !inputTime?.text.isNullOrEmpty()) {
            val date: String = inputDate?.text.toString() + " " + inputTime?.text.toString()
            @SuppressLint("SimpleDateFormat") val dateFormat =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val timestamp = dateFormat.parse(date).time
            Log.i(TAG, "date " + date + " " + timestamp)
            return if (isDefault) {
                jsonObject?.put(fieldName, timestamp)
            } else {
                jsonObject?.getJSONObject("data")?.putOpt(fieldName, timestamp)
            }
        }
        return jsonObject
    }

    override fun setFilterRule(value: String) {}
    override fun setIntentData(data: Intent?) {}
    /**
     * The array from getDP is applied in setMargins order of left, top, right and bottom, and the
     * cast needs the item view to sit in a LinearLayout.
     */
    override fun setMargin(spacing: Spacing?) {
        val params = itemView!!.layoutParams as LinearLayout.LayoutParams
        val array = getDP(spacing!!)
        params.setMargins(array[0], array[1], array[2], array[3])
        itemView!!.setLayoutParams(params)
    }

    /**
     * Only clicks on a view with id spinner are routed through onInteraction to onClickLogic,
     * whose body here is empty.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.spinner -> {
                onInteraction(object : ActivityRunnable() {
                    override fun run() {
                        onClickLogic(getAppCompatActivity())
                    }
                })
            }
        }
    }

    protected fun onClickLogic(activity: AppCompatActivity?) {}

    companion object {
        private const val TAG = "FormDateTimeVH"
        /**
         * The date and time patterns joined by a space equal the parse pattern in getSubmitData
         * and getFormData, so displayed text turns back into a timestamp.
         */
        var dateformat = SimpleDateFormat("yyyy-MM-dd")
        var timeFormat = SimpleDateFormat("HH:mm:ss")

        var dateLong: Long? = null
        var timeLong: Long? = null
        var fieldLong: Long? = null

    }
}
