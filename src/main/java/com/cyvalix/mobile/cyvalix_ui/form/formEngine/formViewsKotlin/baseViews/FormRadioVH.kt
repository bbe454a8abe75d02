/*
 * Shows a two-choice radio form field driven by a JSON field definition and reports the choice
 * back as a JSON boolean. mapData finds the label, both buttons and the group in the item view,
 * applies the labels and any initial "true" or "false" content, and wires click handlers that post
 * a GetRules event when keyId is in ruleFields. setActionData applies values set from outside and
 * posts the same event. getSubmitData and getFormData write the checked choice under fieldName, on
 * the given object or on its nested "data" object depending on isDefault. The view fields stay
 * null until mapData runs, so methods that dereference them with !! must come after it.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.FormViewHolder
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.GetRules
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.observer.FormEngineObserver

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Both constructor arguments are forced non-null before they reach FormViewHolder, so passing null
 * for either throws during construction.
 */
class FormRadioVH(uniqueID: Long?, data: JSONObject?) : FormViewHolder(uniqueID!! , data!!) ,
    RadioGroup.OnCheckedChangeListener {
    protected var label: TextView? = null
    protected var rBtnTrue: RadioButton? = null
    protected var rBtnFalse: RadioButton? = null
    protected var rGroup: RadioGroup? = null


    override fun setIntentData(data: Intent?) {

    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {

    }

    override fun onClick(v: View) {

    }

    override fun getObservers(): FormEngineObserver<*>? {
        return null
    }

    override fun setFilterRule(value: String) {

    }


    /**
     * Mandatory fields get their label from setMandatoryField, while others show labelName as is.
     * Button texts are replaced only when trueValue or falseValue is non-empty; otherwise the
     * layout's text stays. A contentValue other than exactly "true" or "false" leaves both buttons
     * unchecked.
     */
    override fun mapData() {
        label = itemView!!.findViewById(R.id.label)
        rBtnTrue = itemView!!.findViewById(R.id.rTrue)
        rBtnFalse = itemView!!.findViewById(R.id.rFalse)
        rGroup = itemView!!.findViewById(R.id.rGroup)
        if(isMandate){
            setMandatoryField(label!!)
        }else{
            label?.text = labelName
        }
        rGroup?.setOnCheckedChangeListener(this)

        if (!TextUtils.isEmpty(trueValue)) {
            rBtnTrue?.text = trueValue
        }

        if (!TextUtils.isEmpty(falseValue)) {
            rBtnFalse?.text = falseValue
        }

        if (contentValue == "true") {
            rBtnTrue?.isChecked = true
        } else if (contentValue == "false") {
            rBtnFalse?.isChecked = true
        }

        // A click on either button posts a GetRules event for this field so rule handling can
        // react; fields not listed in ruleFields post nothing.
        rBtnFalse?.setOnClickListener {

            if(ruleFields.contains(keyId)){
                val rules = GetRules(keyId)
                EventBus.getDefault().post(rules)
            }
        }

        rBtnTrue?.setOnClickListener {

            if(ruleFields.contains(keyId)){
                val rules = GetRules(keyId)
                EventBus.getDefault().post(rules)
            }
        }

        // Disabling comes after the view lookups because disableItemView dereferences the label
        // and both buttons with !!.
        if(isDisabled){
            disableItemView()
        }

    }

    override fun setSiteId(siteId: Long , siteDefaultHandling : Boolean) {
        selectedSiteId = siteId
    }

    /**
     * A null value clears both buttons, and a string other than "true" or "false" keeps the
     * current choice. The rules event is posted whenever keyId is in ruleFields, even if nothing
     * changed.
     */
    override fun setActionData(value: String?, triggerType: Int) {
        if(value != null) {
            if (value == "true") {
                rBtnTrue?.isChecked = true
            } else if (value == "false") {
                rBtnFalse?.isChecked = true
            }
        }else{
            rBtnTrue?.isChecked = false
            rBtnFalse?.isChecked = false
        }

        if(ruleFields.contains(keyId)){
            val rules = GetRules(keyId)
            EventBus.getDefault().post(rules)
        }

    }

    override fun setisMandate(value: Boolean) {
        isMandate = value
        if(isMandate){
            setMandatoryField(label!!)
        }else{
            label?.text = labelName
        }
    }

    override fun enableItemView() {
        rBtnTrue?.setClickable(true)
        rBtnFalse?.setClickable(true)
        rBtnTrue?.setEnabled(true)
        rBtnFalse?.setEnabled(true)

        label!!.setTextColor(enableColor)
        rBtnFalse!!.setTextColor(enableColor)
        rBtnTrue!!.setTextColor(enableColor)
    }

    override fun disableItemView() {

        rBtnTrue?.setClickable(false)
        rBtnFalse?.setClickable(false)
        rBtnTrue?.setEnabled(false)
        rBtnFalse?.setEnabled(false)

        label!!.setTextColor(disableColor)
        rBtnFalse!!.setTextColor(disableColor)
        rBtnTrue!!.setTextColor(disableColor)
    }


    override fun getLayoutID(): Int {
        return R.layout.form_view_radio
    }

    /**
     * True is checked before false. For example, with the false button checked and isDefault
     * false, the result is the nested "data" object with fieldName set to false, and a missing
     * "data" key throws JSONException. If nothing is checked on a mandatory field, an error built
     * from labelName is shown and null is returned. Otherwise JSONObject.NULL is stored under
     * fieldName.
     */
    @Throws(JSONException::class)
    override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {
        return if (rBtnTrue != null && rBtnTrue?.isChecked!!) {
            if (isDefault) {

                    hideError()
                return jsonObject?.putOpt(fieldName, rBtnTrue?.isChecked)
            } else {
                hideError()

                return jsonObject?.getJSONObject("data")?.putOpt(fieldName, rBtnTrue?.isChecked)
            }
        } else if (rBtnFalse != null && rBtnFalse?.isChecked!!) {
            if (isDefault) {
                hideError()
                return jsonObject?.putOpt(fieldName, false)
            } else {
                hideError()
                return jsonObject?.getJSONObject("data")?.putOpt(fieldName, false)
            }
        } else {
            if (isMandate) {

                setError(CyvalixUtil.getInstance().appContext.resources.getString(R.string.selectForm
                    , labelName))
                return null

            } else {

                return if (isDefault) jsonObject?.putOpt(fieldName, JSONObject.NULL)
                else jsonObject?.getJSONObject("data")?.putOpt(fieldName, JSONObject.NULL)
            }
        }
    }

    /**
     * Records in isErrorFlag that this field showed an error, after the base class displays it.
     */
    override fun setError(error: String?){
        super.setError(error)
        isErrorFlag = true
    }
    /**
     * Works like getSubmitData but without validation. If nothing is checked, it returns the input
     * object unchanged, with no NULL entry and no error, even for mandatory fields.
     */
    @Throws(JSONException::class)
    override fun getFormData(jsonObject: JSONObject?): JSONObject? {
        return if (rBtnTrue != null && rBtnTrue?.isChecked!!) {
            if (isDefault) {
                return jsonObject?.putOpt(fieldName, rBtnTrue?.isChecked)
            } else {
                return jsonObject?.getJSONObject("data")?.putOpt(fieldName, rBtnTrue?.isChecked)
            }
        } else if (rBtnFalse != null && rBtnFalse?.isChecked!!) {
            if (isDefault) {
                return jsonObject?.putOpt(fieldName, false)
            } else {
                return jsonObject?.getJSONObject("data")?.putOpt(fieldName, false)
            }
        } else {
            return jsonObject
        }
    }


    companion object {
        private const val TAG = "FormRadioVH"
    }

    /**
     * The cast assumes the item view's parent is a LinearLayout and throws ClassCastException
     * otherwise. The four values from getDP are applied as left, top, right and bottom margins.
     */
    override fun setMargin(spacing: Spacing?) {
        val params: LinearLayout.LayoutParams = itemView!!.layoutParams as LinearLayout.LayoutParams
        val spaces = getDP(spacing!!)
        params.setMargins(spaces[0], spaces[1], spaces[2], spaces[3])
        itemView!!.layoutParams = params
    }

}
