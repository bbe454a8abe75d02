/*
 * Drives a form field shown as a dropdown backed by two parallel lists. The options list holds the
 * displayed text and idList holds the numeric id for each position, and both start with a "---"
 * placeholder mapped to id 0. mapData and setFilterRule rebuild the lists, setSpinnerAdapter
 * installs the adapter and selection listener, and setPreSelectValue moves the spinner to a given
 * id. The spinner's isSelected flag means "a real choice is made", and getSubmitData and
 * getFormData read it together with selectedItemPosition to write ids into the JSON. Choices on
 * fields listed in ruleFields post a GetRules event on EventBus.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.ActivityRunnable
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.FormViewHolder
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.GetRules
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters.ColoredSpinnerData
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters.CustomSpinnerAdapter
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.observer.FormEngineObserver
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Both constructor arguments are asserted non-null, so passing null for either throws
 * NullPointerException.
 */
class FormSpinnerVH(uniqueID: Long? , data: JSONObject?) : FormViewHolder(uniqueID!!,data!!) {
    protected var label: TextView? = null
    var spinner: Spinner? = null
        protected set
    /**
     * Must stay the same length and order as options, because idList[position] is read for
     * whatever position the spinner reports.
     */
    val idList = mutableListOf<Int>()
    var options = mutableListOf<String>()
    /**
     * Holds the id of the last item the listener saw, or -1 before any selection; setFilterRule
     * uses it to reselect.
     */
    var selectedId =-1

    companion object{
        private const val TAG = "FormSpinnerVH"
    }

    override fun mapData() {
        label = itemView!!.findViewById(R.id.label)
        spinner = itemView!!.findViewById(R.id.spinner)
        if(isMandate) setMandatoryField(label!!) else label?.text = labelName

        if(isDisabled) disableItemView()

        Log.e(TAG, "mapData: $labelName - $enumValues" )
        // Both lists are reset so that repeated calls through updateValue do not append duplicate
        // entries.
        options = mutableListOf()
        options.add("---")
        idList.clear()
        idList.add(0)
        // Urgency has a fixed set of options
        if (labelName == "Urgency") {
            options.add("Not Urgent")
            options.add("Urgent")
            options.add("Emergency")
            idList.add(1)
            idList.add(2)
            idList.add(3)
        }
        Log.e(TAG, "mapData: id and options $idList $options" )

        Log.e(TAG, "mapData: $contentValue")
        // The emptiness check is needed because isDigitsOnly returns true for an empty string. For
        // example, "2" on the Urgency field selects position 2, "Urgent", while "{}" or "-1" falls
        // back to the placeholder.
        if (contentValue.isNotEmpty() && contentValue != "{}" && TextUtils.isDigitsOnly(contentValue)) {
            setSpinnerAdapter(contentValue.toInt())
        } else {
            setSpinnerAdapter(0)
            // setSpinnerAdapter(0) still preselects position 0 and sets isSelected to true, so the
            // flag must be cleared after that call.
            spinner?.isSelected = false
        }

    }

    /**
     * Does a linear search for the first position whose id equals selectedValue and falls back to
     * position 0 if none matches. With idList [0,1,2,3] and a value of 3, pos is 3.
     */
    private fun setPreSelectValue(selectedValue: Int){
        var pos = 0

        for (i in idList.indices) {
            if (selectedValue  == idList[i]) {
                pos = i
                break
            }
        }

        // The selection is posted so that it runs after the new adapter is attached. The flag
        // below is set immediately, even when pos is 0.
        spinner?.post {
            if(pos < idList.size)
                spinner?.setSelection(pos, false)
        }
        spinner?.isSelected = true

    }

    override fun setSiteId(siteId: Long , siteDefaultHandling: Boolean) {
        selectedSiteId = siteId
    }

    /**
     * A non-null value must parse as an Int, otherwise toInt throws NumberFormatException. A
     * matching id selects that position and fires rules, an unmatched id leaves the spinner
     * unchanged, and null resets it to the placeholder.
     */
    override fun setActionData(value: String?, triggerType: Int) {

        if (value != null) {
            idList.indices.forEach {
                if (idList[it] == value.toInt()) {
                    spinner?.post {
                        if(it < idList.size)
                        spinner?.setSelection(it, false)
                    }
                    if (ruleFields.contains(keyId)){
                        val rules = GetRules(keyId)
                        EventBus.getDefault().post(rules)
                    }
                    return
                }
            }
        } else {
            spinner?.post {
                spinner?.setSelection(0,false)
            }

            spinner?.isSelected = false
        }

    }

    /**
     * Throws JSONException if value is not JSON or has no "values" array. Afterwards only the
     * placeholder remains, so the reselect can land only on position 0.
     */
    override fun setFilterRule(value: String) {

        JSONObject(value).getJSONArray("values")

        options.clear()
        idList.clear()
        options.add("---")
        idList.add(0)
        setSpinnerAdapter()

        if (selectedId >= 0) setPreSelectValue(selectedId)
    }

    /**
     * The default of -1 skips preselection. Any value of 0 or more is passed to setPreSelectValue.
     */
    private fun setSpinnerAdapter(selectedValue : Int = -1) {
        
        val adapter:ArrayAdapter<String> = ArrayAdapter(context!!,R.layout.spinner_text,options)

        adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item)
        adapter.setNotifyOnChange(true)
        spinner?.adapter = adapter
        spinner?.visibility = View.VISIBLE


        // Replaces any earlier listener, so only the latest adapter's callbacks run.
        spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

                spinner?.isSelected = false

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // Records the id even for the placeholder, which has id 0.
                selectedId = idList[position]

                spinner?.isSelected = true
                // Position 0 is the placeholder, so the flag is cleared and submission treats the
                // field as unanswered.
                if (position != 0) {
                    if (ruleFields.contains(keyId)){
                        val rules = GetRules(keyId)
                        EventBus.getDefault().post(rules)
                    }
                }else {
                    spinner?.isSelected = false
                }

            }
        }

        if (selectedValue > -1) setPreSelectValue(selectedValue)
      }

    override fun setisMandate(value: Boolean) {
        isMandate = value
        if(isMandate) setMandatoryField(label!!) else label?.text = labelName
    }

    override fun enableItemView() {
        spinner?.isClickable = true
        spinner?.isEnabled = true
        label!!.setTextColor(enableColor)
        spinner?.setBackgroundResource(R.drawable.form_spinner_bg)
    }

    override fun disableItemView() {
        spinner?.isClickable = false
        spinner?.isEnabled = false
        label!!.setTextColor(disableColor)
        spinner?.setBackgroundResource(R.drawable.form_spinner_bg_disable)
    }

    override fun setError(error: String?) {
        super.setError(error)
        isErrorFlag = true
        spinner?.setBackgroundResource(R.drawable.form_spinner_bg_red)
    }

    override fun hideError() {
        super.hideError()
        spinner?.setBackgroundResource(R.drawable.form_spinner_bg)
    }

    /**
     * Builds an adapter over the given list without installing it; a null list throws.
     */
    fun getSpinnerAdapter(stringArray: MutableList<String>?): ArrayAdapter<String>{
        return ArrayAdapter(context!!,R.layout.spinner_text,stringArray!!)
    }

    fun getColoredSpinnerAdapter(coloredSpinnerData: List<ColoredSpinnerData>?): CustomSpinnerAdapter{
        return CustomSpinnerAdapter(itemView!!.context, R.layout.colored_spinner_item,R.id.priority_tv,coloredSpinnerData as List<ColoredSpinnerData>)
    }

    override fun setIntentData(data: Intent?) {

    }

    /**
     * After the base update, mapData rebuilds the lists and the selection from the new content.
     */
    override fun updateValue(d: JSONObject) {
        super.updateValue(d)
        mapData()
    }

    override fun getLayoutID(): Int {
        return R.layout.form_view_spinner
    }

    override fun getObservers(): FormEngineObserver<*>? {
        return null
    }

    /**
     * When a real choice exists, writes the selected id under fieldName. It writes at the top
     * level if isDefault is set, otherwise inside the "data" object, which must exist or
     * getJSONObject throws. With no choice, a mandatory field shows an error and returns null, and
     * an optional one writes JSONObject.NULL.
     */
    override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {

        return if (spinner!!.isSelected && spinner?.selectedItemPosition != 0) {
            hideError()
            if (isDefault) {
                jsonObject?.putOpt(fieldName, idList[spinner?.selectedItemPosition!!])
            } else jsonObject?.getJSONObject("data")?.putOpt(fieldName,idList[spinner?.selectedItemPosition!!])
        } else {
            if (isMandate) {
                setError(CyvalixUtil.getInstance().appContext.resources.getString(R.string.selectForm, labelName))
                null
            } else {
                if (isDefault) jsonObject?.putOpt(fieldName, JSONObject.NULL) else jsonObject?.getJSONObject("data")?.putOpt(fieldName, JSONObject.NULL)
            }
        }
    }

    /**
     * Same write as getSubmitData, but with no validation. The JSON is returned untouched when
     * nothing is chosen.
     */
    override fun getFormData(jsonObject: JSONObject?): JSONObject? {
        return  if (spinner!!.isSelected && spinner?.selectedItemPosition != 0) {
            if (isDefault) jsonObject?.putOpt(fieldName, idList[spinner?.selectedItemPosition!!]) else jsonObject?.getJSONObject("data")?.putOpt(fieldName,idList[spinner?.selectedItemPosition!!])
        } else jsonObject

    }


    /**
     * Reacts only to the spinner view: it notifies observers, then runs onClickLogic through
     * onInteraction.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.spinner) {
            notifyObserver(this)
            onInteraction(object : ActivityRunnable(){
                override fun run() {
                    onClickLogic(getAppCompatActivity())
                }
            })
        }
    }

    fun onClickLogic(activity: AppCompatActivity?){}

    override fun setMargin(spacing: Spacing?) {
        // Assumes the item sits in a LinearLayout. getDP's four values are passed to setMargins as
        // left, top, right and bottom, and a null spacing throws.
        val params = itemView!!.layoutParams as LinearLayout.LayoutParams
        val arr = getDP(spacing!!)
        params.setMargins(arr[0],arr[1],arr[2],arr[3])
        itemView!!.layoutParams = params
    }

}
