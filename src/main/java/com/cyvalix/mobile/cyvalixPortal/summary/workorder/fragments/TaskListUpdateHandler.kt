/*
 * Feeds a new task list to the fragment, building the list on first delivery and updating it
 * afterwards.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks

class TaskListUpdateHandler(private val fragment: WOTaskFragment) {

    suspend operator fun invoke(tasks: List<Tasks>) {
        // A null adapter means no list exists yet, so setList builds it; otherwise updateList
        // refreshes the existing one.
        if (fragment.taskSectionListAdapter == null) {
            fragment.setList(tasks.toMutableList())
        } else {
            fragment.updateList(tasks.toMutableList())
        }
    }
}
