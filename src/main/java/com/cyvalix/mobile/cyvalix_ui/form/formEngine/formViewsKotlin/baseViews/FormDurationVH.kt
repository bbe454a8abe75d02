/*
 * Shows a form row where a duration is typed into two number boxes, with a spinner choosing
 * whether the boxes mean days and hours or hours and minutes. mapData binds the views and wires
 * the listeners, and every other method assumes it has already run, since they dereference the
 * views with !!. Values arrive as whole seconds and are split by DurationUtil.secondsToDuration in
 * setDefaultValue. They leave through the seconds property as a seconds string written into the
 * submit or form JSON. The isDefaultValue and notifiedPosition fields let setDefaultValue's
 * programmatic spinner selection get past onItemSelected without the callback reshuffling the
 * numbers it just filled in.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.DurationUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.ActivityRunnable
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.FormViewHolder
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.GetRules
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.observer.FormEngineObserver

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Both constructor arguments are forced with !!, so a null id or null data throws before the base
 * class sees them.
 */
class FormDurationVH(uniqueID: Long?, data: JSONObject?) : FormViewHolder(uniqueID!!, data!!) {


    var label: TextView? = null
    var input_one: EditText? = null
    var input_two: EditText? = null
    var input_two_label: TextView? = null
    var spinner: Spinner? = null
    var ll_input_one: LinearLayout? = null
    var ll_input_two: LinearLayout? = null
    /**
     * A negative value means no limit was configured, and mapData then uses a single line for both
     * boxes.
     */
    var maxLines: Int = -1
    /**
     * True means input_one holds days and input_two holds hours; false means input_one holds hours
     * and input_two holds minutes. Written by the spinner callback and read by seconds.
     */
    var isDay = true
    /**
     * Raised by setDefaultValue so that the next onItemSelected keeps the prefilled text instead
     * of moving values between boxes. That callback clears it again.
     */
    var isDefaultValue = false
    /**
     * The last position the spinner actually reported through onItemSelected. setDefaultValue
     * compares against it to tell whether a selection callback is still coming.
     */
    private var notifiedPosition = AdapterView.INVALID_POSITION

    /**
     * Runs again from updateValue, so every listener and adapter is replaced rather than added to.
     */
    override fun mapData() {
        label = itemView!!.findViewById(R.id.label)
        input_one = itemView!!.findViewById(R.id.input_one)
        input_two = itemView!!.findViewById(R.id.input_two)
        input_two_label = itemView!!.findViewById(R.id.input_label)
        spinner = itemView!!.findViewById(R.id.spinner)
        ll_input_one = itemView!!.findViewById(R.id.ll_input_one)
        ll_input_two = itemView!!.findViewById(R.id.ll_input_two)

        if (isMandate) {
            setMandatoryField(label!!)
        } else {
            label?.text = labelName
        }

        input_one?.maxLines = if (maxLines >= 0) maxLines else 1
        input_one?.hint = defaultString
        input_one?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))
        // Only the Done action is consumed: it asks for rules when this field is in ruleFields,
        // then hides the keyboard. Any other action returns false and keeps its default handling.
        input_one?.setOnEditorActionListener { view, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (ruleFields.contains(keyId)) {
                    EventBus.getDefault().post(GetRules(keyId))
                }
                val inputManager = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
                handled = true
            }
            handled
        }

        input_two?.maxLines = if (maxLines >= 0) maxLines else 1
        input_two?.hint = defaultString
        input_two?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))
        input_two?.setOnEditorActionListener { view, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (ruleFields.contains(keyId)) {
                    EventBus.getDefault().post(GetRules(keyId))
                }
                val inputManager = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
                handled = true
            }
            handled
        }

        // The list order fixes the positions: 0 is Days and 1 is Hrs, matching the when branches
        // below and every setSelection call in setDefaultValue.
        val list: ArrayList<String> = ArrayList()
        list.add("Days")
        list.add("Hrs")

        val dataAdapter: ArrayAdapter<String> = ArrayAdapter(
            context!!,
            R.layout.spinner_text_duration,
            list
        )
        dataAdapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item)
        dataAdapter.setNotifyOnChange(true)
        spinner?.adapter = dataAdapter
        // A fresh adapter has reported nothing yet, so any earlier reported position no longer
        // applies.
        notifiedPosition = AdapterView.INVALID_POSITION
        spinner?.visibility = View.VISIBLE

        Log.e(TAG, "mapData: $dataAdapter")

        spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                spinner?.isSelected = false
            }

            // Both texts are read before either is overwritten, because the branches move one
            // box's value into the other. Switching to Days with 5 and 30 gives 0 and 5, so the
            // minutes are dropped. Switching to Hrs with 2 and 6 gives 6 and 0, so the days are
            // dropped.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                spinner?.setSelection(position, false)
                spinner?.isSelected = true
                notifiedPosition = position
                var value_one = input_one!!.text.toString()
                var value_two = input_two!!.text.toString()

                when (position) {
                    0 -> {
                        isDay = true
                        input_two_label?.text = CyvalixUtil.getInstance().appContext.getString(R.string.hours)
                        // When the flag is set, this callback came from setDefaultValue's
                        // setSelection, so the prefilled numbers stay as they are and the flag is
                        // used up once.
                        if (!isDefaultValue) {
                            input_one?.setText("0")
                            input_two?.setText(value_one)
                        } else {
                            isDefaultValue = false
                        }
                    }

                    1 -> {
                        isDay = false
                        input_two_label?.text = CyvalixUtil.getInstance().appContext.getString(R.string.minutes)
                        if (!isDefaultValue) {
                            input_one?.setText(value_two)
                            input_two?.setText("0")
                        } else {
                            isDefaultValue = false
                        }
                    }

                    else -> {}
                }
            }
        }

        // Only text made purely of digits is prefilled, so a minus sign or a decimal point leaves
        // the boxes empty.
        if (!contentValue.isNullOrEmpty() && contentValue?.let { TextUtils.isDigitsOnly(it) } == true) {
            setDefaultValue(contentValue)
        }


        if (isDisabled) {
            disableItemView()
        } else {
            hideError()
        }
    }

    /**
     * Only the id is stored; siteDefaultHandling has no effect here.
     */
    override fun setSiteId(siteId: Long, siteDefaultHandling: Boolean) {
        selectedSiteId = siteId

    }

    /**
     * A null value shows zero in both boxes rather than clearing them. In both cases rules are
     * requested again when this field is in ruleFields.
     */
    override fun setActionData(value: String?, triggerType: Int) {
        if (value != null) {
            setDefaultValue(value)
        } else {
            input_one?.setText("0")
            input_one?.hint = defaultString
            input_two?.setText("0")
            input_two?.hint = defaultString
        }
        if (ruleFields.contains(keyId)) {
            EventBus.getDefault().post(GetRules(keyId))
        }
    }

    override fun setFilterRule(value: String) {}

    /**
     * Depends on mapData having bound label, which is dereferenced with !!.
     */
    override fun setisMandate(value: Boolean) {
        isMandate = value
        if (isMandate) {
            setMandatoryField(label!!)
        } else {
            label?.text = labelName
        }
    }

    override fun enableItemView() {
        input_one?.isClickable = true
        input_one?.isEnabled = true
        input_two?.isClickable = true
        input_two?.isEnabled = true
        spinner?.isClickable = true
        spinner?.isEnabled = true

        label!!.setTextColor(enableColor)
        input_one!!.setTextColor(enableColor)
        // The hint colour comes back from the resource rather than enableColor, so hints stay
        // lighter than the typed text.
        input_one?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))
        input_two!!.setTextColor(enableColor)
        input_two?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))
        input_two_label!!.setTextColor(enableColor)
    }

    override fun disableItemView() {
        input_one?.isClickable = false
        input_one?.isEnabled = false
        input_two?.isClickable = false
        input_two?.isEnabled = false
        spinner?.isClickable = false
        spinner?.isEnabled = false

        label!!.setTextColor(disableColor)
        input_one!!.setTextColor(disableColor)
        input_one!!.setHintTextColor(disableColor)
        input_two!!.setTextColor(disableColor)
        input_two!!.setHintTextColor(disableColor)
        input_two_label!!.setTextColor(disableColor)
    }

    /**
     * Each empty box gets a 5-pixel red border and a filled box keeps the default colour, so the
     * user sees which part is missing. mutate() gives each view its own drawable state, and the
     * cast requires both container backgrounds to be GradientDrawable.
     */
    override fun setError(errorMsg: String?) {
        super.setError(errorMsg)
        isErrorFlag = true
        if (input_one?.text.toString() == "") {
            ((ll_input_one?.background as GradientDrawable).mutate() as GradientDrawable).setStroke(
                5,
                redColor
            )
        } else {
            ((ll_input_one?.background as GradientDrawable).mutate() as GradientDrawable).setStroke(
                5,
                defaultColor
            )
        }
        if (input_two?.text.toString() == "") {
            ((ll_input_two?.background as GradientDrawable).mutate() as GradientDrawable).setStroke(
                5,
                redColor
            )
        } else {
            ((ll_input_two?.background as GradientDrawable).mutate() as GradientDrawable).setStroke(
                5,
                defaultColor
            )
        }
    }

    /**
     * Sets both borders back to the normal 2-pixel width in the default colour.
     */
    override fun hideError() {
        super.hideError()
        ((ll_input_one?.background as GradientDrawable).mutate() as GradientDrawable).setStroke(
            2,
            defaultColor
        )
        ((ll_input_two?.background as GradientDrawable).mutate() as GradientDrawable).setStroke(
            2,
            defaultColor
        )
    }

    override fun getLayoutID(): Int {
        return R.layout.form_view_duration
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.formSampleItem -> {
                notifyObserver(this)
                onInteraction(object : ActivityRunnable() {
                    override fun run() {

                    }
                })
            }
        }
    }

    override fun getObservers(): FormEngineObserver<*> {
        return object : FormEngineObserver<Any>() {
            override fun update(data: Any?) {
                if (data is FormTextAreaVH && data.uniqueID == 2L) {
                    val uniqueID = uniqueID
                }
            }
        }
    }


    /**
     * Used as the hint for both boxes, for example "Enter Duration" for a label named Duration.
     */
    val defaultString: String
        get() = String.format("Enter %s", labelName)

    /**
     * Submission needs both boxes filled. If either is empty, a mandatory field shows an error and
     * returns null, while an optional field stores JSONObject.NULL. Values are written at the top
     * level when isDefault is true, and otherwise into the nested "data" object, which must
     * already exist or getJSONObject throws.
     */
    override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {

        if (input_one!!.text.isEmpty() && input_one!!.text.toString() == "" || input_two!!.text.isEmpty() && input_two!!.text.toString() == "") {
            if (isMandate) {
                setError(
                    CyvalixUtil.getInstance().appContext.resources.getString(
                        R.string.enterForm,
                        labelName
                    )
                )
                return null
            } else {
                return if (isDefault) jsonObject?.putOpt(fieldName, JSONObject.NULL)
                else jsonObject?.getJSONObject("data")?.putOpt(fieldName, JSONObject.NULL)
            }

        } else {

            val seconds = seconds

            hideError()
            if (isDefault) {
                return jsonObject?.putOpt(fieldName, seconds.toString())
            } else {
                return jsonObject?.getJSONObject("data")?.putOpt(fieldName, seconds.toString())
            }
        }

    }

    /**
     * Unlike getFormData's submit counterpart, this does no validation and shows no error. The
     * JSON is left unchanged only when both boxes are empty; if just one is filled, the other
     * counts as 0 through seconds.
     */
    override fun getFormData(jsonObject: JSONObject?): JSONObject? {

        if (input_one!!.text.isEmpty() && input_one!!.text.toString() == "" && input_two!!.text.isEmpty() && input_two!!.text.toString() == "") {

        } else {

            val seconds = seconds

            if (isDefault) {
                return jsonObject?.putOpt(fieldName, seconds.toString())
            } else {
                return jsonObject?.getJSONObject("data")?.putOpt(fieldName, seconds.toString())
            }

        }

        return jsonObject
    }

    /**
     * An empty box is read as "0". In day mode the two boxes go to DurationUtil as the first two
     * arguments with a 0 last, and in hour mode they go as the last two with a 0 first. Text that
     * is not a whole number makes toLong throw NumberFormatException.
     */
    private val seconds: Long

        get() {

            val value_one = if (input_one!!.text.toString() == "") "0" else input_one!!.text.toString()
            val value_two = if (input_two!!.text.toString() == "") "0" else input_two!!.text.toString()

            return if (isDay)
                DurationUtil.durationToSeconds(value_one.toLong(), value_two.toLong(), 0L)
            else DurationUtil.durationToSeconds(0L, value_one.toLong(), value_two.toLong())
        }

    /**
     * The flag must be set before any setSelection call below. The boxes are filled from whichever
     * duration parts are non-null. When only days are present, input_two is set to 0. When
     * only hours or only minutes are present, the value goes into input_two and input_one is set
     * to 0.
     */
    private fun setDefaultValue(actionData: String) {

        isDefaultValue = true

        val durationData = DurationUtil.secondsToDuration(actionData.toLong())

        // The pair checks come before the single-part checks. When days, hours and minutes are all
        // present the first branch wins and the minutes are not shown, and days with minutes but
        // no hours falls to the days-only branch.
        if (durationData.days != null && durationData.hours != null) {
            spinner?.setSelection(0)
            input_one?.setText(durationData.days.toString())
            input_two?.setText(durationData.hours.toString())
        } else if (durationData.hours != null && durationData.minutes != null) {
            spinner?.setSelection(1)
            input_one?.setText(durationData.hours.toString())
            input_two?.setText(durationData.minutes.toString())
        } else if (durationData.days != null) {
            spinner?.setSelection(0)
            input_one?.setText(durationData.days.toString())
            input_two?.setText("0")
        } else if (durationData.hours != null) {
            spinner?.setSelection(0)
            input_one?.setText("0")
            input_two?.setText(durationData.hours.toString())
        } else if (durationData.minutes != null) {
            spinner?.setSelection(1)
            input_one?.setText("0")
            input_two?.setText(durationData.minutes.toString())
        } else {
            input_two?.setText("0")
            input_one?.setText("0")
        }
        // No selection callback follows when the spinner has already reported this position.
        if (spinner?.selectedItemPosition == notifiedPosition) isDefaultValue = false
    }

    override fun setIntentData(data: Intent?) {

    }

    /**
     * Rebinds views and listeners before the base class applies the new data, so the fresh views
     * are the ones that receive it.
     */
    override fun updateValue(data: JSONObject) {
        mapData()
        super.updateValue(data)
    }

    /**
     * The row must sit in a LinearLayout or the cast throws. getDP's four values are passed in
     * setMargins order: left, top, right, bottom.
     */
    override fun setMargin(spacing: Spacing?) {
        val params = itemView!!.layoutParams as LinearLayout.LayoutParams
        val dp = getDP(spacing!!)
        params.setMargins(dp[0], dp[1], dp[2], dp[3])
        itemView!!.layoutParams = params
    }

    companion object {
        private const val TAG = "FormDurationVH"
    }
}
