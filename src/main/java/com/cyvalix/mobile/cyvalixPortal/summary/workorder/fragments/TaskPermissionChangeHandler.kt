package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

class TaskPermissionChangeHandler(private val fragment: WOTaskFragment) {

    /**
     * Clearing the adapter sends the next task list through setList instead of updateList.
     */
    suspend operator fun invoke(isPermissionChanged: Boolean) {
        if (isPermissionChanged) {
            // Drop the current adapter and reload the task sections
            fragment.taskSectionListAdapter = null
            fragment.woModel.getTaskSectionList(fragment.reqCode)
        }
    }
}
