/*
 * Converts every offline summary record into a BaseModule without any filtering and publishes the
 * whole list as a Success on moduleData.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.util.BaseModuleUtil
import com.cyvalix.mobile.fc_offline_support_android.db.entities.SummaryResponse

internal class OfflineListMapper(private val model: BaseListViewModel) {

    suspend operator fun invoke(response: List<SummaryResponse>) {
        with(model) {
            // The mapped records go only to moduleData, so model.list is left empty here.
            list.clear()
            val filteredData = mutableListOf<BaseModule>().also { data ->
                for (item in response)
                    // Each record is parsed with the current view's module name; a non-BaseModule
                    // result throws ClassCastException.
                    data.add(BaseModuleUtil.getModuleData(item.response, viewGroupWithView.moduleName) as BaseModule)
            }
            // An empty response publishes an empty Success list.
            moduleData.value = ResponseWrapper.Success(filteredData)
        }
    }

}
