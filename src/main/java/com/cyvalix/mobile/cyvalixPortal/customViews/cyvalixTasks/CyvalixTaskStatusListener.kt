/*
 * Callback contract between task list views and their host. CyvalixTaskDefaultListView calls
 * onTaskListRefresh on swipe and onAddTask on its add button. updateLocalDb has an empty default
 * body, so implementers may skip it, and callAddTaskActivity defaults isFromSection to false.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixTasks

import com.cyvalix.mobile.cyvalixCore.model.TaskSection
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks

interface CyvalixTaskStatusListener {
	fun callAddTaskActivity(woName: String, woId: Long, sectionList: List<TaskSection>, isFromSection: Boolean = false)
	fun onTaskItemClick(task: Long, status: Int?)
	fun onTaskRefresh()

	fun onTaskListRefresh()

	fun onUpdateTaskStatus(
		currentTaskType: AppConstants.TaskTypes,
		id: Long,
		task: Tasks,
		itemPosition: Int
	)

	fun closeAllTask(showProgress: Boolean, lastSelectedStatus: Long?, list: List<Tasks>)

	fun onTaskTypeChanged(taskType: AppConstants.TaskTypes)
	fun onAddTask()
	fun updateLocalDb(task: Tasks) {}
}
