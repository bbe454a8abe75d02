/*
 * Schedules background downloads for the file-type fields of a cached summary record. The worker
 * sets a unique fetch name and shows a foreground notification. It then reads the summary for the
 * module and record id from the offline database. For each signature, attachment, file or image
 * field, it builds an OfflineAttachmentWorker request carrying the file's urls, content type and a
 * target path under the app's files directory. The collected requests are enqueued together in one
 * WorkManager call, and the worker returns its success result without waiting for those downloads
 * to run.
 */
package com.cyvalix.mobile.cyvalixPortal.offlineSupport.coroutineWorkers.fetchWorkers

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.fc_offline_support_android.db.OfflineSupportDataBase
import com.cyvalix.mobile.fc_offline_support_android.util.OfflineSupportConstants
import com.mobile.cyvalix.cyvalix_offline.OfflineHelper
import java.io.File

class SummarySupplementsWorker(val context: Context, params: WorkerParameters) :
    BaseFetchWorker(context, params) {

    /**
     * The database, helper, DAO and WorkManager handles are all resolved when the worker is
     * constructed, before doWork runs.
     */
    private val offlineSupportDataBase: OfflineSupportDataBase = getOfflineUtil().getOfflineSupportDb()
    private val offlineHelper: OfflineHelper = getOfflineUtil().getOfflineHelper()
    private val summaryDao = offlineSupportDataBase.summaryDao()
    private val workManager = WorkManager.getInstance(applicationContext)
    override var notificationTitle: String = OfflineSupportConstants.NotificationGroupKeys.SUMMARY_GROUP.value

    override suspend fun doWork(): Result {
        // The unique name is stored first so that both the early failure return and the final
        // success result can refer to it.
        setUniqueValue(
            getOfflineUtil().getUniqueFetchWorkName(
                getModuleName(),
                getRecordId(),
                OfflineSupportConstants.OfflineFetchType.SUMMARY_SUPPLEMENTS
            )
        )

        // The foreground notification is shown before any validation, so it also appears when the
        // worker fails on an empty module name.
        startForegroundInfo(context.resources.getString(R.string.download_started))

        // An empty module name fails the fetch before any database read.
        if (getModuleName().isEmpty()) {
            return getFetchFailureResult(getUniqueValue(), null)
        }
        // When no summary is cached, nothing is enqueued and the worker still reports success.
        val summary = summaryDao.getSummary(getModuleName(), getRecordId())

        //Handling for Supplements - Start
        summary?.let {
            val workRequestList = arrayListOf<OneTimeWorkRequest>()
            it.summaryFields.forEach { it ->
                val displayType = it.displayTypeEnum
                // Only these four display types carry a downloadable file; every other field is
                // skipped.
                if (displayType == Constants.FORM_DISPLAYTYPE.SIGNATURE.toString() ||
                    displayType == Constants.FORM_DISPLAYTYPE.ATTACHMENT.toString() ||
                    displayType == Constants.FORM_DISPLAYTYPE.FILE.toString() ||
                    displayType == Constants.FORM_DISPLAYTYPE.IMAGE.toString()
                ) {

                    val attachmentDir = applicationContext.filesDir
                    // File id is the digits of the last path segment of the original url
                    val fileId = it.file?.originalUrl?.substring(
                        it.file?.originalUrl?.lastIndexOf('/')!! + 1
                    )?.filter { it.isDigit() }


                    // A last url segment with no digits gives an empty string, which fails
                    // toLongOrNull, so that field is skipped without a request or a log update.
                    if (fileId != null && fileId.toLongOrNull() != null &&
                        it.file?.originalUrl != null && it.file?.contentType != null
                    ) {
                        // The extension is the text after the last dot, so "photo.png" gives
                        // ".png". A name with no dot makes lastIndexOf return -1, so the whole
                        // name follows the dot: "photo" gives ".photo". The ".jpg" fallback is
                        // used only when the substring call throws.
                        val fileExtension = try {
                            "." + it.file?.fileName!!.substring(
                                it.file?.fileName?.lastIndexOf('.')!! + 1
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ".jpg"
                        }
                        // The local name is the digit id plus the extension, for example
                        // "1234.png". Two fields whose urls reduce to the same digits and
                        // extension map to the same path.
                        val attachmentFile = File(attachmentDir, fileId + fileExtension)
                        val filePath = attachmentFile.absolutePath


                        // The attachment module and record are the summary's own module and
                        // record, and uploadedTime is passed as -1.
                        val workData =
                            Data.Builder()
                                .putString(
                                    "moduleName",
                                    getModuleName()
                                )
                                .putLong(
                                    "recordId",
                                    getRecordId()
                                )
                                .putString(
                                    "attachmentModuleName", getModuleName()
                                )
                                .putLong("attachmentRecordId", getRecordId())
                                .putLong(
                                    "fileId",
                                    fileId.toLong()
                                )
                                .putString(
                                    "fileName",
                                    it.file?.fileName
                                )
                                .putString(
                                    "originalUrl",
                                    it.file?.originalUrl
                                )
                                .putString(
                                    "previewUrl",
                                    it.file?.previewUrl
                                )
                                .putString(
                                    "filePath",
                                    filePath
                                )
                                .putString(
                                    "contentType",
                                    it.file?.contentType
                                )
                                .putString(
                                    "widgetType",
                                    AppConstants.OfflineWidgetTypes.SUMMARY_WIDGET.value
                                )
                                .putLong("uploadedTime", -1)
                                .putLong("webTabId", getWebTabId())
                                .build()
                        // The field id in the tag lets each field's download output be found
                        // later. The request runs expedited when quota allows and as ordinary work
                        // otherwise.
                        workRequestList.add(
                            OneTimeWorkRequest.Builder(OfflineAttachmentWorker::class.java)
                                .setInputData(workData)
                                .addTag("attachmentOutput ${it.id}")
                                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                                .build()
                        )

                        // The fetch log is updated as soon as the request is built, before the
                        // download itself has run.
                        it.file?.fileId?.let { fileId ->
                            updateFetchLogStatus(
                                getModuleName(),
                                getRecordId(),
                                AppConstants.OfflineWidgetTypes.SUMMARY_WIDGET,
                                fileId
                            )
                        }
                    }
                }
            }.also {
                // All requests go into one beginWith call so they start together as the first step
                // of a single continuation; the call is skipped when no field qualified.
                if (workRequestList.isNotEmpty()) {
                    workManager.beginWith(workRequestList)
                        .enqueue()
                }
            }
        }

        // Success is returned whether or not any download request was built.
        return getFetchSuccessResult(getUniqueValue())
    }
}
