/*
 * Keeps a modify-restriction flag and a summary-refresh signal in one ViewModel for the inventory
 * request screens. Each setter updates plain state at once, then emits on a shared flow from
 * viewModelScope. The flows keep no replay, so a collector only sees emissions made while it is
 * subscribed; late readers should use getIsModifyRestricted.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class InventoryRequestViewmodel : ViewModel() {

    var isModifyRestricted = false
        private set

    private val _refreshSummaryTab =
        MutableSharedFlow<Boolean>()
    private val refreshSummaryTab =
        _refreshSummaryTab.asSharedFlow()

    private val _isModifyRestricted =
        MutableSharedFlow<Boolean>()
    var modifyRestrictedFlow =
        _isModifyRestricted.asSharedFlow()

    fun setIsModifyRestricted(isRestricted: Boolean) {
        // The field is assigned before the emit is launched, so getIsModifyRestricted returns the
        // new value even before any collector runs.
        this.isModifyRestricted = isRestricted
        viewModelScope.launch {
            _isModifyRestricted.emit(isRestricted)
        }
    }

    fun getIsModifyRestricted() = isModifyRestricted

    fun refreshSummaryTab() {
        viewModelScope.launch {
            // The emitted value is always true; only the event matters.
            _refreshSummaryTab.emit(true)
        }
    }

    fun getRefreshSummaryTab() = refreshSummaryTab

    class InventoryRequestVMFactory : ViewModelProvider.NewInstanceFactory() {
        /**
         * Builds a new instance with no arguments, whatever modelClass is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return InventoryRequestViewmodel() as T
        }
    }
}
