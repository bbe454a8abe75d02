/*
 * Loads system buttons over the network and sends button action updates, reporting results per
 * widget. getButtons turns the repository's flow into LiveData and feeds it into the inherited
 * data mediator, tagging each non-null emission with the caller's widget id. getSystemButton
 * suspends and returns the list directly. patchTransition sends the update through
 * SystemButtonDataSource and emits the outcome on the inherited patch flow.
 */
package com.cyvalix.mobile.fc_module_android.systemButton.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_android.systemButton.source.SystemButtonDataSource
import com.cyvalix.mobile.fc_module_android.util.ModuleConstants
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

import kotlinx.coroutines.launch

class OnlineSystemButtonVM : SystemButtonVM() {

    override fun getButtons(
        widgetId: Int,
        moduleName: String,
        recordId: Long,
        position: ModuleConstants.SystemButtonPosition
    ) {
        this.viewModelScope.launch {
            // asLiveData with the launching coroutine's context ties collection to the view model
            // scope, and the flow is collected only while data has active observers.
            val source: LiveData<ResultWrapper<List<SystemButton>, Error>?> =
                OnlineSystemBtnRepository().getSystemButtonsFlow(
                    moduleName,
                    recordId,
                    position
                ).asLiveData(this@launch.coroutineContext)
            // Each call adds another source to the same mediator, so results for several widgets
            // arrive on one LiveData and are told apart by widgetId.
            data.addSource(source) {
                // Null emissions are dropped, so observers keep the last posted value.
                if (it != null) {
                    data.value = SystemButtonVMData(
                        widgetId = widgetId, data = it
                    )
                }
            }
        }
    }

    override suspend fun getSystemButton(
        moduleName: String,
        recordId: Long,
        position: ModuleConstants.SystemButtonPosition
    ): List<SystemButton> {
        val result =
            OnlineSystemBtnRepository().getSystemButtons(moduleName, recordId, position)
        // Any non-success result yields an empty list, so callers cannot tell a failed request
        // from a record with no buttons.
        if (result is ResultWrapper.Success){
            return result.body
        }
        return emptyList()
    }

    override fun patchTransition(widgetId: Int, supportData: SystemBtnSupportData) {
        this.viewModelScope.launch {
            val resultWrapper = SystemButtonDataSource.updateAction(supportData)
            // A null result emits nothing; emit suspends until current collectors take the value.
            if (resultWrapper != null)
                _patchResponse.emit(
                    SystemButtonResult(
                        supportData.moduleName,
                        supportData.recordId,
                        widgetId,
                        resultWrapper,
                        supportData.identifier
                    )
                )
        }
    }

    class Factory : ViewModelProvider.NewInstanceFactory() {
        /**
         * Builds OnlineSystemButtonVM whatever class is requested, so asking for an unrelated
         * class fails where the cast result is used.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return OnlineSystemButtonVM() as T
        }
    }
}
