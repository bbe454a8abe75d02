/*
 * Shows one numeric form field as an editable text input with a label and an optional unit tag,
 * and writes its value into the form's JSON. mapData must run first: it binds the label and input
 * from itemView, and most later methods dereference them with !!, so calling them before binding
 * throws NullPointerException. Finishing an edit with the Done key, or setting a value through
 * setActionData, posts a GetRules event when this field's keyId is in ruleFields. getSubmitData
 * validates and marks errors on the input's outline, while getFormData writes the same keys
 * without any validation.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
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

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The !! on both constructor arguments makes a null id or null JSON throw NullPointerException
 * before the base class receives them.
 */
class FormNumberVH(uniqueID: Long?, data: JSONObject?) : FormViewHolder(uniqueID!!, data!!) {

    var input: EditText? = null
    var label: TextView? = null
    var tvContentUnit: TextView? = null

    /**
     * A negative value means unset: mapData turns -1 into one line, while 3 gives a three-line
     * input.
     */
    var maxLines: Int = -1

    override fun getLayoutID(): Int {
        return R.layout.form_view_number
    }

    override fun mapData() {
        label = itemView!!.findViewById(R.id.label)

        if (isMandate) {
            setMandatoryField(label!!)
        } else {
            label?.text = labelName
        }

        input = itemView!!.findViewById(R.id.etContent)

        input?.maxLines = if (maxLines < 0) 1 else maxLines

        // For labelName "Weight" the hint reads "Enter Weight".
        input?.hint = getDefaultString()

        input?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))

        tvContentUnit = itemView?.findViewById(R.id.tvContentUnit)
        // A null or empty contentValue leaves the input's current text as it is.
        if (!contentValue.isNullOrEmpty()) {
            input?.setText(contentValue)
        }

        // Only IME_ACTION_DONE is consumed. Returning false for every other action lets the
        // keyboard's default handling run.
        input?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (ruleFields.contains(keyId)) {
                    val ev = GetRules(keyId)
                    EventBus.getDefault().post(ev)
                }
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }

        // The unit shows only when unitId is positive and unitName is non-empty. For example,
        // unitId 4 with "kg" shows "kg", while unitId 0 hides the unit whatever its name is.
        if (unitId > 0) {
            tvContentUnit?.text = unitName
            if (unitName != "") {
                tvContentUnit?.visibility = View.VISIBLE
            } else {
                tvContentUnit?.visibility = View.GONE
            }
        } else {
            tvContentUnit?.visibility = View.GONE
        }

        // This runs last so that disableItemView's colours replace the hint colour set above.
        if (isDisabled) {
            disableItemView()
        }
    }

    /**
     * Only the id is stored; siteDefaultHandling is not read.
     */
    override fun setSiteId(siteId: Long, siteDefaultHandling: Boolean) {
        selectedSiteId = siteId
    }

    override fun getObservers(): FormEngineObserver<*> {
        return object : FormEngineObserver<Any>() {
            override fun update(data: Any?) {
                if (data is FormTextAreaVH) {
                    if (data.uniqueID == 2L && this@FormNumberVH.uniqueID == 3L) {

                    }
                }
            }
        }
    }

    /**
     * A null value clears the text and restores the "Enter …" hint. In both cases dependent rules
     * are requested afterwards.
     */
    override fun setActionData(value: String?, triggerType: Int) {
        if (value != null) {
            input?.setText(value)
        } else {
            input?.setText("")
            input?.hint = getDefaultString()
        }
        if (ruleFields.contains(keyId)) {
            val ev = GetRules(keyId)
            EventBus.getDefault().post(ev)
        }
    }

    /**
     * label must already be bound by mapData, or label!! throws.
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
        input?.isClickable = true
        input?.isEnabled = true
        label!!.setTextColor(enableColor)
        input!!.setTextColor(enableColor)
        input?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))
    }

    /**
     * The hint also takes disableColor, and enableItemView puts back the text_hint_color resource.
     */
    override fun disableItemView() {
        input?.isClickable = false
        input?.isEnabled = false
        label!!.setTextColor(disableColor)
        input!!.setTextColor(disableColor)
        input!!.setHintTextColor(disableColor)
    }

    /**
     * The cast throws if the input's background is null or is not a GradientDrawable. mutate()
     * makes the 5px red stroke change only this view's drawable and not others loaded from the
     * same resource.
     */
    override fun setError(error: String?) {
        super.setError(error)
        isErrorFlag = true
        val background: Drawable? = input?.background
        val drawable = (background as GradientDrawable).mutate()
        (drawable as GradientDrawable).setStroke(5, redColor)
    }

    /**
     * This puts the stroke back to 2px in defaultColor.
     */
    override fun hideError() {
        super.hideError()
        val background: Drawable? = input?.background
        val drawable = (background as GradientDrawable).mutate()
        (drawable as GradientDrawable).setStroke(2, defaultColor)
    }

    fun getDefaultString(): String {
        return String.format("Enter %s", labelName)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.formSampleItem -> {
                // tell everyone you have been clicked
                notifyObserver(this)
                onInteraction(object : ActivityRunnable() {
                    override fun run() {
                    }
                })
            }
        }
    }

    override fun setIntentData(data: Intent?) {

    }

    /**
     * org.json's putOpt returns the object it wrote into, so for non-default fields the result is
     * the nested "data" object. For example, with fieldName "weight", text "70", unitId 4 and
     * unitName "kg", a default field adds {"weight":"70","weightUnit":4} to the outer object.
     */
    override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {
        Log.i("isMandate:", "mapData: $isMandate")
        // A default field writes the value, and its unit when it has one, at the top level. Every
        // other field writes into the nested "data" object, and getJSONObject throws JSONException
        // if "data" is missing.
        if (!TextUtils.isEmpty(input!!.text.toString()) && input!!.text.toString() != "") {
            // A valid value clears any red outline left by an earlier failed submit.
            hideError()
            if (isDefault) {
                if (unitId > 0 && unitName != "") {
                    jsonObject?.putOpt(fieldName, input?.text.toString())
                    return jsonObject?.putOpt("${fieldName}Unit", unitId)
                }
                return jsonObject?.putOpt(fieldName, input?.text.toString())
            }
            return if (unitId > 0 && unitName != "") {
                jsonObject?.getJSONObject("data")?.putOpt(fieldName, input?.text.toString())
                jsonObject?.getJSONObject("data")?.putOpt("${fieldName}Unit", unitId)
            } else {
                jsonObject?.getJSONObject("data")?.putOpt(fieldName, input?.text.toString())
            }
        } else if (isMandate) {
            // An empty mandatory field gets an error and falls through to return null.
            setError(
                CyvalixUtil
                    .getInstance()
                    .getAppContext()
                    .getResources()
                    .getString(R.string.enterForm, labelName)
            )
        } else {
            // An empty optional field sends only its unit inside "data" when it has one. Without a
            // unit, it sends an explicit JSON null.
            return if (unitId > 0 && unitName != "") {
                jsonObject?.getJSONObject("data")?.putOpt("${fieldName}Unit", unitId)
            } else {
                (if (isDefault) jsonObject else jsonObject?.getJSONObject("data"))?.putOpt(fieldName, JSONObject.NULL)
            }
        }

        return null
    }

    /**
     * This writes the same keys as getSubmitData but never shows errors. For empty input it
     * returns the given object untouched instead of writing a JSON null.
     */
    override fun getFormData(jsonObject: JSONObject?): JSONObject? {
        if (!TextUtils.isEmpty(input!!.text.toString()) && input!!.text.toString() != "") {
            if (isDefault) {
                if (unitId > 0 && unitName != "") {
                    jsonObject?.putOpt(fieldName, input?.text.toString())
                    return jsonObject?.putOpt("${fieldName}Unit", unitId)
                }
                return jsonObject?.putOpt(fieldName, input?.text.toString())
            }
            return if (unitId > 0 && unitName != "") {
                jsonObject?.getJSONObject("data")?.putOpt(fieldName, input?.text.toString())
                jsonObject?.getJSONObject("data")?.putOpt("${fieldName}Unit", unitId)
            } else {
                jsonObject?.getJSONObject("data")?.putOpt(fieldName, input?.text.toString())
            }
        }
        return jsonObject
    }

    override fun updateValue(data: JSONObject) {
        // This rebinds the views and re-applies the label, hint, value and Done listener before
        // the base class handles the new data.
        mapData()
        super.updateValue(data)
    }

    override fun setMargin(spacing: Spacing?) {
        // The cast requires the item to sit in a LinearLayout. The four dp values are used as
        // left, top, right and bottom margins, in that order.
        val mLayoutParams = itemView!!.layoutParams as LinearLayout.LayoutParams
        val dp = getDP(spacing!!)
        mLayoutParams.setMargins(dp[0], dp[1], dp[2], dp[3])
        itemView!!.layoutParams = mLayoutParams
    }

    override fun setFilterRule(value: String) {

    }

    companion object {
        private const val TAG = "FormTextVH"
    }
}
