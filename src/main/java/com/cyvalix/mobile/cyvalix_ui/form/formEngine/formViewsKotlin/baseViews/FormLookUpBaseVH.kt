/*
 * A form row that lets the user pick one record from a lookup list and keeps that record's numeric
 * id. mapData binds the label and chooser views; when the content value is all digits, it stores
 * that value as the id, writes it to data under "selectedId", notifies the observer and fetches
 * pick-list entries on the main dispatcher to show the matching label. A picked result comes back
 * through setIntentData, and setActionData, removeSelectedValue and setSiteId change the id from
 * outside. getSubmitData and getFormData write the id as {"id": n}, either at the top level or
 * inside "data", depending on isDefault.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.ActivityRunnable
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.FormViewHolder
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.GetRules
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.observer.FormEngineObserver
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class FormLookUpBaseVH(uniqueID: Long?, data: JSONObject?, var moduleName: String) :FormViewHolder(uniqueID!!,data!!){
    companion object{
        const val PICK_LOOKUP_REQUEST_CODE = 1005
        private val TAG = FormLookUpBaseVH::class.java.simpleName
        /**
         * Kept in the companion object, so one value is shared by every instance; the last label
         * picked in any lookup row is what the next chooser Intent carries.
         */
        private var selectedLookUpText = ""
    }
    protected var input: TextView? = null
    protected var label: TextView? = null
    /**
     * Null, or any value at or below zero, counts as no selection in getSubmitData and
     * getFormData; the clearing paths set it to -1.
     */
    private var selectedId:Long?=null
    /**
     * Filter rule set by setFilterRule. mapData passes it to getPickList, while setActionData
     * passes null instead.
     */
    protected var params: String = ""
    @Throws(JSONException::class)
    override fun mapData() {
        label = itemView!!.findViewById(R.id.label)
        if (isMandate) setMandatoryField(label!!) else label?.text = labelName
        input = itemView!!.findViewById(R.id.chooser)
        input?.hint = getDefaultString()
        input?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))
        setTextColor(input!!, true)
        setRightDrawable(R.drawable.ic_icon_lookup)


        // Only an all-digit content value is taken as a preset id: "42" selects id 42, while "abc"
        // leaves the row empty with its hint showing.
        val defaultValue = contentValue
        if (!defaultValue.isNullOrEmpty()) {
            if (TextUtils.isDigitsOnly(defaultValue))
            {
                val longId = defaultValue.toLong()
                this.selectedId = longId
                // The id is stored and observers are told before the label lookup finishes, so
                // they see the selection while the text is still blank.
                this.data.put("selectedId",selectedId)
                notifyObserver(this)
                // Look up the display label for the preset id
                CoroutineScope(Dispatchers.Main).launch {
                    // Each returned entry's "value" is compared against selectedId as it stands
                    // when the loop runs, so a selection made while the fetch was pending is not
                    // overwritten by a stale label.
                    val pickLists = FormList().getPickList(moduleName, 0, null, longId, params, 0, null, null, isSpecial)
                    if (pickLists.size() > 0) {
                        for (i in pickLists) {
                            val pickListObject = i.asJsonObject
                            val value = pickListObject.getLong("value")
                            selectedId?.let {
                                if (value == it) {
                                    setTextColor(input!!, false)
                                    input?.text = pickListObject.getString("label")
                                }
                            }
                        }
                    }
                }
            }

        }
        // Runs last so the disabled colours and icon replace the ones set above.
        if (isDisabled) disableItemView()
    }


    /**
     * A site change clears the selection unless the site filter is skipped or the call is part of
     * default site handling.
     */
    override fun setSiteId(siteId: Long,siteDefaultHandling: Boolean) {
        selectedSiteId = siteId
        Log.i(TAG, "setSiteId: $selectedSiteId $skipSiteFilter")
        if(!skipSiteFilter && !siteDefaultHandling) {
            removeSelectedValue()
        }
    }

    /**
     * For example, labelName "Asset" gives "Enter Asset".
     */
    fun getDefaultString(): String = String.format("Enter %s",labelName)

    protected fun setRightDrawable(drawable: Int) {
        input!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
    }

    /**
     * Resets only the view and the field; data's "selectedId" and the observer are left unchanged.
     */
    fun removeSelectedValue(){
        selectedId = -1
        input?.setText("")
        input?.hint = getDefaultString()
    }

    @Throws(JSONException::class)
    override fun updateValue(d: JSONObject) {
        super.updateValue(d)
        // Re-running mapData reads contentValue again and can start another label lookup.
        mapData()
    }

    override fun getLayoutID(): Int = R.layout.form_view_chooser

    @Throws(JSONException::class)
    override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {

        // With selectedId 7, this writes fieldName: {"id": 7} at the top level when isDefault is
        // true, or into the nested "data" object otherwise. org.json's getJSONObject throws
        // JSONException if "data" is absent.
        if((selectedId!=null)&&(selectedId!! > 0))
        {
            hideError()
            val temp = JSONObject()
            temp.put("id",selectedId!!)
            return if(isDefault)
                jsonObject?.putOpt(fieldName,temp)
            else
                jsonObject?.getJSONObject("data")?.putOpt(fieldName,temp)
        }
        else if(isMandate)
        {
            // A mandatory field that is hidden sends an explicit null at the top level regardless
            // of isDefault. A visible one shows an error and returns null, signalling to the
            // caller that submission is blocked.
            if(hideField)
            {
                return jsonObject?.putOpt(fieldName, JSONObject.NULL)
            }
            else
            {
                setError(CyvalixUtil.getInstance().getAppContext().resources.getString(R.string.selectForm,labelName))
                return null
            }
        }
        else{
            // An optional empty field still writes null, so a cleared value is sent rather than
            // omitted.
            return if(isDefault)
                jsonObject?.putOpt(fieldName, JSONObject.NULL)
            else
                jsonObject?.getJSONObject("data")?.putOpt(fieldName,JSONObject.NULL)
        }

    }

    @Throws(JSONException::class)
    override fun getFormData(jsonObject: JSONObject?): JSONObject? {
        val temp = JSONObject()
        // Unlike getSubmitData, this writes only when something is selected, never raises an
        // error, and otherwise returns jsonObject unchanged.
        if((selectedId != null) && (selectedId!! > 0))
        {
            temp.put("id",selectedId!!)
            return if(isDefault)
                jsonObject?.putOpt(fieldName,temp)
            else
                jsonObject?.getJSONObject("data")?.putOpt(fieldName,temp)
        }
        else
        {
            if(hideField)
            {
                return jsonObject
            }
            else{
                return jsonObject
            }
        }

    }

    override fun setMargin(spacing: Spacing?) {
        // The cast requires the row to sit in a LinearLayout; the four values from getDP go to
        // setMargins as left, top, right, bottom.
        val layoutParams = itemView!!.layoutParams as LinearLayout.LayoutParams;
        val array = getDP(spacing!!)
        layoutParams.setMargins(array[0],array[1],array[2],array[3])
        itemView!!.layoutParams = layoutParams
    }


    override fun onClick(v: View) {
        when(v.id)
        {
            R.id.chooser -> {
                val chooser_act_Intent = Intent()
                chooser_act_Intent.putExtra("moduleName", moduleName)
                chooser_act_Intent.putExtra("labelName", labelName)
                Log.i(TAG, "onClick: $skipSiteFilter")
                if(!skipSiteFilter)
                    chooser_act_Intent.putExtra("selectedSiteId",selectedSiteId)
                else
                    chooser_act_Intent.putExtra("selectedSiteId",-1)
                chooser_act_Intent.putExtra("selectedId",selectedId as Serializable?)
                chooser_act_Intent.putExtra("selectedLookUp", selectedLookUpText)
                chooser_act_Intent.putExtra("multiSelect",false)
                chooser_act_Intent.putExtra("params",params)
                chooser_act_Intent.putExtra("IsSpecialType",isSpecial)
                // Observers are notified before the interaction runnable is handed over.
                notifyObserver(this)
                onInteraction(object : ActivityRunnable() {
                    override fun run() {
                        onClickLogic()
                    }
                })
            }

        }
    }

    fun onClickLogic() { }

    @Throws(JSONException::class)
    override fun setIntentData(intentData: Intent?) {
            // A missing extra gives -1, which counts as no selection; a null intent leaves
            // selectedId null.
            selectedId = intentData?.getLongExtra("selectedId",-1)
            selectedLookUpText = intentData?.getStringExtra("selectedLookUp").toString()
            input?.setTextColor(Color.parseColor(("#191a45")))
            input?.text = selectedLookUpText
            // Fields named in ruleFields post GetRules with this keyId, so subscribers on the
            // default EventBus can re-evaluate rules after the pick.
            if(ruleFields.contains(keyId))
            {
                val getRules = GetRules(keyId)
                EventBus.getDefault().post(getRules)
            }
            // data and the observer are updated after the view, so listeners read the new id.
            data.put("selectedId",selectedId)
            notifyObserver(this)
    }

    @Throws(JSONException::class)
    override fun setActionData(value: String?, triggerType: Int) {
        if(value != null)
        {
            // Kotlin's toLong throws NumberFormatException for a non-numeric value.
            selectedId = value.toLong()
            data.put("selectedId",selectedId)
            notifyObserver(this)
            input?.setTextColor(Color.parseColor(("#191a45")))
            CoroutineScope(Dispatchers.Main).launch {
                // Unlike mapData, this takes the first returned entry's label without comparing
                // values. An empty result shows the raw id, for example "42".
                val pickLists = FormList().getPickList(moduleName,0,null,selectedId!!,null,0,null, null, isSpecial
                )
                if(pickLists.size()>0) {
                    input?.let { textView ->
                        textView.text = pickLists.get(0).asJsonObject.getString("label")
                    }
                }
                else{
                    input?.text = selectedId.toString()
                }
            }
        }
        else{
            // Clears the view like removeSelectedValue, but data keeps its previous "selectedId".
            selectedId = -1
            input?.text = ""
            input?.hint = getDefaultString()
            input?.setHintTextColor(ContextCompat.getColor(context!!,R.color.text_hint_color))
        }
        // Rules are posted on both the set and the clear path.
        if(ruleFields.contains(keyId))
        {
            val getRules = GetRules(keyId)
            EventBus.getDefault().post(getRules)
        }
    }

    override fun setFilterRule(value: String) {
        params = value
    }

    /**
     * Needs label to be bound, so it can only be called after mapData.
     */
    override fun setisMandate(value: Boolean) {
        isMandate = value
        if(isMandate)
            setMandatoryField(label!!)
        else
            label?.text = labelName
    }

    override fun enableItemView() {
        input?.isClickable = true
        input?.isCursorVisible = true
        input?.isEnabled = true
        label!!.setTextColor(enableColor)
        input!!.setTextColor(enableColor)
        input?.setHintTextColor(ContextCompat.getColor(context!!,R.color.text_hint_color))
        setRightDrawable(R.drawable.ic_icon_lookup)
    }

    override fun disableItemView() {
        input?.isClickable = false
        input?.isCursorVisible = false
        input?.isEnabled = false
        label!!.setTextColor(disableColor)
        input!!.setTextColor(disableColor)
        input!!.setHintTextColor(disableColor)
        setRightDrawable(R.drawable.lookup_disable_icon)
    }

    override fun setError(error: String?) {
        super.setError(error)
        isErrorFlag = true
        // mutate keeps the stroke change from reaching other views that share the same background
        // drawable; the cast requires the chooser background to be a GradientDrawable.
        val gradientDrawable: GradientDrawable = (input?.background as GradientDrawable).mutate() as GradientDrawable
        // A 5-wide red stroke marks the error; hideError restores a 2-wide stroke in defaultColor.
        gradientDrawable.setStroke(5,redColor)
        setRightDrawable(R.drawable.ic_red_lookup)
    }

    override fun hideError() {
        super.hideError()
        val gradientDrawable: GradientDrawable = (input?.background as GradientDrawable).mutate() as GradientDrawable
        gradientDrawable.setStroke(2,defaultColor)
        setRightDrawable(R.drawable.ic_icon_lookup)
    }

    /**
     * This row supplies no observer of its own.
     */
    override fun getObservers(): FormEngineObserver<ArrayMap<String, String>>? {
        return null
    }

}
