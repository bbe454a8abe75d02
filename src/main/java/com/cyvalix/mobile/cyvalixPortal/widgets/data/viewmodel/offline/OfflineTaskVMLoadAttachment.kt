/*
 * Subscribes the view model to a repository attachment flow. It turns the flow into LiveData and
 * adds it as a source of taskAttachment, and that source's observer sends each emission through
 * handleAttachment.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData

import com.cyvalix.mobile.cyvalixPortal.AppConstants

import kotlinx.coroutines.CoroutineScope

suspend fun OfflineTaskVM.loadAttachment(
    attachmentRecordId: Long,
    attachmentModuleName: String,
    attachmentType: AppConstants.TaskAttachmentType,
    widgetId: Int,
    scope: CoroutineScope
) {
    val repo = OfflineTaskRepository()
    repo.getTaskAttachment(attachmentRecordId, attachmentModuleName, attachmentType)
        .asLiveData(context = scope.coroutineContext)
        .apply { taskAttachment.addSource(this, Observer(attachmentObserver(widgetId, attachmentType))) }
}
