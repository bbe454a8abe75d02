/*
 * Holds a success flag for one record, named by module and id, for widgetId.
 */
package com.cyvalix.mobile.fc_module_android.data.model

import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetViewModelData

data class PatchStatus(
    override val widgetId: Int,
    val isSuccess: Boolean,
    val moduleName: String,
    val recordId: Long,
):WidgetViewModelData()
