/*
 * Fetches quote settings and quote list data from the remote API and rewraps the results as
 * ResponseWrapper values. Both list overloads look up a local table mapper by parent module name
 * and pass it, with the module name, to DataSourceRemote.getDataWithCount. They wrap the result in
 * a cold flow that runs on the IO dispatcher. No state is kept between calls.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.viewmodel

import com.cyvalix.mobile.cyvalixCore.api.API
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.ModuleMapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixCore.v3.model.DefaultListAndSummary
import com.cyvalix.mobile.cyvalixCore.v3.model.V3RelatedList
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.cyvalix.mobile.cyvalixCore.v3List.DataSourceLocal
import com.cyvalix.mobile.cyvalixCore.v3List.DataSourceRemote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody

/**
 * Holds no fields, so one instance can serve any number of callers.
 */
class QuoteListDataSource {

    /**
     * Rewraps each outcome so the result is typed for ResponseBody; a Loading state becomes a new,
     * empty Loading.
     */
    suspend fun getQuoteSettings(): ResponseWrapper<ResponseBody, Error> =
        when (val response = API.newApiSource().get(UrlBuilder.getQuoteSettings())) {
            is ResponseWrapper.Success -> ResponseWrapper.Success(response.body)
            is ResponseWrapper.Error -> ResponseWrapper.Error(response.error)
            is ResponseWrapper.Loading -> ResponseWrapper.Loading()
        }

    suspend fun getQuoteList(
        v3Data: V3RelatedList,
        v3SupportData: V3SupportData
    ): Flow<ResponseWrapper.Success<Pair<Int, List<BaseModule>>>> =
        flow {
            // The mapper comes from the parent module's table, not the quote module named in the
            // request.
            val mapper =
                DataSourceLocal.getTable(v3Data.parentModuleName)
            // Nothing here runs until the flow is collected, and then it runs on the IO dispatcher
            // set by flowOn.
            DataSourceRemote.getDataWithCount(
                v3Data,
                v3SupportData,
                v3Data.moduleName,
                "",
                mapper,
            ).also { response ->
                // Only successful results are emitted; errors and loading states are dropped
                if (response is ResponseWrapper.Success) {
                    // A failed request yields a flow that completes with no element, so a
                    // collector sees only completion.
                    emit(ResponseWrapper.Success(response.body))
                }
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Same pipeline as the overload above, but the parent module name is passed in rather than
     * read from the request object.
     */
    suspend fun getQuoteList(
        defaultListAndSummary: DefaultListAndSummary,
        v3SupportData: V3SupportData,
        parentModuleName: String
    ): Flow<ResponseWrapper.Success<Pair<Int, List<BaseModule>>>> =
        flow {
            val mapper = DataSourceLocal.getTable(parentModuleName)
            // The module name still comes from the request object, while the mapper uses the
            // separate parent module name.
            DataSourceRemote.getDataWithCount(
                defaultListAndSummary,
                v3SupportData,
                defaultListAndSummary.moduleName,
                "",
                mapper,
            ).also { response ->
                // Only successful results are emitted; errors and loading states are dropped
                if (response is ResponseWrapper.Success) {
                    emit(ResponseWrapper.Success(response.body))
                }
            }
        }.flowOn(Dispatchers.IO)
}
