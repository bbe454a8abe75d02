/*
 * Callbacks for attachment actions: showing a dialog, updating, viewing, running the update and
 * closing the view, most of them keyed by AttachmentType.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.view

import com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.TaskAttachmentUpdateView.AttachmentType

interface TaskAttachmentUpdateListener {

    fun showActionDialog(type: AttachmentType)
    fun executeUpdateTaskAttachment()
    fun updateAttachment(attachmentType: AttachmentType)
    fun viewAttachment(attachmentType: AttachmentType)
    fun closeTaskAttachmentUpdateView()
}
