/*
 * Function object that passes a wrapper holding either a module list or an error, unchanged, into
 * the view model's module data.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.Error

internal class SearchFilterCallback(
    private val viewModel: BaseListViewModel
) : (ResponseWrapper<List<BaseModule>, Error>) -> Unit {

    override fun invoke(wrapper: ResponseWrapper<List<BaseModule>, Error>) {
        // Nothing is unwrapped here, so observers of module data handle both outcomes.
        viewModel.moduleData.value = wrapper
    }
}
