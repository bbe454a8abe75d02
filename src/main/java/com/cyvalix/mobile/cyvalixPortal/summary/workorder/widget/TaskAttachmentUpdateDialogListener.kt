/*
 * Callback for closing the attachment dialog, reporting whether an attachment changed.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.widget

interface TaskAttachmentUpdateDialogListener {

    fun dismissAttachmentDialog(isAttachmentUpdated : Boolean)

}
