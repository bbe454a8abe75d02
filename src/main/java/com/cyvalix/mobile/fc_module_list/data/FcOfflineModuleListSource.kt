/*
 * Loads a module's list from the offline database as one paging page. It reads the stored JSON
 * responses for the module and narrows them by applied filters on primary fields. It then reports
 * the count to the listener, keys the rows by positive id and passes them to the list type's
 * parser. The loadNext flag gates later pages when placeholders are enabled: enableLoadNext sets
 * it, and the next non-first load consumes it through reset. Every page returns a null nextKey, so
 * Paging never asks this source for a following page.
 */
package com.cyvalix.mobile.fc_module_list.data

import androidx.paging.PagingState

import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_module_list.helper.FcModuleListType
import com.cyvalix.mobile.fc_module_list.widget.domain.FcModuleListData
import com.cyvalix.mobile.fc_module_list.widget.viewmodel.SourceListener
import com.cyvalix.mobile.fc_offline_support_android.db.OfflineSupportDataBase
import com.google.gson.JsonParser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val STARTING_KEY = 1

class FcOfflineModuleListSource<T : FcBaseListItem>(
    private val listData: FcModuleListData,
    private val modifier: FcList<T>,
    private val listType: FcModuleListType<T>,
    private val offlineSupportDb: OfflineSupportDataBase,
    private val listener: SourceListener
) : BaseModuleListSource<T>() {
    override var loadNext: Boolean = false

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // A null key means the initial load at 1; key 3 gives offset 2, which becomes prevKey.
        val position = params.key ?: STARTING_KEY
        val offset = if (position == STARTING_KEY) null else position - 1

        // With placeholders enabled, later pages load only after enableLoadNext()
        if (modifier.enablePlaceholder && position != STARTING_KEY) {
            if (!loadNext) {
                return LoadResult.Error(Throwable(""))
            }
            // Clearing the flag lets each enableLoadNext call allow only one further load.
            reset()
        }
        val moduleName = listData.params.moduleName
        var responses: List<String> = emptyList()
        // The database read runs on the IO dispatcher and its result is assigned from inside the
        // block.
        withContext(Dispatchers.IO) { responses = offlineSupportDb.summaryDao().getResponse(moduleName) }
        responses = checkForFilters(responses, listData)
        // The count is taken after filtering but before rows with a non-positive id are dropped.
        listener.updateTotalCount(responses.size)
        val responseMap = responses.mapNotNull {
            val json = JsonParser.parseString(it)
            val id = json.getLong("id")
            // Rows with id 0 or below are skipped; for a duplicate id the later response replaces
            // the value, while the linked map keeps the first position.
            if (id > 0) id to it else null
        }.toMap(linkedMapOf())
        val finalResults = listType.parser(responseMap, listData.bundle, listData.metaModels, linkedMapOf())

        return LoadResult.Page(
            data = finalResults,
            prevKey = offset,
            nextKey = null
        )
    }

    /**
     * For each primary-field meta model, applies the first filter field whose applied filter names
     * that model and has values, matching only its first value. Filters chain across models, so
     * each one narrows the previous result.
     */
    private fun checkForFilters(response: List<String>, listData: FcModuleListData): List<String> {
        var appliedResponse = response
        listData.metaModels?.forEach { model ->
            if (model.primaryField) {
                for (filterField in listData.params.filterFields) {
                    var hasFilters = false
                    val appliedFilter = filterField.appliedFilter
                    if (appliedFilter != null && appliedFilter.fieldName == model.name) {
                        if (!appliedFilter.fieldName.isNullOrEmpty() && !appliedFilter.values.isNullOrEmpty()) {
                            appliedResponse = filterOfflineQuery(appliedResponse, appliedFilter.fieldName!!, appliedFilter.values!!.first())
                            hasFilters = true
                        }
                    }
                    if (hasFilters) {
                        break
                    }
                }
            }
        }
        return appliedResponse
    }

    override fun enableLoadNext() {
        loadNext = true
    }

    override fun reset() {
        loadNext = false
    }

    /**
     * Uses the page nearest the anchor: its prevKey + 1, else its nextKey - 1. Since nextKey is
     * null here, a first page gives a null refresh key.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    /**
     * Keeps responses whose primaryMeta field passes isNotEmptyOrNull and contains the query,
     * ignoring case; query "ab" keeps a value of "Cable".
     */
    private fun filterOfflineQuery(originalList:List<String>, primaryMeta:String, query:String): List<String>{
        val filteredList = mutableListOf<String>()
        originalList.forEach { model ->
            val element = JsonParser.parseString(model)
            if (element.isNotEmptyOrNull(primaryMeta)){
                if (element.getString(primaryMeta).contains(query, true)){
                    filteredList.add(model)
                }
            }
        }
        return filteredList
    }
}
