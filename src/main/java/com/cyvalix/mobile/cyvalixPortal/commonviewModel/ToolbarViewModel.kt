/*
 * Passes applied filter fields from setFilterFields to collectors of filterFields, emitting on
 * viewModelScope so callers need not be inside a coroutine.
 */
package com.cyvalix.mobile.cyvalixPortal.commonviewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ToolbarViewModel : ViewModel() {

    /**
     * With no replay or buffer, a list emitted while nothing is collecting is dropped, and later
     * collectors never see it.
     */
    private var _filterFields: MutableSharedFlow<List<MetaFields>> = MutableSharedFlow()
    val filterFields = _filterFields.asSharedFlow()

    fun setFilterFields(appliedFilterFields: List<MetaFields>) {
        viewModelScope.launch {
            _filterFields.emit(appliedFilterFields)
        }
    }

}
