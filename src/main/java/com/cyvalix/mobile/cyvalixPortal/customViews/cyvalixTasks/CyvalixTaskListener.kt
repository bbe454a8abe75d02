/*
 * Callback contract for a task row's host. Most callbacks pass the task and its list position,
 * while onInputReceived passes the entered text and a reading unit. The companion constants give
 * distinct integer codes for edit-text, button and spinner input kinds.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixTasks

import com.cyvalix.mobile.fc_workorder_android.data.model.Tasks

interface CyvalixTaskListener {

    //For User inputs
	fun onTaskDataUpdateInvoked(task: Tasks, showRemarksSection: Boolean, showAttachmentsSection: Boolean)

	fun onTaskTimeClicked(task: Tasks, position: Int)

	fun onTaskTimeCancel(task: Tasks, position: Int)

	fun onTaskRemarksInvoked(task: Tasks, position: Int)

	fun onTaskPictureInvoked(task: Tasks, position: Int)

	fun onTaskSummaryInvoked(task: Tasks, position: Int)

   fun onTaskStatusChange(task: Tasks, position: Int)


	fun onInputReceived(task: Tasks, inputValue: String, readingUnit: Long)

	companion object{
		const val  EDIT_TEXT_INPUT = 1

		const val  BUTTON_INPUT = 2

		const val  SPINNER_INPUT = 3
	}
}
