package com.cyvalix.mobile.fc_base.fcList.widget.domain

import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData

/**
 * Defined schema of the list data, all lists should inherit this
 * @param id Unique ID of the list data
 * @param moduleName Name of the module to which this list data belongs to
 * **/
abstract class FcListData(open override var id: Long, open var moduleName: String) : BaseWidgetData()
