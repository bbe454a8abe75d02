/*
 * A form field that lets the user pick a calendar date, shows it as yyyy-MM-dd and keeps it as
 * epoch milliseconds in dateLong. mapData binds the label and chooser, applies mandatory and
 * disabled styling and loads any stored value. The date picker in onClick and setActionData also
 * write dateLong, and both post GetRules when keyId is in ruleFields. getSubmitData validates and
 * writes dateLong into the form JSON, while getFormData writes it without validating. mapData must
 * run before the methods that dereference label or input with !!.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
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
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar

class FormDateVH(uniqueID: Long?, data: JSONObject?) : FormViewHolder(uniqueID!!, data!!) {

    /**
     * Held per instance, so each FormDateVH writes only the date loaded or picked for its own field.
     */
    var dateLong: Long? = null

    protected var input: TextView? = null
    protected var label: TextView? = null

    public override fun mapData() {
        label = itemView!!.findViewById<TextView>(R.id.label)
        if (isMandate) {
            setMandatoryField(label!!)
        } else {
            label?.text = labelName
        }
        input = itemView!!.findViewById(R.id.chooser)
        input?.hint = defaultString
        input?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))
        setTextColor(input!!, true)

        setRightDrawable(R.drawable.ic_calendar)


        if (isDisabled) {
            disableItemView()
        }

        // Content value holds the date as epoch milliseconds
        val stValue = contentValue
        // Null, empty, the literal "null" and anything with a non-digit character (including a
        // minus sign) are skipped. A digit-only string too large for a Long still throws in
        // toLong, and the catch leaves the field blank.
        if(!(stValue==null || stValue.isEmpty() || stValue == "null") && TextUtils.isDigitsOnly(
                stValue
            )){
            try {
                stValue.toLong()
                // Formatting a Number treats it as epoch milliseconds in the default time zone;
                // 86400000 becomes 1970-01-02 under UTC.
                input?.text = FormDateVH.formate.format(stValue.toLong())
                dateLong = stValue.toLong()
            }catch (e: Exception){
                e.printStackTrace()
            }

        }
    }

    override fun setFilterRule(value: String) {

    }

    override fun setSiteId(siteId: Long, siteDefaultHandling: Boolean) {
        selectedSiteId = siteId
    }

    /**
     * A non-null value must parse as epoch milliseconds. Null clears the date and shows the same
     * hint text as defaultString. Unlike a pick in onClick, this path never calls notifyObserver.
     */
    override fun setActionData(value: String?, triggerType: Int) {
        if (value != null) {
            input?.text = FormDateVH.formate.format(value.toLong())
            dateLong = value.toLong()
        } else {
            dateLong = null
            input?.text = ""
            input?.hint = "Enter $labelName"
        }

        if (ruleFields.contains(keyId)) {
            val rules = GetRules(keyId)
            EventBus.getDefault().post(rules)
        }
    }

    override fun setisMandate(value: Boolean) {
        isMandate = value
        if (isMandate) {
            setMandatoryField(label!!)
        } else {
            label?.text = labelName
        }
    }

    override fun enableItemView() {
        input?.isClickable = true
        input?.isEnabled = true
        label!!.setTextColor(enableColor)
        input!!.setTextColor(enableColor)
        input?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))

        // mutate() gives this icon its own state, so tinting it leaves other uses of ic_calendar
        // unchanged.
        val drawable: Drawable? =
            CyvalixUtil.getInstance().appContext.getDrawable(R.drawable.ic_calendar)?.mutate()
        drawable?.setTint(Color.parseColor("#000000"))
        input?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    override fun disableItemView() {
        input?.isClickable = false
        input?.isEnabled = false
        label!!.setTextColor(disableColor)
        input!!.setTextColor(disableColor)
        input!!.setHintTextColor(disableColor)
        val drawable: Drawable? =
            CyvalixUtil.getInstance().appContext.getDrawable(R.drawable.ic_calendar)?.mutate()
        drawable?.setTint(disableColor)
        input?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }




    override fun onClick(v: View) {
        if (v.id == R.id.chooser) {
            val calForDate = Calendar.getInstance()
            // The dialog opens on today's date, not on the date already held in dateLong.
            DatePickerDialog(context!!, { _, year, monthOfYear, dayOfMonth ->
                val calForDate = Calendar.getInstance()
                calForDate[Calendar.YEAR] = year
                calForDate[Calendar.MONTH] = monthOfYear
                calForDate[Calendar.DATE] = dayOfMonth
                val date = formate.format(calForDate.time)
                val d = calForDate.timeInMillis
                dateLong = d
                Log.i(TAG, "onClick: $d")
                input?.text = date

                if (ruleFields.contains(keyId)) {
                    val rules = GetRules(keyId)
                    EventBus.getDefault().post(rules)
                }
                // Observers are told only after dateLong, the text and the rules event are
                // updated, so they read the new date.
                notifyObserver(this)
            },
                calForDate[Calendar.YEAR],
                calForDate[Calendar.MONTH],
                calForDate[Calendar.DATE]).show()

            // This runs right after show(), not after a date is chosen.
            onInteraction(object : ActivityRunnable() {
                override fun run() {
                    onClickLogic(getAppCompatActivity())
                }
            })
        }
    }

    protected fun onClickLogic(activity: AppCompatActivity?) {

    }

    protected fun setRightDrawable(resource: Int) {
        input!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, resource, 0)
    }

    override fun updateValue(d: JSONObject) {
        // The base update runs first, so mapData rebuilds the label, hint and date from the
        // updated state.
        super.updateValue(d)
        mapData()
    }

    override fun setError(error: String?) {
        super.setError(error)
        isErrorFlag = true
        val drawable =
            CyvalixUtil.getInstance().appContext.getDrawable(R.drawable.ic_calendar)?.mutate()
        drawable?.setTint(redColor)
        input?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        // The cast assumes the chooser's background is a GradientDrawable. mutate() keeps the red
        // stroke on this field only. hideError restores the stroke to width 2.
        val shape = (input?.background as GradientDrawable).mutate() as GradientDrawable
        shape.setStroke(5, redColor)
    }

    override fun hideError() {
        super.hideError()

        val drawable =
            CyvalixUtil.getInstance().appContext.getDrawable(R.drawable.ic_calendar)?.mutate()
        drawable?.setTint(defaultColor)

        input?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        val shape = (input?.background as GradientDrawable).mutate() as GradientDrawable
        shape.setStroke(2, defaultColor)
    }

    /**
     * There are three outcomes. A set date clears any error and is written. A missing date on a
     * mandatory field shows the error and returns null. A missing date on an optional field writes
     * JSONObject.NULL.
     */
    override fun getSubmitData(data: JSONObject?): JSONObject? {
        var formData: JSONObject? = null
        if (dateLong != null) {
            hideError()
            // isDefault writes at the top level. Otherwise the value goes into the nested "data"
            // object, and getJSONObject throws if that key is absent. put returns the object it
            // wrote into, so the non-default branch returns the nested object rather than the
            // outer one.
            if (isDefault) {
                formData = data?.put(fieldName, dateLong!!)
            } else {
                formData = data?.getJSONObject("data")?.putOpt(fieldName, dateLong)
            }
        } else {
            if (isMandate) {
                setError(
                    CyvalixUtil.getInstance().getAppContext().getResources()
                        .getString(R.string.enterForm, labelName)
                )
                return null
            } else {
                if (isDefault) {
                    formData = data?.putOpt(fieldName, JSONObject.NULL)
                } else {
                    formData = data?.getJSONObject("data")?.putOpt(fieldName, JSONObject.NULL)
                }
            }
        }
        return formData
    }

    /**
     * Unlike getSubmitData, there is no validation or error styling. With no date, the input is
     * returned unchanged.
     */
    override fun getFormData(data: JSONObject?): JSONObject? {
        var data = data
        var formData: JSONObject? = null
        if (dateLong != null) {
            if (isDefault) {
                formData = data?.put(fieldName, dateLong!!)
            } else {
                formData = data?.getJSONObject("data")?.putOpt(fieldName, dateLong)
            }
            data = formData
        }
        return data
    }

    override fun setIntentData(data: Intent?) {}
    override fun getObservers(): FormEngineObserver<ArrayMap<String, String?>>? {
        return null
    }

    override fun getLayoutID(): Int =
            R.layout.form_view_chooser

    /**
     * For a label of "Start" this yields "Enter Start".
     */
    val defaultString: String
        get() = String.format("Enter %s", labelName)

    override fun setMargin(spacing: Spacing?) {
        val params =
            itemView!!.layoutParams as LinearLayout.LayoutParams
        // getDP's four values are passed in setMargins order: left, top, right, bottom. The cast
        // above requires the item view to sit in a LinearLayout.
        val margins: IntArray = getDP(
            spacing!!
        )
        params.setMargins(margins[0], margins[1], margins[2], margins[3])
        itemView!!.layoutParams = params
    }

    companion object {
        private const val TAG = "FormDateVH"
        /**
         * A single formatter is shared by every instance through the companion. It uses the
         * device's default locale and time zone.
         */
        var formate = SimpleDateFormat("yyyy-MM-dd")
    }
}
