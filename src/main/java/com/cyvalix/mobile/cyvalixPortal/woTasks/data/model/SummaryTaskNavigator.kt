/*
 * Widget data carrying a parent widget id, module name and id.
 */
package com.cyvalix.mobile.cyvalixPortal.woTasks.data.model

import com.cyvalix.mobile.cyvalixCore.model.Widget

data class SummaryTaskNavigator(
    var parentWidgetId : Int,
    var moduleName : String,
    override var id : Long,
) : Widget() {

    /**
     * Copies a section's fields but drops its sectionId.
     */
    constructor(value: TaskSectionNavigator) : this(
        value.parentWidgetId,
        value.moduleName,
        value.id
    )

}
