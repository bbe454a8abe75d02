/*
 * Holds task sections and task lists in string-keyed maps, both of which default to empty.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.model

import com.cyvalix.mobile.cyvalixCore.model.TaskSection
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks

data class WOTaskListResult(
    val sections: HashMap<String, TaskSection> = hashMapOf(),
    val tasks: HashMap<String, List<Tasks>> = hashMapOf()
)
