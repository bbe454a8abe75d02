/*
 * Turns one emission of offline summary records into BaseModule objects, keeps those matching the
 * query, reports the match count through updateCount and publishes them as a Success on
 * moduleData.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.util.BaseModuleUtil
import com.cyvalix.mobile.fc_offline_support_android.db.entities.SummaryResponse

internal class FilterOfflineListAction(
    private val model: BaseListViewModel,
    private val updateCount: (Int) -> Unit,
    private val query: String,
    private val primaryFieldName: String
) {

    suspend operator fun invoke(response: List<SummaryResponse>) {
        with(model) {
            list.clear()
            // Declared var because filterOfflineQuery returns the list that replaces it on each
            // item.
            var filteredData: MutableList<BaseModule> = mutableListOf()
            // An empty query keeps every record; otherwise records are matched against the query
            for (item in response)
                // The query is checked for every record, so an empty query never calls
                // filterOfflineQuery.
                if (query.isEmpty())
                    // The cast throws ClassCastException when getModuleData returns something
                    // other than a BaseModule.
                    filteredData.add(BaseModuleUtil.getModuleData(item.response, viewGroupWithView.moduleName) as BaseModule)
                else filteredData = filterOfflineQuery(
                    filteredData,
                    item.response,
                    primaryFieldName,
                    query
                )
            // The count is of kept records, e.g. 10 records with 3 matches report 3.
            updateCount(filteredData.size)
            moduleData.value = ResponseWrapper.Success(filteredData)
        }
    }

}
