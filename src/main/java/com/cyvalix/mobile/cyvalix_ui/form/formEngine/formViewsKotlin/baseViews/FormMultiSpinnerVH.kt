/*
 * A form row that lets the user pick several options from a spinner, keeps the picks in
 * selectedList, and writes their index values as a JSON array when the form is read or submitted.
 * mapData binds the label, spinner and summary text views. setSpinnerAdapter and the enable,
 * disable and error methods use those views, so mapData has to run before them. Each pick or
 * unpick refreshes the summary text and, when this field's key is in ruleFields, posts a GetRules
 * event on the default EventBus. getSubmitData and getFormData build the index array the same way,
 * placing it either directly on the given object or under its "data" object, depending on
 * isDefault.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.content.Context
import android.content.Intent
import android.view.View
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
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters.MultiSpinnerAdapter
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.adapters.MultiSpinnerData
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.observer.FormEngineObserver

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor unwraps both arguments with !!, so a null uniqueID or data throws a
 * NullPointerException before the base class is built.
 */
class FormMultiSpinnerVH(uniqueID: Long?, data: JSONObject?) : FormViewHolder(uniqueID!!, data!!) {
    var spinner: Spinner? = null
        protected set
    /**
     * getMultiSpinnerAdapter hands this list to the adapter, so its contents are what the
     * drop-down shows.
     */
    var options = mutableListOf<MultiSpinnerData>()
    /**
     * Picks are kept in the order they were made, and entries are matched by id. The first entry
     * drives the summary text.
     */
    var selectedList = mutableListOf<MultiSpinnerData>()
    protected var label: TextView? = null
    var isSpinnerExpanded = false
    var selectedTxt: TextView? = null

    override fun mapData() {
        // Relies on itemView having been inflated already; the !! throws otherwise.
        label = itemView!!.findViewById(R.id.label)
        spinner = itemView!!.findViewById(R.id.spinner)
        selectedTxt = itemView!!.findViewById(R.id.chooser)
    }

    fun onClickLogic(activity: AppCompatActivity?) {
    }

    override fun setSiteId(siteId: Long, siteDefaultHandling: Boolean) {
        selectedSiteId = siteId
    }

    override fun setIntentData(data: Intent?) {
    }

    private fun setSpinnerAdapter() {
        val adapter: MultiSpinnerAdapter = getMultiSpinnerAdapter()
        // Gives the adapter the current picks so it can show them as checked.
        adapter.selectedIdList = selectedList
        // The callback reads pick.isSelected as the new state. Adding only when no entry has the
        // same id keeps selectedList free of duplicates.
        adapter.onItemClick = { pick: MultiSpinnerData ->
            if (pick.isSelected && !selectListContains(pick)) {
                selectedList.add(pick)
            } else if (!pick.isSelected && selectListContains(pick)) {
                // Removes the first entry with a matching id and stops. The break also avoids
                // walking the shifted indices after removeAt.
                for (i in selectedList.indices) {
                    if (selectedList[i].id == pick.id) {
                        selectedList.removeAt(i)
                        break
                    }
                }
            }
            if (selectedList.size > 1) {
                selectedTxt?.setText(
                        selectedList[0].content + " + " + (selectedList.size - 1))
            } else if (selectedList.size == 1) {
                selectedTxt?.setText(selectedList[0].content)
            } else {
                selectedTxt?.setText("")
                // With nothing picked, the text is cleared so the hint naming the field shows
                // instead.
                selectedTxt?.setHint("Select values for " + labelName)
            }
            adapter.selectedIdList = selectedList

            if (ruleFields.contains(keyId)) {
                val event = GetRules(keyId)
                EventBus.getDefault().post(event)
            }
        }
        // Same summary logic, run once at setup so an existing selection is visible before any
        // click.
        if (selectedList.size > 1) {
            selectedTxt?.setText(
                    selectedList[0].content + " + " + (selectedList.size - 1))
        } else if (selectedList.size == 1) {
            selectedTxt?.setText(selectedList[0].content)
        } else {
            selectedTxt?.setText("")
            selectedTxt?.setHint("Select values for " + labelName)
        }
        spinner?.setAdapter(adapter)
        spinner?.setVisibility(View.VISIBLE)
    }

    /**
     * Compares by id rather than by object identity, so a fresh MultiSpinnerData for an already
     * picked option counts as contained.
     */
    private fun selectListContains(pick: MultiSpinnerData): Boolean {
        for (selectedItem in selectedList) {
            if (selectedItem.id == pick.id) {
                return true
            }
        }
        return false
    }

    /**
     * value and triggerType are not used; the only effect is the rule event for rule fields.
     */
    override fun setActionData(value: String?, triggerType: Int) {
        if (ruleFields.contains(keyId)) {
            val event = GetRules(keyId)
            EventBus.getDefault().post(event)
        }
    }

    @Throws(JSONException::class)
    override fun setFilterRule(value: String) {
        // Fails with JSONException when the criteria has no "values" array
        JSONObject(value).getJSONArray("values")
        // Options are emptied before a new adapter is built over them, while selectedList and its
        // summary are kept.
        options.clear()
        setSpinnerAdapter()
    }

    override fun setisMandate(value: Boolean) {
        isMandate = value
        // label!! throws if mapData has not run when the field becomes mandatory.
        if (isMandate) setMandatoryField(label!!) else label?.text = labelName
    }

    override fun enableItemView() {
        spinner?.isClickable = true
        spinner?.isEnabled = true
        selectedTxt?.isClickable = true
        selectedTxt?.isEnabled = true
        // label!! needs mapData to have run, while the other views are null-tolerant.
        label!!.setTextColor(enableColor)
        spinner?.setBackgroundResource(R.drawable.form_spinner_bg)
    }

    override fun disableItemView() {
        spinner?.isClickable = false
        spinner?.isEnabled = false
        selectedTxt?.isClickable = false
        selectedTxt?.isEnabled = false
        label!!.setTextColor(disableColor)
        spinner?.setBackgroundResource(R.drawable.form_spinner_bg_disable)
    }

    /**
     * Besides the base error handling, marks the field in error and gives the summary a red
     * background.
     */
    override fun setError(error: String?) {
        super.setError(error)
        isErrorFlag = true
        selectedTxt?.setBackgroundResource(R.drawable.form_spinner_bg_red)
    }

    override fun hideError() {
        super.hideError()
        selectedTxt?.setBackgroundResource(R.drawable.form_spinner_bg)
    }

    fun getSpinnerAdapter(stringArray: List<String?>?): ArrayAdapter<String?> {
        return ArrayAdapter(context as Context, R.layout.spinner_text, stringArray!!)
    }

    fun getColoredSpinnerAdapter(coloredSpinnerData: List<ColoredSpinnerData?>?): CustomSpinnerAdapter {
        // The list is cast unchecked to a non-null element type.
        return CustomSpinnerAdapter(itemView!!.context, R.layout.colored_spinner_item, R.id.priority_tv, coloredSpinnerData as List<ColoredSpinnerData>)
    }

    fun getMultiSpinnerAdapter(): MultiSpinnerAdapter {
        return MultiSpinnerAdapter(itemView!!.context, R.layout.multi_spinner_drop_down_list_item, R.id.pickList_name, options)
    }

    @Throws(JSONException::class)
    override fun updateValue(d: JSONObject) {
        super.updateValue(d)
        // Re-binds the views after the base class applies the new data.
        mapData()
    }

    protected fun setRightDrawable(resId: Int) {
        selectedTxt!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
    }

    override fun getLayoutID(): Int {
        return R.layout.form_view_multispinner
    }

    override fun getObservers(): FormEngineObserver<*>? {
        return null
    }

    @Throws(JSONException::class)
    override fun getSubmitData(default: JSONObject?): JSONObject? {
        // Serializes each pick's index, not its id; picks with index 2 and 5 give [2,5] under
        // fieldName.
        if (selectedList.size > 0) {
            hideError()
            val selectedIds = ArrayList<Int>()
            for (i in selectedList) {
                selectedIds.add(i.index)
            }

            if (isDefault) {
                return default?.putOpt(fieldName, JSONArray(selectedIds))
            }
            else if (default != null) {
                // getJSONObject throws JSONException when default has no "data" object, and the
                // exception propagates to the caller.
                default.getJSONObject("data")?.let {
                    return it.putOpt(fieldName, JSONArray(selectedIds))
                }
            }
        } else {
            // A mandatory field with no picks shows the localized error and yields null, blocking
            // this field's submit data.
            if (isMandate) {
                setError(CyvalixUtil.getInstance().getAppContext().resources.getString(R.string.selectForm, labelName))
                return null
            }
            else if (selectedList.size == 0) {
                if (isDefault) {
                    return default?.putOpt(fieldName, JSONArray())
                }
                else if (default != null) {
                    default.getJSONObject("data")?.let {
                        return it.putOpt(fieldName, JSONArray())
                    }
                }
            }
            else {
                return default?.putOpt(fieldName, JSONArray())
            }
        }
        // Reached when default is null, so null is returned.
        return null
    }

    @Throws(JSONException::class)
    override fun getFormData(default: JSONObject?): JSONObject? {
        // Unlike getSubmitData, no error is raised here. An empty selection returns default
        // unchanged.
        if (selectedList.size > 0) {
            val selectedIds = ArrayList<Int>()
            for (i in selectedList) {
                selectedIds.add(i.index)
            }
            if (isDefault) {
                return default?.putOpt(fieldName, JSONArray(selectedIds))
            }
            else if (default != null) {
                default.getJSONObject("data")?.let {
                    return it.putOpt(fieldName, JSONArray(selectedIds))
                }
            }
            return null
        }
        return default;
    }

    override fun onClick(v: View) {
        // Only clicks on the spinner itself are handled. Observers are notified before the click
        // logic is queued through onInteraction.
        if (v.id == R.id.spinner) {
            notifyObserver(this)
            onInteraction(object : ActivityRunnable() {
                override fun run() {
                    onClickLogic(getAppCompatActivity())
                }
            })
        }
    }

    override fun setMargin(spacing: Spacing?) {
        // The cast assumes the row sits in a LinearLayout; margins are applied as left, top,
        // right, bottom from getDP.
        val params = itemView!!.layoutParams as LinearLayout.LayoutParams
        val margin = getDP(spacing!!)
        params.setMargins(margin[0], margin[1], margin[2], margin[3])
        itemView!!.layoutParams = params
    }
}
