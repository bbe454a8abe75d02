/*
 * Handles a task-section response tagged with a request code. Only results whose code matches the
 * fragment's reqCode are used. On success it refreshes and sorts the fragment's sections, asks the
 * view model for tasks, copies the manage and execute permission flags, and tints the close-all
 * button to match the execute permission. On error it shows the message in a toast.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import android.content.res.ColorStateList
import android.widget.Toast
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.TaskSection
import com.cyvalix.mobile.cyvalixPortal.R

class TaskSectionResultHandler(private val fragment: WOTaskFragment) {

    suspend operator fun invoke(result: Pair<Int, ResponseWrapper<List<TaskSection>, Error>>) {
        // Results tagged with any other code are ignored here.
        if (result.first == fragment.reqCode) {
            when (val response = result.second) {
                is ResponseWrapper.Success -> {
                    // Clearing before addAll replaces the sections rather than appending to them.
                    fragment.sectionList.clear()
                    fragment.sectionList.addAll(response.body)
                    // Sorts by sequence number, e.g. sequences 3, 1, 2 become 1, 2, 3; a single
                    // section needs no sort.
                    if (fragment.sectionList.size > 1)
                        fragment.sectionList.sortWith(TaskSectionSequenceComparator())
                    // Tasks are requested only after the sections are in place.
                    fragment.woModel.getTaskList()
                    fragment.manageTaskPermissionEnabled =
                        fragment.woModel.woSettingsData.isManageTaskPermEnabled
                    fragment.executeTaskPermissionEnabled =
                        fragment.woModel.woSettingsData.isExecuteTaskPermEnabled
                    // Gray marks the close-all button as unavailable when execute permission is
                    // off; accent color is used when it is on.
                    if (!fragment.executeTaskPermissionEnabled) {
                        fragment.closeAllTaskBtn.backgroundTintList = ColorStateList.valueOf(fragment.resources.getColor(R.color.faded_gray))
                    } else {
                        fragment.closeAllTaskBtn.backgroundTintList =
                            ColorStateList.valueOf(fragment.resources.getColor(R.color.colorAccent))
                    }
                }
                is ResponseWrapper.Error -> {
                    Toast.makeText(fragment.requireActivity(), response.error.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }
}
