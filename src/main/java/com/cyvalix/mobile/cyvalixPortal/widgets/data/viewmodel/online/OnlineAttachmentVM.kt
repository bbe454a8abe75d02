/*
 * Loads, uploads and deletes a record's attachments through OnlineAttachmentRepository and passes
 * the outcomes to observers through state inherited from AttachmentWidgetVM. A fetch maps the
 * server's "attachments" JSON array into OfflineAttachment entries and posts them, tagged with the
 * widget id, into attachmentsData. An upload sends a multipart form and emits an
 * AddAttachmentStatus; when autoRefresh is set, it then runs the fetch again. A delete sends a
 * JSON body and emits the server's response code, or -1 on failure. Every network call runs in
 * viewModelScope, so it stops when the view model is cleared.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.online

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.AppConstants.OfflineWidgetTypes
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.AddAttachmentStatus
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.AttachmentVMData
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.AttachmentWidgetVM
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_offline_support_android.db.entities.OfflineAttachment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.InputStream

/**
 * Online variant of AttachmentWidgetVM whose three overrides all go to the server, with no local
 * storage.
 */
class OnlineAttachmentVM : AttachmentWidgetVM() {

    /**
     * Shared OfflineUtil instance, used here only to build OfflineAttachment objects from the
     * server's JSON entries.
     */
    private val offlineUtil : OfflineUtil = OfflineUtil.getInstance()

    override fun getAttachments(
        widgetId: Int,
        moduleName: String,
        attachmentModuleName: String,
        attachmentRecordId: Long,
        widgetType: OfflineWidgetTypes
    ) {
        // The repository flow becomes LiveData on this coroutine's context, so it belongs to
        // viewModelScope and is cancelled along with it.
        viewModelScope.launch {
            OnlineAttachmentRepository().getAttachments(
                attachmentModuleName,
                moduleName,
                attachmentRecordId
            ).asLiveData(coroutineContext)
                .run {
                    // Each call adds a new source to attachmentsData; Loading responses match
                    // neither branch, so the posted value changes only on Success or Error.
                    attachmentsData.addSource(this) { response ->
                        if (response is ResponseWrapper.Success) {
                            val stringResponse = response.body.string()
                            // A body that is not a JSON object becomes an empty JsonObject, so
                            // such a reply is posted as Success with an empty list, not as Error.
                            val jsonResponse =
                                if (JsonParser.parseString(stringResponse).isJsonObject)
                                    JsonParser.parseString(stringResponse).asJsonObject
                                else
                                    JsonObject()
                            val list = mutableListOf<OfflineAttachment>()
                            // The list stays empty unless "attachments" passes isNotEmptyOrNull
                            // and holds an array; a missing key or a non-array value gives an
                            // empty Success.
                            if (jsonResponse.isNotEmptyOrNull("attachments") &&
                                    jsonResponse["attachments"].isJsonArray
                            ) {
                                val jsonArray = jsonResponse.getAsJsonArray("attachments")
                                // Entries are mapped in server order; the empty string,
                                // ATTACHMENT_WIDGET value and -1 arguments are the same for every
                                // entry, and the other fields come from the entry's own keys.
                                jsonArray.forEach { attachmentJsonElement ->
                                    list.add(
                                        offlineUtil.createOfflineAttachment(
                                            moduleName,
                                            attachmentModuleName,
                                            attachmentRecordId,
                                            attachmentJsonElement.getString("fileName"),
                                            attachmentJsonElement.getLong("fileId"),
                                            attachmentJsonElement.getString("downloadUrl"),
                                            attachmentJsonElement.getString("previewUrl"),
                                            "",
                                            OfflineWidgetTypes.ATTACHMENT_WIDGET.value,
                                            -1,
                                            attachmentJsonElement.getString("contentType"),
                                            attachmentJsonElement.getLong("uploadedTime"),
                                            attachmentJsonElement.getLong("id"),
                                            attachmentJsonElement.getLong("uploadedBy")
                                        )
                                    )
                                }
                            }
                            // The widget id goes along with the list, so observers of the shared
                            // attachmentsData can tell which widget a result belongs to.
                            attachmentsData.value = AttachmentVMData(
                                widgetId,
                                ResponseWrapper.Success(list)
                            )
                        } else if (response is ResponseWrapper.Error) {
                            attachmentsData.value = AttachmentVMData(
                                widgetId,
                                ResponseWrapper.Error(
                                    response.error
                                )
                            )
                        }

                    }
                }
        }
    }

    /**
     * Builds the upload request from the attachment's metadata, sends it, and reports the outcome
     * through _addAttachmentStatus.
     */
    override fun addAttachment(
        widgetId: Int,
        offlineAttachment: OfflineAttachment,
        body: InputStream,
        autoRefresh: Boolean
    ) {
        viewModelScope.launch {
            // The file is read from the attachment's local path, not from the given stream
            val mediaType = offlineAttachment.contentType.toMediaTypeOrNull()
            // Form fields: module and recordId come from the attachment side, parentModuleName
            // from the parent module, and the file part uses the attachment's fileName and
            // contentType; an unparsable contentType gives a null media type.
            val multiPartFileBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("module", offlineAttachment.attachmentModuleName)
                .addFormDataPart("recordId", offlineAttachment.attachmentRecordId.toString())
                .addFormDataPart("parentModuleName", offlineAttachment.moduleName)
                .addFormDataPart("attachmentType", offlineAttachment.attachmentType.toString())
                .addFormDataPart(
                    "attachment",
                    offlineAttachment.fileName,
                    File(offlineAttachment.localFilePath).asRequestBody(mediaType)
                )
                .build()

            // collectLatest cancels work still running for an older emission when a newer one
            // arrives, so only the latest response finishes its handling.
            OnlineAttachmentRepository().addAttachments(multiPartFileBody).collectLatest {

                if (it is ResponseWrapper.Success) {
                    // The success status is emitted before any refresh starts, so observers get
                    // the upload result before the new list.
                    _addAttachmentStatus.emit(
                        AddAttachmentStatus(
                            widgetId,
                            offlineAttachment,
                            true
                        )
                    )
                    if (autoRefresh) {
                        // The refresh reuses the attachment's own module names and record id, so
                        // the list reloaded is the one the file was added to.
                        getAttachments(
                            widgetId,
                            offlineAttachment.moduleName,
                            offlineAttachment.attachmentModuleName,
                            offlineAttachment.attachmentRecordId,
                            OfflineWidgetTypes.ATTACHMENT_WIDGET
                        )
                    }
                } else if (it is ResponseWrapper.Error) {
                    // On failure the status carries false and the error's message, and no refresh
                    // runs.
                    _addAttachmentStatus.emit(
                        AddAttachmentStatus(
                            widgetId,
                            offlineAttachment,
                            false,
                            it.error.message
                        )
                    )
                }
            }

        }
    }

    /**
     * Sends a delete for one attachment and emits the server's responseCode, or -1, into
     * _deleteAttachmentStatus.
     */
    override fun deleteAttachment(
        widgetId: Int,
        moduleName: String,
        recordId: Long,
        attachmentModuleName: String,
        attachmentRecordId: Long,
        autoRefresh: Boolean
    ) {
        // The id is wrapped in a one-element array; for example, attachmentRecordId 42 and
        // recordId 7 give {"module":attachmentModuleName,"attachmentId":[42],"recordId":7}.
        val list = JSONArray().apply {
            put(attachmentRecordId)
        }
        val attachmentMetaData = JSONObject().apply {
            put("module", attachmentModuleName)
            put("attachmentId", list)
            put("recordId", recordId)
        }
        viewModelScope.launch {
            OnlineAttachmentRepository().deleteAttachment(
                attachmentMetaData
            ).collectLatest { response ->
                when (response) {
                    is ResponseWrapper.Success -> {
                        // The whole success body is read and its "responseCode" field is emitted
                        // as the delete status.
                        val jsonResponse =
                            JsonParser.parseString(response.body.string())
                        _deleteAttachmentStatus.emit(jsonResponse.getInt("responseCode"))
                    }
                    // A refused delete passes on a non-zero status, so observers stop their progress.
                    is ResponseWrapper.Error -> _deleteAttachmentStatus.emit(-1)
                    is ResponseWrapper.Loading -> {}
                }
            }
        }
    }

    /**
     * Factory that lets ViewModelProvider build this view model through its no-argument
     * constructor.
     */
    class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OnlineAttachmentVM() as T
        }
    }
}
