/*
 * Defines the contract shared by system button view models: button lists are posted to data as
 * widget-tagged values, and action outcomes go out through patchResponse.
 */
package com.cyvalix.mobile.fc_module_android.systemButton.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.cyvalix.mobile.fc_module_android.util.ModuleConstants

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class SystemButtonVM : ViewModel() {

    /**
     * Subclasses add their sources to this mediator; each value holds the widget id alongside the
     * result wrapper.
     */
    var data: MediatorLiveData<SystemButtonVMData> = MediatorLiveData()

    /**
     * Built with no replay or buffer, so a value emitted while nothing collects is lost.
     */
    protected var _patchResponse: MutableSharedFlow<SystemButtonResult?> = MutableSharedFlow()
    val patchResponse: SharedFlow<SystemButtonResult?> = _patchResponse.asSharedFlow()

    abstract fun getButtons(
        widgetId: Int,
        moduleName: String,
        recordId: Long,
        position: ModuleConstants.SystemButtonPosition
    )

    abstract suspend fun getSystemButton(
        moduleName: String,
        recordId: Long,
        position: ModuleConstants.SystemButtonPosition
    ): List<SystemButton>

    abstract fun patchTransition(widgetId: Int, supportData: SystemBtnSupportData)
}
