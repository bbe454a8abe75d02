/*
 * Deletes an attachment of the current record through the attachments view model and reports the
 * outcome in a short toast. On success the attachment list is reloaded before the toast; a Loading
 * result does nothing.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.fragments

import android.widget.Toast
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.ImageItem

suspend fun WOOverViewFragment.onAttachmentDelete(imageItem: ImageItem) {
    val recordId = imageItem.recordId
    val response = attachmentsVm.deleteAttachment(
        data.moduleName, recordId, attachmentName, imageItem.id
    )
    when (response) {
        is ResponseWrapper.Success -> {
            getAttachments()
            Toast.makeText(requireContext(), "Deleted Successfully", Toast.LENGTH_SHORT)
                .show()
        }

        is ResponseWrapper.Error -> {
            // A null error shows the fixed text; a non-null error shows its own message.
            val message = response.error.let { if (it != null) it.message else "Error Occurred" }
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
                .show()
        }

        is ResponseWrapper.Loading -> {}
    }
}
