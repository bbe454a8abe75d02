/*
 * Loads list records for a module from the server and turns each JSON record into a BaseModule; it
 * also posts QA template payloads and reads record counts. getData and the three getDataWithCount
 * overloads handle responses the same way. The body is parsed with Gson's JsonParser, and every
 * object under "meta.supplements" is stored in the core database's sub-module table and merged
 * into one in-memory map. Each record under "data.<moduleName>" is then combined with that map
 * before BaseModuleUtil converts it. Server errors are passed through unchanged, and any other
 * ResponseWrapper state comes back as Loading.
 */
package com.cyvalix.mobile.cyvalixCore.v3List

import android.util.Log
import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.util.Logger
import com.cyvalix.mobile.cyvalixCore.db.model.ModuleMapper
import com.cyvalix.mobile.cyvalixCore.db.model.SubModuleData
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.util.BaseModuleUtil
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixCore.util.FilterFieldUtil
import com.cyvalix.mobile.cyvalixCore.util.ModuleListUtil
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixCore.v3.V3DataSourceRemote
import com.cyvalix.mobile.cyvalixCore.v3.model.DefaultListAndSummary
import com.cyvalix.mobile.cyvalixCore.v3.model.V3RelatedList
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.cyvalixCore.v3.model.V3UnrelatedList
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import java.net.URLEncoder

/**
 * Keeps no fields of its own, so each call depends only on its arguments, the core database and
 * the shared utilities it calls.
 */
object DataSourceRemote {

    /**
     * Fetches one page of the default list with a fixed page size of 50 and pairs each converted
     * record with its raw "id". Null viewName, orderBy, orderType and tabType are sent as empty
     * strings.
     */
    suspend fun getData(
        viewName: String?,
        moduleName: String,
        page: Int,
        moduleMapper: ModuleMapper?,
        orderBy:String?="",
        orderType:String?="",
        filterFields:List<MetaFields> = arrayListOf(),
        tabType:String?
    ): ResponseWrapper<List<Pair<Int, BaseModule>>, Error> {

       // The configured field names limit which columns the server returns; for example ["name",
       // "siteId"] becomes "name,siteId".
       val selectableFields =  ModuleListUtil.getSelectedFields(moduleName)

        val hashMap = HashMap<String, String>()

         // When no fields are configured the parameter is left out and the server's default field
         // set applies.
         if (selectableFields.isNotEmpty()){

            val selectedFields = selectableFields.joinToString(",")
             hashMap["selectableFieldNames"] = selectedFields

         }
            // Both flags are sent on every page request, while getRecordsCount sends
            // includeParentFilter=true when filters are present.
            hashMap["includeParentFilter"] = "false"
            hashMap["withoutCustomButtons"] = "true"

         // Filters are only added when at least one MetaFields entry is given, so an empty list
         // sends no "filters" key.
         if (filterFields.size > 0){
            val filterParams = FilterFieldUtil.constructFilterParams(filterFields)
             hashMap["filters"] = filterParams
         }

        when(val response =  V3DataSourceRemote().getDefaultList(DefaultListAndSummary(moduleName, -1, -1),
            V3SupportData(viewName ?: "", page, 50, orderBy = orderBy ?: "", orderType = orderType ?: "", queryParams = hashMap, tabType = tabType ?: ""),
            )){
            is ResponseWrapper.Success ->{

                // An OkHttp ResponseBody can be read only once, so the string is parsed here and
                // the parsed tree is used for the rest of the call.
                val jsonElement = JsonParser.parseString(response.body.string())

                var subModuleList = LinkedHashMap<String, LinkedHashMap<String, SubModuleData>>()

                // Each supplement is saved under this moduleName and also merged into
                // subModuleList; because putAll is used, a key that repeats across supplements
                // keeps the value from the later one.
                if (jsonElement.contains("meta") && jsonElement.get("meta").contains("supplements")) {
                    val supplementsObject = jsonElement.get("meta").get("supplements").asJsonObject

                    for (it in supplementsObject.keySet()) {
                        val subModuleObject = supplementsObject.get(it)

                        CyvalixUtil.getInstance().coreDb.subModuleDao().insertAllData(SubModuleData.toSubModuleList(subModuleObject.toString(), moduleName = moduleName))
                        subModuleList.putAll(SubModuleData.toSubModuleMap(subModuleObject.toString()))
                    }
                }
                // If "data" or "data.<moduleName>" is absent or empty, data stays null and the
                // call succeeds with an empty list.
                val data = if (jsonElement.isNotEmptyOrNull("data") && jsonElement.get("data").isNotEmptyOrNull(moduleName)) jsonElement.get("data").get(moduleName) else null

                val moduleDataList: ArrayList<Pair<Int,BaseModule>> = arrayListOf()

                if (data != null && data.isJsonArray) {
                    data.asJsonArray.forEach {

                        val json = ModuleListUtil.updateResponseWithSubModules(it, moduleName, subModuleList)

                        // The class key is "Module" followed by the mapper id, for example
                        // "Module12", and it becomes "Modulenull" when moduleMapper is null. The
                        // "as" cast throws if the result is not a BaseModule.
                        val moduleData = BaseModuleUtil.getModuleData(json.toString(), moduleName, "Module${moduleMapper?.id}") as BaseModule
                        // The id is read from the raw record rather than from the converted
                        // module.
                        moduleDataList.add(Pair(it["id"].asInt,moduleData))


                    }
                }
                return ResponseWrapper.Success(moduleDataList)
            }
            is ResponseWrapper.Error ->{
                return ResponseWrapper.Error(response.error)
            }
            else ->{
                return ResponseWrapper.Loading()
            }
        }
    }

    /**
     * Posts the payload as UTF-8 JSON to the QA template URL for one record and returns the raw
     * body without parsing it, so the caller must read it.
     */
    suspend fun executeQATemplate(moduleName: String , recordId : Long,requestPayload : JSONObject): ResponseWrapper<ResponseBody, Error> {

        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = requestPayload.toString().toRequestBody(mediaType)

        return when(val response = API.newApiSource().post(UrlBuilder.executeQaTemplateUrl(moduleName, recordId), requestBody)){

            is ResponseWrapper.Success -> {
                return ResponseWrapper.Success(response.body)
            }

            is ResponseWrapper.Error->{
                return ResponseWrapper.Error(response.error)
            }
            else -> return ResponseWrapper.Loading()

        }
    }

    /**
     * Works like executeQATemplate but posts to the multi-resource URL, which takes no module or
     * record id.
     */
    suspend fun executeQAMultiResource(requestPayload : JSONObject): ResponseWrapper<ResponseBody, Error> {

        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody = requestPayload.toString().toRequestBody(mediaType)

        return when(val response = API.newApiSource().post(UrlBuilder.executeQaMultiResourseUrl(), requestBody)){

            is ResponseWrapper.Success -> {
                return ResponseWrapper.Success(response.body)
            }

            is ResponseWrapper.Error->{
                return ResponseWrapper.Error(response.error)
            }
            else -> return ResponseWrapper.Loading()

        }
    }


    /**
     * Returns meta.pagination.totalCount for the same view, sort and filters the list uses. A
     * tabType of "APPROVAL" selects the approval count URL; any other value, including null,
     * selects the regular one.
     */
    suspend fun getRecordsCount(
        viewName: String?,
        moduleName: String,
        orderBy: String?,
        orderType: String?,
        filterFields:List<MetaFields>,
        tabType:String?
    ): ResponseWrapper<Int,Error>{
        var url: String

        if (tabType == "APPROVAL") {
            url  = UrlBuilder.getApprovalRecordsCount(viewName, moduleName, orderBy, orderType)
        }
        else{
            url = UrlBuilder.getRecordsCount(viewName, moduleName, orderBy, orderType)
        }
        // The filter string is built and logged even when the list is empty, but it is only
        // appended to the URL when at least one filter exists.
        val filterParams = FilterFieldUtil.constructFilterParams(filterFields)
        Log.i("API", "getData: $filterParams")

        if (filterFields.size > 0){
            url += "&filters=${URLEncoder.encode(filterParams)}"+"&includeParentFilter=true"
        }

        // The URL is built first, and only then is connectivity checked. When offline the call
        // returns a DB_ERROR error without making a request.
        if (CyvalixUtil.getInstance().isOnline().not()) {
            return ResponseWrapper.Error(Error(Type.DB_ERROR, "Network Unavailable"))
        }

        when(val response = API.newApiSource().get(url)){
            is ResponseWrapper.Success ->{
                val result = JsonParser.parseString(
                    response.body.string()
                )
                Log.i("TAG", "getRecordsCount: $result")
                // Gson reads the totalCount element as an Int.
                Logger.d(result["meta"]["pagination"].toString())
                return ResponseWrapper.Success(
                    Gson().fromJson<Int>(result["meta"]["pagination"]["totalCount"], Int::class.java)
                )
            }
            is ResponseWrapper.Error ->{
                return ResponseWrapper.Error(response.error)
            }
            else ->{
                return ResponseWrapper.Loading()
            }
        }

    }


    /**
     * Fetches related-list records together with the server's total count, using the search query
     * and filters prepared by getQueryParam.
     */
    suspend fun getDataWithCount(
        v3RelatedList: V3RelatedList,
        v3SupportData: V3SupportData,
        moduleName: String,
        query: String,
        moduleMapper: ModuleMapper?
    ): ResponseWrapper<Pair<Int, List<BaseModule>>, Error> {

        val response = V3DataSourceRemote().getRelatedList(v3RelatedList, getQueryParam(v3SupportData, query, moduleName))

        return getBaseModuleList(response,moduleName,moduleMapper)

    }


    /**
     * Same flow as the related-list overload, but it calls the unrelated-list endpoint.
     */
    suspend fun getDataWithCount( // Unrelated Modules
        v3UnrelatedList: V3UnrelatedList,
        v3SupportData: V3SupportData,
        moduleName: String,
        query: String,
        moduleMapper: ModuleMapper?
    ): ResponseWrapper<Pair<Int, List<BaseModule>>,Error> {

        val response = V3DataSourceRemote().getUnRelatedList(v3UnrelatedList, getQueryParam(v3SupportData, query, moduleName))

        return getBaseModuleList(response,moduleName,moduleMapper)

    }

    /**
     * Same flow again for the default list. Unlike getData, it takes its page settings from the
     * supplied V3SupportData and returns the count instead of ids.
     */
    suspend fun getDataWithCount( // Default List And Summary
        defaultListAndSummary: DefaultListAndSummary,
        v3SupportData: V3SupportData,
        moduleName: String,
        query: String,
        moduleMapper: ModuleMapper?
    ): ResponseWrapper<Pair<Int, List<BaseModule>>,Error> {

        val response = V3DataSourceRemote().getDefaultList(defaultListAndSummary, getQueryParam(v3SupportData, query, moduleName))

        return getBaseModuleList(response,moduleName,moduleMapper)

    }

    /**
     * Changes the given supportData and returns that same object, so the caller's instance is
     * modified. filterFields is replaced with a new list that copies the old entries. searchQuery
     * is set only for a non-empty query, so an empty query keeps any earlier searchQuery.
     */
    private suspend fun getQueryParam(supportData: V3SupportData, query: String, moduleName: String): V3SupportData {

        val metaArray : MutableList<MetaFields> = mutableListOf()

            metaArray.addAll(supportData.filterFields)

        if (query.isNotEmpty()){
            supportData.searchQuery = (query)
        }
        supportData.filterFields = metaArray

        return supportData
    }

    /**
     * Converts a list response into the total count and its records, in response order. It follows
     * getData's supplement and record handling but does not keep record ids.
     */
    private suspend fun getBaseModuleList(
        response: ResponseWrapper<ResponseBody,Error>,
        moduleName: String,
        moduleMapper: ModuleMapper?
    ):ResponseWrapper<Pair<Int,List<BaseModule>>, Error>{

        when (response) {

            is ResponseWrapper.Success -> {

                val jsonElement = JsonParser.parseString(response.body.string())

                var subModuleList = LinkedHashMap<String, LinkedHashMap<String, SubModuleData>>()

                if (jsonElement.isNotEmptyOrNull("meta") && jsonElement["meta"].isNotEmptyOrNull("supplements")) {

                    val supplementsObject = jsonElement["meta"]["supplements"].asJsonObject
                    for (it in supplementsObject.keySet()) {

                        val subModuleObject = supplementsObject[it]
                        CyvalixUtil.getInstance().coreDb.subModuleDao().insertAllData(SubModuleData.toSubModuleList(subModuleObject.toString(),moduleName = moduleName))
                        subModuleList.putAll(SubModuleData.toSubModuleMap(subModuleObject.toString()))
                    }
                }

                // Unlike getData, this reads "data.<moduleName>" without first checking that it is
                // present.
                val data = jsonElement["data"][moduleName]

                val moduleDataList: ArrayList<BaseModule> = arrayListOf()
                var count = 0
                // The count stays 0 unless meta, pagination and totalCount are all present and not
                // empty, so callers cannot tell a missing count from a real zero.
                if (jsonElement.isNotEmptyOrNull("meta") && jsonElement["meta"].isNotEmptyOrNull("pagination") && jsonElement["meta"]["pagination"].isNotEmptyOrNull("totalCount")) {
                   count = jsonElement["meta"]["pagination"]["totalCount"].asInt
                }

                // When the module's data is not an array, the result is the count with an empty
                // list.
                if (data.isJsonArray) {
                    data.asJsonArray.forEach {
                        val json = ModuleListUtil.updateResponseWithSubModules(it, moduleName, subModuleList)
                        it["id"].asInt
                        val moduleData = BaseModuleUtil.getModuleData(json.toString(), moduleName, "Module${moduleMapper?.id}") as BaseModule
                        moduleDataList.add(moduleData)
                    }
                }

                return ResponseWrapper.Success(Pair(count,moduleDataList))
            }

            is ResponseWrapper.Error -> {
                return ResponseWrapper.Error(response.error)
            }

            else -> {
                return ResponseWrapper.Loading()
            }
        }
    }

}
