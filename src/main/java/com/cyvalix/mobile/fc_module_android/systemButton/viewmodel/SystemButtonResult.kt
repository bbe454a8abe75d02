/*
 * Carries the outcome of a button action update, repeating the module, record and identifier from
 * the request so collectors can match the response to its widget.
 */
package com.cyvalix.mobile.fc_module_android.systemButton.viewmodel

import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetViewModelData
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

import okhttp3.ResponseBody

data class SystemButtonResult(
    val moduleName: String,
    val recordId: Long,
    override val widgetId: Int,
    val response: ResultWrapper<ResponseBody, Error?>,
    val identifier: String
) : WidgetViewModelData()
