/*
 * Deletes local list data for the view model's module and returns the delete call's Int result.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import com.cyvalix.mobile.cyvalixCore.v3List.DataSourceLocal

internal class RefreshResultLoader(
    private val tabType: String,
    private val viewModel: BaseListViewModel,
) {
    /**
     * Only an exact "APPROVAL" match clears data by module alone; any other tab type clears
     * CrossRef data for both the module and the view name.
     */
    suspend fun load(): Int = if (tabType == "APPROVAL")
        DataSourceLocal.deleteApprovalData(moduleName = viewModel.viewGroupWithView.moduleName)
    else
        DataSourceLocal.deleteCrossRefData(
            moduleName = viewModel.viewGroupWithView.moduleName,
            viewName = viewModel.viewGroupWithView.viewName,
        )
}
