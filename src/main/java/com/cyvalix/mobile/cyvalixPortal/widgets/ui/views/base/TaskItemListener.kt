/*
 * Defines the callbacks a task item view raises for user actions: status toggling, remarks,
 * picture taps, and opening, viewing or adding before/after attachments.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.base

import com.cyvalix.mobile.cyvalixPortal.AppConstants

interface TaskItemListener {
    fun updateTaskStatus()
    fun invokeTaskAttachments(attachmentType: AppConstants.TaskAttachmentType)
    fun addAttachment(type: AppConstants.TaskAttachmentType)
    fun viewAttachment(type: AppConstants.TaskAttachmentType)
    fun updateInputValue(value: String)
    fun invokeTaskRemarks()
    fun onPictureClicked()
}
