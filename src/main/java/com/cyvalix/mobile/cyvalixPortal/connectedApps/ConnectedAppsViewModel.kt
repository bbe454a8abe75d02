/*
 * Fetches connected-app widget data for a widget id and publishes the ResponseWrapper returned by
 * DataSourceRemote to collectors of connectedAppWidgetData. Each call launches its own coroutine
 * on viewModelScope, so a pending fetch ends when the view model is cleared.
 */
package com.cyvalix.mobile.cyvalixPortal.connectedApps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.ConnectedAppWidgetData
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.v2ViewList.DataSourceRemote
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ConnectedAppsViewModel : ViewModel() {

    /**
     * Has no replay, so a result that arrives before anything collects is lost.
     */
    private var _connectedAppWidgetData =
        MutableSharedFlow<ResponseWrapper<ConnectedAppWidgetData, Error>>()
    val connectedAppWidgetData = _connectedAppWidgetData.asSharedFlow()

    fun getConnectedAppWidgetData(widgetId: String) {
        viewModelScope.launch {
            _connectedAppWidgetData.emit(DataSourceRemote.getConnectedAppWidgetData(widgetId))
        }
    }

}
