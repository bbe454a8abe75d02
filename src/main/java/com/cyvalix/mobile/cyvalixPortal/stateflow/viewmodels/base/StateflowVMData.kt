/*
 * Result of loading states for one widget: the id of the widget it belongs to, and the wrapped
 * list of states or the error.
 */
package com.cyvalix.mobile.cyvalixPortal.stateflow.viewmodels.base

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.stateflow.data.model.StateFlowState
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetViewModelData
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error

data class StateflowVMData(
    override val widgetId: Int,
    val data: ResponseWrapper<List<StateFlowState>, Error>,
) : WidgetViewModelData()
