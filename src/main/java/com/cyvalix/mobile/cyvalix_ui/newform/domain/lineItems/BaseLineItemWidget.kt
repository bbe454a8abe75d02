/*
 * Manages the rows of a sub-form embedded in a parent form. `initialize` registers observers and
 * then loads rows. In EDIT mode the rows are requested from `LineItemViewModel`, and the
 * `editData` response is written into `subFormValueStr`. In CREATE mode that string is parsed
 * straight away. `currentList` holds one `Form` per row, and `updateValue` rebuilds `lineItemData`
 * and the view from it, so every change to `currentList` must be followed by `updateValue`.
 * `addRecord` appends a row and opens a bottom sheet, while delete events collected from the view
 * model record removed ids in `deletedIds`.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.domain.lineItems

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.Form
import com.cyvalix.mobile.cyvalixCore.model.FormField
import com.cyvalix.mobile.cyvalixCore.model.FormSection
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.BaseFormViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.FormUtil
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.LineItemData
import com.cyvalix.mobile.cyvalix_ui.newform.data.model.LineItemWidgetData
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.LineItemViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.LiveLineItemData
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.MultiCurrencyViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.LineItemBottomSheet
import com.cyvalix.mobile.cyvalix_ui.newform.ui.LineItemFieldBuilder
import com.cyvalix.mobile.cyvalix_ui.newform.ui.views.BaseLineItemView
import com.cyvalix.mobile.facilioutil.utilities.JsonUtil
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isEmptyJSONObject
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

abstract class BaseLineItemWidget(
    private val ruleFieldIds: List<Long>,
    private val context: FragmentActivity,
    private val widgetData: LineItemWidgetData,
    internal val subForm: Form,
    private val parentFormId: Long,
    private val observer: LifeCycleResultObserver,
) : BaseWidget(context, subForm, observer), BaseLineItemListener {

    /**
     * Receives the record id of each row deleted from this sub-form, via the `deleteRecord`
     * observer; nothing here clears it.
     */
    protected val deletedIds: JSONArray = JSONArray()
    /**
     * Obtained from the activity's `ViewModelProvider`, so its `executionType` and `editValue` are
     * the parent form's state.
     */
    protected val formViewModel: BaseFormViewModel = ViewModelProvider(context)[BaseFormViewModel::class.java]
    /**
     * Source of truth for the rows: `lineItemData` is always rebuilt from this list, never edited
     * in place.
     */
    protected var currentList: MutableList<Form> = mutableListOf()
    /**
     * Keyed by row index, which matches a position in `currentList` and is compared with
     * `triggerType.index`.
     */
    protected var lineItemData: LineItemData = LineItemData(mutableMapOf())
    /**
     * Resolved once at construction, whereas the two view models below are fetched through the
     * entry point on every access.
     */
    private val lineItemBuilder = EntryPointAccessors.fromActivity(
        context,
        LineItemBuilderEntryPoint::class.java
    ).lineItemFieldBuilder()
    val viewModel: LineItemViewModel
        get() = EntryPointAccessors.fromActivity(
            context,
            LineItemBuilderEntryPoint::class.java
        ).lineItemViewModel()
    internal val currencyViewModel: MultiCurrencyViewModel
        get() = EntryPointAccessors.fromActivity(
            context,
            LineItemBuilderEntryPoint::class.java
        ).multiCurrencyViewModel()

    companion object {
        const val TAG = "BaseLineItemWidget"
    }

    /**
     * Delegates to the subclass's `baseLineItemView`, so subclasses decide the concrete view.
     */
    internal val view: BaseLineItemView
        get() = baseLineItemView
    override fun getView() = view

    abstract val baseLineItemView: BaseLineItemView

    /**
     * Maximum row count checked by `addRecord`; it can be overridden through `setRecordLimit`.
     */
    private var recordLimit: Long = 25

    fun setRecordLimit(limit: Long) {
        recordLimit = limit
    }

    /**
     * Observers are registered before `getEditData` is requested. `subForm` receives the rule
     * field ids before any rows are built from it.
     */
    override fun initialize() {
        setObservers()
        setLineItemEditObservers()
        subForm.ruleFieldIds = ruleFieldIds
        when (formViewModel.executionType) {
            Constants.FormExecutionType.EDIT -> {
                // Falls back to -1 when the parent's edit values carry no "id".
                val recordId = when {
                    formViewModel.editValue.has("id") -> formViewModel.editValue.optLong("id")
                    else -> -1L
                }
                // If either the lookup field name or the sub-form module name is null, no data is
                // requested and the list stays empty.
                widgetData.lookupFieldName?.let { lookupFieldName ->
                    subForm.module?.name?.let { moduleName ->
                        viewModel.getEditData(
                            subForm.id,
                            formViewModel.moduleName,
                            recordId,
                            moduleName,
                            lookupFieldName
                        )
                    }
                }
            }

            Constants.FormExecutionType.CREATE -> {
                setDefaultValues()
            }

            else -> {
                // Do nothing
            }
        }
    }

    /**
     * The view model is shared, so responses are filtered by sub-form id. A missing or non-array
     * payload leaves `subFormValueStr` as "{}", which `getDefaultList` turns into an empty list.
     */
    private fun setLineItemEditObservers() {
        viewModel.editData.observe(context) {
            if (it.subFormId == subForm.id) {
                val jsonObject = JSONObject()
                if (it.data != null && JsonUtil.isJSONArray(it.data)) {
                    jsonObject.put("data", JSONArray(it.data))
                }
                widgetData.subFormValueStr = jsonObject.toString()
                setDefaultValues()
            }
        }
    }

    /**
     * Replaces `currentList` entirely, discarding any rows already added.
     */
    private fun setDefaultValues() {
        currentList = getDefaultList()
        updateValue()
    }

    /**
     * Each call creates new row objects and initializes every one before the view receives them.
     */
    protected fun updateValue() {
        lineItemData = lineItemBuilder.getLineItemFields(
            ruleFieldIds,
            currentList,
            parentFormId,
            observer,
        )
        lineItemData.lineItemMap.values.forEach {
            it.initialize()
        }
        updateUI()
    }

    private fun updateUI() {
        view.setFormFields(lineItemData.lineItemMap.values.toList())
    }

    /**
     * Collected in the activity's `lifecycleScope`. The record id is read from `lineItemData` at
     * the event's index, so it depends on that index still pointing at the removed row when the
     * event arrives.
     */
    protected open fun setObservers() {
        context.lifecycleScope.launch {
            viewModel.deleteRecord.onEach {
                // Remember the record id of a removed row of this sub-form
                if (it.subFormId == subForm.id) {
                    currencyViewModel.removeCurrency(Pair( subForm.id , it.index))
                    deletedIds.put(lineItemData.lineItemMap[it.index]?.subForm?.recordId)
                }
            }.collect()
        }
    }

    /**
     * Builds one rules object per row. For `SubFormDelete` on this sub-form, the row at the index
     * becomes {"sub_form_action":"delete"}. For `SubFormAdd`, the row at the index gets "edit",
     * with no sub-form id comparison. Example: with rows 0–2 and a delete at index 1, the result
     * is [rules0, {delete}, rules2]. Only afterwards is row 1 removed and the widget rebuilt with
     * two rows.
     */
    protected fun getFormRulesArray(triggerType: Constants.TriggerType): JSONArray {
        val jsonObjects: MutableList<JSONObject> = mutableListOf()
        lineItemData.lineItemMap.forEach {
            if (triggerType == Constants.TriggerType.SubFormDelete) {
                if (triggerType.index == it.key && triggerType.subFormId == subForm.id) {
                    val jsonObject = JSONObject()
                    jsonObject.putOpt("sub_form_action", "delete")
                    jsonObjects.add(jsonObject)
                } else {
                    val formRulesData = it.value.getFormRulesData(triggerType)
                    jsonObjects.add(formRulesData)
                }
            } else {
                val formRulesData = it.value.getFormRulesData(triggerType)
                if (triggerType == Constants.TriggerType.SubFormAdd && triggerType.index == it.key) {
                    formRulesData.putOpt("sub_form_action", "edit")
                }
                jsonObjects.add(formRulesData)
            }
        }
        if (triggerType == Constants.TriggerType.SubFormDelete && triggerType.subFormId == subForm.id) {
            // An out-of-range index leaves the list unchanged, but `updateValue` still rebuilds
            // the rows.
            if (currentList.size > triggerType.index &&
                triggerType.index >= 0
            ) {
                currentList.removeAt(triggerType.index)
            }

            updateValue()
        }

        return JSONArray(jsonObjects)
    }

    /**
     * All or nothing: if any row yields an empty object, the whole result is an empty array. For
     * example, with three rows where the second is empty, the result is [].
     */
    protected open fun getDataArray(): JSONArray {
        val jsonObjects: MutableList<JSONObject> = mutableListOf()
        lineItemData.lineItemMap.forEach {
            val data = it.value.getData()
            if (!data.isEmptyJSONObject) {
                jsonObjects.add(data)
            } else {
                return JSONArray()
            }
        }
        return JSONArray(jsonObjects)
    }

    /**
     * Expects {"data":[{...,"id":n},...]} and creates one copy of `subForm` per non-empty object,
     * with field values filled from that object. Any exception, such as a parse failure or a
     * missing id, stops processing of the remaining items. Rows added before the failure remain in
     * the returned list.
     */
    private fun getDefaultList(): MutableList<Form> {
        return mutableListOf<Form>().apply {
            if (widgetData.subFormValueStr.isNullOrEmpty().not()) {
                try {
                    val jsonElement: JsonElement = JsonParser.parseString(widgetData.subFormValueStr)

                    val summaryDataArray = if (jsonElement.isNotEmptyOrNull("data")) {
                        jsonElement.get("data").let { data ->
                            if (data.isJsonArray) data.asJsonArray else null
                        }
                    } else {
                        null
                    }
                    summaryDataArray?.forEach { item ->
                        val jsonObject = JSONObject(item.toString())
                        val summaryObject: JSONObject =
                            if (jsonObject != JSONObject() && jsonObject.toString() != "{}") {
                                jsonObject
                            } else {
                                null
                            } ?: return@forEach

                        val form = Form(
                            subForm
                        )

                        // A field whose update throws is left out of its section's new field list.
                        if (form.sections != null && form.sections.isNullOrEmpty().not()) {
                            form.sections?.forEach { formSection: FormSection ->
                                val formFields: MutableList<FormField> = mutableListOf()
                                formSection.fields?.forEach {
                                    try {
                                        formFields.add(
                                            FormUtil.updateWithSummaryValue(summaryObject, it)
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                formSection.fields = formFields
                            }
                        }

                        // `getLong` throws if "id" is absent or not numeric, and the outer catch
                        // then ends the loop.
                        form.recordId = summaryObject.getLong("id")
                        add(form)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Also shows progress on the row open in the sheet, but only when the live row data belongs to
     * this sub-form.
     */
    fun showProgress() {
        view.showProgress()
        viewModel.getLiveLineItemData()?.let {
            if (it.subFormId == subForm.id) {
                it.currentLineItem?.showProgress()
            }
        }
    }

    fun hideProgress() {
        view.hideProgress()
        viewModel.getLiveLineItemData()?.let {
            if (it.subFormId == subForm.id) {
                it.currentLineItem?.hideProgress()
            }
        }
    }

    /**
     * Example: with the default limit of 25 and 25 rows, only the toast is shown. In EDIT mode the
     * template's values are cleared before copying, so the new row starts blank. The new row sits
     * at index size − 1, and that row's widget is handed to the bottom sheet through the live
     * data. The sheet cannot be dismissed by cancelling.
     */
    override fun addRecord() {
        if (currentList.size < recordLimit){
            if (formViewModel.executionType == Constants.FormExecutionType.EDIT) {
                removeDefaultValues()
            }
            val form = Form(subForm)
            currentList.add(form)
            updateValue()
            viewModel.setLiveLineItemData(LiveLineItemData(
                currentList.size - 1,
                lineItemData.lineItemMap[currentList.size - 1],
                form.id,
                Constants.SubFormSheetTypes.ADD_LINE_ITEM_SHEET.name
            ))
            val lineItemBottomSheet = LineItemBottomSheet()
            lineItemBottomSheet.isCancelable = false
            lineItemBottomSheet.show(context.supportFragmentManager, TAG)
        } else {
            Toast.makeText(context, context.resources.getString(R.string.subform_max_count,recordLimit), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Mutates the shared `subForm` template itself, so every later `Form(subForm)` copy also
     * starts with null values.
     */
    private fun removeDefaultValues() {
        subForm.sections?.forEach {
            it.fields?.forEach { field ->
                field.value = null
            }
        }
    }

    /**
     * Lets this non-injected class pull the builder and view models from the activity's Hilt
     * component.
     */
    @dagger.hilt.EntryPoint
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent::class)
    interface LineItemBuilderEntryPoint {
        fun lineItemFieldBuilder(): LineItemFieldBuilder
        fun lineItemViewModel(): LineItemViewModel
        fun multiCurrencyViewModel(): MultiCurrencyViewModel
    }
}
