/*
 * Drives one single-record lookup field of a form. It resolves the module once at construction,
 * shows the label for the stored id, opens LookUpActivity on tap and stores the id that comes
 * back. Label fetches go through LookupViewModel, and its selectedLookup results are matched to
 * this widget by widgetId before the view changes. Form rules change the site, params and
 * pre-filter used later through updateSiteId, setParamsFilter and constructPreFilter. getData and
 * getFormRulesData write the id as {"id": n} under the field's name.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.LookUpActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.FormRule
import com.cyvalix.mobile.cyvalix_ui.newform.FormUtil
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.LookupViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.ActivityResultInterface
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.LookupBaseView
import com.google.gson.Gson
import dagger.hilt.android.EntryPointAccessors
import org.json.JSONObject

/**
 * Single lookup picked in LookUpActivity (the list opens on tap). The value is the record id as text; the
 * label shown is fetched for it.
 */
class LookupBaseWidget(
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver,
) : BaseFieldWidget(context, field, isRuleField, observer), ActivityResultInterface {

    /**
     * Declared before the init block, which uses it; Kotlin runs property initializers and init
     * blocks in source order.
     */
    internal val view: LookupBaseView = LookupBaseView(this, context)
    override fun getView() = view

    private val moduleName: String = getModuleName()
    private var siteId: Long = CyvalixUtil.getInstance().preference.siteId
    private var params: String = ""
    private var preFilters: String = ""

    val viewModel: LookupViewModel
        get() = EntryPointAccessors.fromActivity(context, MultiLookupBaseWidget.LookupEntryPoint::class.java).lookupVM()

    init {
        // Observed with the activity as lifecycle owner; results carrying another widget's
        // widgetId are skipped.
        viewModel.selectedLookup.observe(context) {
            if (it.widgetId == widgetId) {
                view.setValue(it.pickList.label)
                view.hideProgress()
                // A store room's pick (value and label) goes to the form's line items, as a facility's id goes to its slots.
                if (field.formField.name == "storeRoom")
                    formViewModel.executeActionRule(
                        FormRule(
                            triggerType = Constants.TriggerType.SetStoreRoom,
                            formId = field.formField.formId,
                            fieldId = field.id,
                            storeRoom = Gson().toJson(it.pickList)
                        )
                    )
            }
        }
    }

    /**
     * Order of choice: config's lookupModuleName when filters are enabled, otherwise the module
     * mapped from config's filterValue; if that is still empty, the form field's lookupModuleName;
     * then the field's lookupModule name; otherwise "". For example, with filters enabled, only
     * filterValue set, and the form field naming another module, the mapped module wins unless the
     * mapping gives an empty name.
     */
    private fun getModuleName(): String {
        var lookupModule = ""
        field.formField.config?.let {
            if (it.isFiltersEnabled == true) {
                if (it.lookupModuleName != null) {
                    lookupModule = it.lookupModuleName!!
                } else {
                    it.filterValue?.let { filter -> lookupModule = Constants.CHILD_LOOKUP_MODULE_NAME.getModuleName(filter) }
                }
            }
        }
        if (field.formField.lookupModuleName != null && TextUtils.isEmpty(lookupModule)) {
            lookupModule = field.formField.lookupModuleName!!
        }
        if (field.formField.field?.lookupModule?.name != null && TextUtils.isEmpty(lookupModule)) {
            lookupModule = field.formField.field?.lookupModule?.name!!
        }
        return lookupModule
    }

    /** A filter the list opens with (the lookup screen's "preFilters"). */
    fun constructPreFilter(preFilter: String) {
        preFilters = preFilter
    }

    override fun initialize() {
        getSelectedLookupValue(field.formField.value)
        super.initialize()
    }

    private fun getSelectedLookupValue(value: String?) {
        val id = FormUtil.checkIsLookupValue(value)
        // A fetch needs both a module and a positive id; otherwise the label is blanked and
        // nothing is fetched. With skipSiteFilter set, the fetch is sent with site -1.
        if (!TextUtils.isEmpty(moduleName) && id > 0) {
            view.showProgress()
            viewModel.getLookupValue(widgetId, moduleName, id, if (field.formField.config?.skipSiteFilter == true) -1L else siteId, params)
        } else {
            view.setValue("")
        }
    }

    override fun updateValue(value: String?) {
        val id = FormUtil.checkIsLookupValue(value)
        // There are three outcomes. No id with a stored value clears the value. A positive id that
        // differs is stored and its label fetched. Anything else (the same value, id 0, or a value
        // already empty) changes nothing and skips super.updateValue.
        if (id < 0 && !field.formField.value.isNullOrEmpty()) {
            field.formField.value = ""
            view.setValue("")
            super.updateValue(value)
        } else if (id > 0 && field.formField.value != value) {
            field.formField.value = value
            getSelectedLookupValue(value)
            super.updateValue(value)
        }
    }

    override fun updateSiteId(value: String?, eventType: Constants.FormRuleEvents) {
        // The site always follows the rule's value, but only a site removal clears the picked
        // record, and then only when the site filter applies and a value is held.
        siteId = FormUtil.checkIsLookupValue(value)
        if (eventType == Constants.FormRuleEvents.SetLookupSiteRemove && field.formField.config?.skipSiteFilter != true &&
            !field.formField.value.isNullOrEmpty()
        ) {
            view.setValue("")
            updateValue("")
        }
    }

    override fun setParamsFilter(paramFilter: String?) {
        params = if (paramFilter.isNullOrEmpty()) "" else paramFilter
        super.setParamsFilter(paramFilter)
    }

    override fun getData(data: JSONObject): JSONObject {
        val value = field.formField.value
        // A required field with no id shows the error and returns a new empty object in place of
        // data, which is left unchanged.
        if (FormUtil.checkIsLookupValue(value) <= 0) {
            if (field.formField.required == true) {
                view.showError()
                return JSONObject()
            }
            // Unlike a Kotlin null, JSONObject.NULL is written by putOpt, so the key is present
            // with a null value.
            data.putOpt(field.formField.name, JSONObject.NULL)
        } else {
            data.putOpt(field.formField.name, JSONObject().putOpt("id", value?.toLong()))
        }
        return data
    }

    override fun getFormRulesData(data: JSONObject): JSONObject {
        val value = field.formField.value
        // Unlike getData, a missing id leaves the key out instead of writing null.
        if (FormUtil.checkIsLookupValue(value) > 0) {
            data.putOpt(field.formField.name, JSONObject().putOpt("id", value?.toLong()))
        }
        return data
    }

    override fun onClick() {
        // This Intent only carries the options; its extras are sent under "bundle", which
        // LookUpActivity reads with getBundleExtra.
        val bundle = Intent()
        bundle.putExtra("moduleName", moduleName)
        bundle.putExtra("labelName", field.formField.displayName)
        bundle.putExtra("selectedSiteId", if (field.formField.config?.skipSiteFilter != true) siteId else -1L)
        // Sent as a Long, which LookUpActivity's getLong needs; an Int extra would read back as
        // its default -1.
        bundle.putExtra("selectedId", FormUtil.checkIsLookupValue(field.formField.value))
        bundle.putExtra("singleSelectionAllowed", true)
        bundle.putExtra("params", params)
        if (preFilters.isNotEmpty()) bundle.putExtra("preFilters", preFilters)
        bundle.putExtra("IsSpecialType", field.formField.field?.specialType != null)
        val intent = Intent(context, LookUpActivity::class.java)
        intent.putExtra("bundle", bundle.extras)
        // The listener is set before the launch so the result is routed to onActivityResult here.
        observer.setListener(this)
        observer.startActivity(intent)
        super.onClick()
    }

    override fun onActivityResult(data: Intent?, resultCode: Int) {
        // Cancelled or empty results are ignored. A returned id becomes text, for example 57
        // becomes "57", and goes through updateValue, which stores it and fetches its label if it
        // differs.
        if (data != null && resultCode == Activity.RESULT_OK && data.hasExtra("selectedId")) {
            updateValue(data.getLongExtra("selectedId", -1L).toString())
        }
    }
}
