/*
 * Serves as an abstract Android view base that connects a task row's status, picture, remarks and
 * resource views, plus two attachment dialogs, to a TaskItemListener. A subclass passes its
 * inflated row to setBaseTaskLayout first. That call binds the row's views, registers this view as
 * their click handler and builds the before/after attachment dialog, so the other methods rely on
 * it having run. Taps on those views arrive in onClick, which forwards them to the listener. The
 * listener can then call back into the status-progress, image and dialog methods to show results.
 * The view-and-update dialog is rebuilt on each request instead of being kept.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.ui.views.base

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.AppConstants
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.fc_workorder_android.data.model.Resource

abstract class BaseTaskItemView : BaseView, View.OnClickListener {

    private lateinit var taskStatusIv: ImageView
    private lateinit var taskSubjectTv: TextView
    private lateinit var taskResourceNameTv: TextView
    private lateinit var taskResourceIcon: ImageView
    private lateinit var taskPictureIv: ImageView
    private lateinit var taskRemarksIv: ImageView
    private lateinit var taskStatusPb: ProgressBar
    private lateinit var attachmentDialog: AlertDialog
    private lateinit var baseTaskLayout: View

    private lateinit var beforeIv: ImageView
    private lateinit var beforePb: ProgressBar
    private lateinit var beforeIcon: ImageView
    private lateinit var afterIv: ImageView
    private lateinit var afterPb: ProgressBar
    private lateinit var afterIcon: ImageView
    private lateinit var viewAndUpdateDialog: AlertDialog

    /**
     * Receives every tap this view forwards. It may be null, and then taps do nothing, because
     * each call site uses a safe call.
     */
    private val taskItemListener: TaskItemListener?

    @JvmOverloads
    constructor(taskItemListener: TaskItemListener?, context: Context, attributeSet: AttributeSet? = null, defStyleInt: Int = 0) : super(context, attributeSet, defStyleInt) {
        this.taskItemListener = taskItemListener
    }

    /**
     * Must run before any other method. It fills the lateinit view fields from the given row
     * layout and builds the attachment dialog, whose before/after image views onClick also
     * compares against.
     */
    fun setBaseTaskLayout(value: View) {
        taskStatusIv = value.findViewById(R.id.task_status_icon)
        taskStatusPb = value.findViewById(R.id.task_status_pb)
        taskSubjectTv = value.findViewById(R.id.task_subject_tv)
        taskResourceIcon = value.findViewById(R.id.task_resource_icon)
        taskResourceNameTv = value.findViewById(R.id.task_resource_tv)
        taskPictureIv = value.findViewById(R.id.task_picture_iv)
        taskRemarksIv = value.findViewById(R.id.task_remarks_iv)

        this.baseTaskLayout = value

        taskStatusIv.setOnClickListener(this)
        taskPictureIv.setOnClickListener(this)
        taskRemarksIv.setOnClickListener(this)

        // The dialog is built once here, so showAttachmentDialog reopens the same dialog and image
        // views each time.
        initAttachmentDialog()
    }

    fun setTaskSubject(value: String) {
        setContent(taskSubjectTv, value)
    }

    /**
     * A null resource changes nothing, so the name and icon shown before stay as they were.
     */
    fun setTaskResource(resource: Resource?) {
        resource?.let { res ->
            res.name?.let {
                show(taskResourceNameTv)
                taskResourceNameTv.text = res.name
            } ?: run {
                hide(taskResourceNameTv)
            }

            // Null, empty and the literal text "null" all count as no type, and the icon is
            // hidden. "ASSET" and "SPACE" each set a matching drawable. Any other value still
            // makes the icon visible with whatever image it already had.
            if (res.resourceTypeEnum != null && !res.resourceTypeEnum.equals("") && !res.resourceTypeEnum.equals("null")) {
                if (res.resourceTypeEnum.equals("ASSET")) {
                    taskResourceIcon.setImageResource(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_asset)
                } else if (res.resourceTypeEnum.equals("SPACE")) {
                    taskResourceIcon.setImageResource(R.drawable.ic_task_space)
                }

                taskResourceIcon.visibility = View.VISIBLE
            } else {
                taskResourceIcon.visibility = View.GONE
            }
        }
    }

    fun setupClosedState() {
        taskStatusIv.setImageResource(R.drawable.ic_checked)
    }

    fun setupOpenState() {
        taskStatusIv.setImageResource(R.drawable.ic_oval)
    }

    /**
     * The status icon is disabled while the spinner shows, so repeated taps cannot call
     * updateTaskStatus again. hideStatusProgress enables it again but leaves the oval image, so
     * callers follow with setupOpenState or setupClosedState.
     */
    fun showStatusProgress() {
        taskStatusIv.setImageResource(R.drawable.ic_oval)
        taskStatusIv.isEnabled = false
        taskStatusIv.isClickable = false
        show(taskStatusPb)
    }

    fun hideStatusProgress() {
        hide(taskStatusPb)
        taskStatusIv.isEnabled = true
        taskStatusIv.isClickable = true
    }

    override fun onClick(v: View?) {
        // Matches the clicked view instance. beforeIv and afterIv live in the attachment dialog
        // and map to the BEFORE and AFTER attachment types.
        when (v) {
            taskStatusIv -> {
                taskItemListener?.updateTaskStatus()
            }
            taskPictureIv -> {
                taskItemListener?.onPictureClicked()
            }
            taskRemarksIv -> {
                taskItemListener?.invokeTaskRemarks()
            }
            beforeIv -> {
                taskItemListener?.invokeTaskAttachments(AppConstants.TaskAttachmentType.BEFORE)
            }
            afterIv -> {
                taskItemListener?.invokeTaskAttachments(AppConstants.TaskAttachmentType.AFTER)
            }
        }
    }

    private fun initAttachmentDialog() {
        val builder = AlertDialog.Builder(context, R.style.customAlertTheme)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.task_attachment_dialog, null)

        beforeIv = view.findViewById(R.id.before_iv)
        beforePb = view.findViewById(R.id.before_pb)
        beforeIcon = view.findViewById(R.id.before_camera_icon)

        afterIv = view.findViewById(R.id.after_iv)
        afterPb = view.findViewById(R.id.after_pb)
        afterIcon = view.findViewById(R.id.after_camera_icon)

        builder.setView(view)
        attachmentDialog = builder.create()

        beforeIv.setOnClickListener(this)
        afterIv.setOnClickListener(this)
    }

    /**
     * Inflates a new dialog on every call and overwrites viewAndUpdateDialog, so the button
     * handlers dismiss the dialog created most recently. The update button shows only when
     * isTaskOpen is true, so a closed task can view attachments but not add them.
     */
    fun viewAndUpdateAttachment(type: AppConstants.TaskAttachmentType, isTaskOpen: Boolean) {
        val builder = AlertDialog.Builder(context, R.style.customAlertTheme)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_task_attachment, null)
        val close = view.findViewById<View>(R.id.close)
        val viewBtn = view.findViewById<View>(R.id.viewButton)
        val updateBtn = view.findViewById<View>(R.id.updateButton)

        updateBtn.visibility = if (isTaskOpen) View.VISIBLE else View.GONE

        builder.setView(view)
        viewAndUpdateDialog = builder.create()

        close.setOnClickListener {
            viewAndUpdateDialog.dismiss()
        }

        // Each action tells the listener the type captured for this dialog, then dismisses the
        // dialog.
        viewBtn.setOnClickListener {
            taskItemListener?.viewAttachment(type)
            viewAndUpdateDialog.dismiss()
        }

        updateBtn.setOnClickListener {
            taskItemListener?.addAttachment(type)
            viewAndUpdateDialog.dismiss()
        }

        viewAndUpdateDialog.show()
    }

    fun showAttachmentDialog() {
        attachmentDialog.show()
    }

    /**
     * A null bitmap clears the preview and hides the spinner but leaves the camera icon as a
     * placeholder. A non-null bitmap also hides the icon. setAfterImage works the same way for the
     * after slot.
     */
    fun setBeforeImage(bitmap: Bitmap?) {
        beforeIv.setImageBitmap(bitmap)
        hide(beforePb)
        bitmap?.let {
            hide(beforeIcon)
        }
    }

    fun setAfterImage(bitmap: Bitmap?) {
        afterIv.setImageBitmap(bitmap)
        hide(afterPb)
        bitmap?.let {
            hide(afterIcon)
        }
    }

    /**
     * Returns this same instance.
     */
    fun getBaseLayout(): BaseTaskItemView {
        return this
    }
}
