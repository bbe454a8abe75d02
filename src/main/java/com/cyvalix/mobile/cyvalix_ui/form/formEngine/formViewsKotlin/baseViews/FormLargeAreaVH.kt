/*
 * Binds one labelled, possibly multi-line text field of a JSON-driven form, marks it as mandatory
 * or disabled, and writes its text back into JSON. mapData must run first, because it looks up
 * label and input from itemView, and later methods dereference them. Typing compares the text
 * length with maxLength and switches the input's border between error and normal. setError raises
 * isErrorFlag, which getSubmitData checks before sending the value. Rule fields post a GetRules
 * event on the default EventBus when the keyboard's Done action or setActionData fires.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.ArrayMap
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Scroller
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
 * Both constructor arguments are declared nullable but are forced with !!, so passing null throws
 * NullPointerException.
 */
class FormLargeAreaVH(uniqueID: Long?, data: JSONObject?): FormViewHolder(uniqueID!!, data!!) {

    var input: EditText? = null
    var label: TextView? = null
    /**
     * A negative value means unset, and mapData then falls back to a single line.
     */
    var maxLines = -1

    companion object{
        private const val TAG = "FormLargeAreaVH"
    }

    override fun mapData() {
        label = itemView!!.findViewById(R.id.label)
        if (isMandate)
            setMandatoryField(label!!)
        else
            label?.text = labelName

        input = itemView!!.findViewById(R.id.etContentText)

        // With the default -1 this gives one line, but the long-field block below changes it to
        // two to five lines whenever maxLength is over 255.
        input?.maxLines = if (maxLines < 0) 1 else maxLines

        input?.hint = getDefaultString()
        input?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))
        if (!TextUtils.isEmpty(contentValue))
            input?.setText(contentValue)

        // Only the Done action is consumed: it posts the rule event for rule fields, hides the
        // keyboard and returns true. Any other action returns false, so default handling still
        // runs.
        input?.setOnEditorActionListener { v, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (ruleFields.contains(keyId)) {
                    val rules = GetRules(keyId)
                    EventBus.getDefault().post(rules)
                }
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                handled = true
            }
            handled
        }
        // Longer fields become a scrollable multi-line input of two to five lines
        if (maxLength!! > 255){
            input?.isSingleLine = false
            input?.setScroller(Scroller(itemView?.context))
            input?.isVerticalScrollBarEnabled = true
            input?.setMinLines(2)
            input?.setMaxLines(5)
        }
        input?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // With maxLength 100, typing a 101st character shows the limit error, and deleting
                // back to 100 calls hideError. A null maxLength throws here.
                if(s?.length!! > maxLength!!)
                    setError(CyvalixUtil.getInstance().appContext.getResources().getString(R.string.limit, maxLength.toString()))
                else
                    hideError()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        if (isDisabled) disableItemView()
    }

    override fun setSiteId(siteId: Long, siteDefaultHandling: Boolean) {
        selectedSiteId = siteId
    }

    override fun setIntentData(data: Intent?) {}

    override fun setFilterRule(value: String) {}

    /**
     * A null value clears the text and restores the hint. The rule event is posted in both cases,
     * and setText also runs the length check in the text watcher.
     */
    override fun setActionData(value: String?, triggerType: Int) {
        if (value != null) input?.setText(value)
        else{
            input?.setText("")
            input?.hint = getDefaultString()
        }
        if(ruleFields.contains(keyId)){
            val rules = GetRules(keyId)
            EventBus.getDefault().post(rules)
        }
    }

    /**
     * label!! requires mapData to have run already.
     */
    override fun setisMandate(value: Boolean) {
        isMandate = value
        if (isMandate) setMandatoryField(label!!)
        else label?.text = labelName
    }

    override fun enableItemView() {
        input?.isClickable = true
        input?.isEnabled = true
        label!!.setTextColor(enableColor)
        input!!.setTextColor(enableColor)
        input?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))
    }

    override fun disableItemView() {
        input?.isClickable = false
        input?.isEnabled = false
        label!!.setTextColor(disableColor)
        input!!.setTextColor(disableColor)
        input!!.setHintTextColor(disableColor)
    }

    override fun getObservers(): FormEngineObserver<ArrayMap<String, String>>? = null

    /**
     * mutate stops the stroke change from reaching other views that share the drawable's state.
     * The cast throws ClassCastException if the background isn't a GradientDrawable.
     */
    override fun hideError() {
        super.hideError()
        (input?.background as GradientDrawable)
            .mutate().also { it ->
                (it as GradientDrawable).setStroke(2, defaultColor)
            }
    }

    override fun setError(error: String?){
        super.setError(error)

        // While this flag is set, getSubmitData sends no value for this field.
        isErrorFlag = true
        (input?.background as GradientDrawable)
            .mutate().also { it ->
                (it as GradientDrawable).setStroke(5, redColor)
            }
    }

    override fun getLayoutID(): Int {
        return R.layout.form_view_large_input
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.etContentText -> {
                notifyObserver(this)
                onInteraction(object : ActivityRunnable() { override fun run() {} })
            }
        }
    }

    /**
     * A labelName of "Notes" gives the hint "Enter Notes".
     */
    fun getDefaultString(): String = String.format("Enter %s", labelName)

    override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {
        Log.i("isMandate:", "mapData: ${isMandate}")
        // The field counts as filled when either check finds text.
        if (!TextUtils.isEmpty(input!!.text) || input!!.text.toString() != "") {
            if (!isErrorFlag) {
                hideError()
                // putOpt returns the object it was called on. In the non-default case that is the
                // inner "data" object, and getJSONObject throws JSONException if "data" is absent.
                return if (isDefault) {
                    jsonObject?.putOpt(fieldName, input!!.text.toString())
                } else jsonObject?.getJSONObject("data")?.putOpt(fieldName, input!!.text.toString())
            }
        }
        // This is reached for empty text or a flagged error. A mandatory field returns null, and
        // an empty one also shows the prompt error. An optional field is sent as JSON null where
        // its text would go.
        return if (isMandate) {
            if (TextUtils.isEmpty(input!!.text) || input!!.text.toString() == "")
                setError(CyvalixUtil.getInstance().appContext.resources.getString(R.string.enterForm, labelName))
            null
        } else if (isDefault) {
            jsonObject?.putOpt(fieldName, JSONObject.NULL)
        } else jsonObject?.getJSONObject("data")?.putOpt(fieldName, JSONObject.NULL)
    }

    override fun getFormData(jsonObject: JSONObject?): JSONObject? {
        // Unlike getSubmitData, an empty field leaves jsonObject unchanged and writes no JSON
        // null.
        return if (TextUtils.isEmpty(input!!.text) && input!!.text.toString() == "") {
            jsonObject
        }else{
            if (isDefault) {
                jsonObject?.putOpt(fieldName, input!!.text.toString() )
            }else jsonObject?.getJSONObject("data")?.putOpt(fieldName, input!!.text.toString())
        }
    }

    override fun updateValue(data: JSONObject) {
        // The views are bound again before the base class applies the new data.
        mapData()
        super.updateValue(data)
    }

    override fun setMargin(spacing: Spacing?) {
        (itemView!!.layoutParams as LinearLayout.LayoutParams).also {
            // getDP gives four values, which setMargins takes in the order left, top, right,
            // bottom.
            val spacingArray = getDP(spacing!!)
            it.setMargins(spacingArray[0], spacingArray[1], spacingArray[2], spacingArray[3])
            itemView!!.layoutParams = it
        }
    }
}
