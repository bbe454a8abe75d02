/*
 * Uploads a picked attachment and publishes the server's result as LiveData. uploadFile packs the
 * file into a multipart form and launches it in viewModelScope. It then listens to the
 * repository's flow, converted to LiveData, and writes each successful reply into uploadedFile,
 * tagged with the calling widget's id.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.base.BaseViewModel
import com.cyvalix.mobile.cyvalix_ui.util.FormAttachmentResult
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.FormAttachment

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AttachmentViewModel : BaseViewModel() {
    var uploadedFile: MediatorLiveData<UploadedFile> = MediatorLiveData()
    fun uploadFile(widgetId: Int, result: FormAttachmentResult, fileName: String) {
        // Null when the content type cannot be parsed; the file part is then sent without a media
        // type.
        val mediaType = result.contentType.toMediaTypeOrNull()
        // The caller's fileName, the file itself under the result's own name, and its content type
        // go out as three separate form fields.
        val okRequest: MultipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("fileNames", fileName)
            .addFormDataPart(
                "files",
                result.fileName,
                result.attachmentFile.asRequestBody(mediaType)
            )
            .addFormDataPart("contentTypes", result.contentType)
            .build()
        viewModelScope.launch {
            val response = AttachmentsRepository.uploadAttachment(okRequest, fileName).asLiveData(
                coroutineContext
            )
            // Every call adds another source to the same mediator, so observers see the latest
            // success from any upload and must use widgetId to tell them apart.
            uploadedFile.addSource(response) {
                // Other results are dropped, so a failed upload leaves uploadedFile unchanged.
                if (it is ResponseWrapper.Success) {
                    this@AttachmentViewModel.uploadedFile.value =
                        UploadedFile(
                            it.body as FormAttachment,
                            fileName,
                            widgetId = widgetId
                        )
                }
            }
        }
    }
}
