/*
 * A form row for entering a link: an address field, plus an optional name field that shows only
 * when showName is set. mapData finds the views in itemView, fills them from contentValue and
 * linkName, and applies the mandatory and disabled state. It must run before the other methods
 * that use label, input or extraInput. getSubmitData validates the address and writes a name/href
 * object into the given JSON, while getFormData writes only the address text. setError and
 * hideError change the address field's border to show the validation state.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.FormViewHolder
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.GetRules
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.observer.FormEngineObserver

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Both constructor arguments are forced with !!, so a null ID or null data throws
 * NullPointerException before the base holder is set up.
 */
class FormUrlFieldVH(uniqueID: Long?, data: JSONObject?) :
    FormViewHolder(uniqueID!!, data!!) {

    var label: TextView? = null
    var input: EditText? = null
    var extraInput: EditText? = null
    /**
     * A negative value means single-line, so with the default of -1 both fields get one line in
     * mapData.
     */
    var maxLines: Int = -1


    override fun onClick(v: View?) {
    }

    override fun mapData() {

        label = itemView?.findViewById(R.id.label);
        if (isMandate) {
            setMandatoryField(label!!)
        } else {
            label?.text = labelName
        }
        input = itemView!!.findViewById(R.id.etContentText)
        input?.maxLines = if (maxLines < 0) 1 else maxLines
        input?.hint = "https://"
        input?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))
        extraInput = itemView!!.findViewById(R.id.etExtraContentText)
        extraInput?.maxLines = if (maxLines < 0) 1 else maxLines
        extraInput?.hint = context?.getString(R.string.enter_link_name)
        extraInput?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))
        extraInput?.visibility = if (showName) View.VISIBLE else View.GONE

        // Text is only set when a value exists, so an empty field keeps showing its hint.
        if (!TextUtils.isEmpty(this.contentValue)) {
            input?.setText(this.contentValue)
        }

        if (!TextUtils.isEmpty(this.linkName)) {
            extraInput?.setText(this.linkName)
        }

        // Disabling runs after the text is filled in, so the disabled colours apply to the loaded
        // values.
        if (isDisabled) {
            disableItemView()
        }
    }

    override fun getLayoutID(): Int {
        return R.layout.url_field_input
    }

    override fun setSiteId(siteId: Long, siteDefaultHandling: Boolean) {
        selectedSiteId = siteId
    }

    /**
     * The border cast throws if input is null or its background is not a GradientDrawable.
     * mutate() keeps the red stroke, 5 wide, from reaching other views that share the drawable.
     * hideError sets it back to a stroke 2 wide.
     */
    override fun setError(error: String?) {
        super.setError(error)
        isErrorFlag = true
        val drawable: Drawable? = ContextCompat.getDrawable(
            CyvalixUtil.getInstance().getAppContext(),
            R.drawable.ic_icon_lookup
        )
        drawable?.mutate()?.setTint(redColor)
        ((input?.background as GradientDrawable).mutate() as GradientDrawable).setStroke(5, redColor)
    }

    override fun hideError() {
        super.hideError()
        val drawable: Drawable? = ContextCompat.getDrawable(
            CyvalixUtil.getInstance().getAppContext(),
            R.drawable.ic_icon_lookup
        )
        drawable?.mutate()?.setTint(Color.parseColor("#3F3F3F"))
        ((input?.background as GradientDrawable).mutate() as GradientDrawable).setStroke(2, defaultColor)
    }

    fun getDefaultString(): String =
        String.format("Enter %s", labelName)

    /**
     * A null value clears the text and sets the hint from labelName, so "Website" gives "Enter
     * Website". Posting GetRules lets rule subscribers re-check fields that depend on this key.
     */
    override fun setActionData(value: String?, triggerType: Int) {
        if (value != null) {
            input?.setText(value)
        } else {
            input?.setText("")
            input?.setHint(getDefaultString())
        }
        if (ruleFields.contains(keyId)) {
            val getRules = GetRules(keyId)
            EventBus.getDefault().post(getRules)
        }
    }

    override fun setIntentData(data: Intent?) {
    }

    /**
     * Before mapData the label is null, so only the flag is stored and the label text is not
     * updated.
     */
    override fun setisMandate(value: Boolean) {
        isMandate = value
        if (isMandate) {
            label?.let { setMandatoryField(it) }
        } else {
            label?.text = labelName
        }
    }

    override fun setFilterRule(value: String) {
    }

    /**
     * The !! calls throw if this runs before mapData has bound the views.
     */
    override fun enableItemView() {
        input?.isClickable = true
        input?.isEnabled = true
        label!!.setTextColor(enableColor)
        input!!.setTextColor(enableColor)
        input?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))
        extraInput?.isClickable = true
        extraInput?.isEnabled = true
        extraInput!!.setTextColor(enableColor)
        extraInput!!.setTextColor(enableColor)
        extraInput?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))
    }

    override fun disableItemView() {
        input?.isClickable = false
        input?.isEnabled = false
        label?.setTextColor(disableColor)
        input?.setTextColor(disableColor)
        input?.setHintTextColor(disableColor)

        extraInput?.isClickable = false
        extraInput?.isEnabled = false
        extraInput?.setTextColor(disableColor)
        extraInput?.setHintTextColor(disableColor)
    }

    override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {

        if (TextUtils.isEmpty(input?.getText()) && input?.text.toString() == "") {
            if (this.isMandate) {
                if (TextUtils.isEmpty(input?.getText()) || input?.text.toString() == "") {
                    var errormsg = CyvalixUtil.getInstance().getAppContext().resources
                        ?.getString(R.string.enterForm, labelName)
                    setError(errormsg)
                    return null
                }
                return null
            } else {
                // putOpt returns the object it was called on, so the result is either the argument
                // or its nested "data" object. getJSONObject throws JSONException if "data" is
                // missing.
                return if (isDefault) jsonObject?.putOpt(fieldName, JSONObject.NULL)
                else jsonObject?.getJSONObject("data")?.putOpt(fieldName, JSONObject.NULL)
            }
        } else {
            hideError()
        }
        var data: JSONObject? = null
        if (isDefault) {
            hideError()
            var value = JSONObject()
            value.put("name",extraInput?.text.toString())
            value.put("href",input?.text.toString())
            data = jsonObject?.put(fieldName, value)
        } else {
            var value = JSONObject()
            value.put("name",extraInput?.text.toString())
            value.put("href",input?.text.toString())
            data = jsonObject?.getJSONObject("data")?.putOpt(fieldName, value)
        }
        return data
    }

    /**
     * Unlike getSubmitData, this writes the address text as a plain string and returns the input
     * unchanged when the address is empty.
     */
    override fun getFormData(jsonObject: JSONObject?): JSONObject? {
        if (TextUtils.isEmpty(input?.getText()) && input?.text.toString() == "") {
            return jsonObject
        } else {
            var data: JSONObject? = null
            if (isDefault) {
                data = jsonObject?.putOpt(fieldName, input?.text.toString())
            } else {
                data =
                    jsonObject?.getJSONObject("data")?.putOpt(fieldName, input?.text.toString())
            }
            return data
        }
    }

    /**
     * Returns no observer.
     */
    override fun getObservers(): FormEngineObserver<out Any>? {
        return null
    }

    /**
     * The cast requires the row's parent to be a LinearLayout. The four values from getDP are used
     * as left, top, right and bottom margins.
     */
    override fun setMargin(spacing: Spacing?) {
        val param: ViewGroup.LayoutParams = itemView!!.layoutParams
        val params = param as LinearLayout.LayoutParams
        val dp = this.getDP(spacing!!)
        params.setMargins(dp[0], dp[1], dp[2], dp[3])
        itemView!!.layoutParams = params
    }
}
