/*
 * Callback that receives the newly chosen task type.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.tasks

import com.cyvalix.mobile.cyvalixPortal.AppConstants.TaskTypes

fun interface TaskStatusListener {
    fun updateSelectedType(value: TaskTypes)
}
