/*
 * Shows one form row where the user picks a team (group) and a staff member, both displayed
 * together in a single chooser text. A selection comes in either from picker result extras through
 * setIntentData, or from action JSON through setActionData, where the group name is then looked up
 * asynchronously by setGroupName. The row keeps its state in groupId/staffId and their names, and
 * any id of zero or less counts as no selection. getSubmitData and getFormData write the chosen
 * ids as assignedTo and assignmentGroup objects. mapData must run before setisMandate,
 * enableItemView, disableItemView or setRightDrawable, because those use label or input with !!.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.baseViews

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.ArrayMap
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.Groups
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.ActivityRunnable
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.FormViewHolder
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.GetRules
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.observer.FormEngineObserver
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Both constructor arguments are force-unwrapped, so a null uniqueID or data throws
 * NullPointerException before the base class is built.
 */
class FormTeamStaffVH(uniqueID: Long?, data: JSONObject?) : FormViewHolder(
    uniqueID!!, data!!
) {

    companion object {
        private const val TAG = "FormTeamStaffVH"
    }

    protected var label: TextView? = null
    /**
     * Set through setFilterRule and passed unchanged to the chooser intent as the "params" extra.
     */
    protected var params: String = ""

    var input: TextView? = null
    /**
     * The default -1 means no selection; the submit code treats any value of zero or less the same
     * way.
     */
    var staffId: Long? = -1
    var groupId: Long? = -1
    var groupName: String = "--"
    var staffName: String = "--"

    override fun getLayoutID(): Int {
        return R.layout.form_view_chooser
    }

    override fun setFilterRule(value: String) {
        this.params = value
    }

    @SuppressLint("ClickableViewAccessibility", "NewApi", "UseCompatLoadingForDrawables")
    override fun mapData() {

        label = itemView!!.findViewById(R.id.label)
        if (isMandate) {
            setMandatoryField(label!!)
        } else {
            label?.text = labelName
        }
        input = itemView!!.findViewById(R.id.chooser)
        input?.hint = getDefaultString()
        input?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))

        setTextColor(input!!, true)
        setRightDrawable(R.drawable.ic_icon_lookup)
        if (isDisabled) {
            disableItemView()
        }

    }

    /**
     * A site change clears both ids and resets the text, but only when skipSiteFilter is exactly
     * false and the call is not default handling; the stored names are left as they were.
     */
    override fun setSiteId(id: Long, isSiteDefaultHandling: Boolean) {
        selectedSiteId = id
        if (skipSiteFilter == false && !isSiteDefaultHandling) {
            staffId = -1
            groupId = -1
            input?.text = getDefaultString()
        }
    }

    /**
     * Views are rebound before the base class handles the new data.
     */
    override fun updateValue(data: JSONObject) {
        mapData()
        super.updateValue(data)
    }

    /**
     * Each missing PickList extra resets its side to -1. For example, groups (12, "Ops") with no
     * users gives groupId 12, staffId -1, staffName "--", and the text is built from teamStaff
     * with "Ops" and "--". A null label on a present extra throws.
     */
    override fun setIntentData(data: Intent?) {

        val selGroup = data?.getParcelableExtra<PickList?>("groups")
        val selUser = data?.getParcelableExtra<PickList?>("users")

        if (selGroup != null) {
            groupId = selGroup.value
            groupName = selGroup.label!!
        } else {
            groupId = -1
            groupName = "---"
        }
        if (selUser != null) {
            staffId = selUser.value
            staffName = selUser.label!!
        } else {
            staffId = -1
            staffName = "--"
        }
        // Posts a GetRules event for this key on the default EventBus only when the key is listed
        // in ruleFields.
        if (ruleFields.contains(keyId)) {
            val ruleData = GetRules(keyId)
            EventBus.getDefault().post(ruleData)
        }
        input?.text = context?.resources?.getString(R.string.teamStaff, groupName, staffName)

    }

    override fun setActionData(dataValue: String?, source: Int) {

        if (dataValue != null) {
            val obj = JSONObject(dataValue)
            if (obj.has("assignedTo") && obj.getJSONObject("assignedTo").get("id") != JSONObject.NULL && !obj.getJSONObject(
                    "assignedTo"
                ).get("id").equals(null)
            ) {
                if (!obj.getJSONObject("assignedTo").get("id").equals("")) {
                }
            }
            // The group id is taken only when assignmentGroup exists and its id is neither
            // JSONObject.NULL nor an empty string; getLong throws JSONException if the id cannot
            // be read as a long.
            if (obj.has("assignmentGroup") && obj.getJSONObject("assignmentGroup").get("id") != JSONObject.NULL && !obj.getJSONObject(
                    "assignmentGroup"
                ).get("id").equals(null) && !obj.getJSONObject("assignmentGroup").get("id")
                    .equals("")
            ) {
                groupId = obj.getJSONObject("assignmentGroup").getLong("id")
                setGroupName()
            }

            // Shows the current names at once; setGroupName may overwrite this text later, once
            // the group list has been read.
            input?.text = context?.resources?.getString(R.string.teamStaff, groupName, staffName)
        } else {
            staffId = -1
            groupId = -1
            input?.text = ""
            input?.hint = getDefaultString()
        }

        if (ruleFields.contains(keyId)) {
            val ruleData = GetRules(keyId)
            EventBus.getDefault().post(ruleData)
        }
    }

    // Looks up the name of the selected group and refreshes the displayed text
    private fun setGroupName() {

        // Runs on the main dispatcher. Every group whose groupId equals the current groupId
        // rewrites the name and text, so with duplicate ids the last match wins. A null name on a
        // match throws.
        CoroutineScope(Dispatchers.Main).launch {
            val groupsJson = FormList().getGroups()

            val groups: Array<Groups> = Gson().fromJson(groupsJson, Array<Groups>::class.java)

            groups.toMutableList().forEach { group ->
                if (group.groupId == groupId) {
                    groupName = group.name!!
                    input?.text =
                        context?.resources?.getString(R.string.teamStaff, groupName, staffName)
                }
            }
        }


    }

    /**
     * Uses label!!, so this must not be called before mapData has bound the label.
     */
    override fun setisMandate(isMandate: Boolean) {
        this.isMandate = isMandate
        if (this.isMandate) {
            setMandatoryField(label!!)
        } else {
            label?.text = labelName
        }
    }

    override fun enableItemView() {
        input?.isClickable = true
        input?.isEnabled = true
        label!!.setTextColor(enableColor)
        input!!.setTextColor(enableColor)

        // The tinted arrow is set as the right drawable, but setRightDrawable on the last line
        // replaces it with the lookup icon.
        val resourceId: Int = R.drawable.ic_arrow_point_to_right


        var drawable = CyvalixUtil.getInstance().appContext.getDrawable(resourceId)

        drawable = drawable?.mutate()
        drawable?.setTint(Color.parseColor("#3F3F3F"))
        input?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

        input?.setHintTextColor(ContextCompat.getColor(context!!, R.color.text_hint_color))
        setRightDrawable(R.drawable.ic_icon_lookup)
    }

    override fun disableItemView() {
        input?.isClickable = false
        input?.isEnabled = true
        label!!.setTextColor(disableColor)
        input!!.setTextColor(disableColor)
        input!!.setHintTextColor(disableColor)

        var drawable = CyvalixUtil.getInstance().appContext.getDrawable(R.drawable.ic_arrow_point_to_right)

        drawable = drawable?.mutate()
        drawable?.setTint(disableColor)
        input?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

        setRightDrawable(R.drawable.lookup_disable_icon)

    }

    /**
     * The input background must be a GradientDrawable, or the cast throws. mutate() keeps the red
     * stroke width of 5 from changing other views that share the same drawable state.
     */
    override fun setError(error: String?) {
        super.setError(error)
        isErrorFlag = true
        var drawable = CyvalixUtil.getInstance().appContext.getDrawable(R.drawable.ic_arrow_point_to_right)
        drawable = drawable?.mutate()
        drawable?.setTint(redColor)
        input?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

        var shape = input?.background
        shape = (shape as GradientDrawable).mutate()
        (shape as GradientDrawable).setStroke(5, redColor)

        setRightDrawable(R.drawable.ic_red_lookup)

    }

    override fun hideError() {
        super.hideError()
        var drawable = CyvalixUtil.getInstance().appContext.getDrawable(R.drawable.ic_arrow_point_to_right)
        drawable = drawable?.mutate()
        drawable?.setTint(Color.parseColor("#3F3F3F"))
        input?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

        var shape = input?.background
        // Restores the stroke width of 2 in defaultColor, undoing the red border set by setError.
        shape = (shape as GradientDrawable).mutate()
        (shape as GradientDrawable).setStroke(2, defaultColor)

        setRightDrawable(R.drawable.ic_icon_lookup)
    }

    /**
     * The siteId extra is -1 whenever skipSiteFilter is not exactly false, including when it is
     * null. The current group and staff are passed as PickList extras so the picker can show them
     * as preselected.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.chooser) {
            val chooserIntent = Intent()
            chooserIntent.putExtra("selectionType", "team_staff")
            chooserIntent.putExtra("selGroup", PickList(groupId, groupName))
            chooserIntent.putExtra("selUser", PickList(staffId, staffName))
            if (skipSiteFilter == false) {
                chooserIntent.putExtra("siteId", selectedSiteId)
            } else {
                chooserIntent.putExtra("siteId", -1)
            }
            chooserIntent.putExtra("params", params)
            chooserIntent.putExtra("spaceId", -1L)
            onInteraction(
                object : ActivityRunnable() { override fun run() {} }
            )
        }
    }

    /**
     * For example, labelName "Owner" gives "Enter Owner".
     */
    fun getDefaultString(): String {
        return String.format("Enter %s", labelName)
    }

    /**
     * Returns null, so this row registers no form engine observer.
     */
    override fun getObservers(): FormEngineObserver<ArrayMap<String, String>>? {
        return null
    }

    protected fun setRightDrawable(id: Int) {
        input!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0)
    }

    /**
     * If neither id is above zero, a mandatory row sets the select_one_team error and returns
     * null, while an optional row returns obj unchanged. Otherwise each positive id is added on
     * its own; for example, staffId 7 and groupId -1 adds only assignedTo {"id":7}. A null obj is
     * returned as null.
     */
    override fun getSubmitData(obj: JSONObject?): JSONObject? {
        if (staffId!! <= 0 && groupId!! <= 0) {
            if (isMandate) {
                setError(CyvalixUtil.getInstance().appContext.resources.getString(R.string.select_one_team))
                return null
            }
        } else {
            if (staffId!! > 0) {
                hideError()
                val data = JSONObject()
                data.put("id", staffId)
                obj?.putOpt("assignedTo", data)
            }
            if (groupId!! > 0) {
                val data = JSONObject()
                data.put("id", groupId)
                obj?.putOpt("assignmentGroup", data)
            }
        }
        return obj
    }

    /**
     * Applies the same id mapping as getSubmitData, but with no mandatory check and no change to
     * the error display.
     */
    override fun getFormData(obj: JSONObject?): JSONObject? {
        if (staffId!! <= 0 && groupId!! <= 0) {
            return obj
        } else {
            if (staffId!! > 0) {
                val data = JSONObject()
                data.put("id", staffId)
                obj?.putOpt("assignedTo", data)
            }
            if (groupId!! > 0) {
                val data = JSONObject()
                data.put("id", groupId)
                obj?.putOpt("assignmentGroup", data)
            }
        }
        return obj
    }

    override fun setMargin(spacing: Spacing?) {
        // Assumes the parent is a LinearLayout. The four values from getDP are passed to
        // setMargins in the order left, top, right, bottom.
        val layoutParams = itemView!!.layoutParams as LinearLayout.LayoutParams
        val margin = getDP(spacing!!)
        layoutParams.setMargins(margin[0], margin[1], margin[2], margin[3])
        itemView!!.layoutParams = layoutParams
    }
}
