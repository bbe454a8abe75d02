/*
 * Carries a widget's id together with a ResultWrapper that holds either the loaded list of
 * SystemButton or an Error, as the widget's view-model data.
 */
package com.cyvalix.mobile.fc_module_android.systemButton.viewmodel

import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetViewModelData
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

data class SystemButtonVMData(
    override val widgetId: Int,
    val data: ResultWrapper<List<SystemButton>, Error>
): WidgetViewModelData()
