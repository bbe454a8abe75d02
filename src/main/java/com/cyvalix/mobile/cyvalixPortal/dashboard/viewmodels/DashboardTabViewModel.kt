/*
 * Holds the dashboard tab state for the UI and loads tab groups in the background. The selected
 * tab id and the tab list are plain fields that callers set and read. getDashboardTabs publishes
 * groups through a shared flow.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.model.DashboardGroup
import com.cyvalix.mobile.cyvalixCore.model.DashboardTab
import com.cyvalix.mobile.cyvalixPortal.dashboard.data.DashboardDataSource

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DashboardTabViewModel : ViewModel() {
    /**
     * Starts at -1 until setSelectedTabId is called.
     */
    private var _selectedTabId: Long? = -1
    private var _tabList: List<DashboardTab> = listOf()

    /**
     * No replay is set, so each emit reaches only collectors that are already subscribed; a late
     * collector misses earlier lists.
     */
    private var _dashboardGroupList = MutableSharedFlow<List<DashboardGroup>>()
    val dashboardGroupList: SharedFlow<List<DashboardGroup>> = _dashboardGroupList.asSharedFlow()

    val selectedTabId: Long?
        get() {
            return _selectedTabId
        }

    fun setSelectedTabId(id: Long) {
        _selectedTabId = id
    }

    var tabList: List<DashboardTab>
        get() {
            return _tabList
        }
        set(list) {
            _tabList = list
        }

    fun getDashboardTabs(linkName: String, fetchFromApi: Boolean = false) {
        // Runs in viewModelScope, so a fetch still in progress is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            this.let {
                _dashboardGroupList.emit(DashboardDataSource.getTabList(linkName, fetchFromApi))
            }
        }
    }
}
