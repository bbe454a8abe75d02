/*
 * Form field widget for picking an asset or space record: it stores the chosen record id as the
 * field's string value and shows that record's label. The constructor works out the lookup module
 * name and picker filter from the field config and reads the current site id from preferences. A
 * click opens AssetSpaceActivity through the lifecycle result observer. The returned id flows
 * through updateValue into a LookupViewModel request, and the shared selectedLookup LiveData,
 * filtered by widgetId, fills in the label. getData and getFormRulesData write the id as a nested
 * object under the field name.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.AssetSpaceActivity
import com.cyvalix.mobile.cyvalix_ui.newform.FormUtil
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.LookupViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.ActivityResultInterface
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.AssetSpaceView
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent
import org.json.JSONObject

class AssetSpaceWidget(
    private val context: FragmentActivity,
    private val field: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver
) :
    BaseFieldWidget(context, field, isRuleField, observer), ActivityResultInterface {

    private val _view: AssetSpaceView = AssetSpaceView(this, context)
    /**
     * Stays 0 unless filters are enabled with a positive filter value; it is passed to the picker
     * as is.
     */
    private var filterValue = 0
    private var moduleName: String? = null
    /**
     * Replaced by form-rule events through updateSiteId; used for both label lookups and the
     * picker.
     */
    private var siteId: Long = 0
    private var params: String = ""

    internal val view: AssetSpaceView
        get() = _view
    override fun getView() = view

    /**
     * A getter, so every access resolves the entry point again; it gets the activity-scoped
     * LookupViewModel from the ViewModels module.
     */
    val viewModel: LookupViewModel
        get() = EntryPointAccessors.fromActivity(
            context as Activity,
            LookupEntryPoint::class.java
        ).lookupVM()


    /**
     * filterValue is declared above this block, so its 0 initializer has already run when
     * getModuleName overwrites it; moving that declaration below would reset the filter.
     */
    init {
        moduleName = getModuleName()
        siteId = CyvalixUtil.getInstance().preference.siteId
        params = ""
        setObservers()
    }

    private fun setObservers() {
        // The LiveData is shared by every lookup widget in the activity, so the widgetId check
        // keeps one widget's result from overwriting another's label.
        viewModel.selectedLookup.observe(context) {
            if (it.widgetId == widgetId) {
                view.setValue(it.pickList.label)
                view.hideProgress()
            }
        }
    }

    /**
     * With filters on, a null config module name and filterValue 3, the name comes from
     * CHILD_LOOKUP_MODULE_NAME for 3; with filters off it is "resource".
     */
    private fun getModuleName(): String {
        var lookupModuleName: String? = "resource"
        if (field.formField.config != null) {
            val lookupConfig = field.formField.config!!
            if (lookupConfig.isFiltersEnabled == true && lookupConfig.filterValue != null && lookupConfig.filterValue!! > 0) {
                filterValue = lookupConfig.filterValue!!
            }
            lookupModuleName = if (lookupConfig.isFiltersEnabled == true) {
                lookupConfig.lookupModuleName
                    ?: if (lookupConfig.filterValue != null) {
                        Constants.CHILD_LOOKUP_MODULE_NAME.getModuleName(
                            lookupConfig.filterValue!!
                        )
                    } else "resource"
            } else {
                "resource"
            }
        }
        // Applies only when the config produced a null or empty name.
        if (field.formField.lookupModuleName != null && TextUtils.isEmpty(lookupModuleName)) {
            lookupModuleName = field.formField.lookupModuleName
        }
        // The field's own lookup module takes precedence over the configured one
        if (field.formField.field?.lookupModule?.name != null) {
            lookupModuleName = field.formField.field?.lookupModule?.name!!
        }
        return lookupModuleName!!
    }

    override fun initialize() {

        if (field.formField.contextualDataConfig?.showIcon == true) {
            view.setIsContextEnabled(
                true,
                field.formField.contextualDataConfig?.type
            )
            view.setupContext(contextListener)
        }

        // Loads the label for a value saved earlier; a field with no value shows nothing until the
        // user picks.
        if (!field.formField.value.isNullOrEmpty()) {
            getSelectedLookupValue(field.formField.value)
        }
        super.initialize()
    }

    /**
     * Opens contextual data only when the current value resolves to a positive id.
     */
    private val contextListener = View.OnClickListener {
        field.formField.contextualDataConfig?.let {
            val ruleId = FormUtil.checkIsLookupValue(field.formField.value)
            if (ruleId > 0) {
                formViewModel.navigateLookupContext(
                    it,
                    ruleId
                )
            }
        }
    }

    private fun getSelectedLookupValue(value: String?) {
        val id = FormUtil.checkIsLookupValue(value)
        // Without a module name or a positive id there is nothing to resolve, so the label is
        // cleared and no request is made.
        if (TextUtils.isEmpty(moduleName) || id <= 0) {
            view.setValue("")
            return
        }
        view.showProgress()
        // A site id of -1 disables site filtering for the lookup
        viewModel.getLookupValue(
            widgetId,
            moduleName!!,
            id,
            if (field.formField.config != null && field.formField.config!!.skipSiteFilter == true) -1L else siteId,
            params
        )
    }

    /**
     * A negative id clears a non-empty value. A positive id that differs from the stored value is
     * saved and its label fetched. An id of 0, or an unchanged value, does nothing and skips
     * super.updateValue.
     */
    override fun updateValue(value: String?) {
        val id = FormUtil.checkIsLookupValue(value)
        if (id < 0 && field.formField.value != "") {
            field.formField.value = ""
            view.setValue("")
            super.updateValue(value)
        } else if (id > 0 && field.formField.value != value) {
            this.field.formField.value = value
            if (!field.formField.value.isNullOrEmpty()) getSelectedLookupValue(value)
            super.updateValue(value)
        }
    }

    /**
     * The site id is always replaced. The current selection is dropped only on a site-remove
     * event, when site filtering applies and a value is set.
     */
    override fun updateSiteId(value: String?, type: Constants.FormRuleEvents) {
        siteId = FormUtil.checkIsLookupValue(value)
        if ((type == Constants.FormRuleEvents.SetLookupSiteRemove && (field.formField.config == null || field.formField.config!!.skipSiteFilter != true)) && !field.formField.value.isNullOrEmpty()) {
            view.setValue("")
            updateValue("")
        }
    }

    /**
     * Kept so later label lookups and the picker launch carry the same filter.
     */
    override fun setParamsFilter(params: String?) {
        this.params = if (!params.isNullOrEmpty()) params else ""
        super.setParamsFilter(params)
    }

    /**
     * A value "42" becomes data[name] = {"id": 42}. A required field without a valid id shows an
     * error and returns a new empty object, not data. Otherwise the field is written as JSON null.
     */
    override fun getData(data: JSONObject): JSONObject {
        val value = field.formField.value
        val id = FormUtil.checkIsLookupValue(field.formField.value)
        return when {
            id > 0 -> {
                val ob = JSONObject()
                ob.putOpt("id", value?.toLong())
                data.putOpt(field.formField.name, ob)
            }
            field.formField.required == true -> {
                view.showError()
                JSONObject()
            }
            else -> data.putOpt(field.formField.name, JSONObject.NULL)
        }
    }

    /**
     * Unlike getData, a missing id leaves data untouched, with no null entry and no error.
     */
    override fun getFormRulesData(data: JSONObject): JSONObject {
        val value = field.formField.value
        val id = FormUtil.checkIsLookupValue(field.formField.value)
        return if (id > 0) {
            val ob = JSONObject()
            ob.putOpt("id", value?.toLong())
            data.putOpt(field.formField.name, ob)
        } else {
            data
        }
    }

    /**
     * The first Intent only collects extras, which travel nested under "bundle". The listener is
     * set before launch so the result is routed back to this widget.
     */
    override fun onClick() {
        val intent = Intent()
        intent.putExtra("filterValue", filterValue)
        if (field.formField.config == null || field.formField.config!!.skipSiteFilter != true)
            intent.putExtra("siteId", siteId)
        else
            intent.putExtra("siteId", -1L)
        intent.putExtra("selectedId", FormUtil.checkIsLookupValue(field.formField.value))
        intent.putExtra("params", params)
        val intet = Intent(context, AssetSpaceActivity::class.java)
        intet.putExtra("bundle", intent.extras)
        observer.setListener(this)
        observer.startActivity(intet)
        super.onClick()
    }

    /**
     * A missing selectedId yields "-1". A null data intent turns into the string "null" before
     * updateValue sees it.
     */
    override fun onActivityResult(data: Intent?, resultCode: Int) {
        if (resultCode == FragmentActivity.RESULT_OK) {
            updateValue(data?.getLongExtra("selectedId", -1).toString())
        }
    }

    /**
     * Lets this widget, which Hilt does not build, fetch LookupViewModel from the activity
     * component.
     */
    @EntryPoint
    @InstallIn(ActivityComponent::class)
    interface LookupEntryPoint {
        fun lookupVM(): LookupViewModel
    }
}
