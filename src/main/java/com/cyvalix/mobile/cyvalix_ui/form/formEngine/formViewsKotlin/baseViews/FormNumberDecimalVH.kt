/*
 * Binds one decimal-number form field, made of a label, an EditText and an optional unit caption,
 * and writes the typed value into a form's JSON. mapData() looks up the views and fills them from
 * state held by FormViewHolder: labelName, contentValue, unitId, unitName, isMandate and
 * isDisabled. It must run before any method that dereferences label or input with "!!".
 * getSubmitData() checks that a mandatory field is filled, while getFormData() writes whatever is
 * present without checking. Both store the number as a BigDecimal, either on the outer object when
 * isDefault is set or on its nested "data" object. setError() and hideError() only restyle the
 * input's background stroke on top of the base behaviour.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.ActivityRunnable
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.FormViewHolder
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.GetRules
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.observer.FormEngineObserver

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Both constructor arguments are forced non-null with "!!", so passing null throws a
 * NullPointerException before FormViewHolder is built.
 */
class FormNumberDecimalVH(uniqueID: Long?, data: JSONObject?) : FormViewHolder(uniqueID!!, data!!) {

    var label: TextView? = null
    var input: EditText? = null
    var tvContentUnit: TextView? = null
    /**
     * A negative value means "not configured", and mapData() then falls back to a single line.
     */
    var maxLines = -1
    override fun mapData() {
        label = itemView!!.findViewById(R.id.label)
        if (isMandate) {
            setMandatoryField(label!!)
        } else {
            label?.text = labelName
        }

        input = itemView!!.findViewById(R.id.etContent)
        // With the default of -1 this gives 1 line; a value of 3 set before mapData() gives 3.
        input?.maxLines = if (maxLines < 0) 1 else maxLines
        input?.hint = defaultString
        input?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))
        tvContentUnit = itemView?.findViewById(R.id.tvContentUnit)
        // The stored value is written only when it is non-empty, so an empty field keeps showing
        // the "Enter <label>" hint.
        if (!TextUtils.isEmpty(contentValue)) {
            input?.setText(contentValue)
        }
        input?.setOnEditorActionListener { v, actionId, _ ->
            // 6 is the IME "done" action
            if (actionId == 6) {
                // Returning true for the done action consumes it, so the editor does not run its
                // default handling; every other action returns false and is left to the system.
                if (ruleFields.contains(keyId)){
                    var rules = GetRules(keyId)
                    EventBus.getDefault().post(rules)
                }
                val inputManager = v.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(v.windowToken, 0)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // The unit caption shows only when both checks pass. For example, unitId 3 with unitName
        // "kg" shows "kg", while unitId 3 with an empty unitName hides it, just as unitId 0 does.
        if (unitId>0) {
            tvContentUnit?.text = unitName
                if (unitName != ""){
                    tvContentUnit?.visibility = View.VISIBLE
                }else {
                    tvContentUnit?.visibility = View.GONE
                }
        } else{
            tvContentUnit?.visibility = View.GONE
        }

        // This runs after all the text and hint colours are set, so the disabled colours replace
        // them rather than being overwritten.
        if (isDisabled) {
            disableItemView()
        }
    }

    override fun setIntentData(data: Intent?) {

    }

    /**
     * Only the id is kept; siteDefaultHandling has no effect here.
     */
    override fun setSiteId(siteId: Long, siteDefaultHandling: Boolean) {
        selectedSiteId = siteId
    }

    /**
     * A null value clears the text and restores the hint, while any other string, including an
     * empty one, becomes the text as given. Rule fields then post GetRules whatever triggerType
     * is.
     */
    override fun setActionData(value: String?, triggerType: Int) {
        if (value == null) {
            input?.setText("")
            input?.hint = defaultString
        } else {
            input?.setText(value)
        }
        if (ruleFields.contains(keyId)){
            var rules = GetRules(keyId)
            EventBus.getDefault().post(rules)
        }
    }

    /**
     * Calling this before mapData() throws, because label is still null.
     */
    override fun setisMandate(value: Boolean) {
        isMandate = value
        if (isMandate) {
            setMandatoryField(label!!)
        } else {
            label?.text = labelName
        }
    }

    /**
     * Like disableItemView(), this needs mapData() to have run first, since label and input are
     * dereferenced with "!!".
     */
    override fun enableItemView() {
        input?.isClickable = true
        input?.isEnabled = true
        label!!.setTextColor(enableColor)
        input!!.setTextColor(enableColor)
        input?.setHintTextColor(ContextCompat.getColor(context!!,R.color.text_hint_color))
    }

    override fun disableItemView() {
        input?.isClickable = false
        input?.isEnabled = false
        label!!.setTextColor(disableColor)
        input!!.setTextColor(disableColor)
        input!!.setHintTextColor(disableColor)
    }

    /**
     * The cast needs the input's background to be a GradientDrawable. mutate() gives this view its
     * own drawable state, so the 5px red stroke does not spread to other views that share the same
     * background resource.
     */
    override fun setError(error: String?){
        super.setError(error)
        isErrorFlag = true
        val drawable = (input?.background as GradientDrawable).mutate()
        (drawable as GradientDrawable).setStroke(5, redColor)
    }

    /**
     * This restores a 2px stroke in defaultColor on the mutated background.
     */
    override fun hideError() {
        super.hideError()
        val drawable = (input?.background as GradientDrawable).mutate()
        (drawable as GradientDrawable).setStroke(2, defaultColor)
    }

    override fun getLayoutID(): Int {
        return R.layout.form_view_decimal
    }

    /**
     * Only taps on formSampleItem react: observers are notified first, then onInteraction() gets a
     * runnable that does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.formSampleItem -> {
                notifyObserver(this)
                onInteraction(object : ActivityRunnable() { override fun run() {} })
            }
        }
    }

    /**
     * Each call builds a new anonymous observer object.
     */
    override fun getObservers(): FormEngineObserver<*> {
        return object : FormEngineObserver<Any>() {
            override fun update(data: Any?) {
                if (data is FormTextAreaVH) {
                    val viewObj = data as FormTextAreaVH
                    if (viewObj.uniqueID == 2L) {
                        val ID = uniqueID
                    }
                }
            }
        }
    }

    /**
     * Recomputed on every read; for example, labelName "Weight" gives "Enter Weight".
     */
    val defaultString: String
        get() = String.format("Enter %s", labelName)

    /**
     * Returns null when a mandatory field is empty. Otherwise it returns the result of the last
     * putOpt() call, which in org.json is that call's receiver: either the outer object or its
     * nested "data" object. Any path that reads "data" throws JSONException when the key is
     * missing.
     */
    override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {
        return when {
            TextUtils.isEmpty(input!!.text) -> {
                if (input!!.text.toString() == "") {
                    // The error text comes from the app context's enterForm string with labelName
                    // filled in, and the null result tells the caller that validation failed.
                    if (isMandate) {
                        setError(
                            CyvalixUtil.getInstance().appContext.resources.getString(
                                R.string.enterForm,
                                labelName
                            )
                        )
                        null
                    } else {
                        // For an optional empty field with a unit, only the "<fieldName>Unit" key
                        // is written, always into "data" whatever isDefault is. For example,
                        // fieldName "weight" with unitId 4 gives data.weightUnit = 4 as a
                        // BigDecimal.
                        if (unitId > 0 && unitName != "") {
                            var data = jsonObject?.getJSONObject("data")
                            data?.putOpt(fieldName + "Unit", unitId.toBigDecimal())
                        } else {
                            // Without a unit, an explicit JSONObject.NULL is written rather than
                            // leaving the key out.
                            (if (isDefault) jsonObject else jsonObject?.getJSONObject("data"))
                                ?.putOpt(fieldName, JSONObject.NULL)
                        }
                    }
                } else {
                    hideError()
                    if (isDefault && unitId > 0 && unitName != "") {
                        jsonObject?.putOpt(fieldName, BigDecimal(input!!.text.toString()))
                        jsonObject?.putOpt(
                            fieldName + "Unit",
                            unitId.toBigDecimal()
                        )
                    } else {
                        if (unitId > 0 && unitName != "") {
                            var data = jsonObject?.getJSONObject("data")
                            data?.putOpt(fieldName, BigDecimal(input!!.text.toString()))
                            data?.putOpt(
                                fieldName + "Unit",
                                unitId.toBigDecimal()
                            )
                        } else {
                            var data = jsonObject?.getJSONObject("data")
                            data?.putOpt(fieldName, BigDecimal(input!!.text.toString()))
                        }
                    }
                }
            }
            else -> {
                // A non-empty field clears any earlier error before writing. BigDecimal(text)
                // throws NumberFormatException for text that is not a decimal, such as "." or
                // "1.2.3".
                hideError()
                // There are four placements. isDefault with a unit puts the value and unit on the
                // outer object, and a unit without isDefault puts them in "data". isDefault alone
                // puts the value on the outer object, and otherwise it goes in "data". For
                // example, "12.50" with fieldName "price", unitId 0 and isDefault false gives
                // data.price = 12.50, keeping its scale of 2.
                if (isDefault && unitId > 0 && unitName != "") {
                    jsonObject?.putOpt(fieldName, BigDecimal(input!!.text.toString()))
                    jsonObject?.putOpt(
                        fieldName + "Unit",
                        unitId.toBigDecimal()
                    )
                } else {
                    if (unitId > 0 && unitName != "") {
                        var data = jsonObject?.getJSONObject("data")
                        data?.putOpt(fieldName, BigDecimal(input!!.text.toString()))
                        data?.putOpt(
                            fieldName + "Unit",
                            unitId.toBigDecimal()
                        )
                    } else if (isDefault) {
                        jsonObject?.putOpt(fieldName, BigDecimal(input!!.text.toString()))
                    } else {
                        var data = jsonObject?.getJSONObject("data")
                        data?.putOpt(fieldName, BigDecimal(input!!.text.toString()))
                    }
                }
            }
        }
    }

    /**
     * Unlike getSubmitData(), this never sets an error or returns null. An empty field returns
     * jsonObject with no keys added, even when the field is mandatory.
     */
    override fun getFormData(jsonObject: JSONObject?): JSONObject? {
        return when {
            TextUtils.isEmpty(input!!.text) -> {
                if (input!!.text.toString() == "") {
                    jsonObject
                } else {
                    if (isDefault && unitId > 0 && unitName != "") {
                        jsonObject?.putOpt(fieldName, BigDecimal(input!!.text.toString()))
                        jsonObject?.putOpt(fieldName + "Unit", unitId)
                    } else {
                        if (unitId > 0 && unitName != "") {
                            var data = jsonObject?.getJSONObject("data")
                            data?.putOpt(fieldName, BigDecimal(input!!.text.toString()))
                            data?.putOpt(
                                fieldName + "Unit",
                                unitId.toBigDecimal()
                            )
                        } else {
                            var data = jsonObject?.getJSONObject("data")
                            data?.putOpt(fieldName, BigDecimal(input!!.text.toString()))
                        }
                    }
                }
            }
            else -> {
                // Placement follows getSubmitData(), except that isDefault with a unit writes
                // unitId as it stands rather than converting it to a BigDecimal.
                if (isDefault && unitId > 0 && unitName != "") {
                    jsonObject?.putOpt(fieldName, BigDecimal(input!!.text.toString()))
                    jsonObject?.putOpt(fieldName + "Unit", unitId)
                } else {
                    if (unitId > 0 && unitName != "") {
                        var data = jsonObject?.getJSONObject("data")
                        data?.putOpt(fieldName, BigDecimal(input!!.text.toString()))
                        data?.putOpt(
                            fieldName + "Unit",
                            unitId.toBigDecimal()
                        )
                    } else if (isDefault) {
                        jsonObject?.putOpt(fieldName, BigDecimal(input!!.text.toString()))
                    } else {
                        var data = jsonObject?.getJSONObject("data")
                        data?.putOpt(fieldName, BigDecimal(input!!.text.toString()))
                    }
                }
            }
        }
    }

    override fun setFilterRule(value: String) {}
    /**
     * The views are rebound from the current field state through mapData() before the base class
     * handles the new data.
     */
    override fun updateValue(data: JSONObject) {
        mapData()
        super.updateValue(data)
    }

    /**
     * itemView must use LinearLayout.LayoutParams, and spacing must not be null. The four values
     * from getDP() go to setMargins() as left, top, right and bottom, in that order.
     */
    override fun setMargin(spacing: Spacing?) {
        val frameLayoutParams =
            itemView!!.layoutParams as LinearLayout.LayoutParams
        var px = getDP(spacing!!)
        frameLayoutParams.setMargins(px[0], px[1], px[2], px[3])
        itemView!!.layoutParams = frameLayoutParams
    }

    companion object {
        private const val TAG = "FormTextVH"
    }
}
