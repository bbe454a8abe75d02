/*
 * Widget data for a section: parent widget id, section id, module name and id.
 */
package com.cyvalix.mobile.cyvalixPortal.woTasks.data.model

import com.cyvalix.mobile.cyvalixCore.model.Widget

data class TaskSectionNavigator(
    var parentWidgetId : Int,
    var sectionId : Long,
    var moduleName : String,
    override var id : Long,
) : Widget() {

    /**
     * Drops the item's taskId, and the item's id becomes the section's id.
     */
    constructor(value: TaskItemNavigator) : this(
        value.parentWidgetId,
        value.sectionId,
        value.moduleName,
        value.id
    )

}
