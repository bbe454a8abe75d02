/*
 * Binds one task row to the shared view model and keeps the row in step with it. Construction
 * posts a single observer setup to the main looper. After that, each parent summary emission
 * reloads the task, and the loaded task's status is copied into currentTaskType. That value then
 * drives the open/closed filter, the status toggle and whether edits are allowed. Taps from the
 * subclass's baseTaskView arrive through the listener callbacks and are passed on to view model
 * updates, or to the permission and chooser flow of the result observer. Picked images come back
 * in onActivityResult and are saved into the before or after slot chosen earlier.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.domain.base

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.AppConstants.OfflineWidgetTypes
import com.cyvalix.mobile.cyvalixPortal.AppConstants.TaskAttachmentType
import com.cyvalix.mobile.cyvalixPortal.AppConstants.TaskTypes
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.offlineSupport.util.OfflineUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.WidgetNavigator
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.base.BaseTaskItemView
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.base.TaskItemListener
import com.cyvalix.mobile.cyvalixPortal.woTasks.data.model.TaskItemNavigator
import com.cyvalix.mobile.cyvalix_ui.customActionSheet.ActionBottomSheet
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.ActivityResultInterface
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.PermissionListener
import com.cyvalix.mobile.cyvalix_ui.util.FormAttachmentUtil
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import com.cyvalix.mobile.fc_offline_support_android.db.entities.TaskItem
import com.google.gson.JsonParser

import java.io.ByteArrayInputStream
import java.io.File

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

abstract class BaseTaskItemWidget(
    private val context: FragmentActivity,
    private val data: TaskItemNavigator,
    private val observer: LifeCycleResultObserver,
    private val isOffline: Boolean
) : BaseTaskSummaryWidget(
    context,
    WidgetNavigator(data.moduleName, data.id),
    observer,
    isOffline
), TaskItemListener, ActivityResultInterface, PermissionListener {

    // Observers are registered once construction, including the subclass view, has finished
    init {
        Handler(Looper.getMainLooper()).post { attachObservers() }
    }

    /**
     * Stays ALL_TASKS until a task with a recognised status loads. In that state updateTaskStatus
     * only flashes the progress indicator, and isTaskOpenToEdit returns false.
     */
    protected var currentTaskType = TaskTypes.ALL_TASKS

    /**
     * A non-null value means this slot already has an attachment, so invokeTaskAttachments opens
     * the viewer instead of adding a new one.
     */
    private var beforeAttachment: Attachment? = null
    private var afterAttachment: Attachment? = null

    /**
     * Replaced on every successful load for this widget; the status, input and remarks checks
     * compare against whatever was loaded last.
     */
    protected var taskItem = TaskItem()

    override fun initialize() {}

    /**
     * Remembers the target slot across the permission request and the chooser round trip, and is
     * read back in onActivityResult. A second addAttachment before a result arrives overwrites it.
     */
    private var attachmentReqCode = TaskAttachmentType.BEFORE

    private val offlineUtil = OfflineUtil.getInstance()

    /**
     * Supplied by the subclass and used only from callbacks, which run after the posted
     * attachObservers.
     */
    abstract val baseTaskView: BaseTaskItemView

    private fun attachObservers() {
        // Every emission triggers a fresh task fetch, whether or not it succeeded, but only a
        // Success refreshes the lock flag. The lock is set only for an exact "true"; for example
        // "TRUE", "yes" or a missing value all give false.
        parentViewModel.summaryData.observe(context) {
            if (it is ResponseWrapper.Success) {
                val summaryData = JsonParser.parseString(it.body)
                viewModel.setIsRecordLocked(
                    getSubModuleValue(
                        element = summaryData,
                        key = "moduleState",
                        subKey = "recordLocked"
                    ).toBooleanStrictOrNull() == true
                )
            }
            viewModel.getTaskItem(widgetId, data.taskId)
        }

        viewModel.taskItem.observe(context) {
            // Several widgets share the same view model streams, so each row keeps only results
            // tagged with its own widgetId.
            if (it.widgetId == widgetId) {
                if (it.data is ResponseWrapper.Success) {
                    taskItem = it.data.body
                    baseTaskView.setTaskSubject(taskItem.subject)
                    baseTaskView.setTaskResource(taskItem.resource)

                    // Statuses other than open or closed fall to ALL_TASKS without calling either
                    // setup method, so the view keeps whatever state it showed before.
                    currentTaskType = when (taskItem.statusNew) {
                        TaskTypes.OPEN.type -> {
                            setupOpenStatus()

                            TaskTypes.OPEN
                        }
                        TaskTypes.CLOSED.type -> {
                            setupClosedStatus()

                            TaskTypes.CLOSED
                        }
                        else -> TaskTypes.ALL_TASKS
                    }
                }
            }
        }

        context.lifecycleScope.launch {
            viewModel.selectedTaskType.collectLatest {
                // ALL_TASKS shows every row of this parent, while OPEN or CLOSED hides rows whose
                // own type differs. For example, selecting CLOSED hides an OPEN row, and a row
                // still at ALL_TASKS is hidden under both filters.
                if (it.parentWidgetId == data.parentWidgetId) {
                    when (it.type) {
                        TaskTypes.ALL_TASKS -> {
                            show(getView())
                        }
                        TaskTypes.CLOSED -> {
                            if (currentTaskType != it.type) {
                                hide(getView())
                            } else {
                                show(getView())
                            }
                        }
                        TaskTypes.OPEN -> {
                            if (currentTaskType != it.type) {
                                hide(getView())
                            } else {
                                show(getView())
                            }
                        }
                        else -> {
                            // nothing to do
                        }
                    }
                }
            }
        }

        context.lifecycleScope.launch {
            viewModel.taskStatusUpdate.collectLatest {
                // Any status update event for this widget stops the spinner started in
                // updateTaskStatus, whatever the outcome of the update.
                if (it.widgetId == widgetId) {
                    baseTaskView.hideStatusProgress()
                }
            }
        }

        viewModel.taskAttachment.observe(context) {
            if (it.widgetId == widgetId) {
                // Stores the attachment together with its bitmap in the matching slot, so later
                // taps know whether to view or to add.
                when (it.type) {
                    TaskAttachmentType.BEFORE -> {
                        beforeAttachment = it.attachment
                        baseTaskView.setBeforeImage(it.attachmentBitmap)
                    }
                    TaskAttachmentType.AFTER -> {
                        afterAttachment = it.attachment
                        baseTaskView.setAfterImage(it.attachmentBitmap)
                    }
                    else -> {
                        // nothing to do
                    }
                }
            }
        }
    }

    override fun updateTaskStatus() {
        // Checks run in this order: lock first, then the attachment rule. The rule applies only
        // when closing an open task. For example, with attachmentRequired true, noOfAttachments 0
        // and status OPEN, a toast appears and nothing is sent, while a CLOSED task can still be
        // reopened.
        if (viewModel.isRecordLocked) {
            Toast.makeText(
                context,
                context.getString(R.string.record_locked_status),
                Toast.LENGTH_SHORT
            ).show()
        } else if (taskItem.attachmentRequired && taskItem.noOfAttachments <= 0 && currentTaskType == TaskTypes.OPEN) {
            Toast.makeText(
                context,
                context.getString(R.string.task_attachment_required),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            baseTaskView.showStatusProgress()

            // Requests the opposite status. The progress indicator was shown before this choice,
            // so the fallback branch has to hide it again.
            when (currentTaskType) {
                TaskTypes.OPEN -> {
                    viewModel.updateTaskStatus(widgetId, data, taskItem, TaskTypes.CLOSED)
                }
                TaskTypes.CLOSED -> {
                    viewModel.updateTaskStatus(widgetId, data, taskItem, TaskTypes.OPEN)
                }
                else -> {
                    baseTaskView.hideStatusProgress()
                }
            }
        }
    }

    protected open fun setupClosedStatus() {
        baseTaskView.setupClosedState()
    }

    protected open fun setupOpenStatus() {
        baseTaskView.setupOpenState()
    }

    override fun onPictureClicked() {
        // Both slots are fetched every time the dialog opens, and the images appear when the
        // taskAttachment observer receives them.
        baseTaskView.showAttachmentDialog()

        getAttachments()
    }

    override fun invokeTaskRemarks() {
        showRemarksDialog()
    }

    override fun updateInputValue(value: String) {
        // An unchanged value sends no request.
        if (taskItem.inputValue != value) {
            viewModel.updateTaskInput(widgetId, data, taskItem, value)
        }
    }

    private fun showRemarksDialog() {
        val alertDialogBuilder =
            AlertDialog.Builder(context, R.style.customAlertTheme)
        // The dialog can't be dismissed from outside, so only the two buttons close it.
        alertDialogBuilder.setCancelable(false)

        val layout =
            LayoutInflater.from(context).inflate(R.layout.task_remarks_dialog, null)
        val alertTitle = layout.findViewById<View>(R.id.remarks_title) as TextView
        alertTitle.text = context.resources.getString(R.string.remarks)
        val remarksView = layout.findViewById<View>(R.id.remarks_et) as EditText
        remarksView.setText(taskItem.remarks)
        val cancelButton = layout.findViewById<View>(R.id.remark_cancel) as Button
        val confirmButton = layout.findViewById<View>(R.id.remark_confirm) as Button


        if (taskItem.remarks.isNotEmpty()) {
            remarksView.setSelection(taskItem.remarks.length)
        }

        // The dialog still opens for a task that is closed or locked, but in read-only form.
        // isTaskOpenToEdit also shows its toast in that case.
        if (!isTaskOpenToEdit()) {
            remarksView.isEnabled = false
            remarksView.isClickable = false
        }

        alertDialogBuilder.setView(layout)
        val alertDialog = alertDialogBuilder.create()

        alertDialog.show()
        // Listeners are attached after show, which works because the buttons come from the
        // inflated layout held here.
        cancelButton.setOnClickListener { alertDialog.dismiss() }
        confirmButton.setOnClickListener {
            // Only changed text is sent, and the dialog closes either way.
            if (taskItem.remarks != remarksView.text.toString()) {
                viewModel.updateTaskRemarks(
                    widgetId,
                    data,
                    taskItem,
                    remarksView.text.toString()
                )
            }
            alertDialog.dismiss()
        }
    }

    /**
     * Returns true only for an OPEN task that isn't locked. Every false result shows a toast with
     * the locked-record text, whether the cause is the lock or the status.
     */
    protected fun isTaskOpenToEdit(): Boolean {
        return if (currentTaskType == TaskTypes.OPEN && !viewModel.isRecordLocked) {
            true
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.record_locked_status),
                Toast.LENGTH_SHORT
            ).show()
            false
        }
    }

    override fun invokeTaskAttachments(attachmentType: TaskAttachmentType) {
        // An existing attachment opens the viewer, with editing tied to the current edit rights.
        // An empty slot starts an add, but only when the task can be edited.
        when (attachmentType) {
            TaskAttachmentType.BEFORE -> {
                if (beforeAttachment != null) {
                    baseTaskView.viewAndUpdateAttachment(attachmentType, isTaskOpenToEdit())
                } else if (isTaskOpenToEdit()) {
                    addAttachment(attachmentType)
                }
            }
            TaskAttachmentType.AFTER -> {
                if (afterAttachment != null) {
                    baseTaskView.viewAndUpdateAttachment(attachmentType, isTaskOpenToEdit())
                } else if (isTaskOpenToEdit()) {
                    addAttachment(attachmentType)
                }
            }
            else -> {
                // nothing to do
            }
        }
    }

    /**
     * Issues one request per slot, and both are answered through the taskAttachment observer.
     */
    fun getAttachments() {
        viewModel.getTaskAttachment(
            widgetId,
            data.taskId,
            "taskattachments",
            TaskAttachmentType.BEFORE
        )

        viewModel.getTaskAttachment(
            widgetId,
            data.taskId,
            "taskattachments",
            TaskAttachmentType.AFTER
        )
    }

    override fun addAttachment(type: TaskAttachmentType) {
        // Registers itself before the check so that a later grant reaches onRequestPermission. If
        // the camera permission is already held, the chooser opens immediately.
        observer.setChildPermissionListener(this)
        attachmentReqCode = type
        if (observer.checkPermission(
                widgetId,
                android.Manifest.permission.CAMERA
            )
        ) getContent()
    }

    private fun getContent() {
        // Registering as listener is what routes the chooser's result to this widget's
        // onActivityResult. The chooser is limited to image types.
        observer.setListener(this)
        observer.startActivity(showFileChooser(arrayOf("image/*"), true))
    }

    override fun viewAttachment(type: TaskAttachmentType) {
        val actionSheet = ActionBottomSheet()
        // The sheet receives the chosen slot's attachment under "AttachmentItem". Any other type
        // leaves the bundle empty.
        val bundle = Bundle().apply {
            when (type) {
                TaskAttachmentType.BEFORE -> {
                    putParcelable("AttachmentItem", beforeAttachment)
                }
                TaskAttachmentType.AFTER -> {
                    putParcelable("AttachmentItem", afterAttachment)
                }
                else -> {
                    // nothing to do
                }
            }
        }
        actionSheet.arguments = bundle
        actionSheet.show(context.supportFragmentManager, actionSheet.tag)
    }

    override fun onActivityResult(data: Intent?, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            // A result is accepted when the intent carries a data uri or the capture file at
            // currentPhotoPath is non-empty. A missing file reports length 0, so it counts as
            // empty.
            if (data?.data != null || File(currentPhotoPath).length() > 0) {
                val attachmentResultFormItem = FormAttachmentUtil().getAttachmentResultForm(
                    data = data,
                    currentPhotoPath = currentPhotoPath
                )

                // A result with no resolved file name is dropped without a request.
                if (!attachmentResultFormItem.fileName.isNullOrEmpty()) {
                    // attachmentType carries the before or after type, so the stored attachment keeps its
                    // slot. The whole file is read into memory here.
                    viewModel.addAttachment(
                        widgetId = widgetId,
                        recordId = this.data.id,
                        moduleName = this.data.moduleName,
                        offlineAttachment = offlineUtil.createOfflineAttachment(
                            moduleName = this.data.moduleName,
                            attachmentModuleName = "taskattachments",
                            attachmentRecordId = this.data.taskId,
                            fileName = attachmentResultFormItem.fileName!!,
                            uploadedTime = System.currentTimeMillis(),
                            originalUrl = "",
                            previewUrl = "",
                            localFilePath = attachmentResultFormItem.attachmentFile.absolutePath,
                            widgetType = OfflineWidgetTypes.TASK_WIDGET.value,
                            attachmentType = attachmentReqCode.type,
                            contentType = attachmentResultFormItem.contentType,
                            fileId = System.currentTimeMillis(),
                            id = -1L,
                            uploadedBy = -1L
                        ),
                        body = ByteArrayInputStream(attachmentResultFormItem.attachmentFile.readBytes()),
                        attachmentType = attachmentReqCode
                    )
                }
            } else {
                // Reached when the result was OK but neither the data uri nor the capture file has
                // content.
                removeEmptyFile()
            }
        } else {
            removeEmptyFile()
        }
    }

    override fun onRequestPermission(hasPermission: Boolean) {
        // A denial does nothing, and attachmentReqCode keeps the requested slot for the next try.
        if (hasPermission) getContent()
    }
}
