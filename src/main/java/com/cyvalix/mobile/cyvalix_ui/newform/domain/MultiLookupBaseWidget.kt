/*
 * A form field for picking several lookup records: it works out which module to search, opens
 * LookUpActivity for multi-selection, keeps the chosen ids as a list string in the form field's
 * value and shows a summary such as "first label + N". Stored values are parsed with
 * FormUtil.checkAndConvertDefaultValueToV3Summary, and a non-empty id list makes
 * LookupViewModel.getLookups fetch labels. Results return through the view model's shared
 * selectedLookups LiveData, filtered by widgetId. Rule events change siteId and params, which feed
 * both the fetch and the picker. getData and getFormRulesData write the ids as an array of {"id":
 * n} objects.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.LookUpActivity
import com.cyvalix.mobile.cyvalix_ui.newform.FormUtil
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.LookupViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.ActivityResultInterface
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.MultiLookupBaseView
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.google.gson.Gson
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MultiLookupBaseWidget(
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver,
) : BaseFieldWidget(context, field, isRuleField, observer), ActivityResultInterface {

    internal val view: MultiLookupBaseView = MultiLookupBaseView(this, context)
    override fun getView() = view

    /**
     * Resolved once in init, so later config changes do not alter the module that is searched or
     * fetched.
     */
    private var moduleName: String = ""
    /**
     * -1 is the same value sent to the picker and the fetch when skipSiteFilter is set.
     */
    private var siteId: Long = -1
    private var params: String = ""

    init {
        moduleName = getModuleName()
        siteId = CyvalixUtil.getInstance().getPreference().siteId
        params = ""
        setObservers()
    }

    /**
     * Each access goes through EntryPointAccessors on the activity's Hilt component rather than
     * holding a reference.
     */
    val viewModel: LookupViewModel
        get() {
            val appEntryPoint =
                EntryPointAccessors.fromActivity(context, LookupEntryPoint::class.java)
            return appEntryPoint.lookupVM()
        }

    private fun setObservers() {
        // Observed with the activity as lifecycle owner; other lookup widgets emit into the same
        // LiveData, so the widgetId check drops their results.
        viewModel.selectedLookups.observe(context) { selectedLookups ->
            if (selectedLookups.widgetId == widgetId) {
                updateUI(selectedLookups.data)
                view.hideProgress()
            }
        }
    }

    /**
     * Priority: config.lookupModuleName when filters are enabled, else a child module derived from
     * config.filterValue, then formField.lookupModuleName, then field.lookupModule.name; "" if
     * none apply, which later stops label fetching.
     */
    private fun getModuleName(): String {
        var moduleName = if (field.formField.config != null) {
            if (field.formField.config!!.isFiltersEnabled == true) {
                if (field.formField.config!!.lookupModuleName != null) {
                    field.formField.config!!.lookupModuleName!!
                } else if (field.formField.config!!.filterValue != null) {
                    Constants.CHILD_LOOKUP_MODULE_NAME.getModuleName(
                        field.formField.config!!.filterValue!!
                    )
                } else {
                    ""
                }
            } else {
                ""
            }
        } else {
            ""
        }

        if (field.formField.lookupModuleName != null && TextUtils.isEmpty(moduleName)) {
            moduleName = field.formField.lookupModuleName!!
        }
        if (field.formField.field?.lookupModule?.name != null && TextUtils.isEmpty(moduleName)) {
            moduleName = field.formField.field?.lookupModule?.name!!
        }

        return moduleName
    }

    /**
     * Loads labels for a preset value before the base initialisation runs.
     */
    override fun initialize() {
        field.formField.value?.let { value ->
            if (value.isNotEmpty()) {
                getSelectedLookups(value)
            }
        }
        super.initialize()
    }

    private fun getSelectedLookups(value: String?) {
        val defaultValueList = FormUtil.checkAndConvertDefaultValueToV3Summary(value)
        // Without a module name or any ids there is nothing to fetch, so the display is cleared
        // instead.
        if (!TextUtils.isEmpty(moduleName) && defaultValueList.isNotEmpty()) {
            view.showProgress()
            viewModel.getLookups(
                widgetId = widgetId,
                moduleName = moduleName,
                id = defaultValueList,
                siteId = if (field.formField.config?.skipSiteFilter == true) -1L else siteId,
                params = params,
            )
        } else {
            updateUI(emptyList())
        }
    }

    /**
     * Two cases act: an empty parse while a value is stored clears it to "", and a non-empty parse
     * that differs as a string stores it and refetches labels. Anything else, such as an empty
     * parse on an already empty field, does nothing and skips the base notification. Note "[5,7]"
     * and "[5, 7]" differ as strings, so they refetch.
     */
    override fun updateValue(value: String?) {
        val defaultValueList = FormUtil.checkAndConvertDefaultValueToV3Summary(value)

        if (defaultValueList.isEmpty() && !field.formField.value.isNullOrEmpty()) {
            field.formField.value = ""
            updateUI(emptyList())
            super.updateValue(value)
            return
        }

        if (defaultValueList.isNotEmpty() && field.formField.value != value) {
            field.formField.value = value
            if (!field.formField.value.isNullOrEmpty()) getSelectedLookups(value)
            super.updateValue(value)
        }
    }

    /**
     * siteId is always replaced; the selection is cleared only when the site is removed, site
     * filtering applies and something is selected.
     */
    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {
        siteId = FormUtil.checkIsLookupValue(value)
        if (type == Constants.FormRuleEvents.SetLookupSiteRemove && field.formField.config?.skipSiteFilter != true && !field.formField.value.isNullOrEmpty()) {
            view.setValue("")
            updateValue("")
        }
    }

    override fun setParamsFilter(params: String?) {
        this.params = if (!params.isNullOrEmpty()) params else ""
        super.setParamsFilter(params)
    }

    /**
     * Only bracketed, comma-separated word tokens pass the regex: "[12, 34]" gives ["12","34"],
     * while JSON objects or quoted strings give an empty list.
     */
    override fun getFilterValue(): List<String> {
        val defaultValue = fieldWidget.formField.value
        if (defaultValue.isNotNullOrEmpty() && defaultValue?.matches("\\[\\s*(?:\\d+|\\w+)\\s*(?:,\\s*(?:\\d+|\\w+)\\s*)*]".toRegex()) == true) {
            Gson().fromJson(
                defaultValue,
                Array<String>::class.java,
            )?.let {
                return if (it.isNotEmpty()) it.toList() else emptyList()
            }
        }
        return emptyList()
    }

    /**
     * A required empty field shows an error and returns a new empty object rather than the passed
     * data; an optional one writes JSONObject.NULL so the key is sent explicitly. Ids "[5,7]"
     * become [{"id":5},{"id":7}]; a non-numeric id makes toLong throw NumberFormatException.
     */
    @Throws(JSONException::class)
    override fun getData(data: JSONObject): JSONObject {
        val defaultValue = field.formField.value

        // An empty selection on a required field shows an error
        if (FormUtil.checkAndConvertDefaultValueToV3Summary(field.formField.value).isEmpty()) {
            if (field.formField.required == true) {
                view.showError()
                return JSONObject()
            } else {
                data.putOpt(field.formField.name, JSONObject.NULL)
            }
        } else {
            val idList = JSONArray()
            for (i in FormUtil.checkAndConvertDefaultValueToV3Summary(defaultValue)) {
                val id = JSONObject().put("id", i.toLong())
                idList.put(id)
            }
            data.putOpt(field.formField.name, idList)
        }

        return data
    }

    /**
     * Unlike getData, an empty selection leaves the key absent and never raises an error.
     */
    @Throws(JSONException::class)
    override fun getFormRulesData(data: JSONObject): JSONObject {
        val defaultValue = field.formField.value
        if (FormUtil.checkAndConvertDefaultValueToV3Summary(field.formField.value).isNotEmpty()) {
            val idList = JSONArray()
            for (i in FormUtil.checkAndConvertDefaultValueToV3Summary(defaultValue)) {
                val id = JSONObject().put("id", i.toLong())
                idList.put(id)
            }
            data.putOpt(field.formField.name, idList)
        }
        return data
    }

    override fun onClick() {
        // This Intent only collects extras; they are copied into the launch intent under "bundle".
        val bundle = Intent()
        bundle.putExtra("moduleName", moduleName)
        bundle.putExtra("labelName", field.formField.displayName)
        if (field.formField.config?.skipSiteFilter != true) {
            bundle.putExtra("selectedSiteId", siteId)
        } else {
            bundle.putExtra("selectedSiteId", -1L)
        }
        // Pass the IDs that are already selected
        val defaultValueList = FormUtil.checkAndConvertDefaultValueToV3Summary(field.formField.value)
        val pickList = ArrayList<PickList>()
        // Labels are left blank because the picker needs only the ids to mark them selected.
        defaultValueList.forEach { data ->
            pickList.add(PickList(data.toLong(), ""))
        }
        bundle.putExtra("selectedIdList", pickList)
        bundle.putExtra("singleSelectionAllowed", false)

        bundle.putExtra("params", params)

        val isSpecialTypeLookup = field.formField.field?.specialType != null
        bundle.putExtra("IsSpecialType", isSpecialTypeLookup)
        val intent = Intent(context, LookUpActivity::class.java)
        intent.putExtra("bundle", bundle.extras)
        // The listener must be set before launching so the result reaches onActivityResult here.
        observer.setListener(this)
        observer.startActivity(intent)
        super.onClick()
    }

    override fun onActivityResult(data: Intent?, resultCode: Int) {
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (data.hasExtra("selectedIdList")) {
                val pickList =
                    data.getSerializableExtra("selectedIdList") as ArrayList<PickList>
                // Picks with a null value are dropped; List.toString yields "[5, 7]", the form
                // updateValue parses.
                val idsList = pickList.mapNotNull { it.value }
                updateValue(idsList.toString())
            }
        }
    }

    /**
     * Labels A, B, C show as "A + 2"; one label shows alone; an empty list shows "".
     */
    private fun updateUI(values: List<PickList>) {
        var value = ""
        if (values.isNotEmpty()) {
            value = "${values[0].label}"
        }
        if (values.size > 1) {
            value += " + ${values.size - 1}"
        }
        view.setValue(value)
    }

    /**
     * Lets this class, which is not injected, obtain the view model from the activity component.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface LookupEntryPoint {
        fun lookupVM(): LookupViewModel
    }
}
