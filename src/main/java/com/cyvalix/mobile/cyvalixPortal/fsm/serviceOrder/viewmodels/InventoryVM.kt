/*
 * Holds whether the inventory and service permission is granted for a module. checkInvPermission
 * fills the flag asynchronously, and isInventoryServiceEnabled reads it, returning false until the
 * check completes.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.util.PermissionCheckUtil
import kotlinx.coroutines.launch

class InventoryVM : ViewModel() {
    private var isInventoryServicePermissionEnabled = false

    fun checkInvPermission(moduleName: String) {
        viewModelScope.launch {
            setPermission(
                PermissionCheckUtil.checkPermissionByModuleName(moduleName, "MANAGE_INVENTORY_AND_SERVICE") == true
            )
        }
    }

    private fun setPermission(isAllowed: Boolean) {
        isInventoryServicePermissionEnabled = isAllowed
    }

    fun isInventoryServiceEnabled(): Boolean = isInventoryServicePermissionEnabled

    class BaseFactory : ViewModelProvider.NewInstanceFactory() {
        /**
         * This ignores modelClass and always builds an InventoryVM, so it suits only requests for
         * that class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return InventoryVM() as T
        }
    }
}
