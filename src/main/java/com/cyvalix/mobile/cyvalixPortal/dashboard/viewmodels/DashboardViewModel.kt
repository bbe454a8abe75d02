package com.cyvalix.mobile.cyvalixPortal.dashboard.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.dashboard.DashboardRecord
import com.cyvalix.mobile.cyvalixCore.model.Dashboard
import com.cyvalix.mobile.cyvalixCore.model.DashboardGroup
import com.cyvalix.mobile.cyvalixPortal.dashboard.data.DashboardDataSource
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Deprecated("Use V2 Dashboard")
class DashboardViewModel : ViewModel() {
    /**
     * The folders and the stored selection keep their last value for a collector: the fragments fetch
     * in onViewCreated and collect from STARTED, and a result that comes in between is not dropped.
     * The tab list has no replay and no buffer: a value emitted while nothing is collecting is dropped.
     */
    private val _dashboardFolders = MutableSharedFlow<LinkedHashMap<String, List<Dashboard>>>(replay = 1)
    val dashboardFolders: SharedFlow<LinkedHashMap<String, List<Dashboard>>>
        get() = _dashboardFolders.asSharedFlow()

    /**
     * Null is passed through when no dashboard is selected.
     */
    private val _dashboardData = MutableSharedFlow<DashboardRecord?>(replay = 1)
    val dashboardData: SharedFlow<DashboardRecord?> = _dashboardData.asSharedFlow()

    private val _dashboardGroupList = MutableSharedFlow<List<DashboardGroup>>()
    val dashboardGroupList: SharedFlow<List<DashboardGroup>> = _dashboardGroupList.asSharedFlow()

    fun getDashboardTabs(linkName: String) {
        viewModelScope.launch {
            _dashboardGroupList.emit(DashboardDataSource.getTabList(linkName))
        }
    }

    /**
     * Each call starts a new coroutine, so overlapping calls may emit out of order.
     */
    fun getDashboardFolders(fetchFromApi: Boolean = false) {
        viewModelScope.launch {
            _dashboardFolders.emit(DashboardDataSource.getDashboardFolders(fetchFromApi))
        }
    }

    fun getSelectedDashboard() {
        viewModelScope.launch {
            val dao = CyvalixUtil.getInstance().coreDb.dashboardDao()
            _dashboardData.emit(dao.getSelectedDashboard())
        }
    }
}
