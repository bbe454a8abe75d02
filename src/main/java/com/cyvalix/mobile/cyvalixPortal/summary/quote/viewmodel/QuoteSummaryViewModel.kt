/*
 * Holds the state of the quote summary screen: markup toggles and quote PDF download responses go
 * out through shared flows, and quote list results go out through a MediatorLiveData. The download
 * builds a PDF URL from the stored base URL and portal app type, wraps it in a JSON body and emits
 * the remote response. Each list loader creates a new data source and attaches its flow as another
 * source of quoteData.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.v2ViewList.DataSourceRemote
import com.cyvalix.mobile.cyvalixCore.v3.model.DefaultListAndSummary
import com.cyvalix.mobile.cyvalixCore.v3.model.V3RelatedList
import com.cyvalix.mobile.cyvalixCore.v3.model.V3SupportData
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class QuoteSummaryViewModel : ViewModel() {

    /**
     * With no replay, a response emitted while nothing collects is dropped.
     */
    private val _quoteDownloadResponse = MutableSharedFlow<ResponseWrapper<JsonElement, Error>>()
    var quoteDownloadResponse: SharedFlow<ResponseWrapper<JsonElement, Error>> =
        _quoteDownloadResponse.asSharedFlow()

    val quoteData: MediatorLiveData<ResponseWrapper<Pair<Int, List<BaseModule>>, Error>> =
        MediatorLiveData()

    private val _showMarkup = MutableSharedFlow<Boolean>()
    val showMarkup = _showMarkup.asSharedFlow()

    /**
     * Launching in viewModelScope lets non-suspending callers emit.
     */
    fun isShowMarkup(show: Boolean) {
        viewModelScope.launch {
            _showMarkup.emit(show)
        }
    }

    fun createDownloadQuote(quoteId: Long, type: String, isMarkupEnabled: Boolean) {
        var fileUrl = "${
            CyvalixUtil.getInstance().preference.baseUrl.plus("/")
                .plus(CyvalixUtil.getInstance().preference.portalAppType)
                .plus("/pdf/quotationpdf?quotationId=")
        }$quoteId"
        // The markup flag is only sent when markup is enabled for the quote
        if (isMarkupEnabled) {
            // For quoteId 42 and type "actualQuote", the URL ends
            // "quotationId=42&withmarkup=true". Any other type adds no flag.
            if (type == "actualQuote") fileUrl = "$fileUrl&withmarkup=true"
            else if (type == "userQuote") fileUrl = "$fileUrl&withmarkup=false"
        }
        val json = JsonObject()
        json.addProperty("url", fileUrl)
        viewModelScope.launch {
            val eitherTypes = DataSourceRemote.createQuoteDownload(json)
            _quoteDownloadResponse.emit(eitherTypes)
        }
    }

    /**
     * Returns as soon as the coroutine is launched, and results arrive later through quoteData.
     */
    suspend fun getQuoteList(v3RelatedList: V3RelatedList, v3SupportData: V3SupportData) {
        viewModelScope.launch {
            val dataSource = QuoteListDataSource()
            val flow = dataSource.getQuoteList(
                v3RelatedList,
                v3SupportData
            )
            // Earlier sources are not removed, so every source added by repeated calls keeps
            // setting quoteData.
            quoteData.addSource(flow.asLiveData(this.coroutineContext)) {
                quoteData.value = it
            }
        }
    }

    /**
     * Does the same as the other overload, but builds the list from a default list and summary
     * under a parent module name.
     */
    suspend fun getQuoteList(
        defaultListAndSummary: DefaultListAndSummary,
        v3SupportData: V3SupportData,
        parentModuleName: String
    ) {
        viewModelScope.launch {
            val dataSource = QuoteListDataSource()
            val flow = dataSource.getQuoteList(
                defaultListAndSummary,
                v3SupportData,
                parentModuleName
            )
            quoteData.addSource(flow.asLiveData(this.coroutineContext)) {
                quoteData.value = it
            }
        }
    }
}
