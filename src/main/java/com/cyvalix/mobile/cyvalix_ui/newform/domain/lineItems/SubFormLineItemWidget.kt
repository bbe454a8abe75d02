/*
 * Connects one form section's sub-form to line-item editing. The widget is built from the
 * section's stored sub-form value string and lookup field name. Row add and delete events become
 * action-rule runs on the form view model. Rows are written into the parent payload's "relations"
 * object. Sub-form rule results are parsed from JSON and handed to the matching row widgets.
 * getData and getFormRulesData both require the passed object to already hold a "relations"
 * JSONObject, because getJSONObject throws when the key is missing.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain.lineItems

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.Action
import com.cyvalix.mobile.cyvalixCore.model.Form
import com.cyvalix.mobile.cyvalixCore.model.FormAction
import com.cyvalix.mobile.cyvalixCore.model.FormSection
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.FormRule
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.LineItemWidgetData
import com.cyvalix.mobile.cyvalix_ui.newform.domain.LineItemFieldWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.BaseLineItemView
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import org.json.JSONArray
import org.json.JSONObject

class SubFormLineItemWidget(private val ruleFieldIds: List<Long>,
                            private val context: FragmentActivity,
                            private val section: FormSection,
                            subForm: Form,
                            private val observer: LifeCycleResultObserver) :
    BaseLineItemWidget(
        ruleFieldIds,
        context,
        LineItemWidgetData(section.subFormValueStr, section.lookupFieldName),
        subForm,
        section.formId,
        observer
    ) {

    /**
     * Created once when the widget is constructed and returned on every read of baseLineItemView,
     * so the base class always works with this same view.
     */
    private val lineItemView = BaseLineItemView(this, context)

    override val baseLineItemView: BaseLineItemView
        get() = lineItemView

    /**
     * Each collector runs in the activity's lifecycleScope and ends when that scope is cancelled.
     * Events from other sub-forms sharing the view model are dropped by comparing subFormId.
     */
    override fun setObservers() {
        context.lifecycleScope.launch {
            viewModel.deleteRecord.onEach {
                if (it.subFormId == subForm.id) {
                    val type = Constants.TriggerType.SubFormDelete
                    // The row index and sub-form id are written onto the trigger type before the
                    // FormRule is built, so the rule run knows which row changed.
                    type.index = it.index
                    type.subFormId = subForm.id
                    formViewModel.executeActionRule(FormRule(type, -1L, subForm.id))
                }
            }.collect()
        }

        context.lifecycleScope.launch {
            viewModel.addRecord.onEach {
                if (it.subFormId == subForm.id) {
                    val type = Constants.TriggerType.SubFormAdd
                    type.index = it.index
                    type.subFormId = subForm.id
                    formViewModel.executeActionRule(FormRule(type, -1L, it.subFormId))
                }
            }.collect()
        }

        // The super call comes after both collectors have been launched.
        super.setObservers()
    }

    /**
     * Mutates and returns the same object. The rules array goes under "data" in a new object,
     * which is stored in relations under the sub-form's name.
     */
    fun getFormRulesData(triggerType: Constants.TriggerType, data: JSONObject): JSONObject {
        val formRulesArray = getFormRulesArray(triggerType)
        val obj = JSONObject()
        obj.putOpt("data", formRulesArray)
        data.getJSONObject("relations").putOpt(subForm.name, obj)
        return data
    }

    /**
     * There are three outcomes. If rows exist, data is returned with relations filled in. If there
     * are no rows and lineItemMap is empty, data is returned unchanged. If there are no rows but
     * lineItemMap still has entries, a new empty JSONObject is returned instead of data.
     */
    fun getData(data: JSONObject): JSONObject {
        val dataArray = getDataArray()
        return if (dataArray.length() > 0) {
            for (i in 0 until dataArray.length()) {
                val jsonObject = dataArray[i]
                if (jsonObject is JSONObject) {
                    // Only JSONObject rows get the formId stamp. For example, two rows give
                    // relations[moduleName] = [{data:[{…,formId},{…,formId}], deleteIds,
                    // fieldId:-1}].
                    jsonObject.putOpt("formId", subForm.id)
                }
            }
            val obj = JSONObject()
            obj.putOpt("data", dataArray)
            obj.putOpt("deleteIds", deletedIds)
            obj.putOpt("fieldId", -1L)
            val jsonArray = ArrayList<JSONObject>()
            jsonArray.add(obj)
            data.getJSONObject("relations").putOpt(subForm.module?.name, JSONArray(jsonArray))
            data
        } else if (lineItemData.lineItemMap.isEmpty()) {
            data
        } else {
            JSONObject()
        }
    }

    /**
     * Only actions of type "subFormRuleResultJSON" whose subFormName equals this sub-form's name
     * are used. All other actions are ignored.
     */
    fun setActionRules(rules: List<FormAction>) {
        for (formAction in rules) {
            if (formAction.actionType == "subFormRuleResultJSON" && formAction.subFormName == subForm.name) {

                var rulesArray = JsonArray()
                try {
                    val jsonElement: JsonElement = JsonParser.parseString(formAction.subFormAction)
                    if (jsonElement.isJsonArray) {
                        rulesArray = jsonElement.asJsonArray
                    }
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }

                // Position i in the rule array is matched to key i in lineItemMap. Rule 0 goes to
                // the row stored under 0, and rules with no matching row are skipped.
                for (i in 0 until rulesArray.size()) {
                    if (rulesArray[i].contains("actions")) {
                        val jsonElement = rulesArray[i].get("actions")
                        val actions: MutableList<FormAction> = ArrayList()
                        if (jsonElement.isJsonArray) {
                            val actionArray = jsonElement.asJsonArray
                            for (action in actionArray) {
                                val fieldId = action.getLong("fieldId")
                                val sectionId = action.getLong("sectionId")
                                var actionName = ""
                                var value = ""

                                // When "action" is missing or empty, actionName and value keep
                                // their empty defaults. A primitive value is read as its string,
                                // and an object or array is kept as JSON text.
                                if (action.isNotEmptyOrNull("action")) {
                                    actionName = action["action"].getString("actionName")

                                    if (!action["action"]["value"].isJsonNull) {
                                        if (action["action"]["value"].isJsonPrimitive) {
                                            value = action["action"]["value"].asString
                                        } else {
                                            value = action["action"]["value"].toString()
                                        }
                                    }
                                }
                                actions.add(
                                    FormAction(
                                        Action(
                                            value,
                                            actionName
                                        ), fieldId, sectionId
                                    )
                                )
                            }
                        }
                        if (lineItemData.lineItemMap.containsKey(i)) {
                            // The `as` cast throws ClassCastException if the stored entry is not a
                            // LineItemFieldWidget. A null entry leaves the row untouched.
                            val lineItemMap = lineItemData.lineItemMap[i] as LineItemFieldWidget?
                            lineItemMap?.setActionRules(actions)
                        }
                    }
                }
            }
        }
    }

    fun disableAddRecord() {
        // Only in EDIT execution does this call reach the view. In every other execution type it
        // does nothing.
        if (formViewModel.executionType == Constants.FormExecutionType.EDIT) {
            view.disableAddRecord()
        }
    }

    companion object {
        val TAG: String? = SubFormLineItemWidget::class.simpleName
    }
}
