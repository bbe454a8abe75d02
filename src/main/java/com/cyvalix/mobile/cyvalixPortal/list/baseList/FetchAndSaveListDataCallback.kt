/*
 * Routes a list response to a BaseListViewModel: a non-null response clears the list and is
 * published on moduleData, while a null response, only while isSourceSet is false, launches
 * FetchAndSaveSourceSetter in viewModelScope.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.Error

import kotlinx.coroutines.launch

internal class FetchAndSaveListDataCallback(private val model: BaseListViewModel) :
    (ResponseWrapper<List<BaseModule>, Error>?) -> Unit {

    override fun invoke(response: ResponseWrapper<List<BaseModule>, Error>?) {
        if (response != null) {
            model.clearList()
            // Success and Error responses alike are assigned here, with no branching on the
            // response type.
            model.moduleData.value = response
        } else if (!model.isSourceSet) model.viewModelScope.launch {
            // No response yet: switch to the local database source once
            FetchAndSaveSourceSetter(model).invoke()
        }
    }

}
