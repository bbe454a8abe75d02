/*
 * Reads a record's attachments from the local offline database on the IO dispatcher and emits them
 * once, wrapped as a success. The emitted value is itself the DAO's flow, so callers collect the
 * outer flow to get it and then collect the inner one for the list.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.fc_offline_support_android.db.entities.OfflineAttachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OfflineAttachmentRepository {
    suspend fun getAttachments(
        moduleName: String,
        attachmentModuleName: String,
        attachmentRecordId: Long,
        widgetType: AppConstants.OfflineWidgetTypes
    ): Flow<ResponseWrapper.Success<Flow<List<OfflineAttachment>>>> {
        // The database is accessed only when the flow is collected, not when this method is
        // called.
        return flow {
            val attachmentDao = OfflineUtil.getInstance().offlineSupportDb.attachmentDao()
           emit( ResponseWrapper.Success(attachmentDao.getAttachments(moduleName, attachmentModuleName, attachmentRecordId, widgetType.value)) )
        }.flowOn(Dispatchers.IO)
    }
}
