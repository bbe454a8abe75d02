/*
 * Shows a form field whose value is chosen from a lookup picklist in a spinner and writes the
 * chosen record's id back into the form JSON. mapData binds the views, reads any stored id from
 * contentValue and calls setAdapter, which loads the picklist on an IO coroutine and rebuilds the
 * parallel options and id lists, with a "---" placeholder at position 0. The spinner's isSelected
 * flag, not only its position, decides whether getSubmitData and getFormData write an {"id": ...}
 * object, a JSON null or nothing. Picking or restoring a real entry posts GetRules on EventBus
 * when keyId is in ruleFields. setSiteId and setFilterRule only change the site and params that
 * the next load uses.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.ActivityRunnable
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.FormViewHolder
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.GetRules
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters.ColoredSpinnerData
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters.CustomSpinnerAdapter
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.observer.FormEngineObserver
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class FormLookUpVH internal
/**
 * uniqueID and view are force-unwrapped, so passing null throws at construction; moduleName must
 * be non-null by the time setAdapter runs.
 */
constructor(uniqueID: Long?, view: JSONObject?, moduleName: String?) :
    FormViewHolder(uniqueID!!, view!!) {

    companion object {
        private const val TAG = "FormLookUpVH"
    }

    protected var label: TextView? = null
    var spinner: Spinner? = null
        protected set
    var moduleName:String? = moduleName
    var params = ""
    // options and id are parallel lists: index i holds the label and record id of the same entry,
    // and index 0 is always the "---" placeholder with id 0.
    val options = mutableListOf<String>()
    val id = mutableListOf<Long>()
    // -1 means there is nothing to restore; setAdapter only restores a selection when this is
    // above -1.
    private var selectedId = -1L

    // Each call replaces the adapter and listener. Because the load is asynchronous, selectedId is
    // read only after the fetch returns, so callers set it before calling.
    private fun setAdapter() {
        CoroutineScope(Dispatchers.Main).launch {
             val pickList = CoroutineScope(Dispatchers.IO).async {
                 // When skipSiteFilter is true the picklist is requested without selectedSiteId,
                 // so site changes have no effect on the list.
                 when (skipSiteFilter) {
                     true -> {
                         FormList().getPickList(moduleName!!, params = params, isSpecial = isSpecial)
                     }

                     false -> {
                         FormList().getPickList(
                             moduleName!!,
                             selectedSiteId,
                             params = params,
                             isSpecial = isSpecial
                         )
                     }
                 }
            }
            val pickResult = pickList.await()
            id.clear()
            options.clear()
            options.add("---")
            id.add(0)

            for (jsonElement in pickResult) {
                // Elements that are not objects are skipped for both lists together, which keeps
                // options and id aligned.
                if (jsonElement.isJsonObject) {

                    // The label is stringified as a JSON value, so surrounding quotes are
                    // stripped, e.g. "\"Pump A\"" becomes Pump A.
                    options.add(jsonElement["label"].toString().replace("\"", ""))
                    id.add(jsonElement.getLong("value"))
                }
            }

            // context must already be set when the coroutine resumes on Main, or this throws.
            val adapter = ArrayAdapter(context!!, R.layout.spinner_text, options)
            adapter.setDropDownViewResource(R.layout.spinner_drop_down_list_item)
            adapter.setNotifyOnChange(true)
            spinner?.adapter = adapter
            spinner?.visibility = View.VISIBLE
            spinner?.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener{
                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }

                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        spinner?.setSelection(position, false)
                        // Choosing the placeholder neither fires rules nor clears isSelected, so a
                        // field that was picked before stays flagged and later reads position 0.
                        if (position != 0) {
                            spinner?.isSelected = true
                            if (ruleFields.contains(keyId)) {
                                val rules = GetRules(keyId)
                                EventBus.getDefault().post(rules)
                            }
                        }
                    }
                }

            // Restoring waits until the lists are rebuilt, because setPreSelectedValue searches
            // the new id list.
            if (selectedId > -1) {
                setPreSelectedValue()
            }
        }


    }
    // Finds the first index whose id equals selectedId, e.g. id [0, 12, 40] with selectedId 40
    // gives position 2. The selection is posted so it runs after the spinner handles its new
    // adapter, while the rules event is posted at once. If no id matches, nothing changes.
    private fun setPreSelectedValue() {
        for (i in 0 until id.size) {
            if (id.get(i) == selectedId) {
                spinner?.post {
                    spinner?.setSelection(i, false)
                }
                if (ruleFields.contains(keyId)) {
                    val rules = GetRules(keyId)
                    EventBus.getDefault().post(rules)
                }
                break
            }
        }
    }

    fun removeSelectedValue() {
        spinner?.isSelected = false
        spinner?.post {
            spinner?.setSelection(0, false)
        }

    }

    override fun mapData() {
            label = itemView!!.findViewById(R.id.label)
            spinner = itemView!!.findViewById(R.id.spinner)
            if (isMandate) {
            setMandatoryField(label!!)
        } else {
            label?.text = labelName
        }


        if (contentValue.isNotEmpty() && contentValue != "{}") {

            // Takes the text after the first colon and drops the closing brace, e.g. {"id":123}
            // gives 123. Content with other keys or text yields non-digits and loads nothing.
            val spinnerValue = contentValue.replaceBefore(":", "")
                .replace(":", "")
                .replace("}", "")
            if (TextUtils.isDigitsOnly(spinnerValue)) {

                selectedId = spinnerValue.toLong()
                setAdapter()
            }
        } else {

            // Empty or "{}" content loads the list with nothing restored and resets the spinner to
            // the placeholder.
            selectedId = -1L
            setAdapter()
            removeSelectedValue()
        }

        // Disabling runs after setup so the disabled look applies to the bound views.
        if (isDisabled) {
            disableItemView()
        }

    }

    // Only stores the site for the next load; it neither reloads the list nor uses
    // siteDefaultHandling.
    override fun setSiteId(siteId: Long, siteDefaultHandling: Boolean) {
        selectedSiteId = siteId
    }

    // A numeric value selects a matching entry in the lists already loaded, with no fetch; null
    // clears the selection and the stored id.
    override fun setActionData(value: String?, triggerType: Int) {
        if (value != null) {
            if (TextUtils.isDigitsOnly(value)) {
                selectedId = value.toLong()
                setPreSelectedValue()
            }
        } else {
            spinner?.post {
                spinner?.setSelection(0, false)
            }
            spinner?.isSelected = false
            selectedId = -1L

        }


    }

    // Before reloading with the new params, the id of the current entry is saved so the same
    // record is selected again if the filtered list still has it, e.g. position 3 keeps id[3].
    override fun setFilterRule(value: String) {
        params = value
        if (spinner?.isSelected ==true) {
            val position: Int? = spinner?.selectedItemPosition
            selectedId = id[position!!]
            setAdapter()
        } else {
            setAdapter()
        }
    }

    // label is force-unwrapped here and in the enable and disable methods, so these must run after
    // mapData has bound the views.
    override fun setisMandate(value: Boolean) {
        isMandate = value

        if (isMandate) {
            setMandatoryField(label!!)
        } else {
            label?.text = labelName
        }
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

    // Marks the field as failed and swaps to the red background; hideError restores the normal
    // one.
    override fun setError(error: String?) {
        super.setError(error)
        isErrorFlag = true
        spinner?.setBackgroundResource(R.drawable.form_spinner_bg_red)

    }

    override fun hideError() {
        super.hideError()
        spinner?.setBackgroundResource(R.drawable.form_spinner_bg)
    }


    fun getSpinnerAdapter(stringArray: List<String>?): ArrayAdapter<String> {
        return ArrayAdapter(context!!, R.layout.spinner_text, stringArray!!)
    }

    fun getColoredSpinnerAdapter(coloredSpinnerData: List<ColoredSpinnerData>?): CustomSpinnerAdapter {
        return CustomSpinnerAdapter(
            itemView!!.context, R.layout.colored_spinner_item,
            R.id.priority_tv, coloredSpinnerData as List<ColoredSpinnerData>
        )
    }

    override fun updateValue(d: JSONObject) {
        super.updateValue(d)
        mapData()
    }

    override fun setIntentData(data: Intent?) {
        //Empty
    }

    override fun getLayoutID(): Int =
            R.layout.form_view_spinner


    // A null return means a required field has no value; with hideField set, a JSON null is
    // written instead of an error. isDefault chooses between the top level and the nested "data"
    // object, and org.json's getJSONObject throws if "data" is missing.
    override fun getSubmitData(jsonObject: JSONObject?): JSONObject? {
        if (spinner!!.isSelected) {
            if (spinner?.selectedItemPosition==0) {
                if (isMandate) {
                    if (hideField)
                        return jsonObject?.putOpt(fieldName,JSONObject.NULL)
                    setError(
                        CyvalixUtil.getInstance().appContext.resources.getString(
                            R.string.selectForm,
                            labelName
                        )
                    )
                    return null
                } else {
                    if (isDefault)
                        return jsonObject?.putOpt(fieldName,JSONObject.NULL)
                    else
                        return jsonObject?.getJSONObject("data")?.putOpt(fieldName,JSONObject.NULL)
                }
            }
            hideError()
            val data = JSONObject()
            // The submitted id comes from the id list at the spinner's position, so the lists must
            // match what the adapter shows.
            data.put("id", id[spinner?.selectedItemPosition!!])
            if (isDefault) return jsonObject?.putOpt(fieldName, data)
            else return jsonObject?.getJSONObject("data")?.putOpt(fieldName, data)
        } else {
            if (isMandate) {
                if (hideField)
                    return jsonObject?.putOpt(fieldName,JSONObject.NULL)
                setError(
                    CyvalixUtil.getInstance().appContext.resources.getString(
                        R.string.selectForm,
                        labelName
                    )
                )
                return null
            } else {
                if (isDefault)
                    return jsonObject?.putOpt(fieldName,JSONObject.NULL)
                else
                    return jsonObject?.getJSONObject("data")?.putOpt(fieldName,JSONObject.NULL)
            }
        }
    }

    // Unlike getSubmitData, this never validates or sets errors; an unselected field or the
    // placeholder leaves jsonObject unchanged.
    override fun getFormData(jsonObject: JSONObject?): JSONObject? {
        if (spinner!!.isSelected) {
            if (spinner?.selectedItemPosition==0) {
                return jsonObject
            }
            val data = JSONObject()
            data.put("id", id[spinner?.selectedItemPosition!!])
            if (isDefault) return jsonObject?.putOpt(fieldName, data)
            else return jsonObject?.getJSONObject("data")?.putOpt(fieldName, data)
        } else
            return jsonObject
    }


    // Clicks on the spinner run onClickLogic with the host activity through onInteraction.
    override fun onClick(v: View) {
        if (v.id == R.id.spinner) {
            onInteraction(object : ActivityRunnable() {
                override fun run() {
                    onClickLogic(getAppCompatActivity())
                }
            })
        }
    }

    fun onClickLogic(activity: AppCompatActivity?) {}

    // getDP's four values are passed as left, top, right and bottom margins; the cast throws if
    // itemView's layout params are not LinearLayout ones.
    override fun setMargin(spacing: Spacing?) {
        val layoutParams = itemView!!.layoutParams as LinearLayout.LayoutParams
        val padding = getDP(spacing!!)
        layoutParams.setMargins(padding[0], padding[1], padding[2], padding[3])
        itemView!!.layoutParams = layoutParams
    }

    override fun getObservers(): FormEngineObserver<*>? {
        return null
    }
}
