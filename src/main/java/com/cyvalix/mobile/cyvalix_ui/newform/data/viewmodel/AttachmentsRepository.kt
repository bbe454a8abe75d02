/*
 * Wraps one attachment upload in a cold flow that emits a single result. The flow runs on the IO
 * dispatcher.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.FormAttachment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.RequestBody

object AttachmentsRepository {
    suspend fun uploadAttachment(
        request: RequestBody,
        fileName: String
    ): Flow<ResponseWrapper<FormAttachment, Error>> = flow {
        // The call runs only when the flow is collected, with a fresh FormList each time.
        emit(FormList().uploadAttachment(request, fileName))
    }.flowOn(Dispatchers.IO)
}
