/*
 * Wraps FormList calls in cold flows that each emit one result, with the FormList work moved onto
 * Dispatchers.IO by flowOn. Nothing runs until a caller collects the flow, and most calls build a
 * fresh FormList at that point, so no state is shared between requests.
 */
package com.cyvalix.mobile.cyvalixCore.form

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject

object FormsRepository {

    /**
     * The flow emits exactly one value, and collecting it again repeats the lookup.
     */
    suspend fun getForms(moduleName: String) =
        flow { emit(FormList().getForms(moduleName = moduleName)) }.flowOn(Dispatchers.IO)

    suspend fun getFormById(moduleName: String, formId: Long) =
        flow{ emit(FormList().getForm(moduleName = moduleName, formId = formId)) }.flowOn(Dispatchers.IO)

    suspend fun getFormByName(moduleName: String, formName: String) =
        flow{ emit(FormList().getFormWithName(moduleName = moduleName, formName = formName)) }.flowOn(Dispatchers.IO)

    suspend fun getFormRules(requestPayload: JsonObject) =
        flow{ emit(FormList().executeFormActionRules(requestPayload = requestPayload)) }.flowOn(Dispatchers.IO)

    /**
     * Callers cannot choose the module here, because the state transition always uses "default".
     */
    suspend fun patch(requestPayload: JSONObject) =
        flow{ emit(FormList().patchStateTransition(requestPayload = requestPayload, moduleName = "default")) }.flowOn(Dispatchers.IO)

    suspend fun create(requestPayload: JSONObject) =
        flow{ emit(FormList().postRecord(requestPayload = requestPayload)) }.flowOn(Dispatchers.IO)

    /**
     * Unlike the other calls, this one goes through FormList's companion rather than a new
     * instance.
     */
    suspend fun getTimeSlots(moduleName: String, startTime: Long, endTime: Long, id: Long) =
        flow{ emit(FormList.getTimeSlots(moduleName = moduleName, startTime = startTime, endTime = endTime, id = id)) }.flowOn(Dispatchers.IO)

    suspend fun getLineItemData(
        parentModuleName: String,
        parentRecordId: Long,
        lineItemModuleName: String,
        lineItemFieldName: String
    ) = flow {
        // Arguments are passed by position, so their order must match the parameters of
        // FormList.getLineItemData.
        emit(FormList().getLineItemData(parentModuleName, parentRecordId, lineItemModuleName, lineItemFieldName))
    }.flowOn(Dispatchers.IO)

}
