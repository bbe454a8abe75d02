/*
 * Keeps attachments for offline use. getAttachments feeds a local repository flow into
 * attachmentsData, tagging each emitted list with the widget id. addAttachment runs a fixed
 * sequence: copy the input stream into internal storage, record the saved path on the entity,
 * insert the entity through the DAO, log a to-be-synced action, and only then emit the add status.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.AddAttachmentStatus
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.AttachmentVMData
import com.cyvalix.mobile.cyvalixPortal.widgets.data.viewmodel.baseViewModel.AttachmentWidgetVM
import com.cyvalix.mobile.fc_offline_support_android.db.dao.OfflineAttachmentDao
import com.cyvalix.mobile.fc_offline_support_android.db.entities.OfflineAttachment
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.mobile.cyvalix.cyvalix_offline.OfflineDbConstants

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

import java.io.File
import java.io.InputStream

import org.json.JSONObject

class OfflineAttachmentVM : AttachmentWidgetVM() {

	override fun getAttachments(
		widgetId: Int,
		moduleName: String,
		attachmentModuleName: String,
		attachmentRecordId: Long,
		widgetType: AppConstants.OfflineWidgetTypes
	) {
		viewModelScope.launch {
			val repository = OfflineAttachmentRepository()
			// Each value of the repository LiveData starts its own coroutine that collects that
			// value's body with collectLatest. Every list it receives replaces attachmentsData as
			// a Success for widgetId.
			attachmentsData.addSource(repository.getAttachments(moduleName, attachmentModuleName, attachmentRecordId, widgetType).asLiveData(coroutineContext)) {
				viewModelScope.launch {
					it.body.collectLatest {
						attachmentsData.value =
							AttachmentVMData(widgetId, ResponseWrapper.Success(it))
					}
				}
			}
		}
	}

	private val offlineUtil = OfflineUtil.getInstance()
	/**
	 * Fields initialise in declaration order when the view model is built, so the database must
	 * already be available through OfflineUtil by then.
	 */
	private var attachmentDao: OfflineAttachmentDao = offlineUtil.offlineSupportDb.attachmentDao()

	override fun addAttachment(
		widgetId: Int,
		offlineAttachment: OfflineAttachment,
		body: InputStream,
		autoRefresh: Boolean
	) {
		this.viewModelScope.launch {
			// The extension comes from the text after the last dot. For example, "report.pdf"
			// gives ".pdf" and "a.tar.gz" gives ".gz", while a name with no dot, such as "photo",
			// falls back to ".png".
			val savedFileName =
				if (offlineAttachment.fileName.contains(".")) ".${offlineAttachment.fileName.substring(offlineAttachment.fileName.lastIndexOf('.') + 1 )}" else ".png"
			// The stored file is named from fileId plus that extension, so fileId 42 with
			// "report.pdf" becomes "42.pdf" in filesDir.
			val filePath = File(OfflineUtil.getInstance().appContext.filesDir, "${offlineAttachment.fileId}$savedFileName").absolutePath

			// The copy must finish before the JSON is built so that localFilePath holds the saved
			// path.
			withContext(Dispatchers.IO) {
				offlineAttachment.localFilePath = OfflineUtil.getInstance()
					.saveFileInternally(body, filePath)
			}
			// This payload goes into the action log as objectJsonString, so a later sync can find
			// the local file and its metadata.
			val subFormData = JSONObject().apply {
				put("attachmentRecordId", offlineAttachment.attachmentRecordId)
				put("attachmentModuleName", offlineAttachment.attachmentModuleName)
				put("localFilePath", offlineAttachment.localFilePath)
				put("fileName", offlineAttachment.fileName)
				put("contentType", offlineAttachment.contentType)
			}
			withContext(Dispatchers.IO) {
				// The attachment row is inserted first, then the action log entry is written.
				attachmentDao.insert(offlineAttachment)
				offlineUtil.addOfflineLog(
					OfflineUtil.getInstance()
						.createOfflineActionLog(
							moduleName = offlineAttachment.moduleName,
							parentRecordId = offlineAttachment.attachmentRecordId,
							widgetType = AppConstants.OfflineWidgetTypes.ATTACHMENT_WIDGET.value,
							action = OfflineSupportConstants.OfflineWidgetActions.ATTACHMENT_ADD,
							description = OfflineUtil.getInstance().appContext.getString(R.string.attachment_add_action, offlineAttachment.fileName),
							actionStatus = OfflineDbConstants.ActionStatus.TO_BE_SYNCED,
							actionSyncPattern = OfflineDbConstants.ActionSyncPattern.SERIES,
							objectJsonString = subFormData.toString()
						)
				)
			}

			// The status is emitted only after the file, the row and the log entry have all been
			// written.
			_addAttachmentStatus.emit(AddAttachmentStatus(widgetId, offlineAttachment, true))
		}
	}

	override fun deleteAttachment(
		widgetId: Int,
		moduleName: String,
		recordId: Long,
		attachmentModuleName: String,
		attachmentRecordId: Long,
		autoRefresh: Boolean
	) {
	}

	class BaseVMFactory : ViewModelProvider.NewInstanceFactory() {
		/**
		 * The factory ignores modelClass and always builds an OfflineAttachmentVM, so the cast
		 * holds only when that type is requested.
		 */
		@Suppress("UNCHECKED_CAST")
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			return OfflineAttachmentVM() as T
		}
	}
}
