/*
 * Three getList overloads load a module list from the remote source, one each for related,
 * unrelated and default list data, with identical steps. Each returns a cold Flow that, once
 * collected, copies any "viewName" query parameter onto the shared V3SupportData. It then calls
 * DataSourceRemote.getDataWithCount and emits that response unchanged only when it is a Success or
 * an Error. flowOn moves this upstream work onto the IO dispatcher.
 */
package com.cyvalix.mobile.cyvalixCore.v3List

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.v3.model.DefaultListAndSummary
import com.cyvalix.mobile.cyvalixCore.v3.model.V3RelatedList
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.cyvalixCore.v3.model.V3UnrelatedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no state of its own; the only shared state is the V3SupportData object the caller passes
 * in.
 */
object V3BaseList {

    fun getList(
        data: V3RelatedList,
        v3SupportData: V3SupportData,
        query: String
    ): Flow<ResponseWrapper<Pair<Int, List<BaseModule>>, Error>> {
        // Nothing runs until collection, and each new collection repeats both the override and the
        // remote call.
        return flow {
            // A view name passed as a query param overrides the current view
            if (v3SupportData.queryParams["viewName"] != null) {
                // This writes into the caller's object, so the override outlives this flow and
                // affects any later use of the same V3SupportData.
                v3SupportData.viewName = v3SupportData.queryParams["viewName"]!!
            }
            // Any response that is neither Success nor Error falls to the empty else branch, so
            // the flow completes without emitting anything.
            when (
                val call = DataSourceRemote.getDataWithCount(
                    data, v3SupportData, data.moduleName, query, null
                )
            ) {
                is ResponseWrapper.Success -> {
                    emit(call)

                }
                is ResponseWrapper.Error -> {
                    emit(call)
                }
                else -> {}
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same steps as the related-list overload, for V3UnrelatedList data.
     */
    fun getList(
        data: V3UnrelatedList,
        v3SupportData: V3SupportData,
        query: String
    ): Flow<ResponseWrapper<Pair<Int, List<BaseModule>>, Error>> {
        return flow {
            // A view name passed as a query param overrides the current view
            if (v3SupportData.queryParams["viewName"] != null) {
                v3SupportData.viewName = v3SupportData.queryParams["viewName"]!!
            }
            when (
                val call = DataSourceRemote.getDataWithCount(
                    data, v3SupportData, data.moduleName, query, null
                )
            ) {
                is ResponseWrapper.Success -> {
                    emit(call)

                }
                is ResponseWrapper.Error -> {
                    emit(call)
                }
                else -> {}
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same steps again, for DefaultListAndSummary data.
     */
    fun getList(
        data: DefaultListAndSummary,
        v3SupportData: V3SupportData,
        query: String
    ): Flow<ResponseWrapper<Pair<Int, List<BaseModule>>, Error>> {
        return flow {
            // A view name passed as a query param overrides the current view
            if (v3SupportData.queryParams["viewName"] != null) {
                v3SupportData.viewName = v3SupportData.queryParams["viewName"]!!
            }
            when (
                val call = DataSourceRemote.getDataWithCount(
                    data, v3SupportData, data.moduleName, query, null
                )
            ) {
                is ResponseWrapper.Success -> {
                    emit(call)

                }
                is ResponseWrapper.Error -> {
                    emit(call)
                }
                else -> {}
            }
        }.flowOn(Dispatchers.IO)
    }
}
