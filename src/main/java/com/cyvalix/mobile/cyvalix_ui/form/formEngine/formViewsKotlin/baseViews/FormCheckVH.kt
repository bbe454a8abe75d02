/*
 * Shows one boolean form field as a checkbox labelled with the field's label name, and writes its
 * checked state back into form JSON. mapData looks up the views in itemView and binds them from
 * the base holder's isMandate, labelName, contentValue and isDisabled. It must run before
 * setisMandate, enableItemView, disableItemView and setMargin, which use !! on those views or
 * itemView. New values arrive through setActionData, updateValue or a tap. setActionData and
 * onClick post a GetRules event on the default EventBus when this key is listed in ruleFields.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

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
 * Both constructor arguments are forced non-null, so passing null for either throws
 * NullPointerException before the base class runs.
 */
class FormCheckVH(uniqueID: Long?, data: JSONObject?): FormViewHolder(uniqueID!!, data!!)  {
    protected var cbLabel: CheckBox? = null
    var layout: LinearLayout? = null

    override fun mapData() {

        cbLabel = itemView!!.findViewById(R.id.cbLabel)
        layout = itemView!!.findViewById(R.id.formSampleItem)

        // A mandatory field gets its label from setMandatoryField; otherwise the plain labelName
        // is shown.
        if (isMandate) {
            setMandatoryField(cbLabel!!)
        }
        else{
            cbLabel?.text = labelName
        }
        // Only the exact string "true" checks the box. Any other value, including null, unchecks
        // it.
        if (contentValue=="true") {
            cbLabel?.setChecked(true)
        } else {
            cbLabel?.setChecked(false)
        }
        // This runs after the checked state is bound, so a disabled field still shows its stored
        // value but cannot be toggled.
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
            // String.toBoolean ignores case, so here "TRUE" checks the box, while mapData checks
            // it only for the exact lowercase "true".
            cbLabel?.setChecked(value.toBoolean())
        } else {
            cbLabel?.setChecked(false)
        }
        cbLabel?.setChecked(value.toBoolean())


        // Posts GetRules carrying this field's keyId; fields absent from ruleFields post nothing.
        if (ruleFields.contains(keyId)) {
            val getRules = GetRules(keyId)
            EventBus.getDefault().post(getRules)
        }
    }

    override fun setFilterRule(value: String) {
    }

    override fun setIntentData(intentData: Intent?) {
    }

    /**
     * The label is refreshed at once, which needs cbLabel from mapData; before mapData has run,
     * the !! throws.
     */
    override fun setisMandate(isMandate: Boolean) {
        this.isMandate = isMandate
        if (this.isMandate) {
            setMandatoryField(cbLabel!!)
        }
        else{
            cbLabel?.text = labelName
        }
    }

    override fun enableItemView() {
        cbLabel?.isClickable = true
        cbLabel?.isEnabled = true
        cbLabel!!.setTextColor(enableColor)
    }

    /**
     * Makes the box neither clickable nor enabled and colours its text with disableColor;
     * enableItemView reverses all three.
     */
    override fun disableItemView() {
        cbLabel?.isClickable = false
        cbLabel?.isEnabled = false
        cbLabel!!.setTextColor(disableColor)

    }

    override fun getLayoutID(): Int {
        return R.layout.form_view_check_box
    }

    // Returns the object the value was written to: the root JSON, or its "data" object
    @Throws(JSONException::class)
    override fun getSubmitData(rootJSON: JSONObject?): JSONObject? {
        var rootJSON1 = rootJSON
        // Example: with isDefault true and fieldName "agree", a checked box adds "agree": true at
        // the root. Otherwise getJSONObject throws JSONException when rootJSON has no "data"
        // object, and the exception reaches the caller.
        if (isDefault) {
            if (rootJSON1 != null) {
                rootJSON1=rootJSON1.putOpt(fieldName, cbLabel?.isChecked)
            }
        } else {
            if (rootJSON1 != null) {
                rootJSON1=rootJSON1.getJSONObject("data")?.putOpt(fieldName, cbLabel?.isChecked)
            }
        }
        return rootJSON1
    }

    @Throws(JSONException::class)
    override fun getFormData(rootJSON: JSONObject?): JSONObject? {
        // Writes the same value to the same place as getSubmitData and returns the same object.
        var rootJSON1 = rootJSON
        if (isDefault) {
            if (rootJSON1 != null) {
                rootJSON1=rootJSON1.putOpt(fieldName, cbLabel?.isChecked)
            }
        } else {
            if (rootJSON1 != null) {
                rootJSON1=rootJSON1.getJSONObject("data")?.putOpt(fieldName, cbLabel?.isChecked)
            }
        }
        return rootJSON1
    }

    override fun onClick(view: View) {

        when (view.id) {
            // Order on a tap: observers are notified first, then GetRules is posted if needed,
            // then onClickLogic runs through onInteraction with the current activity.
            R.id.cbLabel -> {
                notifyObserver(this)
                if (ruleFields.contains(keyId)) {
                    val getRules = GetRules(keyId)
                    EventBus.getDefault().post(getRules)
                }
                onInteraction(object : ActivityRunnable() {
                    override fun run() {
                        onClickLogic(view,getAppCompatActivity())
                    }
                })
            }
        }
    }

    override fun getObservers(): FormEngineObserver<*> = object : FormEngineObserver<Any>() {
            override fun update(data: Any?) {
                if (data is FormCheckVH && (data as FormViewHolder).uniqueID == 2L) {
                    val temp = uniqueID
                }
            }
        }

    fun onClickLogic(view: View?, activity: AppCompatActivity?) {}

    @Throws(JSONException::class)
    override fun updateValue(rootJSON: JSONObject) {
        // The box is bound from the new data's content, not the one read at construction.
        contentValue = rootJSON.optString(FormViewHolder.KEY_CONTENT_VALUE)
        mapData()
        super.updateValue(rootJSON)
    }

    override fun setMargin(margin: Spacing?) {
        // The cast throws ClassCastException unless the item view's layout params are
        // LinearLayout.LayoutParams; getDP's four values are applied as left, top, right and
        // bottom margins.
        var params= itemView!!.layoutParams as LinearLayout.LayoutParams
        var padding = getDP(margin!!)
        params.setMargins(padding[0],padding[1],padding[2],padding[3])
        itemView!!.layoutParams = params
    }
    companion object{
        private val TAG = "FormCheckVH"
    }
}
