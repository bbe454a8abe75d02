/*
 * Bundles a widget id, an identifier string and a ResultWrapper that holds either a raw OkHttp
 * response body or an Error.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons.model

import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetViewModelData
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import okhttp3.ResponseBody

data class BulkStopResponseData(
    override val widgetId: Int,
    val data: ResultWrapper<ResponseBody, Error>,
    val identifier: String
): WidgetViewModelData()
