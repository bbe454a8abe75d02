/*
 * Shows a task's photos by wrapping an FcAttachmentListWidget bound to the record's
 * taskattachments, and lets the user pick and upload new ones. initialize builds the inner list
 * with TaskAttachmentList as its list type and adds its view as a child. setupView and setStatus
 * enable or disable the add button based on task status and update permission. getContent opens a
 * file chooser whose result comes back to onActivityResult, which queues an offline attachment
 * through viewModel.addAttachment. The start of an add and each count change are reported to the
 * parent through actionHandler.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.auth.helper.OrgPreferenceHelper
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.FcAttachmentItem
import com.cyvalix.mobile.cyvalixPortal.widgets.domain.attachmentWidget.FcAttachmentWidget
import com.cyvalix.mobile.cyvalix_ui.customActionSheet.ActionBottomSheet
import com.cyvalix.mobile.cyvalix_ui.util.FormAttachmentUtil
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import com.cyvalix.mobile.fc_base.fcList.data.model.ErrorDetails
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_list.widget.domain.FcAttachmentData
import com.cyvalix.mobile.fc_module_list.widget.domain.FcAttachmentListWidget

import java.io.File

class TaskAttachmentWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler?,
    private val cacheDataHandler: CacheDataHandler?,
    private val attachmentType: Int,
    private var isUpdatePermissionEnabled: Boolean,
    statusNew: Int?
) :
    FcAttachmentWidget(
        contextFA = contextFA,
        intent = intent,
        observer = observer,
        actionHandler = actionHandler,
        cacheDataHandler = cacheDataHandler
    ) {

    /**
     * Read once at construction and passed to showFileChooser each time getContent runs.
     */
    private val hideWOGallerySetting =
        OrgPreferenceHelper(this.contextFA).hideWOGallerySetting;

    /**
     * Parent action keys. ATTACHMENT_ADDING is sent with an empty bundle when an upload starts,
     * and ATTACHMENT_EVENT carries the current count under ATTACHMENT_COUNT.
     */
    companion object {
        const val ATTACHMENT_ADDING = "attachment-adding"
        const val ATTACHMENT_COUNT = "attachment-count"
        const val ATTACHMENT_EVENT = "attachment-event"
    }

    private val taskListType: TaskAttachmentList = TaskAttachmentList()

    /**
     * Limits the chooser to images only.
     */
    private var supportedMimeTypes: Array<String> = arrayOf("image/*")

    /**
     * data.id is read once during construction and used both as the record id and as the last
     * argument. A later record change does not update it.
     */
    override val attachmentData: FcAttachmentData =
        FcAttachmentData("taskattachments", data.id, "", attachmentType, data.id)

    private var fcAttachmentListWidget: FcAttachmentListWidget<FcAttachmentItem>? = null

    private var taskStatus: Int = -1

    /**
     * Last total passed to updateTotalRecordCount.
     */
    var listCount = 0
    /**
     * Last status applied. onClick compares it with OPEN to decide whether the action sheet offers
     * delete; while it is null, setupView leaves the add button as it is.
     */
    var statusNew: Int? = statusNew

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)

        view.hideDivider()
        view.setColorTransparent()
        setupView()
        // The inner list gets an empty Intent, this widget's attachmentData and localWidgetId, and
        // a no-photos message for the empty case. It is initialized before its view is added as a
        // child; if that view is null, no child is added.
        fcAttachmentListWidget = FcAttachmentListWidget(
            contextFA,
            Intent(),
            attachmentData,
            taskListType,
            FcList(
                listType = taskListType,
                listWidgetId = localWidgetId.toLong(),
                moduleName = "task",
                orientation = orientation,
                errorDetails = ErrorDetails(
                    null,
                    contextFA.resources.getString(R.string.no_photos)
                )
            ),
            this,
            observer,
            actionHandler,
            cacheDataHandler
        ).apply { initialize(true) }
        fcAttachmentListWidget?.view?.let { view.addChildView(it) }
    }

    override fun setupView(headerText: String) {
        view.addHeader(headerText)
        view.setAddContentDisplayValue(contextFA.resources.getString(R.string.add_photo))
        // Applies a status given at construction so the add button matches it as soon as the
        // header is shown.
        statusNew?.let { setStatus(it) }
    }

    fun setStatus(taskStatus: Int) {
        // Stored before the button check so later onClick calls see the newest status.
        this.statusNew = taskStatus
        // Either condition disables adding. For example, an open task without update permission
        // still gets a disabled button; only a non-closed status with permission enables it.
        if (taskStatus == AppConstants.TaskTypes.CLOSED.type || !isUpdatePermissionEnabled) {
            view.disableAddBtn()
        } else {
            view.enableAddBtn()
        }
    }

    override fun refresh() {
        // Reloads the inner list first, then makes the list section visible.
        fcAttachmentListWidget?.refresh()
        view.showList()
    }

    /**
     * Any result other than OK discards the prepared photo file. On OK, the parent is told an add
     * has started only once the file is checked and its upload runs.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                // With no returned URI and a prepared photo file that is empty or absent
                // (File.length reports 0 for a missing file), the file is removed and nothing is
                // uploaded.
                if (data?.data == null && File(currentPhotoPath).length() <= 0) {
                    removeEmptyFile()
                } else {
                    val formResult =
                        FormAttachmentUtil().getAttachmentResultForm(data, currentPhotoPath)
                    // A null or empty file name ends the flow silently, so the parent never
                    // receives ATTACHMENT_ADDING.
                    formResult.fileName?.let { fileName ->
                        if (fileName.isNotEmpty()) {
                            actionHandler?.executeParentAction(ATTACHMENT_ADDING, Bundle())
                            fcAttachmentListWidget?.showProgress()
                            // The attachment is registered under localWidgetId with the current
                            // time used for both timestamps. The file's whole content is read into
                            // memory and passed as a stream.
                            viewModel.addAttachment(
                                localWidgetId,
                                OfflineUtil.instance.createOfflineAttachment(
                                    "workorder",
                                    "taskattachments",
                                    this.data.id,
                                    fileName,
                                    System.currentTimeMillis(),
                                    "",
                                    "",
                                    formResult.attachmentFile.absolutePath,
                                    AppConstants.OfflineWidgetTypes.ATTACHMENT_WIDGET.value,
                                    attachmentType,
                                    formResult.contentType,
                                    System.currentTimeMillis(),
                                    -1L,
                                    -1L
                                ),
                                formResult.attachmentFile.readBytes().inputStream(),
                                false
                            )
                        }
                    }
                }
            }
            else -> {
                removeEmptyFile()
            }
        }
    }

    override fun updateTotalRecordCount(value: Int) {
        // Runs the base update, then stores the value and reports it. For example, a value of 3
        // sends ATTACHMENT_EVENT with attachment-count set to 3.
        super.updateTotalRecordCount(value)
        listCount = value
        val bundle = Bundle()
        bundle.putInt(ATTACHMENT_COUNT, listCount)
        actionHandler?.executeParentAction(ATTACHMENT_EVENT, bundle)
    }

    override fun onClick(value: FcAttachmentItem) {
        val actionSheet = ActionBottomSheet(this)
        val bundle = Bundle()
        // Delete is offered only when the stored status equals OPEN; a null or any other status
        // leaves the flag unset.
        if (statusNew == AppConstants.TaskTypes.OPEN.type) {
            bundle.putBoolean("delete_action", true)
        }
        // The item is passed as an Attachment, with fileId converted to a string.
        bundle.putParcelable(
            "AttachmentItem",

            Attachment(
                value.id,
                value.fileName,
                value.originalUrl,
                value.previewUrl,
                value.contentType,
                value.fileId.toString()
            )
        )
        actionSheet.arguments = bundle
        actionSheet.show(contextFA.supportFragmentManager, actionSheet.tag)
    }

    override fun getContent() {

        // Uses localWidgetId as the request code and this widget as the listener; addAttachment
        // uses the same id.
        observer.startActivity(
            intent = showFileChooser(supportedMimeTypes, hideWOGallerySetting),
            requestCode = localWidgetId,
            listener = this
        )
    }
}
