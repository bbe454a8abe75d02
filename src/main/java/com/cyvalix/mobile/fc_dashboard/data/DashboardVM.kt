/*
 * Holds the dashboard screen's state: the selected dashboard and tab, a web view listener, and
 * shared flows that deliver folder and dashboard results fetched from DashboardRepo in
 * viewModelScope. It also builds execute payloads by merging a timeline payload and per-widget
 * user filter payloads into one action_meta object, stamped with the selected dashboard and tab
 * ids. Execute responses are handed out against the widget set given to
 * setCurrentDashboardWidgetList, which also resets the payload state, so call it before building
 * payloads for a new set of widgets.
 */
package com.cyvalix.mobile.fc_dashboard.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.fc_dashboard.chart.DashboardWebViewListener
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import org.json.JSONObject

class DashboardVM : ViewModel() {

    private var _selectedDashboard: Dashboard? = null
    val selectedDashboard: Dashboard? get() = _selectedDashboard

    private var _selectedDashboardTab: DashboardTab? = null
    val selectedDashboardTab: DashboardTab? get() = _selectedDashboardTab

    private var dashboardWebViewListener: DashboardWebViewListener? = null

    var backButtonVisibility: Boolean = false
        set

    /**
     * These flows keep no replay, so a result emitted while nothing collects is dropped.
     */
    private var _dashboardFolders =
        MutableSharedFlow<ResultWrapper<List<DashboardFolder>, Error>>()
    val dashboardFolders: SharedFlow<ResultWrapper<List<DashboardFolder>, Error>> get() = _dashboardFolders.asSharedFlow()
    
    private var _dashboard =
        MutableSharedFlow<ResultWrapper<List<Dashboard>, Error>>()
    val dashboard: SharedFlow<ResultWrapper<List<Dashboard>, Error>> get() = _dashboard.asSharedFlow()

    /**
     * The JvmName keeps the Java getter as getIsTabResponse.
     */
    @get:JvmName("getIsTabResponse")
    var isTabResponse: Boolean = false
        private set

    private var _dashboardTab =
        MutableSharedFlow<ResultWrapper<List<Dashboard>, Error>>()
    val dashboardTab: SharedFlow<ResultWrapper<List<Dashboard>, Error>> get() = _dashboardTab.asSharedFlow()

    private var executeResponse = emptyList<ExecuteFilter>()
    private var timeLinePayload: JSONObject? = null
    /**
     * Maps each widget to whether it has already been given the execute response.
     */
    private var currentDashboardWidgetList: LinkedHashMap<FilterCallInfo, Boolean> = LinkedHashMap()
    /**
     * Keyed by widget id; iteration order decides the merge order, so a later entry overwrites an
     * earlier one that uses the same placeholder key.
     */
    private var userFilterPayloadMap: LinkedHashMap<Long, JSONObject> = LinkedHashMap()

    fun setDashboardWebViewListener(listener: DashboardWebViewListener?) {
        dashboardWebViewListener = listener
    }

    fun getDashboardWebViewListener(): DashboardWebViewListener? {
        return dashboardWebViewListener
    }

    fun setCurrentDashboardWidgetList(list: LinkedHashMap<FilterCallInfo, Boolean>) {
        timeLinePayload = null
        userFilterPayloadMap.clear()
        currentDashboardWidgetList.clear()
        currentDashboardWidgetList.putAll(list)
    }

    fun setExecuteResponse(response: List<ExecuteFilter>) {
        executeResponse = response
    }

    // Hands out the response only once per widget; the widget is then marked as served
    fun getExecuteResponse(filterCallInfo: FilterCallInfo): List<ExecuteFilter>? {
        // Returns the whole list only when the widget is mapped to false and at least one entry
        // has its widgetType. For example, with entries of types A and B and an unserved B widget,
        // it returns both entries and marks the widget true, so the next call returns null. An
        // unmapped widget gets null.
        var isUpdated = true
        if (currentDashboardWidgetList[filterCallInfo] == false) {
            executeResponse.forEach {
                if (it.widgetType == filterCallInfo.widgetType) {
                    isUpdated = false
                }
            }

            if (!isUpdated) {
                currentDashboardWidgetList[filterCallInfo] = true
                return executeResponse
            }
        }

        return null
    }

    /**
     * Unlike getExecuteResponse, this filters by widgetType, ignores the served flag and leaves it
     * unchanged.
     */
    fun getLookupExecuteResponse(filterCallInfo: FilterCallInfo): List<ExecuteFilter> {
        val responseList = arrayListOf<ExecuteFilter>()
        if (currentDashboardWidgetList.containsKey(filterCallInfo)) {
            executeResponse.forEach {
                if (it.widgetType == filterCallInfo.widgetType) {
                    responseList.add(it)
                }
            }
        }

        return responseList
    }

    fun getTimeLinePayload(jsonObject: JSONObject): JSONObject {
        // The stored timeline is reused by later user filter payloads until the widget list is
        // reset.
        timeLinePayload = jsonObject
        return getExecutePayload(null)
    }

    fun getUserFilterPayload(id: Long, jsonObject: JSONObject): JSONObject {
        // Removing first moves the id to the end of the LinkedHashMap, since put on an existing
        // key keeps its old position, so the newest filter merges last.
        userFilterPayloadMap.remove(id)
        userFilterPayloadMap[id] = jsonObject
        return getExecutePayload(id)
    }

    private fun getPlaceHolderMeta(): JSONObject {
        val placeHolderMetaPayload = JSONObject()
        for (filterMap in userFilterPayloadMap) {
            // Each filter must hold this object with at least one key, otherwise getJSONObject or
            // next() throws; only the first key is taken.
            val tempPlaceHolderObj =  filterMap.value.getJSONObject("placeHoldersMeta")
            val tempPlaceHolderKey = tempPlaceHolderObj.keys().next() as String
            val placeHolderObj = tempPlaceHolderObj.getJSONObject(tempPlaceHolderKey)

            placeHolderMetaPayload.put(tempPlaceHolderKey, placeHolderObj)
        }

        return placeHolderMetaPayload
    }

    private fun getPlaceHolders(): JSONObject {
        // The stored timeline object itself is used, so the user filter entries put below stay in
        // timeLinePayload for later calls.
        val placeHolderPayload = timeLinePayload ?: JSONObject()
        for (filterMap in userFilterPayloadMap) {
            val tempPlaceHolderObj =  filterMap.value.getJSONObject("placeHolders")
            val tempPlaceHolderKey = tempPlaceHolderObj.keys().next() as String
            val placeHolderObj = tempPlaceHolderObj.getJSONObject(tempPlaceHolderKey)

            placeHolderPayload.put(tempPlaceHolderKey, placeHolderObj)
        }

        return placeHolderPayload
    }

    private fun getExecutePayload(widgetId: Long?): JSONObject {
        val actionMetaObject = JSONObject()
        actionMetaObject.put("placeHolders", getPlaceHolders())
        // placeHoldersMeta is sent only when user filters exist.
        if (userFilterPayloadMap.isNotEmpty()) {
            actionMetaObject.put("placeHoldersMeta", getPlaceHolderMeta())
        }

        // Without a selected dashboard, -1 is sent.
        actionMetaObject.put("dashboardId", selectedDashboard?.id ?: -1L)
        val tabId = selectedDashboardTab?.tabId ?: -1L
        // A null, zero or negative tab id leaves dashboardTabId out.
        if(tabId > 0) {
            actionMetaObject.put("dashboardTabId", tabId)
        }
        // Only user filter calls pass an id; timeline payloads pass null.
        widgetId?.let{
            actionMetaObject.put("trigger_widget_id", it)
        }

        val payload = JSONObject()
        payload.put("action_meta", actionMetaObject)

        return payload
    }

    fun setSelectedDashboard(dashboard: Dashboard) {
        _selectedDashboard = dashboard
    }

    fun setSelectedDashboardTab(dashboard: DashboardTab) {
        _selectedDashboardTab = dashboard
    }

    fun getDashboardFolders(fetchFromApi: Boolean = false, appId: Long) {
        viewModelScope.launch {
            _dashboardFolders.emit(DashboardRepo.getDashboardFolders(fetchFromApi, appId))
        }
    }

    fun getDashboard(dashboardName: String) {
        viewModelScope.launch {
            val result = DashboardRepo.getDashboard(dashboardName)
            // The flag is set just before the emit, so collectors read it to know whether the
            // value came from a dashboard or a tab request.
            isTabResponse = false
            _dashboard.emit(
                result
            )
        }
    }

    // Tab results share the dashboard flow; isTabResponse tells them apart
    fun getDashboardTab(dashboardId: Long) {
        viewModelScope.launch {
            val result = DashboardRepo.getDashboardTab(dashboardId)
            isTabResponse = true
            _dashboard.emit(
                result
            )
        }
    }

    fun setDashboardResponse(
        response: ResultWrapper<List<Dashboard>, Error>,
        isTab: Boolean
    ) {
        // Pushes an already available response through the same flow as a fetched one.
        viewModelScope.launch {
            this@DashboardVM.isTabResponse = isTab
            _dashboard.emit(response)
        }
    }

    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored; a DashboardVM is always built.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return DashboardVM() as T
        }
    }

}
