/*
 * Orders tasks by ascending sequence; nulls come first under compareValues.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks

class TasksAdapterComparator : Comparator<Tasks> {
    override fun compare(task: Tasks, task1: Tasks): Int {
        return compareValues(task.sequence, task1.sequence)
    }
}
