/*
 * Function object that replaces the view model's module data with a list of modules it is given.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import android.util.Log
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule

internal class ModuleDbSourceCallback(
    private val viewModel: BaseListViewModel
) : (List<BaseModule>) -> Unit {

    override fun invoke(list: List<BaseModule>) {
        Log.i("TAG", "setModuleDbSource: ${list.size} ${viewModel.isSourceSet}")
        viewModel.clearList()
        // Wraps the rows in Success, so an empty list still counts as a success.
        viewModel.moduleData.value = ResponseWrapper.Success(list)
    }
}
