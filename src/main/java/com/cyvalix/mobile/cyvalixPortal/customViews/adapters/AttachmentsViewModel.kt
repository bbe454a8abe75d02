/*
 * Wraps attachment deletion in a ViewModel so callers can suspend on the repository delete call,
 * with a factory for building it through ViewModelProvider.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.online.OnlineAttachmentRepository

class AttachmentsViewModel : ViewModel() {

    /**
     * Builds a new repository on every call and passes attachmentModuleName twice, in the first
     * and fourth positions, with the record's module name and id between them.
     */
    suspend fun deleteAttachment(
        moduleName : String,
        recordId : Long,
        attachmentModuleName: String,
        attachmentId: Long
    ) = OnlineAttachmentRepository().deleteAttachments(attachmentModuleName,moduleName,recordId,attachmentModuleName,attachmentId)

    class BaseVMFactory :
    ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so this factory yields an AttachmentsViewModel whatever class
            // is requested.
            return AttachmentsViewModel() as T
        }
    }
}
