/*
 * Abstract view model for attachment widgets: subclasses load, add and delete attachments and
 * publish the results. Loaded lists go to attachmentsData as AttachmentVMData. Add outcomes go out
 * on addAttachmentStatus, and delete outcomes go out as an Int on deleteAttachmentStatus.
 * Observers read the public SharedFlow views, and only subclasses can replace the mutable flows.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel

import androidx.lifecycle.MediatorLiveData
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.base.BaseViewModel
import com.cyvalix.mobile.fc_offline_support_android.db.entities.OfflineAttachment
import java.io.InputStream
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class AttachmentWidgetVM : BaseViewModel() {
    var attachmentsData: MediatorLiveData<AttachmentVMData> = MediatorLiveData()
    /**
     * MutableSharedFlow() has no replay or buffer, so anything emitted while no collector is
     * active is dropped. The read-only view below wraps this initial instance, so a subclass that
     * replaces it would cut off existing collectors.
     */
    var _addAttachmentStatus: MutableSharedFlow<AddAttachmentStatus> = MutableSharedFlow()
        protected set
    val addAttachmentStatus: SharedFlow<AddAttachmentStatus> = _addAttachmentStatus.asSharedFlow()
    var _deleteAttachmentStatus: MutableSharedFlow<Int> = MutableSharedFlow()
        protected set
    val deleteAttachmentStatus: SharedFlow<Int> = _deleteAttachmentStatus.asSharedFlow()

    abstract fun getAttachments(
        widgetId: Int,
        moduleName: String,
        attachmentModuleName: String,
        attachmentRecordId: Long,
        widgetType: AppConstants.OfflineWidgetTypes,
    )

    abstract fun addAttachment(
        widgetId: Int,
        offlineAttachment: OfflineAttachment,
        body: InputStream,
        autoRefresh: Boolean = true,
    )

    abstract fun deleteAttachment(
        widgetId: Int,
        moduleName: String,
        recordId: Long,
        attachmentModuleName: String,
        attachmentRecordId: Long,
        autoRefresh: Boolean = true,
    )
}
