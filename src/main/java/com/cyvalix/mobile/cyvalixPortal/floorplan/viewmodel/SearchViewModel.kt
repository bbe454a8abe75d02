/*
 * Runs floor-plan searches against the remote module API and publishes the results through
 * moduleResultMap, as a map from module name to lists of ResultItem. The constructor,
 * setGlobalSearch, setGlobalFilter and refresh each store the current module, filter and search
 * text in fields, then call getData. getData chooses either a combined search of employee, lockers
 * and parkingstall or a query on a single module. Both paths launch in viewModelScope, turn each
 * returned record's JSON into a ResultItem with its space and floor details, and post Loading,
 * Success or Error. Single-module results are then kept or dropped by occupancy, according to
 * filterType.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import com.cyvalix.mobile.cyvalixPortal.floorplan.data.DataSourceRemote
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.SearchFilterUtil.FILTER_TYPE
import com.cyvalix.mobile.cyvalixPortal.floorplan.ui.adapter.ResultItem
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getObject
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class SearchViewModel(var moduleName: String) : ViewModel() {

    /**
     * Page size passed to each of the three calls in the combined search; the single-module query
     * passes no size.
     */
    private val TEN_PER_PAGE: Int = 10

    /**
     * Module filter JSON from the caller. getModuleList adds a closing brace after it, so a
     * non-empty value is expected to leave its outer object open. It is cleared for parkingstall,
     * desks, space and lockers.
     */
    var filter: String = ""
    var searchStr: String = ""

    var capacity: MutableLiveData<Int> = MutableLiveData(1)
    /**
     * Chooses the occupancy rule in itemAllowed and is copied into every ResultItem. It starts at
     * 0 and is read with !! when items are built, so it must never be set to null.
     */
    var filterType = MutableLiveData(0)

    /**
     * Single output for both search paths: keys are module names, and the wrapper carries Loading,
     * Success or Error.
     */
    var moduleResultMap = MutableLiveData<ResponseWrapper<ArrayMap<String, List<ResultItem>>, Error>>()

    /**
     * Runs the first query as soon as the view model is created, with empty filter and search
     * text.
     */
    init {
        getData()
    }

    /**
     * Routes on moduleName. "all" in any letter case goes to the combined search. space and desks
     * post nothing, so moduleResultMap keeps its last value. Any other name goes to getModuleList
     * with the stored filter and search.
     */
    private fun getData() {
        if (moduleName.equals("all", ignoreCase = true)) {
            getAllModuleList(searchStr)
        } else {
            if (moduleName == "space" || moduleName == "desks") {
                // no search for space and desks
            } else {
                getModuleList(moduleName, filter, searchStr)
            }
        }
    }

    private fun getAllModuleList(searchStr: String) {
        val moduleList = ArrayList<String>().apply {
            add("employee")
            add("lockers")
            add("parkingstall")
        }

        // An empty search sends an empty filter, so each module returns its unfiltered first page.
        // Otherwise the quoted text is wrapped in a complete JSON object: for example, ab becomes
        // {"name":{"operatorId":5,"value":["ab"]}}.
        var search = ""
        if (searchStr.isNotEmpty()) {
            search =
                "{\"name\":{\"operatorId\":5,\"value\":[${JSONObject.quote(searchStr)}]}}"
        }

        viewModelScope.launch {
            val combinedResultMap: ArrayMap<String, List<ResultItem>> = ArrayMap<String, List<ResultItem>>()
            try {
                // coroutineScope runs the three async calls at the same time. If one throws, it
                // cancels the others and rethrows into the catch below.
                coroutineScope {

                    val employeeResponse =
                        async { DataSourceRemote.getModuleList("employee", search, TEN_PER_PAGE) }
                    val lockersResponse =
                        async { DataSourceRemote.getModuleList("lockers", search, TEN_PER_PAGE) }
                    val parkingStallResponse =
                        async { DataSourceRemote.getModuleList("parkingstall", search, TEN_PER_PAGE) }


                    val employeeResult = employeeResponse.await()
                    val lockersResult = lockersResponse.await()
                    val parkingStallResult = parkingStallResponse.await()

                    // Results that are neither Success nor Loading are skipped, so that module is
                    // simply missing from the map; a Success with no items is also left out. A
                    // Loading result posts Loading, which the Success post after the block then
                    // replaces.
                    if (employeeResult is ResponseWrapper.Success) {
                        val response = employeeResult.body
                        val list = getItemsFromResult(response, "employee")
                        if (list.isNotEmpty()) {
                            combinedResultMap["employee"] = list
                        }
                    } else if (employeeResult is ResponseWrapper.Loading) {
                        moduleResultMap.value = ResponseWrapper.Loading()
                    }

                    if (lockersResult is ResponseWrapper.Success) {
                        val response = lockersResult.body
                        val list = getItemsFromResult(response, "lockers")
                        if (list.isNotEmpty()) {
                            combinedResultMap["lockers"] = list
                        }
                    } else if (lockersResult is ResponseWrapper.Loading) {
                        moduleResultMap.value = ResponseWrapper.Loading()
                    }

                    if (parkingStallResult is ResponseWrapper.Success) {
                        val response = parkingStallResult.body
                        val list = getItemsFromResult(response, "parkingstall")
                        if (list.isNotEmpty()) {
                            combinedResultMap["parkingstall"] = list
                        }
                    } else if (parkingStallResult is ResponseWrapper.Loading) {
                        moduleResultMap.value = ResponseWrapper.Loading()
                    }
                }
            } catch (e: Exception) {
                moduleResultMap.value = getErrorResponseWrapper("all")
                return@launch
            }
            // Posted even when every module failed or returned nothing; in that case the map is
            // empty.
            moduleResultMap.value = ResponseWrapper.Success(combinedResultMap)
        }
    }

    /**
     * Builds the API-type Error posted by both paths; the module name appears only in the message.
     */
    private fun getErrorResponseWrapper(module: String): ResponseWrapper<ArrayMap<String, List<ResultItem>>, Error> =
        ResponseWrapper.Error(
            Error(
                Type.API,
                "Error in ALL module api calls for module - $module"
            )
        )

    /**
     * Converts raw records into ResultItems for the combined search. Each record's response string
     * is parsed as JSON; name and id come from its top level, and extra fields go into a
     * JSONObject that is stored in the item as a string. Unlike getModuleList, the space name is
     * also passed as a separate argument, and it stays an empty string when the record has no
     * space object.
     */
    private fun getItemsFromResult(
        list: List<BaseModule>,
        module: String
    ): ArrayList<ResultItem> {
        val resultList = ArrayList<ResultItem>()

        list.forEach { item ->
            val json: JsonElement = JsonParser.parseString(item.response)
            val name = getString(json, "name")
            val id: Long = getLong(json, "id")
            val jsonObject = JSONObject()
            var spaceName = ""
            // Space details are read only when a non-null space object exists. Each of name,
            // floorId and id is added only when present, so the extras JSON can hold any subset of
            // spaceName, floorId and spaceId.
            if (contains(json, "space") && get(json, "space").isJsonNull.not() && get(
                    json,
                    "space"
                ) != null
            ) {
                val spaceObj = getObject(json, "space")
                if (!spaceObj.isJsonNull && contains(item = spaceObj, key = "name")
                    && spaceObj["name"] != null
                ) {
                    spaceName = getString(spaceObj, "name")
                    jsonObject.putOpt("spaceName", spaceName)
                }

                if (!spaceObj.isJsonNull && contains(item = spaceObj, key = "floorId")
                    && spaceObj["floorId"] != null
                ) {
                    jsonObject.putOpt("floorId", getLong(spaceObj, "floorId"))
                }
                if (!spaceObj.isJsonNull && contains(item = spaceObj, key = "id") && spaceObj["id"] != null) {
                    jsonObject.putOpt("spaceId", getLong(spaceObj, "id"))
                }
            }

            // Module-specific extras: employees add the name from data.department as department,
            // and lockers add the name from data.employee as employee. parkingstall records get
            // nothing extra.
            if (module == "employee") {
                if (contains(item = json, key = "data")
                    && get(json, "data").isJsonNull.not()
                    && get(json, "data") != null
                    && contains(get(json, "data"), "department")
                ) {
                    val departmentObj = get(get(json, "data"), "department")
                    if (departmentObj != null) {
                        if (departmentObj.isJsonNull.not()) {
                            jsonObject.putOpt("department", getString(departmentObj, "name"))
                        }
                    }
                }
            } else if (module == "lockers") {

                if (contains(item = json, key = "data")
                    && get(json, "data").isJsonNull.not()
                    && get(json, "data") != null
                    && contains(get(json, "data"), "employee")
                ) {
                    val employeeObj = get(get(json, "data"), "employee")
                    if (employeeObj != null) {
                        if (employeeObj.isJsonNull.not()) {
                            jsonObject.putOpt("employee", getString(employeeObj, "name"))
                        }
                    }
                }

            }
            resultList.add(
                ResultItem(
                    name,
                    name,
                    id,
                    jsonObject.toString(),
                    filterType.value!!,
                    spaceName
                )
            )
        }

        return resultList
    }

    /**
     * Runs a single-module query. It first stores the module, filter and search in the fields, so
     * refresh and the global setters repeat it with the same values.
     */
    fun getModuleList(
        moduleName: String,
        filter: String,
        search: String
    ) {
        this.moduleName = moduleName
        this.filter = filter
        this.searchStr = search

        var filterString = ""
        // These four modules ignore the caller's filter, so only the search text, if any, reaches
        // the API.
        when (moduleName) {
            "parkingstall" -> {
                this.filter = ""
            }

            "desks" -> {
                this.filter = ""
            }

            "space" -> {
                this.filter = ""
            }

            "lockers" -> {
                this.filter = ""
            }
        }
        // Composes the request from the stored filter F and the search clause S. With F empty and
        // a search, the result is {S}. With both, it is F,S} so F must supply the opening brace.
        // With F only, it is F}. With both empty, it is an empty string.
        if (search.isNotEmpty()) {
            filterString = ("\"name\":{\"operatorId\":5,\"value\":[${JSONObject.quote(search)}]}")
        }

        if (this.filter.isEmpty() && search.isNotEmpty()) {
            filterString = "{$filterString}"
        }
        if (this.filter.isNotEmpty() && filterString.isNotEmpty()) {
            filterString = "$filter,${filterString}}"
        }
        if (this.filter.isNotEmpty() && search.isEmpty()) {
            filterString = "$filter}"
        }

        viewModelScope.launch {
            val response = DataSourceRemote.getModuleList(moduleName, filterString)
            // Loading posts Loading; any other result that is not Success posts an Error naming
            // the module.
            if (response is ResponseWrapper.Loading) {
                moduleResultMap.value = ResponseWrapper.Loading()
            } else {
                if (response is ResponseWrapper.Success) {
                    // Each record is parsed twice, once for itemAllowed and once for mapping. The
                    // space extras match getItemsFromResult, but no department or employee extras
                    // and no separate space name are set.
                    val list =
                        response.body.filter { itemAllowed(moduleName, JsonParser.parseString(it.response)) }
                            .map {
                                val json: JsonElement = JsonParser.parseString(it.response)
                                val name = getString(json, "name")
                                val id: Long = getLong(json, "id")
                                val jsonObject = JSONObject()
                                if (contains(json, "space") && get(
                                        json,
                                        "space"
                                    ).isJsonNull.not() && get(json, "space") != null
                                ) {
                                    val spaceObj = getObject(json, "space") as JsonObject
                                    if (!spaceObj.isJsonNull && contains(
                                            item = spaceObj,
                                            key = "name"
                                        ) && spaceObj["name"] != null
                                    ) {
                                        val spaceName = getString(spaceObj, "name")
                                        jsonObject.putOpt("spaceName", spaceName)
                                    }

                                    if (!spaceObj.isJsonNull && contains(
                                            item = spaceObj,
                                            key = "floorId"
                                        ) && spaceObj["floorId"] != null
                                    ) {
                                        jsonObject.putOpt("floorId", getLong(spaceObj, "floorId"))
                                    }
                                    if (!spaceObj.isJsonNull && contains(
                                            item = spaceObj,
                                            key = "id"
                                        ) && spaceObj["id"] != null
                                    ) {
                                        jsonObject.putOpt("spaceId", getLong(spaceObj, "id"))
                                    }
                                }

                                ResultItem(
                                    name,
                                    name,
                                    id,
                                    jsonObject.toString(),
                                    filterType.value!!
                                )
                            }

                    // A new map holding only this module replaces any earlier combined result.
                    val map = ArrayMap<String, List<ResultItem>>()
                    map[moduleName] = list
                    moduleResultMap.value = ResponseWrapper.Success(map)

                } else {
                    moduleResultMap.value = getErrorResponseWrapper(moduleName)
                }
            }
        }
    }

    /**
     * Decides whether a record passes the occupancy rule in filterType. A locker counts as
     * occupied when its top level has an employee key. A parking stall counts as occupied when
     * moduleState.name is not vacant. Other modules never count as occupied. A parking stall with
     * a null moduleState, or a moduleState without a name, is kept whatever the filter. Example: a
     * stall whose state name is vacant, under PARKING_ASSIGNED, gives isOccupied false and is
     * dropped.
     */
    private fun itemAllowed(module: String, item: JsonElement): Boolean {
        val isOccupied = if (module == "lockers") {
            contains(item = item, key = "employee")
        } else if (module == "parkingstall"
            && contains(item = item, key = "moduleState")
        ) {
            val moduleState = get(item, "moduleState")
            if (moduleState != null) {
                if (contains(item = moduleState, key = "name")) {
                    // toString on a JSON string keeps its quotes, so they are stripped before the
                    // comparison.
                    val status = get(moduleState, "name").toString().removeSurrounding("\"")
                    status != "vacant"
                } else return true
            } else return true
        } else {
            false
        }

        // types 6 and 4 keep only free items, types 7 and 5 only occupied ones
        when (filterType.value) {
            FILTER_TYPE.PARKING_VACANT, FILTER_TYPE.LOCKER_VACANT -> {
                if (isOccupied) return false
            }

            FILTER_TYPE.PARKING_ASSIGNED, FILTER_TYPE.LOCKER_ASSIGNED -> {
                if (isOccupied.not()) return false
            }
        }
        return true

    }

    /**
     * Changes the module and search text but keeps the stored filter and filterType, then reruns
     * the query.
     */
    fun setGlobalSearch(moduleName: String, currentSearchStr: String) {
        this.searchStr = currentSearchStr
        this.moduleName = moduleName
        getData()
    }

    /**
     * All fields are set before getData because it reads them. filterType and capacity are
     * assigned through value, which is setValue, so this must run on the main thread.
     */
    fun setGlobalFilter(module: String, filterStr: String, type: Int, cap: Int) {
        moduleName = module
        filter = filterStr
        filterType.value = type
        capacity.value = cap
        getData()
    }

    fun refresh() {
        getData()
    }

    fun setCapacity(count: Int) {
        capacity.value = count
    }

    fun getCapacity(): Int? {
        return capacity.value
    }

    /**
     * Builds a SearchViewModel for the given module whatever class is requested. The cast is
     * unchecked, so it only holds when SearchViewModel is the class asked for.
     */
    class SearchVMFactory(val moduleName: String) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = SearchViewModel(
            moduleName
        ) as T
    }
}
