/*
 * Keeps the filter fields applied to the add-inventory screen as an observable state flow, plus a
 * plain search mode that starts as filter.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.viewModels

import androidx.lifecycle.ViewModel

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.MetaFields

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AddInventoryViewModel: ViewModel() {

    private var _appliedFilterFields: MutableStateFlow<List<MetaFields>> = MutableStateFlow(listOf())
    val appliedFilterFields: StateFlow<List<MetaFields>> = _appliedFilterFields.asStateFlow()
    /**
     * Replaces the whole list; StateFlow skips the emission if the new list equals the current
     * one.
     */
    fun setAppliedFilterFields(data: List<MetaFields>) { _appliedFilterFields.value = data }

    /**
     * Not a flow, so collectors never see changes to this value.
     */
    var searchType: Constants.SearchTypes = Constants.SearchTypes.FILTER
}
