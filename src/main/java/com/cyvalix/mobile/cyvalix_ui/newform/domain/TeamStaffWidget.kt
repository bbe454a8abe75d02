/*
 * Form field widget that edits a combined assignment of a staff member and a team. The value is
 * stored in the field as a JSON string shaped like
 * {"assignedTo":{"id":..},"assignmentGroup":{"id":..}}. parseValue turns that string into a
 * two-key map of ids, where -1 means unset, and the map drives both the display text and the
 * payloads built by getData and getFormRulesData. Staff names come from the cached user list,
 * while the team label is fetched through LookupViewModel and arrives later through the
 * selectedTeamStaff observer. Tapping the field launches TeamStaffActivity through the shared
 * result observer, and its result is turned back into JSON and passed through updateValue.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.model.User
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.TeamStaffActivity
import com.cyvalix.mobile.cyvalix_ui.newform.FormUtil
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.LookupViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.ActivityResultInterface
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseFieldView
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.TeamStaffView
import com.cyvalix.mobile.facilioutil.utilities.getLongOrNull
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent
import org.json.JSONException
import org.json.JSONObject

class TeamStaffWidget(
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver
) : BaseFieldWidget(context, field, isRuleField, observer), ActivityResultInterface {

    private val teamStaffView = TeamStaffView(this, context)
    /**
     * Always "groups"; parseValue stores an assignment group, and asks for its label, only while
     * this is non-empty.
     */
    private var moduleName: String? = getModuleName()
    /**
     * The starting site comes from stored preferences; updateSiteId replaces it, and onClick
     * forwards it to the picker unless the field skips site filtering.
     */
    private var siteId = CyvalixUtil.getInstance().preference.siteId
    private var params: String = ""

    /**
     * Resolved through the Hilt entry point on every access rather than kept in a field.
     */
    val viewModel: LookupViewModel
        get() = EntryPointAccessors.fromActivity(context, LookupEntryPoint::class.java).lookupVM()

    /**
     * Captured once at construction; getSelectedUser matches ids only against this snapshot, so an
     * assignee missing from it is treated as unset.
     */
    private var staffList = CyvalixUtil.getInstance().userList

    private fun setObservers() {
        viewModel.selectedTeamStaff.observe(context) {
            // Lookup results are tagged with a widget id, and only those matching this widget
            // update its display; the label and staff name from the result replace the text, and
            // the progress shown by parseValue is hidden.
            if (it.widgetId == widgetId) {
                it.group.label?.let { label -> updateUI(it.staffName, label) }
                teamStaffView.hideProgress()
            }
        }
    }

    /**
     * Observers are registered before the stored value is parsed, so the lookup response started
     * by setTeamStaff is handled here.
     */
    override fun initialize() {
        setObservers()
        if (field.formField.value.isNullOrEmpty().not()) {
            setTeamStaff(field.formField.value)
        }
        super.initialize()
    }

    /**
     * Same parsing as getTeamStaff, but it also refreshes the display and starts the team label
     * lookup; a blank or unparseable value returns the all-unset map and leaves the display alone.
     */
    private fun setTeamStaff(value: String?): HashMap<String, Long> {
        val data = checkIsTeamStaffValue(value)
        return if (data.length() != 0) {
            parseValue(data, true)
        } else {
            defaultMap()
        }
    }

    /**
     * Parses without touching the view; used for payloads and for the ids sent to the picker.
     */
    fun getTeamStaff(value: String?): HashMap<String, Long> {
        val data = checkIsTeamStaffValue(value)
        return if (data.length() != 0) {
            parseValue(data)
        } else {
            defaultMap()
        }
    }

    // -1 marks an unset id
    private fun defaultMap() = hashMapOf("assignedTo" to -1L, "assignmentGroup" to -1L)

    /**
     * Starts from the all -1 map and fills a key only when its id is positive and can be resolved.
     * Example: {"assignedTo":{"id":7},"assignmentGroup":{"id":3}} with user 7 in staffList gives
     * assignedTo=7 and assignmentGroup=3. If user 7 is not in the list, assignedTo stays -1 and
     * the name stays "---".
     */
    private fun parseValue(data: JSONObject, updateUI: Boolean = false): HashMap<String, Long> {
        val hashMap = defaultMap()
        val assignedTo: Long? = if (data.has(ARG_ASSIGNED_TO)) {
            data[ARG_ASSIGNED_TO].let {
                if (it is JSONObject && it.has("id")) {
                    it.getLongOrNull("id")
                } else {
                    null
                }
            }
        } else {
            null
        }

        // Placeholder shown when no assignee resolves.
        var name = "---"
        if (assignedTo != null && assignedTo > 0) {
            getSelectedUser(assignedTo)?.let {
                hashMap[ARG_ASSIGNED_TO] = assignedTo
                name = it.name
            }
        }

        if (data.has(ARG_ASSIGNMENT_GROUP)) {
            data[ARG_ASSIGNMENT_GROUP].let { group ->
                if (group is JSONObject && group.has("id")) {
                    group.getLongOrNull("id")?.let { assignmentGroup ->
                        if (assignmentGroup > 0 && moduleName.isNullOrEmpty().not()) {
                            hashMap[ARG_ASSIGNMENT_GROUP] = assignmentGroup
                            // Only the display path starts the lookup; the label it returns
                            // replaces the "---" team text through the observer in setObservers.
                            if (updateUI) {
                                teamStaffView.showProgress()
                                viewModel.getSelectedTeamStaff(
                                    widgetId,
                                    moduleName!!,
                                    assignmentGroup,
                                    name,
                                    siteId,
                                    params
                                )
                            }
                        }
                    }
                }
            }
        }
        // Shows the staff name at once with a placeholder team, which the observer overwrites when
        // the lookup returns.
        if (updateUI) {
            updateUI(name, "---")
        }
        return hashMap
    }

    /**
     * Linear search by ouid; returns null for any id not in the snapshot.
     */
    private fun getSelectedUser(id: Long): User? {
        for (it in staffList) {
            if (it.ouid == id) {
                return it
            }
        }
        return null
    }


    private fun updateUI(staffName: String, groupName: String) {
        teamStaffView.setValue(context.resources?.getString(R.string.teamStaff, groupName, staffName))
    }

    /**
     * Null or blank values, and strings that fail to parse, all become an empty JSONObject, so
     * callers treat malformed input the same as no value.
     */
    private fun checkIsTeamStaffValue(value: String?): JSONObject {
        return if (value.isNullOrEmpty().not()) {
            var json = JSONObject()
            try {
                json = JSONObject(value!!)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            json
        } else {
            JSONObject()
        }
    }

    /**
     * An empty or invalid value clears a non-empty field and notifies the base class. A non-empty
     * value is stored and re-parsed only when it differs from the current string. Clearing an
     * already empty field, or setting the same string again, does nothing.
     */
    override fun updateValue(value: String?) {
        val data = checkIsTeamStaffValue(value)
        if (data.length() == 0 && field.formField.value.isNullOrEmpty().not()) {
            field.formField.value = ""
            updateUI("---", "---")
            super.updateValue(value)
        } else if (data.length() != 0 && field.formField.value != value) {
            field.formField.value = value
            if (field.formField.value.isNullOrEmpty().not()) {
                setTeamStaff(value)
            }
            super.updateValue(value)
        }
    }

    /**
     * On site removal the current selection is cleared unless skipSiteFilter is set; other events
     * only update the site id used by the picker.
     */
    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {
        siteId = FormUtil.checkIsLookupValue(value)
        if (type == Constants.FormRuleEvents.SetLookupSiteRemove) {
            if (field.formField.config?.skipSiteFilter != true) {
                if (field.formField.value.isNullOrEmpty().not()) {
                    updateValue("")
                }
            }
        }
    }

    /**
     * Stored for the picker; null becomes "".
     */
    override fun setParamsFilter(params: String?) {
        this.params = if (params.isNullOrEmpty()) "" else params
        super.setParamsFilter(params)
    }

    /**
     * The value counts only if at least one id is positive. Ids are written under the keys
     * assignedTo and assignmentGroup rather than the field name. An empty required field shows the
     * error and returns an empty object instead of the passed data. Example: assignedTo=5,
     * assignmentGroup=-1 adds only "assignedTo":{"id":5}.
     */
    override fun getData(data: JSONObject): JSONObject {
        val map = getTeamStaff(field.formField.value)
        var values = false
        for (value in map) {
            if (value.value > 0) {
                values = true
                break
            }
        }

        if (values.not()) {
            if (field.formField.required == true) {
                teamStaffView.showError()
                return JSONObject()
            } else {
                data.putOpt(field.formField.name, JSONObject.NULL)
            }
        } else {
            for (entry in map) {
                if (entry.value >= 0) {
                    val json = JSONObject()
                    json.putOpt("id", entry.value)
                    data.putOpt(entry.key, json)
                }
            }
        }
        return data
    }

    override fun getFormRulesData(data: JSONObject): JSONObject {
        getTeamStaff(field.formField.value).also {
            // getTeamStaff always returns both keys; entries still at -1 are skipped below.
            if (it.isNullOrEmpty().not()) {
                for (entry in it) {
                    if (entry.value >= 0) {
                        val json = JSONObject()
                        json.putOpt("id", entry.value)
                        data.putOpt(entry.key, json)
                    }
                }
            }
        }
        return data
    }

    override fun onClick() {
        // This Intent serves only as a container for extras, which are nested under "bundle" in
        // the launch intent.
        val bundle = Intent()
        val hashMap = getTeamStaff(field.formField.value)
        // Unset ids are passed to the picker as -1.
        bundle.putExtra("selGroup", PickList(hashMap[ARG_ASSIGNMENT_GROUP], ""))
        bundle.putExtra("selUser", PickList(hashMap[ARG_ASSIGNED_TO], ""))
        if (field.formField.config?.skipSiteFilter != true) {
            bundle.putExtra("siteId", siteId)
        } else {
            // Fields that skip site filtering send -1 instead of the current site.
            bundle.putExtra("siteId", -1L)
        }
        bundle.putExtra("params", params)
        val intent = Intent(context, TeamStaffActivity::class.java)
        intent.putExtra("bundle", bundle.extras)
        // The listener is set before launching, so the result is delivered to this widget's
        // onActivityResult.
        observer.setListener(this)
        observer.startActivity(intent)
        super.onClick()
    }

    /**
     * A non-OK result leaves the value untouched. Picks that are missing are left out of the JSON;
     * if neither is returned, "{}" parses as empty and updateValue clears the field.
     */
    override fun onActivityResult(data: Intent?, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            val groups = data?.getParcelableExtra<PickList>("groups")
            val user = data?.getParcelableExtra<PickList>("users")

            val json = JSONObject()
            if (groups != null) {
                val group = JSONObject()
                group.putOpt("id", groups.value)
                json.putOpt(ARG_ASSIGNMENT_GROUP, group)
            }
            if (user != null) {
                val assignedTo = JSONObject()
                assignedTo.putOpt("id", user.value)
                json.putOpt(ARG_ASSIGNED_TO, assignedTo)
            }
            updateValue(json.toString())
        }
    }

    companion object {
        const val ARG_ASSIGNED_TO = "assignedTo"
        const val ARG_ASSIGNMENT_GROUP = "assignmentGroup"
    }

    private fun getModuleName() = "groups"

    /**
     * Lets this class, which is built by hand rather than injected, obtain LookupViewModel from
     * the activity component.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface LookupEntryPoint {
        fun lookupVM(): LookupViewModel
    }

    override fun getView(): BaseFieldView {
        return teamStaffView
    }
}
