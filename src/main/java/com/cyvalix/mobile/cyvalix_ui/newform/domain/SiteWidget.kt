/*
 * Runs a form field that picks one site, stores its numeric id as the field value and reports
 * changes as form rules. In init it subscribes to two flows of an activity-level site view model:
 * the selected-site flow sets the label, and the site-list flow auto-selects when exactly one site
 * arrives. initialize takes a stored preference site id or requests the list. updateValue and
 * onActivityResult turn a new id into a rule, while updateSiteId writes the value and fetches its
 * label. onClick opens SiteActivity through the result observer, which hands the pick back to
 * onActivityResult.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.Constants.FormRuleEvents
import com.cyvalix.mobile.cyvalixCore.Constants.TriggerType
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities.SiteActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.FormRule
import com.cyvalix.mobile.cyvalix_ui.newform.FormUtil
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.FormSiteViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.ActivityResultInterface
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.SiteView

import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.json.JSONObject

class SiteWidget(
    private val context: FragmentActivity,
    val field: FormFieldWidget,
    isRuleField: Boolean,
    private val observer: LifeCycleResultObserver
) : BaseFieldWidget(context, field, isRuleField, observer), ActivityResultInterface {

    private val _view = SiteView(this, context)
    internal val view: SiteView get() =  _view
    override fun getView() = view
    /**
     * Filter string sent with every site request and to the picker; set only by setParamsFilter,
     * where an empty string means no filter.
     */
    private var params = ""
    
    init {
        // Both collectors run in the activity's lifecycleScope, so they keep running as long as
        // the activity's lifecycle, not this widget's.
        setObservers()
    }

    /**
     * Fetched from the activity's Hilt component through the entry point each time it is read.
     */
    val viewModel: FormSiteViewModel
        get() = EntryPointAccessors.fromActivity(context, FormSiteEntryPoint::class.java).siteVM()


    private fun setObservers() {
        context.lifecycleScope.launch {
            viewModel.selectedSite.collectLatest {
                // The flows are shared by all site widgets, so only emissions tagged with this
                // widget's id are used.
                if (it.widgetId == widgetId) {
                    view.setValue(it.site.label)
                    view.hideProgress()
                }
            }
        }

        context.lifecycleScope.launch {
            viewModel.sites.collectLatest {
                if (it.widgetId == widgetId) {
                    // A single available site is selected automatically
                    if (it.sites.size == 1) {
                        // A lone site with value 12 sets the field to "12" and sends a
                        // SetLookupSite rule for it.
                        field.formField.value = "${(it.sites[0] as PickList).value}"
                        formViewModel.executeActionRule(
                            FormRule(
                                TriggerType.SetLookupSite,
                                fieldWidget.formField.formId,
                                fieldWidget.id,
                                siteId = FormUtil.checkIsLookupValue(field.formField.value)
                            )
                        )
                    }
                    // Progress is hidden whether or not a site was auto-selected.
                    view.hideProgress()
                }
            }
        }
    }

    override fun initialize() {

        if (field.formField.contextualDataConfig?.showIcon == true) {
            view.setIsContextEnabled(true, field.formField.contextualDataConfig?.type)
            view.setupContext(contextListener)
        }

        // A positive preference site id overrides whatever value the field already held.
        if (CyvalixUtil.getInstance().preference.siteId > 0) {
            field.formField.value = CyvalixUtil.getInstance().preference.siteId.toString()
        }
        val value = field.formField.value
        if (!value.isNullOrEmpty()) {

            // An existing value goes straight to the rule; no label is fetched here.
            formViewModel.executeActionRule(
                FormRule(
                    TriggerType.SetLookupSite,
                    fieldWidget.formField.formId,
                    fieldWidget.id,
                    siteId = FormUtil.checkIsLookupValue(value),
                )
            )

        } else {
            view.showProgress()
            // With no value, the full list is requested with empty search text and no selection;
            // the answer comes back through the sites flow.
            viewModel.getSites(widgetId, "", emptyList(), params)
        }
        super.initialize()
    }

    /**
     * Only a positive lookup id triggers a fetch, whose result arrives through the selectedSite
     * flow that hides the progress; otherwise the label is cleared.
     */
    private fun getSelectedSite(value: String?) {
        val lookUpValue = FormUtil.checkIsLookupValue(value)
        if (lookUpValue > 0) {
            view.showProgress()
            viewModel.getSelectedSite(widgetId, lookUpValue, params)
        } else {
            view.setValue("")
        }

    }

    override fun updateValue(value: String?) {
        // Null or non-numeric input such as "abc" yields null and is ignored, as is a value equal
        // to the current one, so no repeat rule is sent.
        val updatedValue = value?.toLongOrNull()
        if (value != field.formField.value && updatedValue != null) {
            formViewModel.executeActionRule(
                FormRule(
                    TriggerType.SetLookupSite,
                    fieldWidget.formField.formId,
                    fieldWidget.id,
                    siteId = updatedValue
                )
            )
        }
    }

    override fun updateSiteId(value: String?, type: FormRuleEvents) {
        val lookUpValue = FormUtil.checkIsLookupValue(value)
        // A negative id clears the field only if something was set; an id of zero changes nothing;
        // a positive id is stored and its label loaded.
        if (lookUpValue < 0 && !field.formField.value.isNullOrEmpty()) {
            field.formField.value = ""
            view.setValue("")
            super.updateValue(value)
        }else if(lookUpValue > 0){
            field.formField.value = value
            if (!field.formField.value.isNullOrEmpty()){
                getSelectedSite(value)
            }
            super.updateValue(value)
        }
    }

    override fun setParamsFilter(params: String?) {
        this.params = if (params.isNullOrEmpty()) "" else params
        super.setParamsFilter(params)
    }

    override fun getData(data: JSONObject): JSONObject {
        val value = field.formField.value
        // A non-positive id on a required field shows an error and returns an empty object instead
        // of the passed data; on an optional field the key is written as JSON null.
        if (FormUtil.checkIsLookupValue(field.formField.value) <= 0) {
            if (field.formField.required == true) {
                view.showError()
                return JSONObject()
            }
            data.putOpt(field.formField.name, JSONObject.NULL)
        } else {
            data.putOpt(field.formField.name, FormUtil.checkIsLookupValue(value))
        }
        return data
    }

    override fun getFormRulesData(data: JSONObject): JSONObject {
        val value = field.formField.value
        // Rule data gets the key only for a positive id; otherwise it is left out.
        if (FormUtil.checkIsLookupValue(field.formField.value) > 0) {
            data.putOpt(field.formField.name, FormUtil.checkIsLookupValue(value))
        }
        return data
    }

    override fun onClick() {
        // Extras are collected on this bare intent and then passed as one "bundle" extra on the
        // intent that opens the picker.
        val intent = Intent()
        intent.putExtra("labelName", field.formField.displayName)
        intent.putExtra("selectedId", FormUtil.checkIsLookupValue(field.formField.value))
        intent.putExtra("selectedLookUp", view.getDisplayValue())
        intent.putExtra("multiSelect", false)
        intent.putExtra("params", params)
        // When a preference site id is set, the picker is also given a filter built from that id.
        if (CyvalixUtil.getInstance().preference.siteId > 0) {
            val values = ArrayList<String>()
            values.add(CyvalixUtil.getInstance().preference.siteId.toString())
            val filter = ArrayList<Parcelable>()
            filter.add(
                FilterFieldUtil.constructFilter("ID", "id", 5, "is", values, values)
            )
            intent.putParcelableArrayListExtra("filters", filter)
        }
        val i = Intent(context, SiteActivity::class.java)
        i.putExtra("bundle", intent.extras)
        // The listener must be registered before the start so the result reaches this widget's
        // onActivityResult.
        observer.setListener(this)
        observer.startActivity(i)
        super.onClick()
    }

    override fun onActivityResult(data: Intent?, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            // A missing extra gives -1 and a null intent gives null, which is skipped; the id is
            // compared as text with the stored value.
            val selectedId = data?.getLongExtra("selectedId", -1)
            if ("$selectedId" != field.formField.value && selectedId != null) {

                // This path sends SetLookupSiteRemove, unlike the SetLookupSite used by the other
                // paths.
                formViewModel.executeActionRule(
                    FormRule(
                        TriggerType.SetLookupSiteRemove,
                        fieldWidget.formField.formId,
                        fieldWidget.id,
                        siteId = selectedId
                    )
                )
            }
        }
    }

    /**
     * Lets this class, which is built without injection, get the site view model from the activity
     * component.
     */
    @dagger.hilt.EntryPoint
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent::class)
    interface FormSiteEntryPoint {
        fun siteVM(): FormSiteViewModel
    }

    /**
     * Opens the contextual view only when a context config exists and the value holds a positive
     * lookup id.
     */
    private var contextListener = View.OnClickListener {

        val contextData = field.formField.contextualDataConfig

        if (contextData != null) {
            val selectedId = field.formField.value
            val lookupId = FormUtil.checkIsLookupValue(selectedId)
            if(lookupId > 0) {
                formViewModel.navigateLookupContext(contextData, lookupId)
            }
        }
    }
}
