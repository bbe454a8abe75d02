/*
 * Holds the state a selection bottom sheet shares with its host: title, siteId, parent module
 * name, Navigator data, labour button definitions and a manage permission flag. Each of these is
 * set through a plain property or a setter. Results go out through a SharedFlow. setResult
 * launches in viewModelScope to emit its value, which defaults to Activity.RESULT_OK.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixInventory.viewModels

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonArray

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SelectBottomViewModel : ViewModel() {
    private var isManagePermissionEnabled : Boolean = false
    var title : String = ""; get() = field; set(value) {
        field = value
    };

    fun isManagePermissionEnabled() : Boolean {
        return isManagePermissionEnabled
    }
    fun setManagePermissionEnabled(isEnabled : Boolean) {
        isManagePermissionEnabled = isEnabled
    }

    var siteId : Long = -1L; get() = field; set(value) {
        field = value
    }

    private var _parentModuleName : String = ""
    val parentModuleName: String; get() = _parentModuleName

    var data: Navigator = Navigator(); get() = field; set(value){
        field = value
    }

    /**
     * Writes the same flag as setManagePermissionEnabled.
     */
    fun isManageInventoryPermissionEnabled(isEnabled : Boolean){
        isManagePermissionEnabled = isEnabled
    }
    fun setModuleName(value: String){
        _parentModuleName = value
    }
    /**
     * No replay or buffer is configured, so a value emitted while nothing is collecting result is
     * dropped.
     */
    private val _result = MutableSharedFlow<Int>()
    val result: SharedFlow<Int> = _result.asSharedFlow()
    fun setResult(value: Int = Activity.RESULT_OK) {
        viewModelScope.launch {
            _result.emit(value)
        }
    }
    var labourButtons : JsonArray = JsonArray(); get() = field; set(value){
        field = value
    }
    fun setLabourButtonsArray(list : JsonArray) {
        labourButtons = list
    }
}
