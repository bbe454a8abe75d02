/*
 * Shows a free-text comment field as a label and an EditText, and turns the typed text into a
 * one-element list of comment objects under fieldName. mapData binds the views from the base
 * holder's state and wires the keyboard's Done action to post GetRules and hide the soft keyboard.
 * Each comment object holds body, createdTime in epoch milliseconds and createdBy, read from the
 * current user stored in CyvalixUtil preferences. getFormData and getSubmitData both write at the
 * JSON root or inside its "data" object depending on isDefault. Only getSubmitData enforces a
 * mandatory field: it shows a toast and returns null when the field is empty.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.ActivityRunnable
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.FormViewHolder
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.GetRules
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.observer.FormEngineObserver

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FormCommentVH(uniqueID: Long?, data: JSONObject?): FormViewHolder(uniqueID!!, data!!) {
    var label: TextView? = null
    var input: EditText? = null
    /**
     * A negative value means unset; mapData then limits the input to one line.
     */
    var maxLines = -1

    override fun mapData() {
        label = itemView!!.findViewById(R.id.label)
        if (isMandate) {
            setMandatoryField(label!!)
        }
        else{
            label?.text = labelName
        }
        input = itemView!!.findViewById(R.id.etContentText)
        input?.setMaxLines(if (maxLines < 0) 1 else maxLines)
        input?.setHint(defaultString)
        // The hint reads "Enter " followed by the label, from defaultString.
        input?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))

        // With an empty contentValue, the existing text is left alone, so the hint stays visible
        // on a fresh view.
        if (!TextUtils.isEmpty(contentValue)) {
            input?.setText(contentValue)
        }
        input?.setOnEditorActionListener { view, flag, event ->
            if (flag == EditorInfo.IME_ACTION_DONE) {
                if (ruleFields.contains(keyId)) {
                    val getRules = GetRules(keyId)
                    EventBus.getDefault().post(getRules)
                }
                val imeManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imeManager.hideSoftInputFromWindow(view.windowToken, 0 )
                return@setOnEditorActionListener true
            }
            // Any other editor action returns false so the EditText's default handling still runs.
            false
        }
        if(isDisabled){
            disableItemView()
        }
    }

    override fun setSiteId(siteId: Long, siteDefaultHandling: Boolean) {
        selectedSiteId = siteId
    }

    override fun setActionData(value: String?, triggerType: Int) {
        // field update
        if (value != null) {
            input?.setText(value)
        } else {
            // A null value clears the text and restores the "Enter <label>" hint.
            input?.setText("")
            input?.setHint(defaultString)
        }

        if (ruleFields.contains(keyId)) {
            val getRules = GetRules(keyId)
            EventBus.getDefault().post(getRules)
        }
    }

    override fun setIntentData(intentData: Intent?) {
    }

    @Throws(JSONException::class)
    override fun getFormData(rootJSON: JSONObject?): JSONObject? {
        // the stored current user is a one-element list; strip the brackets to parse it as an object
        val currentUser = JSONObject(
            CyvalixUtil.getInstance().getPreference().currentUser
                .toString().replace("[", "").replace("]", "")
        )

        // Example: a stored user of [{"id":7}] becomes {"id":7} and is placed under createdBy.
        val comment = JSONObject()
        val commentArray = ArrayList<JSONObject>()
        // Empty text gives a JSON null body. This branch returns the object actually written to,
        // which is the "data" object when isDefault is false, while the non-empty path returns
        // rootJSON itself.
        if (input?.text.isNullOrEmpty()) {

            comment.put("body", JSONObject.NULL)
            comment.put("createdTime", System.currentTimeMillis())
            comment.putOpt("createdBy", currentUser)
            commentArray.add(comment)
            return if (isDefault) {
                rootJSON?.putOpt(fieldName, commentArray)
            } else {
                rootJSON?.getJSONObject("data")?.putOpt(fieldName, commentArray)
            }
        }

        comment.put("body", input?.text.toString())
        comment.put("createdTime", System.currentTimeMillis())
        comment.putOpt("createdBy", currentUser)
        commentArray.add(comment)
        if (isDefault) {
            rootJSON?.putOpt(fieldName, commentArray)
        } else {
            rootJSON?.getJSONObject("data")?.putOpt(fieldName, commentArray)
        }
        return rootJSON
    }

    @Throws(JSONException::class)
    override fun getSubmitData(rootJSON: JSONObject?): JSONObject? {
        try {


            // Unlike getFormData, this parses the stored user as a JSON array and takes element 0,
            // so an empty array or a non-array string throws and lands in the catch.
            val currentUser = JSONArray(
                CyvalixUtil.getInstance().getPreference().currentUser
            ).get(0)

            val comment = JSONObject()
            val commentArray = ArrayList<JSONObject>()
            // Both checks pass only when the input holds no characters at all; whitespace counts
            // as text.
            if (TextUtils.isEmpty(input!!.text) && input!!.text.toString() == ""){
                // For a mandatory field, an empty input shows a toast of the localized
                // enter-prompt plus the label name, and null is returned in place of JSON.
                if(isMandate){
                    Toast.makeText(context!!, context!!.resources.getString(R.string.enter) + " " + labelName, Toast.LENGTH_SHORT
                    ).show()
                    return null
                }else {
                    comment.put("body", JSONObject.NULL)
                    comment.put("createdTime", System.currentTimeMillis())
                    comment.putOpt("createdBy", currentUser)
                    commentArray.add(comment)
                    return if (isDefault)
                        rootJSON?.putOpt(fieldName, commentArray)
                    else
                        rootJSON?.getJSONObject("data")?.putOpt(fieldName, commentArray)
                }
            }


            comment.put("body", input?.text.toString())
            comment.put("createdTime", System.currentTimeMillis())
            comment.putOpt("createdBy",currentUser)
            commentArray.add(comment)
            if (isDefault)
                rootJSON?.putOpt(fieldName, commentArray)
            else
                rootJSON?.getJSONObject("data")?.putOpt(fieldName, commentArray)
        } catch (e: Exception) {
            // Any exception, such as a missing "data" object or an unparsable user, is only
            // logged; rootJSON is then returned without this field's comment.
            Log.i(TAG, "getSubmitData: ${e}")
        }
        return rootJSON
    }


    override fun setisMandate(isMandate: Boolean) {
        // Only the flag changes here; the label's mandatory marking is updated on the next
        // mapData.
        this.isMandate = isMandate
    }

    override fun setFilterRule(value: String) {
    }


    override fun enableItemView() {
        input?.isClickable = true
        input?.isEnabled = true
        // Passing zero for every side removes the disabled icon that disableItemView puts at the
        // label's right edge.
        label!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        input?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color));

    }

    override fun disableItemView() {
        input?.isClickable = false
        input?.isEnabled = false
        input?.setHintTextColor(disableColor)
        label!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_disable, 0);
    }

    override fun getLayoutID(): Int {
        return R.layout.form_view_input
    }

    /**
     * A tap on the input notifies observers; the interaction runnable it passes has an empty body.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.etContentText -> {
                notifyObserver(this)
                onInteraction(object : ActivityRunnable() {
                    override fun run() {
                    }
                })
            }
        }
    }

    override fun getObservers(): FormEngineObserver<*> = object : FormEngineObserver<Any>() {
            override fun update(data: Any?) {
                if (data is FormTextAreaVH && (data as FormViewHolder).uniqueID == 2L) {
                    val temp = uniqueID
                }
            }
        }


    /**
     * Example: labelName "Notes" gives "Enter Notes".
     */
    val defaultString: String
        get() = String.format("Enter %s", labelName)

    @Throws(JSONException::class)
    override fun updateValue(rootJSON: JSONObject) {
        // mapData rebinds the views from the current fields before super.updateValue handles
        // rootJSON, so the new JSON is not reflected in the views by this call.
        mapData()
        super.updateValue(rootJSON)
    }

    override fun setMargin(margin: Spacing?) {
        // The cast needs LinearLayout.LayoutParams on the item view; getDP's values are applied as
        // left, top, right and bottom margins.
        var params= itemView!!.layoutParams as LinearLayout.LayoutParams
        var padding = getDP(margin!!)
        params.setMargins(padding[0],padding[1],padding[2],padding[3])
        itemView!!.layoutParams = params
    }
    companion object{
        private const val TAG = "FormCommentVH"
    }
}
