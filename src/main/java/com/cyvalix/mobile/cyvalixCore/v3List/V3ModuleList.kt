/*
 * Loads lists of module records for a view, choosing between the local store and the remote API,
 * and persists remote results locally. getList runs as a single-emission flow on the IO dispatcher
 * and splits into two paths: approval tabs, which use a separate approval cache, and all other
 * tabs, which go through getListRemote. getListRemote is the one place where ordinary remote pages
 * are written locally, together with a running position index per view. getDbData exposes the
 * local records as a Flow, and the remaining functions forward QA-template, multi-resource and
 * record-count requests to the remote source.
 */
package com.cyvalix.mobile.cyvalixCore.v3List

import com.cyvalix.mobile.cyvalixCore.R
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.ModuleMapper
import com.cyvalix.mobile.cyvalixCore.db.model.approval.ApprovalData
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import org.json.JSONObject

internal object V3ModuleList {

    /**
     * This function controls the flow of datasource.
     * It either gets data from remote resource or local resource depending on the need.
     */
    suspend fun getList(
        viewName: String = "",
        moduleName: String = "",
        page: Int = 1,
        fetchFromAPI: Boolean,
        orderBy: String = "",
        orderType: String = "",
        filterFields: MutableList<MetaFields> = mutableListOf(),
        tabType: String = ""
    ): Flow<ResponseWrapper<List<BaseModule>, Error>?> {
        // Each collection of this flow emits exactly one value and then completes.
        return flow {
            val moduleMapper = DataSourceLocal.getTable(moduleName)
            // Approval tabs return from inside this branch, so the view-based local lookup below
            // never runs for them.
            if (tabType == "APPROVAL") {
                // The cache is served when fetchFromAPI is false and the approval query's string
                // form is not that of an empty Success. That covers a non-empty Success and also
                // an Error. The query then runs a second time to obtain the value to emit.
                if (DataSourceLocal.getAllApprovalData(moduleName).toString() != "Success(body=[])" && fetchFromAPI.not()) {
                    val data = DataSourceLocal.getAllApprovalData(moduleName)
                    if (data is ResponseWrapper.Success) {
                        emit(ResponseWrapper.Success(data.body))
                    } else if (data is ResponseWrapper.Error) emit(data)
                    return@flow
                }

                // Each remote element is a pair whose second item is the BaseModule record. The
                // first item is not read on this path.
                val list = DataSourceRemote.getData(
                    viewName, moduleName, page, moduleMapper, orderBy, orderType, filterFields, tabType
                )

                if (list is ResponseWrapper.Success) {
                    list.body.map {
                        // Each remote record is converted into ApprovalData by copying its
                        // identifiers, name and response, with 0 passed as the first argument.
                        ApprovalData(
                            0,
                            it.second.moduleDataID,
                            it.second.orgId,
                            it.second.moduleID,
                            it.second.moduleName,
                            it.second.response
                        )
                    }.run {
                        // Only unfiltered results are written to the approval cache, so a filtered
                        // query never replaces it.
                        if (filterFields.isEmpty()) {
                            DataSourceLocal.saveApprovalModuleData(this)
                        }
                    }
                    emit(ResponseWrapper.Success(list.body.map { it.second }))
                } else if (list is ResponseWrapper.Error) {
                    emit(ResponseWrapper.Error(list.error))
                }

                return@flow
            }
            // All tabs other than APPROVAL read the local view first, then decide whether to call
            // the API.
            val localData = DataSourceLocal.getData(moduleMapper, viewName)
            // A local Error counts as not empty, so a failed local read on its own does not
            // trigger a remote fetch.
            val isLocalEmpty = localData is ResponseWrapper.Success && localData.body.isEmpty()
            if (fetchFromAPI || isLocalEmpty) {
                val list =
                    getListRemote(viewName, moduleName, page, moduleMapper, orderBy, orderType, filterFields, tabType)
                if (list is ResponseWrapper.Success) {
                    // The remote records themselves are emitted only when page 1 comes back empty.
                    // Any non-empty success, or an empty later page, emits null instead. Errors
                    // are always passed through.
                    if (list.body.isEmpty() && page == 1) {
                        emit(list)
                    } else {
                        emit(null)
                    }
                } else emit(list)
            } else {
                // Local data exists, or the local read failed, and no refresh was requested, so
                // nothing is emitted but null.
                emit(null)
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This function gets data from local resource.
     */
    suspend fun getDbData(
        viewName: String, moduleName: String
    ): ResponseWrapper<Flow<List<BaseModule>>, Error> {
        val moduleMapper = DataSourceLocal.getTable(moduleName)
        return DataSourceLocal.getDataFlow(moduleMapper, viewName)
    }

    /**
     * This function gets data from remote resource.
     */
    internal suspend fun getListRemote(
        viewName: String,
        moduleName: String,
        page: Int,
        moduleMapper: ModuleMapper?,
        orderBy: String = "",
        orderType: String = "",
        filterFields: MutableList<MetaFields> = mutableListOf(),
        tabType: String
    ): ResponseWrapper<List<BaseModule>, Error> {
        val list = DataSourceRemote.getData(
            viewName, moduleName, page, moduleMapper, orderBy, orderType, filterFields, tabType
        )
        return when (list) {
            is ResponseWrapper.Success -> {
                // Results are persisted only for plain, unordered and unfiltered queries. Sorted
                // or filtered pages are returned without being stored.
                if (orderBy.isEmpty() && orderType.isEmpty() && filterFields.isEmpty()) {
                    // Positions continue from the stored index for this view. For example, if
                    // getIndex returns 20 and three records arrive, they are saved with positions
                    // 21, 22 and 23.
                    var index = DataSourceLocal.getIndex(moduleMapper, viewName)
                    val crossRefData = list.body.map {
                        index++
                        Pair(it.first, index)
                    }
                    // The pair's first item is stored against its position before the records
                    // themselves are saved.
                    DataSourceLocal.saveCrossRefData(
                        moduleMapper, viewName, crossRefData
                    )


                    DataSourceLocal.saveModuleData(moduleMapper, list.body.map { it.second })
                }
                ResponseWrapper.Success(list.body.map { it.second })
            }

            is ResponseWrapper.Error -> list

            else -> ResponseWrapper.Error(
                Error(
                    Type.UNKNOWN,
                    CyvalixUtil.getInstance().appContext.getString(R.string.internal_server_error)
                )
            )
        }
    }

    /**
     * This function fetches the search results from remote resource.
     */
    suspend fun getSearchList(
        viewName: String = "",
        moduleName: String = "",
        page: Int = 1,
        orderBy: String = "",
        orderType: String = "",
        filterFields: MutableList<MetaFields> = mutableListOf(),
        tabType: String = ""
    ): Flow<ResponseWrapper<List<BaseModule>, Error>> {
        // Search always calls the API. Local data is written only if the search has no ordering
        // and no filters.
        return flow {
            val moduleMapper = DataSourceLocal.getTable(moduleName)
            val list =
                getListRemote(viewName, moduleName, page, moduleMapper, orderBy, orderType, filterFields, tabType)
            emit(list)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun executeQaTemplate(
        moduleName: String, recordId: Long, requestPayload: JSONObject
    ): ResponseWrapper<ResponseBody, Error> {
        return DataSourceRemote.executeQATemplate(moduleName, recordId, requestPayload)
    }

    suspend fun executeQaMultiResouce(requestPayload: JSONObject): ResponseWrapper<ResponseBody, Error> {
        return DataSourceRemote.executeQAMultiResource(requestPayload)
    }

    /**
     * The count comes straight from the remote source using the same view, order and filter
     * arguments as the list requests, with no local fallback.
     */
    suspend fun getTotalCount(
        viewName: String,
        moduleName: String,
        orderBy: String,
        orderType: String,
        filterFields: MutableList<MetaFields>,
        tabType: String = ""
    ): ResponseWrapper<Int, Error> {
        return DataSourceRemote.getRecordsCount(
            viewName, moduleName, orderBy, orderType, filterFields, tabType
        )
    }
}
