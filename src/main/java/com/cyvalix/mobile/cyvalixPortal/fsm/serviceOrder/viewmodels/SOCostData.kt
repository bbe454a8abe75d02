/*
 * Pairs a widget id with the raw cost response or error, so results arriving on one shared stream
 * can be routed to the widget that asked for them.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.serviceOrder.viewmodels

import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetViewModelData
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import okhttp3.ResponseBody

data class SOCostData(
    override val widgetId: Int,
    val data: ResultWrapper<ResponseBody, Error>
) : WidgetViewModelData()
