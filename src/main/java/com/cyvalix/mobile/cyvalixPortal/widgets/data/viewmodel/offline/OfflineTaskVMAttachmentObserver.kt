/*
 * Builds a callback for LiveData attachment results: each emission, null included, starts a
 * coroutine in viewModelScope that passes the result to handleAttachment with the captured widget
 * id and attachment type.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.fc_offline_support_android.db.entities.OfflineAttachment

import kotlinx.coroutines.launch

fun OfflineTaskVM.attachmentObserver(
    widgetId: Int,
    attachmentType: AppConstants.TaskAttachmentType
): (ResponseWrapper<OfflineAttachment, Error>?) -> Unit = { wrappedData ->
    viewModelScope.launch {
        handleAttachment(wrappedData, widgetId, attachmentType)
    }
}
