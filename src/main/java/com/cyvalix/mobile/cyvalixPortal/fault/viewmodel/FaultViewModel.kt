/*
 * Loads fault details for a screen and publishes each result as LiveData wrapped in
 * ResponseWrapper success or error values. Space and asset details go from FaultDataSourceRemote
 * straight into a MutableLiveData. Alarm occurrence, severity list and acknowledgement patch
 * results go through the nested FaultDataSource, whose flows run on the IO dispatcher and parse
 * Gson JSON trees into model objects. Each such flow is turned into LiveData and attached as a
 * source of a MediatorLiveData, which forwards every emitted value to observers.
 */
package com.cyvalix.mobile.cyvalixPortal.fault.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.fault.datasource.FaultDataSourceRemote
import com.cyvalix.mobile.cyvalixPortal.fault.model.AlarmOccurrence
import com.cyvalix.mobile.cyvalixPortal.fault.model.Severity
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

class FaultViewModel : ViewModel() {

    /**
     * Holds the raw JSON element as returned by the remote source, without parsing it into a
     * model.
     */
    val spaceAssetData: MutableLiveData<ResponseWrapper<JsonElement, Error>> = MutableLiveData()
    val alarmOccurrence: MediatorLiveData<ResponseWrapper<AlarmOccurrence, Error>> = MediatorLiveData()
    val faultPatchLiveData: MediatorLiveData<ResponseWrapper<ResponseBody?, Error>> = MediatorLiveData()
    val severityData: MediatorLiveData<ResponseWrapper<List<Severity>, Error>> = MediatorLiveData()

    /**
     * viewModelScope runs on the main dispatcher, so the result can be assigned to value directly
     * after the suspend call returns.
     */
    fun getSpaceAssetDetails(id: String) {
        viewModelScope.launch {
            val data = FaultDataSourceRemote.getFaultSpaceAssetDetails(id)
            spaceAssetData.value = data
        }
    }

    /**
     * Each call attaches a new LiveData source to alarmOccurrence, and each of its values is
     * forwarded to that mediator.
     */
    fun getAlarmOccurrence(lastOccurrenceId:Long) {
        viewModelScope.launch {
            // The flow is collected only while the mediator has an active observer, because
            // MediatorLiveData observes its sources only when it is active.
            val data = FaultDataSource.getAlarmOccurrence(lastOccurrenceId).asLiveData(coroutineContext)
            alarmOccurrence.addSource(data) {
                alarmOccurrence.value = it as ResponseWrapper<AlarmOccurrence, Error>
            }
        }
    }

    /**
     * Publishes the parsed severity list through severityData.
     */
    fun getSeverityList() {
        viewModelScope.launch {
            val data = FaultDataSource.getSeverityList().asLiveData(coroutineContext)
            severityData.addSource(data) {
                // The data source declares its flow with an out projection, and the cast restores
                // the exact type that severityData holds.
                severityData.value = it as ResponseWrapper<List<Severity>, Error>
            }
        }
    }

    /**
     * Sends the payload as a PATCH and publishes the response body or the error through
     * faultPatchLiveData.
     */
    fun getPatchResponse(payload: JSONObject) {
        viewModelScope.launch {
            val data = FaultDataSource.updateAcknowledged(payload).asLiveData(coroutineContext)
            faultPatchLiveData.addSource(data) {
                faultPatchLiveData.value = it as ResponseWrapper<ResponseBody?, Error>
            }
        }
    }

    /**
     * Every function here builds a cold flow, so no request is made until the flow is collected;
     * flowOn moves the network call and JSON parsing onto Dispatchers.IO.
     */
    object FaultDataSource {

        /**
         * A Success value is emitted only when the response contains both data and
         * data.alarmoccurrence; otherwise a success response completes the flow without emitting
         * anything.
         */
        suspend fun getAlarmOccurrence(lastOccurrenceId:Long): Flow<ResponseWrapper<AlarmOccurrence, Error>> = flow {

            val remoteData = FaultDataSourceRemote.getFaultAlarmDuration(lastOccurrenceId)
            if(remoteData is ResponseWrapper.Success){

                // The body is parsed again from its toString() form, so that string form must be
                // valid JSON.
                val mainObject = JsonParser.parseString(remoteData.body.toString())

                val possibleCausesList = arrayListOf<String>()
                val recommendationList  = arrayListOf<String>()

                if(mainObject.isNotEmptyOrNull("data") &&
                        mainObject["data"].isNotEmptyOrNull("alarmoccurrence")){

                    val clearedTime = mainObject["data"]["alarmoccurrence"].getLong("clearedTime")
                    val createdTime = mainObject["data"]["alarmoccurrence"].getLong("createdTime")
                    // Severity is a nested object, and its severity field holds the label.
                    val severity = mainObject["data"]["alarmoccurrence"]["severity"].getString("severity")

                    // A field whose string form is the empty array "[]" is skipped. A value such
                    // as "[\"Low voltage\"]" becomes the list ["Low voltage"].
                    if(mainObject["data"]["alarmoccurrence"].isNotEmptyOrNull("possibleCauses") && mainObject["data"]["alarmoccurrence"].getString("possibleCauses") != "[]") {
                        val possibleCausesString = mainObject["data"]["alarmoccurrence"].getString("possibleCauses")
                        possibleCausesList.addAll(makeStringToList(possibleCausesString))
                    }

                    if(mainObject["data"]["alarmoccurrence"].isNotEmptyOrNull("recommendation") && mainObject["data"]["alarmoccurrence"].getString("recommendation") != "[]") {
                        val recommendationString = mainObject["data"]["alarmoccurrence"].getString("recommendation")
                        recommendationList.addAll(makeStringToList(recommendationString))
                    }

                    // Created time comes before cleared time, matching the constructor's parameter
                    // order.
                    val alarmOccurrence = AlarmOccurrence(createdTime, clearedTime, severity, possibleCausesList, recommendationList)
                    emit(ResponseWrapper.Success(alarmOccurrence))
                }

            }else if (remoteData is ResponseWrapper.Error)
                emit(ResponseWrapper.Error(remoteData.error))
        }.flowOn(Dispatchers.IO)

        /**
         * The URL is built from the payload's moduleName and id. org.json throws JSONException if
         * either key is missing or id is not a number.
         */
        suspend fun updateAcknowledged(requestPayload: JSONObject): Flow<ResponseWrapper<out ResponseBody?, Error>> = flow {

            val json = requestPayload.toString()
            val type = "application/json; charset=utf-8".toMediaType()
            val body: RequestBody = json.toRequestBody(type)

            // A new API source is created for each request.
            val api = API.newApiSource()

            val apiRemoteData =
                api.patch(
                    UrlBuilder.patchUrl(requestPayload.getString("moduleName"), requestPayload.getLong("id")),
                    body
                )

            if (apiRemoteData is ResponseWrapper.Success) {
                emit(ResponseWrapper.Success(apiRemoteData.body))
            } else if (apiRemoteData is ResponseWrapper.Error) {
                emit(ResponseWrapper.Error<Error>(apiRemoteData.error))
            }
            else if (apiRemoteData is ResponseWrapper.Loading) {
                ResponseWrapper.Loading()
            }

        }.flowOn(Dispatchers.IO)

        /**
         * Maps each element of result.moduleDatas to a Severity built from its id, severity and
         * color fields.
         */
        suspend fun getSeverityList(): Flow<ResponseWrapper<out List<Severity>, Error>> = flow {

            val api = API.newApiSource()

            val apiRemoteData =
                api.get(
                    UrlBuilder.getFaultAlarmSeverity(),
                )

            if (apiRemoteData is ResponseWrapper.Success) {

                val severityList = arrayListOf<Severity>()

                // string() consumes the OkHttp response body, so the body can be read only once.
                val mainObject = JsonParser.parseString(apiRemoteData.body.string())

                if(mainObject["result"].isNotEmptyOrNull("moduleDatas") && mainObject["result"]["moduleDatas"].isJsonArray){

                    val moduleList = mainObject["result"]["moduleDatas"].asJsonArray

                    moduleList.forEach {
                        val severityId = it.getLong("id")
                        val severityString = it.getString("severity")
                        val severityColor = it.getString("color")
                        severityList.add(Severity(severityId, severityString, severityColor))
                    }

                }

                // If moduleDatas is missing or is not an array, this still emits, so observers
                // receive an empty list.
                emit(ResponseWrapper.Success(severityList))

            } else if (apiRemoteData is ResponseWrapper.Error) {
                emit(ResponseWrapper.Error<Error>(apiRemoteData.error))
            }
            else if (apiRemoteData is ResponseWrapper.Loading) {
                ResponseWrapper.Loading()
            }

        }.flowOn(Dispatchers.IO)

        // Parses a JSON array string into a list of strings
        fun makeStringToList(listString : String) : ArrayList<String>{
            // The TypeToken subclass captures the generic type so that Gson builds an ArrayList of
            // strings. For example, "[\"a\",\"b\"]" becomes ["a", "b"].
            val list: ArrayList<String> = Gson().fromJson(listString, object : TypeToken<java.util.ArrayList<String?>?>() {}.type)
            return list
        }

    }

}
