/*
 * Fetches a task's attachments on the view model's coroutine scope and publishes the list on a
 * shared flow.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class WoTaskAttachmentVM : ViewModel() {

    /**
     * Created with no replay, so only collectors already subscribed when emit runs receive the
     * list; later collectors get nothing.
     */
    private var _taskAttachment = MutableSharedFlow<List<Attachment>>()
    val taskAttachment = _taskAttachment.asSharedFlow()

    fun getTaskAttachments(moduleName: String, taskId: Long) {
        viewModelScope.launch {
            _taskAttachment.emit(V2ViewList.getTaskAttachment(moduleName, taskId))
        }
    }


}
