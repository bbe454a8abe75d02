/*
 * Holds the state of one form screen: the identifiers and settings a screen writes before loading,
 * plus streams that carry loaded forms, rules, summaries and UI events. Each load runs in
 * viewModelScope, turns a FormsRepository flow into LiveData and attaches it as a source of a
 * MediatorLiveData that republishes every value. One-shot events (rule execution, lookup
 * navigation, summary results) go through MutableSharedFlow with no replay, so only collectors
 * already subscribed when the event is emitted receive it. moduleName, formId, formName, recordId
 * and executionType are read when a load is called, so they must be set first.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.form.FormsRepository
import com.cyvalix.mobile.cyvalixCore.model.ContextualDataConfig
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Form
import com.cyvalix.mobile.cyvalixCore.model.FormAction
import com.cyvalix.mobile.cyvalixCore.model.HardCodedFormAction
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.SelectedLookup
import com.cyvalix.mobile.cyvalix_ui.newform.ui.BaseFieldBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import kotlin.collections.emptyList

class BaseFormViewModel: ViewModel() {
    private var _hardCodedSummary : MutableStateFlow<JSONObject> = MutableStateFlow(JSONObject())
    private val HardCodedSummary: StateFlow<JSONObject> = _hardCodedSummary.asStateFlow()

    /**
     * No replay or buffer: emit suspends until current collectors take the rule, and a rule
     * emitted with no collector is dropped.
     */
    private var _executeFormAction = MutableSharedFlow<FormRule>()
    private val executeFormAction: SharedFlow<FormRule> = _executeFormAction.asSharedFlow()

    private var _preDefinedForm: Form? = null
    val preDefinedForm: Form?
        get() = _preDefinedForm
    var moduleName = ""
    /**
     * -1 and the empty strings below mean "not set"; getForm and getSummary only act on positive
     * ids or non-empty names.
     */
    var formId: Long = -1
    var formName: String = ""
    var formDisplayName: String = ""
    var recordId: Long = -1
    var mustHaveData: JSONObject = JSONObject()
    var additionalInfo: JSONObject = JSONObject()
    var preActionRules: List<FormAction> = emptyList()
    var preHardCodedActionRules: List<HardCodedFormAction> = emptyList()
    var primaryFieldValue = ""
    var descFieldValue = ""
    var allowCancel = true
        private set
    var actionName = ""
    /**
     * Assigned in init; its value is sent as "executeType" in every rule query.
     */
    var executionType: Constants.FormExecutionType
    var switchForms = true
        private set
    private var _appFieldBuilder: BaseFieldBuilder? = null


    private var _summaryResponse = MutableSharedFlow<ResponseWrapper<BaseModule, Error>>()
    val summaryResponse: SharedFlow<ResponseWrapper<BaseModule, Error>> = _summaryResponse.asSharedFlow()


    init {
        // Reads the app context through CyvalixUtil, so that singleton must be initialised before
        // this view model is created.
        actionName = CyvalixUtil.getInstance().getAppContext().getResources().getString(R.string.save)
        executionType = Constants.FormExecutionType.CREATE
    }

    fun getHardCodedSummary(): StateFlow<JSONObject> {
        return HardCodedSummary
    }

    fun getExecuteFormAction(): SharedFlow<FormRule> {
        return executeFormAction
    }

    fun setAppBuilder(builder: BaseFieldBuilder) {
        _appFieldBuilder = builder
    }

    /**
     * Get FieldBuilder
     *
     * @return Field Builder
     */
    fun getAppFieldBuilder(): BaseFieldBuilder? {
        return _appFieldBuilder
    }

    fun setPreDefinedForm(form: Form) {
        _preDefinedForm = form
    }

    var forms: MediatorLiveData<ResponseWrapper<List<Form>, Error>> = MediatorLiveData()

    /**
     * Each call attaches another source without removing earlier ones, so repeated calls leave
     * several flows writing to forms and the latest emission wins.
     */
    fun getFormList() {
        viewModelScope.launch {
            val data = FormsRepository.getForms(moduleName).asLiveData(coroutineContext)
            forms.addSource(data) {
                forms.value = it
            }
        }
    }

    var preSelectedForm: MediatorLiveData<ResponseWrapper<Form, Error>> = MediatorLiveData()

    /**
     * formId takes priority over formName; if neither is set nothing loads and preSelectedForm
     * keeps its previous value.
     */
    fun getForm() {
        if (formId > 0) {
            viewModelScope.launch {
                val data = FormsRepository.getFormById(moduleName, formId).asLiveData(coroutineContext)
                preSelectedForm.addSource(data) {
                    preSelectedForm.value = it
                }
            }
        } else if (!TextUtils.isEmpty(formName)) {
            viewModelScope.launch {
                val data = FormsRepository.getFormByName(moduleName, formName).asLiveData(coroutineContext)
                preSelectedForm.addSource(data) {
                    preSelectedForm.value = it
                }
            }
        }
    }

    fun getSummary() {
        // With no positive recordId nothing is emitted; otherwise the single result reaches only
        // collectors active at that moment.
        if (recordId > 0) {
            viewModelScope.launch {
                val formList = FormList()
                val res = formList.getSummary(moduleName, recordId)
                _summaryResponse.emit(res)
            }
        }
    }


    var formRules: MediatorLiveData<FormActionData> = MediatorLiveData()
    /** The latest request of each trigger and field; another trigger's or field's answer still comes. */
    private val formRulesSources = mutableMapOf<Pair<Int, Long>, LiveData<*>>()

    /**
     * Builds a JSON query and observes the repository's answer. For example, triggerType OnField
     * with fieldId 12 adds "formFieldId": 12, while SubFormAdd with fieldId 12 adds "subFormId":
     * 12 instead.
     */
    fun getFormRules(
        triggerType: Int,
        fieldId: Long = -1,
        formId: Long = -1,
        formData: JSONObject,
        summaryId: Long = -1
    ) {
        viewModelScope.launch {
            val queryObj = JSONObject()
            queryObj.put("triggerType", triggerType)
            queryObj.putOpt("formId", formId)
            queryObj.putOpt("executeType", executionType.value)

            if (triggerType == Constants.TriggerType.OnField.value) {
                queryObj.putOpt("formFieldId", fieldId)
            }

            if (triggerType == Constants.TriggerType.SubFormAdd.value) {
                queryObj.putOpt("subFormId", fieldId)
            }

            if (summaryId > 0) {
                // Writes the id into the caller's own formData object, so the caller sees this
                // change too.
                formData.putOpt("id", summaryId)
            }

            queryObj.putOpt("formData", formData)

            // Converts the org.json object to a Gson JsonObject by serialising and reparsing it,
            // because the repository takes the Gson type.
            val query = JsonParser.parseString(queryObj.toString()) as JsonObject

            val data = FormsRepository.getFormRules(query).asLiveData(coroutineContext)
            // put returns the source previously stored for the same (triggerType, fieldId) key,
            // which is detached. Two OnField requests for field 12 leave only the second attached,
            // while a pending request for field 13 stays attached.
            formRulesSources.put(triggerType to fieldId, data)?.let { formRules.removeSource(it) }
            formRules.addSource(data) {
                // Tags the result with triggerType so observers can tell which trigger produced
                // this set of actions.
                formRules.value = FormActionData(it.toMutableList(), triggerType)
            }
        }
    }

    var timeSlots: MediatorLiveData<ResponseWrapper<ResponseBody, Error>> = MediatorLiveData()
    /**
     * The moduleName parameter shadows the property, so this call may query a module other than
     * the screen's own. Sources accumulate as in getFormList.
     */
    fun getTimeSlots(moduleName: String, startTime: Long, endTime: Long, id: Long) {
        viewModelScope.launch {
            val data = FormsRepository.getTimeSlots(moduleName, startTime, endTime, id).asLiveData(coroutineContext)
            timeSlots.addSource(data) {
                timeSlots.value = it
            }
        }
    }

    fun enableFormSwitch() {
        switchForms = true
    }

    fun disableFormSwitch() {
        switchForms = false
    }

    fun showCancel(value: Boolean) {
        allowCancel = value
    }

    fun setHardCodedSummary(value: JSONObject){
        _hardCodedSummary.value = value
    }

    /**
     * Returns the current value directly, for callers that are not collecting the StateFlow.
     */
    fun getHardcodedSummary(): JSONObject {
        return HardCodedSummary.value
    }

    fun executeActionRule(formRule: FormRule){
        // Launched so the caller does not suspend while emit waits for collectors.
        viewModelScope.launch {
            _executeFormAction.emit(formRule)
        }
    }

    private var _selectedLookup = MutableSharedFlow<SelectedLookup>()
    val selectedLookup: SharedFlow<SelectedLookup> = _selectedLookup.asSharedFlow()


    var editValue = JSONObject()

    private var _lookupContext = MutableSharedFlow<Pair<ContextualDataConfig, Long>>()
    val lookupContext: SharedFlow<Pair<ContextualDataConfig, Long>> = _lookupContext.asSharedFlow()

    fun navigateLookupContext(contextualDataConfig: ContextualDataConfig, id: Long){
        viewModelScope.launch {
            _lookupContext.emit(Pair(contextualDataConfig, id))
        }
    }

    /**
     * Written only through the isV2(Boolean) overload and read through isV2().
     */
    private var _isV2 = false

    fun isV2(): Boolean {
        return _isV2
    }

    fun isV2(value: Boolean) {
        _isV2 = value
    }
}
