/*
 * Binds one text-entry form field from its JSON definition and reads its value back for
 * submission. mapData finds the label and input views, applies the mandatory marker, hint, initial
 * value, line limits and a length-checking watcher, and disables the view last if needed. Pressing
 * Done or receiving action data posts a GetRules event on EventBus when keyId is among ruleFields.
 * setError sets isErrorFlag and thickens the red stroke on the input background, and getSubmitData
 * checks that flag. Values go under fieldName, either in the given object or in its nested "data"
 * object, depending on isDefault.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.ArrayMap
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
import org.json.JSONException
import org.json.JSONObject

/**
 * Both arguments are force-unwrapped, so passing null for either throws a NullPointerException at
 * construction.
 */
class FormTextAreaVH(uniqueID: Long?, data: JSONObject?) : FormViewHolder(uniqueID!!, data!!) {

    var label: TextView? = null
    var input: EditText? = null

    /**
     * A negative value means no limit was set, and mapData then uses a single line.
     */
    var maxLines: Int = -1

    /**
     * Holds the current watcher so that a later mapData call, such as one from updateValue,
     * removes it before adding a new one and listeners do not pile up.
     */
    private var textWatcher: TextWatcher? = null

    override fun mapData() {

        label = itemView!!.findViewById(R.id.label)
        if (isMandate) {
            setMandatoryField(label!!)
        } else {
            label?.text = labelName
        }
        input = itemView!!.findViewById<View>(R.id.etContentText) as EditText
        input?.maxLines = if (maxLines < 0) 1 else maxLines
        input?.hint = getDefaultString()
        input?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))
        if (!TextUtils.isEmpty(contentValue)) {
            input?.setText(contentValue)
        }
        // Returning true consumes only the Done action; any other action returns false and keeps
        // the default editor handling.
        input?.setOnEditorActionListener { v, actionId, event ->
            var process = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (ruleFields.contains(keyId)) {
                    val getRules = GetRules(keyId)
                    EventBus.getDefault().post(getRules)
                }
                val imm = v.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                process = true
            }
            process
        }

        // Throws if maxLength is null. Above 255 the input becomes multi-line with 2 to 5 visible
        // lines, which overrides the line count set earlier from maxLines.
        if (maxLength!! > 255) {
            input?.isSingleLine = false
            input?.setScroller(Scroller(itemView?.context))
            input?.isVerticalScrollBarEnabled = true
            input?.setMinLines(2)
            input?.setMaxLines(5)
        }

        textWatcher?.let { input?.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every change: with maxLength 10, an 11-character text shows the limit
                // error and a 10-character text clears it.
                if (s?.length!! > maxLength!!) {
                    setError(CyvalixUtil.getInstance().appContext.resources?.getString(R.string.limit, maxLength.toString()))
                } else {
                    hideError()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        }
        input?.addTextChangedListener(watcher)
        textWatcher = watcher

        // Disabling comes after all other styling so its colors replace the enabled colors set
        // above.
        if (isDisabled) {
            disableItemView()
        }

    }

    override fun setSiteId(selectedSiteId: Long, siteDefaultHandling: Boolean) {
        this.selectedSiteId = selectedSiteId
    }

    /**
     * Null data clears the text and restores the "Enter ..." hint; in both cases the rule refresh
     * is posted for rule fields.
     */
    override fun setActionData(data: String?, reason: Int) {
        if (data != null) {
            input?.setText(data)
        } else {
            input?.setText("")
            input?.hint = getDefaultString()
        }
        if (ruleFields.contains(keyId)) {
            val getRules = GetRules(keyId)
            EventBus.getDefault().post(getRules)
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
        label!!.setTextColor(enableColor!!)
        input!!.setTextColor(enableColor!!)
        input?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))
    }

    override fun disableItemView() {
        input?.isClickable = false
        input?.isEnabled = false
        label!!.setTextColor(disableColor!!)
        input!!.setTextColor(disableColor!!)
        input!!.setHintTextColor(disableColor!!)
    }

    override fun setError(error: String?) {
        super.setError(error)
        isErrorFlag = true
        // The input background must be a GradientDrawable or this cast throws. mutate() keeps the
        // stroke change from reaching other views that share the same drawable state.
        val drawable = input!!.background as GradientDrawable
        val gradDrawable = drawable.mutate() as GradientDrawable
        gradDrawable.setStroke(5, redColor)
    }

    override fun hideError() {
        super.hideError()
        val drawable = input!!.background as GradientDrawable
        val gradDrawable = drawable.mutate() as GradientDrawable
        // The 2-pixel default stroke restores the normal border after the 5-pixel red error
        // stroke.
        gradDrawable.setStroke(2, defaultColor)
    }

    override fun getLayoutID(): Int {
        return R.layout.form_view_input
    }

    override fun setIntentData(data: Intent?) {

    }

    override fun onClick(v: View) {
        if (v.id == R.id.etContentText) {
            onInteraction(object : ActivityRunnable() {
                override fun run() {

                }

            })
        }
    }

    fun getDefaultString(): String {
        // For a labelName of "Name" this gives "Enter Name".
        return String.format("Enter %s", labelName)
    }

    @Throws(JSONException::class)
    override fun getSubmitData(data: JSONObject?): JSONObject? {
        // Writes only when the text is non-empty and no error is flagged. Reading the nested
        // "data" object throws JSONException if data has no such key.
        if (!(TextUtils.isEmpty(input!!.text) && input!!.text.toString() == "") && !isErrorFlag) {
            if (isDefault) {
                hideError()
                return data?.putOpt(fieldName, input!!.text.toString())
            } else {
                val dataObj = data?.getJSONObject("data")
                return dataObj?.putOpt(fieldName, input!!.text.toString())
            }
        }
        // Empty value or a pending error: mandatory fields fail, optional ones are cleared
        if (isMandate) {
            // The "enter" message is set only for empty text; when text is present but an error is
            // already flagged, that error stays and null is still returned to signal failure.
            if (TextUtils.isEmpty(input!!.text) || input!!.text.toString() == "") {
                setError(CyvalixUtil.getInstance().appContext.resources.getString(R.string.enterForm, labelName))
            }
            return null
        }
        // An optional field that is empty or has an error is sent as JSONObject.NULL instead of
        // being left out.
        return (if (isDefault) data else data?.getJSONObject("data"))?.putOpt(fieldName, JSONObject.NULL)
    }

    @Throws(JSONException::class)
    override fun getFormData(data: JSONObject?): JSONObject? {

        // Unlike getSubmitData, this ignores isErrorFlag and isMandate: empty text leaves data
        // unchanged and any other text is written as is.
        if (TextUtils.isEmpty(input!!.text) && input!!.text.toString() == "") {
            return data
        } else if (isDefault) {
            return data?.putOpt(fieldName, input!!.text.toString())
        } else {
            val dataObj = data?.getJSONObject("data")
            return dataObj?.putOpt(fieldName, input!!.text.toString())
        }
    }


    @Throws(JSONException::class)
    override fun updateValue(data: JSONObject) {
        // mapData runs first so the views and watcher are bound before the base update is applied.
        mapData()
        super.updateValue(data)
    }

    override fun setMargin(spacing: Spacing?) {
        // This cast assumes the item sits in a LinearLayout; the array from getDP supplies left,
        // top, right and bottom margins in that order.
        val params = itemView!!.layoutParams as LinearLayout.LayoutParams
        var marginArray = getDP(spacing!!)
        params.setMargins(marginArray[0], marginArray[1], marginArray[2], marginArray[3])
        itemView!!.layoutParams = params
    }

    override fun getObservers(): FormEngineObserver<ArrayMap<String, String>>? {
        return null
    }

    override fun setFilterRule(rule: String) {

    }

    companion object {
        private const val TAG = "FormTextVH"
    }
}
