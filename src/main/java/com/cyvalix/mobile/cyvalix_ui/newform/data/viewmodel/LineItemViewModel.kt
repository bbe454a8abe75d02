/*
 * Coordinates line-item (subform) editing across screens: it loads a subform's stored rows into
 * editData, relays add, delete and update requests as events, keeps one LiveLineItemData slot, and
 * picks a display value for a subform row. The three event flows have no replay, so only
 * collectors that are active at emit time receive an event. Every request runs in viewModelScope,
 * so pending emits stop when the ViewModel is cleared.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.form.FormsRepository
import com.cyvalix.mobile.cyvalixCore.model.Form
import com.cyvalix.mobile.cyvalixCore.model.FormField
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LineItemViewModel() : ViewModel() {


    /**
     * Holds the line item in progress from setLiveLineItemData until clearLiveLineItemData; it is
     * null before the first set and after a clear.
     */
    private var liveLineItemData: LiveLineItemData? = null

    private val _form = MutableStateFlow<Form?>(null)
    val form: StateFlow<Form?> = _form.asStateFlow()

    /**
     * With no replay or buffer, emit returns at once when nobody collects, and the value is lost.
     */
    private val _deleteRecord = MutableSharedFlow<LineItemCRUDTrigger>()
    val deleteRecord: SharedFlow<LineItemCRUDTrigger> = _deleteRecord.asSharedFlow()

    private val _addRecord = MutableSharedFlow<LineItemCRUDTrigger>()
    val addRecord: SharedFlow<LineItemCRUDTrigger> = _addRecord.asSharedFlow()

    private val _updateRecord = MutableSharedFlow<Int>()
    val updateRecord: SharedFlow<Int> = _updateRecord.asSharedFlow()

    /**
     * Each getEditData call adds a further source, so one editData can collect results from
     * several loads.
     */
    val editData = MediatorLiveData<LineItemEditData>()

    fun getEditData(
        subFormId: Long,
        parentModuleName: String,
        parentRecordId: Long,
        subformModuleName: String,
        subformFieldName: String
    ) {
        viewModelScope.launch {
            val data = FormsRepository.getLineItemData(
                parentModuleName,
                parentRecordId,
                subformModuleName,
                subformFieldName
            ).asLiveData(coroutineContext)
            editData.addSource(data) {
                if (it is ResponseWrapper.Success) {
                    editData.value = LineItemEditData(subFormId, it.body)
                } else if (it is ResponseWrapper.Error) {
                    // An error still posts an entry with an empty body, so observers hear back for
                    // subFormId; other response kinds post nothing.
                    editData.value = LineItemEditData(subFormId, "")
                }
            }
        }
    }

    fun addLineItem(value: LineItemCRUDTrigger) {
        viewModelScope.launch {
            _addRecord.emit(value)
        }
    }

    fun deleteLineItem(value: LineItemCRUDTrigger) {
        viewModelScope.launch {
            _deleteRecord.emit(value)
        }
    }

    fun setLiveLineItemData(data: LiveLineItemData) {
        liveLineItemData = data
    }

    fun getLiveLineItemData(): LiveLineItemData? {
        return liveLineItemData
    }

    fun clearLiveLineItemData() {
        liveLineItemData = null
    }

    fun updateRecord(index: Int) {
        viewModelScope.launch {
            _updateRecord.emit(index)
        }
    }

    /**
     * Returns the main field's value if one is marked; for example, a main field shown as a
     * dropdown yields null rather than falling back to another field.
     */
    fun getMainFieldValue(subForm: Form): String? {
        var mainField: FormField? = null

        // Stop at the first field marked as the main field
        run search@{
            subForm.sections?.forEach {
                it.fields?.forEach { field ->
                    if (field.field?.mainField == true) {
                        mainField = field
                        return@search
                    }
                }
            }
        }

        if (mainField != null) {
            return getStringValue(mainField!!)
        }

        // Reached only when no field is marked main; falls back to the first field of the first
        // section.
        if (!subForm.sections.isNullOrEmpty()) {
            subForm.sections?.get(0)?.fields?.let {
                if (it.isNotEmpty()) {
                    return getStringValue(it[0])
                }
            }
        }
        return null
    }

    private fun getStringValue(field: FormField): String? {
        // Only text and number display types give a value, and an empty string becomes null.
        when (field.displayTypeEnum ?: Constants.FORM_DISPLAYTYPE.UNKNOWN) {
            Constants.FORM_DISPLAYTYPE.TEXTAREA,
            Constants.FORM_DISPLAYTYPE.TEXTBOX,
            Constants.FORM_DISPLAYTYPE.NUMBER,
            Constants.FORM_DISPLAYTYPE.DECIMAL,
            Constants.FORM_DISPLAYTYPE.LARGE_TEXT -> {
                return field.value?.let { if (it.isNotEmpty()) it else null }
            }
            else -> {
                return null
            }
        }
    }
}
