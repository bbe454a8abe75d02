/*
 * Orders task sections by ascending sequence number.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import com.cyvalix.mobile.cyvalixCore.model.TaskSection

class TaskSectionSequenceComparator : Comparator<TaskSection> {
    override fun compare(taskSection1: TaskSection, taskSection2: TaskSection): Int {
        // compareValues puts a null before any non-null value.
        return compareValues(taskSection1.sequenceNumber, taskSection2.sequenceNumber)
    }
}
