/*
 * Callback through which task input views report a value for the task it belongs to.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.taskinputviews

import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks

interface InputValueListener {
    fun inputValue(value: String, tasks: Tasks)
}
