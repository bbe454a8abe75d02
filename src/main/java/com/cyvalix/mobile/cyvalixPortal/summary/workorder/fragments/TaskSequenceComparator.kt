/*
 * Orders Tasks by ascending sequence value, so sorting with it puts the lowest sequence first.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks

class TaskSequenceComparator : Comparator<Tasks> {
    override fun compare(o1: Tasks, o2: Tasks): Int {
        return compareValues(o1.sequence, o2.sequence)
    }
}
