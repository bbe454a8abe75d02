/*
 * Shows a section's subform as one section of the parent form. It wraps a SubFormLineItemWidget
 * built from the section's subForm. Data collection, rule data, action rules and progress are all
 * handed to that widget. The SubFormView only supplies the label and hosts the line-item view.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain.sections

import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.Form
import com.cyvalix.mobile.cyvalixCore.model.FormAction
import com.cyvalix.mobile.cyvalixCore.model.FormSection
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseSectionWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.lineItems.SubFormLineItemWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.SubFormView
import org.json.JSONObject

class SubFormWidget(
    private val ruleFieldIds: List<Long>,
    private val context: FragmentActivity,
    private val section: FormSection,
    private val subForm: Form,
    private val observer: LifeCycleResultObserver,
) : BaseSectionWidget(context, subForm, observer) {

    /**
     * Built during construction, so section.subForm must be non-null or the !! throws
     * NullPointerException; it reads section.subForm, not the subForm parameter.
     */
    private val subFormLineItemWidget = SubFormLineItemWidget(ruleFieldIds, context, section, section.subForm!!, observer)
    private val _view = SubFormView(context)

    override fun getView(): SubFormView = _view

    /**
     * The line-item widget is initialized, and the add-record restriction is applied, before its
     * view is added as a child.
     */
    override fun initialize() {
        subFormLineItemWidget.initialize()

        if (section.showLabel == true && !section.name.isNullOrEmpty()) {
            getView().setLabel(section.name!!)
        }

        if (section.restrictSubFormAddition == true) {
            subFormLineItemWidget.disableAddRecord()
        }

        getView().addChildView(subFormLineItemWidget.getView())
    }

    override fun getFormRulesData(triggerType: Constants.TriggerType, data: JSONObject): JSONObject =
        subFormLineItemWidget.getFormRulesData(triggerType, data)

    override fun getData(data: JSONObject): JSONObject = subFormLineItemWidget.getData(data)

    /**
     * Subforms contribute no filter values, so every field id yields an empty list.
     */
    override fun getFilterValue(fieldId: Long): List<String> = emptyList()

    override fun setActionRules(rules: List<FormAction>) {
        subFormLineItemWidget.setActionRules(rules)
    }

    override fun showProgress() {
        subFormLineItemWidget.showProgress()
    }

    override fun hideProgress() {
        subFormLineItemWidget.hideProgress()
    }

    fun setAddRecordLimit(limit: Long) {
        subFormLineItemWidget.setRecordLimit(limit)
    }
}
