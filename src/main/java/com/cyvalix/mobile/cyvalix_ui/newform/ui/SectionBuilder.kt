/*
 * Turns a Form into section and sub-form widgets, connects them to form-rule results from an
 * activity-scoped view model, and gathers their values into JSON. getFormWidgets resets shared
 * state, prepares the sections, builds and registers the widgets, then asks the view model to run
 * the OnLoad rule. The LiveData observer set up at construction hands each rule's actions to the
 * widgets and shows or hides sections. On OnLoad it also initializes the widgets and notifies the
 * listener. A coroutine collects execute-action events and routes them to the site, facility or
 * storeroom handlers, or back to a rule fetch whose result reaches the same observer.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.Constants.FORM_DISPLAYTYPE
import com.cyvalix.mobile.cyvalixCore.Constants.FormExecutionType
import com.cyvalix.mobile.cyvalixCore.Constants.FormRuleEvents
import com.cyvalix.mobile.cyvalixCore.Constants.TriggerType
import com.cyvalix.mobile.cyvalixCore.model.Action
import com.cyvalix.mobile.cyvalixCore.model.Form
import com.cyvalix.mobile.cyvalixCore.model.FormAction
import com.cyvalix.mobile.cyvalixCore.model.FormField
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.formView.OnLoadListener
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.BaseFormViewModel
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.FormRule
import com.cyvalix.mobile.cyvalix_ui.newform.FormUtil
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.CurrencyViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.MultiCurrencyViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.base.BaseSectionWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.domain.sections.SectionWidget
import com.cyvalix.mobile.cyvalix_ui.newform.domain.sections.SubFormWidget
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.isEmptyJSONObject
import com.cyvalix.mobile.facilioutil.utilities.show
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * The activity serves as lifecycle owner for both observers, as the Hilt source for the view
 * models, and as the context for every widget and dialog.
 */
class SectionBuilder @Inject constructor(val context: FragmentActivity) {

    /**
     * Stays -1 until getFormWidgets sets it. It is sent as formId and actionFormId in formData and
     * as the form id in executeFormRules.
     */
    private var formId: Long = -1L
    private var form: Form = Form()
    /**
     * Appended to the actions of every OnLoad rule result, after the hard-coded actions.
     */
    private var parentFilters: List<FormAction> = listOf()
    /**
     * When true, formData passes its result through getDataInV2.
     */
    private var isV2: Boolean = false
    private var onLoadListener: OnLoadListener? = null
    /**
     * Holds the widgets in section order after sorting. This order drives getData, getFilterValue,
     * initialize and progress display.
     */
    private val baseWidgets = mutableListOf<BaseSectionWidget>()
    /**
     * Contains only non-sub-form sections, keyed by section id, so site, time-slot and storeroom
     * rules never reach sub-forms.
     */
    private val sectionsMap = hashMapOf<Long, SectionWidget>()
    /**
     * A non-empty map makes formData and executeFormRules seed a "relations" object.
     */
    private val subFormsMap = hashMapOf<Long, SubFormWidget>()

    /**
     * The accessors called here are getters without backing fields, so calling them from init
     * works even though they are declared further down.
     */
    init {
        setObservers()
    }

    /**
     * Each access looks the view model up again through the entry point; nothing is cached here.
     */
    private val currencyViewModel get() = EntryPointAccessors.fromActivity(context, ObserversEntryPoint::class.java).currencyViewModel()
    /**
     * A non-empty editValue is merged into the fields in getFormWidgets, and its "id" becomes the
     * parentId for rule fetches.
     */
    private val editValue get() = viewModel.editValue

    private fun setObservers() {
        viewModel.formRules.observe(context) {
            // This mutates the emitted rule's own action list, so the hard-coded and parent-filter
            // actions reach the widgets together with the server actions.
            if (it.triggerType == TriggerType.OnLoad.value) {
                it.formActions.addAll(hardCodedFormActions)
                it.formActions.addAll(parentFilters)
            }

            // Widgets receive the full action list before section visibility is applied below.
            emitFieldActions(it.formActions)

            it.formActions.forEach { formAction ->
                executeSectionFormRules(formAction)
            }

            // Widgets are initialized only after the OnLoad actions have been handed to them, so
            // they start with their rules already set.
            if (it.triggerType == TriggerType.OnLoad.value) {
                baseWidgets.forEach { baseWidget ->
                    baseWidget.initialize()
                }
            }

            // Clears the spinner shown for non-OnLoad triggers once their rule result arrives.
            hideProgress()
            onLoadListener?.onLoaded()
        }

        // Runs in the activity's lifecycleScope, so collection stops when the activity is
        // destroyed.
        context.lifecycleScope.launch {
            viewModel.getExecuteFormAction().onEach { rule ->
                if (rule.triggerType != TriggerType.OnLoad) {
                    showProgress()
                }

                when (rule.triggerType) {
                    TriggerType.SetLookupSiteRemove, TriggerType.SetLookupSite -> {
                        // Each of these branches requires its matching id on the rule; a null
                        // there throws.
                        executeSiteTrigger(rule.triggerType, rule.siteId!!)
                    }

                    TriggerType.SetFacility -> {
                        executeTimeSlots(rule.triggerType, rule.facilityId!!)
                    }

                    TriggerType.SetStoreRoom -> {
                        executeStoreRoomRule(rule.storeRoom!!)
                    }

                    else -> {
                        // Every other trigger becomes a rule fetch, whose result comes back
                        // through the formRules observer.
                        executeFormRules(rule.triggerType!!, rule.formId!!, rule.fieldId!!)
                    }
                }
            }.collect()
        }
    }

    /**
     * Recomputed on every access. For each pre-hard-coded rule it scans every section and adds one
     * action with the id of that section's first field with the rule's field name. A name found in
     * two sections therefore yields two actions.
     */
    private val hardCodedFormActions
        get() = mutableListOf<FormAction>().apply {
            viewModel.preHardCodedActionRules.forEach { hardCodedRule ->
                form.sections?.forEach {
                    it.fields?.let { fields ->
                        // only the first matching field of each section is used
                        for (field in fields) {
                            if (field.name == hardCodedRule.fieldName) {
                                this.add(FormAction(hardCodedRule.action,field.id,hardCodedRule.sectionId,hardCodedRule.actionType,hardCodedRule.subFormName, hardCodedRule.subFormAction))
                                break
                            }
                        }
                    }
                }

            }
        }

    /**
     * Must run before formData, getFilterValue or any rule handling. It returns the live
     * baseWidgets list, which the next call clears and refills.
     */
    fun getFormWidgets(
        form: Form,
        formId: Long,
        observer: LifeCycleResultObserver,
        parentFilters: List<FormAction> = emptyList(),
        isV2: Boolean = false,
        listener: OnLoadListener?
    ): List<BaseSectionWidget> {
        this.formId = formId
        this.form = form
        this.parentFilters = parentFilters
        this.isV2 = isV2
        this.onLoadListener = listener

        // Drops widgets and currency registrations from any earlier build before the new widgets
        // register.
        clearData()

        val ruleFieldIds = mutableListOf<Long>()

        // Copies the form's rule field ids into a new list, which every widget receives.
        if (!this.form.ruleFieldIds.isNullOrEmpty()) {
            ruleFieldIds.addAll(this.form.ruleFieldIds!!)
        }

        if (this.form.sections != null && this.form.sections!!.isNotEmpty()) {
            // The sections are put in sequence order here, and the iteration below runs in that
            // order.
            this.form.sections?.takeIf { it.size > 1 }?.sortedBy {
                // Sorting happens only with more than one section, and sortedBy keeps ties in
                // their original order. For example, sequence numbers 3, 1, 2 become 1, 2, 3.
                it.sequenceNumber
            }?.let { this.form.sections = it.toMutableList() }
            this.form.sections?.forEach { section ->
                section.fields?.forEach { field ->
                    field.isLineItem = false
                    field.lineItemIndex = -1
                    field.moduleType = form.module?.typeEnum
                }
            }
        }

        // In edit mode, defaults are cleared before the record values are merged below. Reversing
        // the order would wipe the merged values.
        if (viewModel.executionType == FormExecutionType.EDIT && this.form.sections != null) {
            if (this.form.sections?.isNotEmpty() == true) {
                this.form.sections?.forEach { removeDefaultValues(it?.fields) }
            }
        }

        if (!editValue.isEmptyJSONObject && this.form.sections != null) {
            if (this.form.sections?.isNotEmpty() == true) {
                this.form.sections?.forEach {
                    val fields = arrayListOf<FormField>()
                    it?.fields?.forEach { field ->
                        try {
                            // The list is rebuilt from successful updates only, so a field whose
                            // update throws is dropped from its section.
                            fields.add(FormUtil.updateWithSummaryValue(editValue, field))
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    it?.fields = fields
                }
            }
        }

        this.form.sections?.forEach { section ->
            val widget: BaseSectionWidget? = if (section?.sectionTypeEnum == "SUB_FORM") {
                section.subForm?.let {
                    SubFormWidget(ruleFieldIds, context, section, it, observer).apply {
                        // The limit falls back to SUBFORM_RECORD_LIMIT (25) when the sub-form sets
                        // none.
                        this.setAddRecordLimit(it.subFormRecordLimit ?: SUBFORM_RECORD_LIMIT)
                        subFormsMap[section.id] = this
                    }
                }
            } else {
                SectionWidget(ruleFieldIds, context, section, observer, true).apply {
                    sectionsMap[section.id] = this
                }
            }

            widget?.let {
                baseWidgets.add(it)
            }
        }

        // The OnLoad result arrives asynchronously through the formRules observer, which finishes
        // initialization.
        viewModel.executeActionRule(FormRule(TriggerType.OnLoad, formId, -1L))

        return baseWidgets
    }

    /**
     * Resolved through the entry point on every access, so each call returns the
     * activity-component binding.
     */
    val viewModel: BaseFormViewModel
        get() = EntryPointAccessors.fromActivity(context, ObserversEntryPoint::class.java).formViewModel()

    val multiCurrencyViewModel: MultiCurrencyViewModel
        get() = EntryPointAccessors.fromActivity(context, ObserversEntryPoint::class.java).multiCurrencyViewModel()

    /**
     * Does nothing for a null or empty list; NOTES fields keep their value.
     */
    private fun removeDefaultValues(fields: List<FormField?>?) {
        if (fields?.isNotEmpty() == true) {
            fields.forEach {
                if (it?.displayTypeEnum != FORM_DISPLAYTYPE.NOTES) {
                    it?.value = null
                }
            }
        }
    }

    /**
     * Seeds formId and actionFormId, then lets each widget in order add to the object it returns.
     * The loop stops at the first widget that returns an object with no keys, and later widgets
     * are not asked.
     */
    val formData: JSONObject
        get() {
            var data = JSONObject()
            data.putOpt("formId", formId)
            data.putOpt("actionFormId", formId)

            if (subFormsMap.isNotEmpty()) {
                data.putOpt("relations", JSONObject())
            }

            for (widget in baseWidgets) {
                data = widget.getData(data)
                if (data == JSONObject() || data.toString() == "{}") {
                    break
                }
            }

            // An empty result is returned unchanged, because getDataInV2 skips empty data.
            return if (isV2) getDataInV2(data) else data
        }

    /**
     * Returns the first non-empty list in widget order, or an empty list when no widget has values
     * for the field.
     */
    fun getFilterValue(fieldId: Long): List<String> {
        baseWidgets.forEach {
            val filterData = it.getFilterValue(fieldId)
            if (filterData.isNotEmpty()) {
                return filterData
            }
        }

        return listOf()
    }

    // Moves the values of non-default fields into the nested "data" object
    private fun getDataInV2(data: JSONObject): JSONObject {
        // Only fields with a non-empty name are handled, matched to data keys by that name.
        if (!data.isEmptyJSONObject) {
            data.putOpt("data", JSONObject())

            form.sections?.forEach { section ->
                section?.fields?.forEach {
                    if (it.name != null && it.name?.isNotEmpty() == true) {
                        when (it.displayTypeEnum) {
                            FORM_DISPLAYTYPE.LOOKUP_SIMPLE,
                            FORM_DISPLAYTYPE.SPACECHOOSER,
                            FORM_DISPLAYTYPE.WOASSETSPACECHOOSER -> {
                                val dummyData = JSONObject()

                                // A null siteId becomes -99 at the top level. Other null lookups
                                // get {"id": -99} inside "data".
                                if (it.name == "siteId") {
                                    if (data.has(it.name) && data[it.name!!] == JSONObject.NULL) {
                                        data.putOpt(it.name, -99L)
                                    }
                                } else {
                                    dummyData.also {
                                        dummyData.put("id", -99L)
                                    }
                                    if (data.has(it.name) && data[it.name!!] == JSONObject.NULL) {
                                        data.getJSONObject("data").putOpt(it.name, dummyData)
                                    }
                                }

                                // For a non-default lookup this move overwrites the nested
                                // placeholder with the top-level value. A null "vendor" therefore
                                // ends up as data.vendor = null with no top-level key, while a
                                // default lookup keeps both the top-level null and data.vendor =
                                // {"id": -99}.
                                if (it.field?.default == false && data.has(it.name)) {
                                    data.getJSONObject("data").putOpt(it.name, data[it.name!!])
                                    data.remove(it.name)
                                }
                            }
                            FORM_DISPLAYTYPE.NUMBER,
                            FORM_DISPLAYTYPE.DECIMAL -> {
                                if (it.field?.default == false) {
                                    if (data.has(it.name)) {
                                        data.getJSONObject("data").putOpt(it.name, data[it.name!!])
                                        data.remove(it.name)
                                    }

                                    // The companion unit is moved as well. For example, a field
                                    // "cost" moves both "cost" and "costUnit".
                                    if (data.has(it.name + "Unit")) {
                                        data.getJSONObject("data").putOpt(it.name + "Unit", data[it.name + "Unit"])
                                        data.remove(it.name + "Unit")
                                    }
                                }
                            }
                            FORM_DISPLAYTYPE.SELECTBOX, FORM_DISPLAYTYPE.URGENCY -> {
                                // A null choice puts -99 in "data". For a non-default field, the
                                // move below then replaces it with the null.
                                if (data.has(it.name) && data[it.name!!] == JSONObject.NULL) {
                                    data.getJSONObject("data").putOpt(it.name, -99L)
                                }

                                if (it.field?.default == false && data.has(it.name)) {
                                    data.getJSONObject("data").putOpt(it.name, data[it.name!!])
                                    data.remove(it.name)
                                }
                            }
                            FORM_DISPLAYTYPE.SIGNATURE, FORM_DISPLAYTYPE.IMAGE, FORM_DISPLAYTYPE.FILE, FORM_DISPLAYTYPE.PHOTO -> {
                                if (it.field?.default == false) {
                                    // File-like fields store their value under "<name>Id". For
                                    // example, a field "photo" moves "photoId".
                                    val id = "${it.name}Id"

                                    if (data.has(id)) {
                                        data.getJSONObject("data").putOpt(id, data[id])
                                        data.remove(id)
                                    }
                                }
                            }
                            FORM_DISPLAYTYPE.TICKETNOTES -> {
                                if (!it.name.isNullOrEmpty() && data.has(it.name) && data[it.name!!] is JSONArray) {
                                    // Collapses a notes array to the body string of its first note
                                    // before any move. An empty array or one without "body" is
                                    // left as it is.
                                    if (data.getJSONArray(it.name).let { notes ->
                                            notes.length() > 0 && notes.getJSONObject(0) != null && notes.getJSONObject(0).has("body")
                                        }) {
                                        data.putOpt(it.name, data.getJSONArray(it.name).getJSONObject(0).getString("body"))
                                    }
                                }

                                if (it.field?.default == false && data.has(it.name)) {
                                    data.getJSONObject("data").putOpt(it.name, data[it.name!!])
                                    data.remove(it.name)
                                }
                            }
                            FORM_DISPLAYTYPE.ATTACHMENT -> {
                                // attachment fields are left untouched
                            }
                            else -> {
                                // All other display types are moved only when non-default; default
                                // fields stay at the top level.
                                if (it.field?.default == false && data.has(it.name)) {
                                    data.getJSONObject("data").putOpt(it.name, data[it.name!!])
                                    data.remove(it.name)
                                }
                            }
                        }
                    }
                }
            }
        }

        return data
    }


    /**
     * Every widget receives the same list instance.
     */
    fun emitFieldActions(it: List<FormAction>) {
        baseWidgets.forEach { widget ->
            widget.setActionRules(it)
        }
    }

    /**
     * Gathers rule data from all widgets, then requests the rules for the trigger. The result
     * comes back through the formRules observer.
     */
    internal fun executeFormRules(triggerType: TriggerType, formId: Long, fieldId: Long = -1) {
        var data = JSONObject()

        if (subFormsMap.isNotEmpty()) {
            data.putOpt("relations", JSONObject())
        }

        for (widget in baseWidgets) {
            data = widget.getFormRulesData(triggerType, data)
        }

        // Holds the edited record's id, or -1 when not editing.
        val parentId = run {
            if (editValue.has("id")) {
                editValue.optLong("id")
            } else -1L
        }

        viewModel.getFormRules(triggerType.value, fieldId, this.formId, data, parentId)
    }

    /**
     * SetLookupSite applies at once. Any other site trigger removes site values, after
     * confirmation if a section already has a lookup value. Cancel only hides progress, and
     * nothing is applied.
     */
    internal fun executeSiteTrigger(triggerType: TriggerType, siteId: Long) {
        if (triggerType != TriggerType.SetLookupSite) {
            if (sectionsMap.values.any { it.isLookupValueSet() }) {
                AlertDialog.Builder(context, R.style.customAlertTheme).apply {
                    setTitle(context.getString(R.string.change_site))
                    setMessage(context.getString(R.string.site_rule_msg))
                    setPositiveButton(context.resources.getString(R.string.confirm)) { _, _ ->
                        emitSiteValues(FormRuleEvents.SetLookupSiteRemove, siteId)
                    }
                    setNegativeButton(context.resources.getString(R.string.cancel)) { _, _ -> hideProgress() }
                    create().show()
                }

                // Returns so removal waits for the dialog's confirm button.
                return
            } else {
                emitSiteValues(FormRuleEvents.SetLookupSiteRemove, siteId)
            }
        } else emitSiteValues(FormRuleEvents.SetLookupSite, siteId)
    }

    /**
     * Wraps the site id as a string action and sends it only to regular sections.
     */
    private fun emitSiteValues(ruleEvent: FormRuleEvents, siteId: Long) {
        val formAction = FormAction(Action(siteId.toString(), ruleEvent.value))
        sectionsMap.values.forEach {
            it.setSiteActionRules(formAction)
        }
        hideProgress()
    }

    internal fun executeTimeSlots(triggerType: TriggerType, facilityId: Long) {
        // Sends the facility id, as a string action, to each regular section's time-slot rule.
        val formAction = FormAction(Action(facilityId.toString(), FormRuleEvents.SetFacility.value))
        sectionsMap.values.forEach {
            it.setTimeSlotRule(formAction)
        }
        hideProgress()
    }

    internal fun executeStoreRoomRule(storeRoom: String) {
        // Passes the storeroom string unchanged to each regular section.
        val formAction = FormAction(Action(storeRoom, FormRuleEvents.SetStoreRoom.value))
        sectionsMap.values.forEach {
            it.setStoreroomRule(formAction)
        }
        hideProgress()
    }

    /**
     * The regular-section map is checked before the sub-form map. An id in neither map, or any
     * other action name, is ignored.
     */
    private fun executeSectionFormRules(formAction: FormAction) {
        when (formAction.action?.actionName) {
            FormRuleEvents.ShowSection.value -> {
                if (sectionsMap.containsKey(formAction.sectionId)) {
                    sectionsMap[formAction.sectionId]?.getView()?.show()
                } else if (subFormsMap.containsKey(formAction.sectionId)) {
                    subFormsMap[formAction.sectionId]?.getView()?.show()
                }
            }
            FormRuleEvents.HideSection.value -> {
                if (sectionsMap.containsKey(formAction.sectionId)) {
                    sectionsMap[formAction.sectionId]?.getView()?.hide()
                } else if (subFormsMap.containsKey(formAction.sectionId)) {
                    subFormsMap[formAction.sectionId]?.getView()?.hide()
                }
            }
        }
    }

    internal fun showProgress() {
        baseWidgets.forEach {
            it.showProgress()
        }
    }

    private fun hideProgress() {
        baseWidgets.forEach {
            it.hideProgress()
        }
    }

    /**
     * Also resets the currency view models' registrations, so entries from an earlier build do not
     * carry over.
     */
    private fun clearData() {
        baseWidgets.clear()
        sectionsMap.clear()
        subFormsMap.clear()
        currencyViewModel.clearWidgets()
        multiCurrencyViewModel.clearMap()
    }

    /**
     * Lets this class, built with only an activity, obtain activity-component bindings from Hilt.
     */
    @dagger.hilt.EntryPoint
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent::class)
    interface ObserversEntryPoint {
        fun formViewModel(): BaseFormViewModel

        fun currencyViewModel(): CurrencyViewModel

        fun multiCurrencyViewModel(): MultiCurrencyViewModel
    }

    companion object {
        /**
         * Fallback record limit for sub-forms that do not set subFormRecordLimit.
         */
        const val SUBFORM_RECORD_LIMIT = 25L
    }
}
