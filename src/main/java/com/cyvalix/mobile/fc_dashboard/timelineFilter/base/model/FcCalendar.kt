package com.cyvalix.mobile.fc_dashboard.timelineFilter.base.model

import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData

/**
 * Base widget data for calendar entries, adding the mutable title the adapter reads.
 */
abstract class FcCalendar : BaseWidgetData() {

    abstract var title: String

}
