/*
 * A base for one form field widget that keeps a FormField model and its view in step, and passes
 * value changes on to the form's rule engine. initialize copies the model's label, visibility,
 * disabled and required flags onto the view once. setFormRules applies rule actions by writing the
 * matching flag into formField and then updating the view, so getUpdatedFormField hands back the
 * changed model. updateValue hides a shown error and asks the shared BaseFormViewModel to run
 * OnField or SetFacility rules. Subclasses supply the view and site lookup handling, and may
 * override the filter and JSON hooks.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain.base

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.FormAction
import com.cyvalix.mobile.cyvalixCore.model.FormField
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.BaseFormViewModel
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.FormRule
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.FormFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.WidgetListener
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseFieldView
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.facilioutil.utilities.show
import org.json.JSONObject

abstract class BaseFieldWidget(
    private val context: FragmentActivity,
    val fieldWidget: FormFieldWidget,
    private val isRuleField: Boolean,
    private val observer: LifeCycleResultObserver
) : BaseWidget(context, fieldWidget, observer), WidgetListener {

    abstract override fun getView(): BaseFieldView

    /**
     * Scoped to the host FragmentActivity, so every widget in the same activity shares one
     * BaseFormViewModel instance and its rule execution.
     */
    val formViewModel: BaseFormViewModel = ViewModelProvider(context).get(BaseFormViewModel::class.java)

    /**
     * An empty display name leaves the view's label untouched. required is checked with == true,
     * so a null value counts as not required.
     */
    override fun initialize() {
        fieldWidget.formField.displayName?.let {
            if (it.isNotEmpty())
                getView().setDisplayName(it)
        }
        if (fieldWidget.formField.hideField)
            getView().hide()
        else
            getView().show()

        if (fieldWidget.formField.isDisabled)
            getView().disableView()

        if (fieldWidget.formField.required == true) {
            fieldWidget.formField.displayName?.let {
                getView().setMandate(it)
            }
        }
    }

    override fun updateValue(value: String?) {
        // The error is cleared only when a non-empty value arrives; a null or empty value leaves a
        // visible error showing.
        if (getView().errorLayout.visibility == View.VISIBLE && !value.isNullOrEmpty()) {
            getView().hideError()
        }
        // Rule fields send an OnField rule with the form id and this widget's id on every call,
        // including calls whose value is null.
        if (isRuleField)
            formViewModel.executeActionRule(
                FormRule(
                    triggerType = Constants.TriggerType.OnField,
                    formId = fieldWidget.formField.formId,
                    fieldId = fieldWidget.id
                )
            )
        // Only the field named "facility" triggers SetFacility: "42" parses to 42 and becomes
        // facilityId, while "abc" or null parses to null and no rule is sent.
        val field: Long? = value?.toLongOrNull()
        if (fieldWidget.formField.name == "facility" && field != null)
            formViewModel.executeActionRule(
                FormRule(
                    triggerType = Constants.TriggerType.SetFacility,
                    formId = fieldWidget.formField.formId,
                    fieldId = fieldWidget.id,
                    facilityId = field
                )
            )
    }

    /**
     * Action names that match no branch, including null, are ignored. Set goes through
     * updateValue, so it can in turn fire OnField or SetFacility rules.
     */
    open fun setFormRules(rule: FormAction) {
        when (rule.action?.actionName) {
            Constants.FormRuleEvents.Filter.value -> {
                setParamsFilter(rule.action?.value)
            }
            Constants.FormRuleEvents.Set.value -> {
                updateValue(rule.action?.value)
            }
            Constants.FormRuleEvents.Show.value -> {
                fieldWidget.formField.hideField = false
                getView().show()
            }
            Constants.FormRuleEvents.Hide.value -> {
                fieldWidget.formField.hideField = true
                getView().hide()
            }
            Constants.FormRuleEvents.Enable.value -> {
                fieldWidget.formField.isDisabled = false
                getView().enableView()
            }
            Constants.FormRuleEvents.Disable.value -> {
                fieldWidget.formField.isDisabled = true
                getView().disableView()
            }
            Constants.FormRuleEvents.SetMandatory.value -> {
                fieldWidget.formField.required = true
                fieldWidget.formField.displayName?.let {
                    getView().setMandate(it)
                }
            }
            // Besides dropping the mandate marker, any error still visible on the view is hidden.
            Constants.FormRuleEvents.RemoveMandatory.value -> {
                fieldWidget.formField.required = false
                fieldWidget.formField.displayName?.let {
                    getView().removeMandate(it)
                }
                if (getView().errorLayout.isVisible)
                    getView().hideError()
            }
            Constants.FormRuleEvents.SetLookupSite.value -> {
                updateSiteId(rule.action?.value, Constants.FormRuleEvents.SetLookupSite)
            }
            Constants.FormRuleEvents.SetLookupSiteRemove.value -> {
                updateSiteId(rule.action?.value, Constants.FormRuleEvents.SetLookupSiteRemove)
            }
        }
    }

    /**
     * Returns the same FormField object that initialize and setFormRules read and write, with all
     * rule changes applied.
     */
    fun getUpdatedFormField(): FormField {
        return fieldWidget.formField
    }

    abstract fun updateSiteId(value: String?, eventType: Constants.FormRuleEvents)

    /**
     * No-op by default; widgets that support filtering override it to take the filter value from a
     * Filter rule.
     */
    open fun setParamsFilter(paramFilter: String?) = Unit

    /**
     * Both JSON hooks return the given object unchanged by default; overrides are expected to add
     * this field's entries.
     */
    open fun getFormRulesData(data: JSONObject): JSONObject {
        return data
    }

    open fun getData(data: JSONObject): JSONObject {
        return data
    }

    /**
     * Gives a one-item list holding the current value, or an empty list when the value is null or
     * empty.
     */
    open fun getFilterValue(): List<String> {
        return if (fieldWidget.formField.value.isNotNullOrEmpty()) {
            mutableListOf(fieldWidget.formField.value!!)
        } else
            emptyList()
    }

    override fun onClick() = Unit
}
