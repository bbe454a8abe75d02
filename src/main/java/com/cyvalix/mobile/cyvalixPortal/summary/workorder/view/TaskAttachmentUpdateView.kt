/*
 * Shows a task's before and after photo slots, a remarks field and cancel and confirm buttons, and
 * hands every user action to taskAttachmentUpdateListener. Tapping a slot first checks that slot's
 * progress bar and camera icon, so the icon's visibility acts as the marker for whether the slot
 * already holds an image. setBeforeImage and setAfterImage store the attachment and load its
 * remote preview with the portal's auth headers. setBeforeBitmap and setAfterBitmap show a local
 * bitmap instead. Either way the camera icon is hidden, which changes what the next tap on that
 * slot does.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.view

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalixPortal.util.visibility
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView
import com.cyvalix.mobile.fc_attachment_android.data.Attachment

class TaskAttachmentUpdateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    BaseView(context, attrs, defStyleAttr) {

    /**
     * Every click handler set up in init calls this listener, so it must be assigned before the
     * user can tap anything; otherwise the lateinit access throws.
     */
    lateinit var taskAttachmentUpdateListener: TaskAttachmentUpdateListener
    lateinit var cancelButton: Button
    lateinit var confirmButton: Button
    lateinit var beforeLayout: LinearLayout
    lateinit var afterLayout: LinearLayout
    lateinit var beforeProgress: ProgressBar
    lateinit var afterProgress: ProgressBar
    lateinit var beforeCameraIcon: ImageView
    lateinit var afterCameraIcon: ImageView
    lateinit var beforeImage: ImageView
    lateinit var afterImage: ImageView
    lateinit var remarksValue: EditText
    lateinit var remarksLayout: LinearLayout
    lateinit var attachmentsLayout: RelativeLayout
    /**
     * These attachment fields change only through setBeforeImage and setAfterImage or the explicit
     * setters. The bitmap setters leave them unchanged.
     */
    private var beforeImageAttachment: Attachment? = null
    private var afterImageAttachment: Attachment? = null
    /**
     * The `= false` initializer does not run this setter, so remarksLayout keeps its
     * layout-defined visibility until the property is assigned.
     */
    var showRemarksSection: Boolean = false
        set(value) {
            remarksLayout.visibility(value)
            field = value
        }
    /**
     * The getter returns the last value assigned here. Text typed afterwards into remarksValue is
     * not copied back into this field.
     */
    var remarks: String = ""
        set(value) {
            remarksValue.setText(value)
            field = value
        }
    /**
     * A new dialog is created on each viewAndUpdateAttachment call, and this field holds only the
     * most recent one.
     */
    private lateinit var viewAndUpdateDialog: AlertDialog

    init {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot set to true, the layout's children are added to this view, and the
        // returned view is this view itself.
        val view = inflater.inflate(R.layout.activity_task_data_update, this, true)

        cancelButton = view.findViewById(R.id.cancelButton)
        confirmButton = view.findViewById(R.id.confirmButton)
        beforeLayout = view.findViewById(R.id.beforeLayout)
        afterLayout = view.findViewById(R.id.afterLayout)
        beforeProgress = view.findViewById(R.id.beforeProgress)
        afterProgress = view.findViewById(R.id.afterProgress)
        beforeCameraIcon = view.findViewById(R.id.beforeCameraIcon)
        afterCameraIcon = view.findViewById(R.id.afterCameraIcon)
        beforeImage = view.findViewById(R.id.beforeImage)
        afterImage = view.findViewById(R.id.afterImage)
        remarksValue = view.findViewById(R.id.remarksValue)
        remarksLayout = view.findViewById(R.id.remarksLayout)
        attachmentsLayout = view.findViewById(R.id.attachmentsLayout)

        cancelButton.setOnClickListener {
            taskAttachmentUpdateListener.closeTaskAttachmentUpdateView()
        }

        confirmButton.setOnClickListener {
            taskAttachmentUpdateListener.executeUpdateTaskAttachment()
        }

        // While the progress bar is visible, taps are ignored. With the camera icon still showing,
        // meaning no image has been set, the tap asks the listener to update the attachment. Once
        // an image is set and the icon is hidden, the tap asks the listener for the action dialog
        // instead.
        beforeLayout.setOnClickListener {
            if(beforeProgress.visibility != View.VISIBLE) {
                if(beforeCameraIcon.visibility == View.VISIBLE) {
                    taskAttachmentUpdateListener.updateAttachment(AttachmentType.BEFORE)
                } else {
                    taskAttachmentUpdateListener.showActionDialog(AttachmentType.BEFORE)
                }
            }
        }

        afterLayout.setOnClickListener {
            if(afterProgress.visibility != View.VISIBLE) {
                if(afterCameraIcon.visibility == View.VISIBLE) {
                    taskAttachmentUpdateListener.updateAttachment(AttachmentType.AFTER)
                } else {
                    taskAttachmentUpdateListener.showActionDialog(AttachmentType.AFTER)
                }
            }
        }
    }

    fun getBeforeImageAttachment(): Attachment? {
        return beforeImageAttachment
    }

    fun setBeforeImageAttachment(beforeImageAttachment: Attachment?) {
        this.beforeImageAttachment = beforeImageAttachment
    }

    fun getAfterImageAttachment(): Attachment? {
        return afterImageAttachment
    }

    fun setAfterImageAttachment(afterImageAttachment: Attachment?) {
        this.afterImageAttachment = afterImageAttachment
    }

    fun setBeforeImage(item: Attachment) {
        beforeImageAttachment = item
        // The URL is baseUrl followed directly by previewUrl, with no separator added. Headers are
        // read from headersMap when Glide builds the request. The `!!` cannot fail because item
        // was just assigned. On a load failure the default file icon is shown.
        Glide.with(this)
            .load(GlideUrl(CyvalixUtil.getInstance().preference.baseUrl + beforeImageAttachment!!.previewUrl,
                Headers { CyvalixUtil.getInstance().headersMap }))
            .centerCrop()
            .error(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon)
            .transform(RoundedCorners(5))
            .apply(RequestOptions().centerCrop())
            .transition(DrawableTransitionOptions().crossFade())
            .into(beforeImage)
        // Hiding the icon moves later taps on this slot from updateAttachment to showActionDialog.
        beforeCameraIcon.visibility = View.GONE
    }

    fun setAfterImage(item: Attachment) {
        afterImageAttachment = item
        Glide.with(this)
            .load(GlideUrl(CyvalixUtil.getInstance().preference.baseUrl + afterImageAttachment!!.previewUrl,
                Headers { CyvalixUtil.getInstance().headersMap }))
            .centerCrop()
            .error(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon)
            .transform(RoundedCorners(5))
            .apply(RequestOptions().centerCrop())
            .transition(DrawableTransitionOptions().crossFade())
            .into(afterImage)
        afterCameraIcon.visibility = View.GONE
    }

    fun showProgress() {
        // Both bars are shown together, so taps on both slots are ignored until hideProgress runs.
        beforeProgress.show()
        afterProgress.show()
    }

    fun hideProgress() {
        beforeProgress.hide()
        afterProgress.hide()
    }

    /**
     * The update button appears only when isTaskOpen is true. View and update each call the
     * listener with the given type and then dismiss the dialog. Close only dismisses it.
     */
    fun viewAndUpdateAttachment(type: AttachmentType, isTaskOpen: Boolean) {
        val builder = AlertDialog.Builder(context, com.cyvalix.mobile.cyvalixPortal.R.style.customAlertTheme)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(com.cyvalix.mobile.cyvalixPortal.R.layout.dialog_task_attachment, null)
        val closeView = view.findViewById<View>(com.cyvalix.mobile.cyvalixPortal.R.id.close)
        val viewButton = view.findViewById<View>(com.cyvalix.mobile.cyvalixPortal.R.id.viewButton)
        val updateButton = view.findViewById<View>(com.cyvalix.mobile.cyvalixPortal.R.id.updateButton)

        updateButton!!.isVisible = isTaskOpen

        builder.setView(view)

        viewAndUpdateDialog = builder.create()

        closeView.setOnClickListener {
            viewAndUpdateDialog.dismiss()
        }

        viewButton.setOnClickListener {
            taskAttachmentUpdateListener.viewAttachment(type)
            viewAndUpdateDialog.dismiss()
        }

        updateButton.setOnClickListener {
            taskAttachmentUpdateListener.updateAttachment(type)
            viewAndUpdateDialog.dismiss()
        }
        viewAndUpdateDialog.show()
    }

    /**
     * Sets the image from a local bitmap without touching afterImageAttachment. Hiding the icon
     * routes the slot's next tap to the action dialog.
     */
    fun setAfterBitmap(bitmap: Bitmap) {
        afterImage.setImageBitmap(bitmap)
        afterCameraIcon.hide()
    }

    fun setBeforeBitmap(bitmap: Bitmap) {
        beforeImage.setImageBitmap(bitmap)
        beforeCameraIcon.hide()
    }

    /**
     * Only the false case does anything: it disables confirm and remarks and shows a toast on
     * every such call. Passing true does not re-enable controls that an earlier false call
     * disabled.
     */
    fun taskUpdatePermEnabled(isTaskUpdatePermEnabled: Boolean) {
        if(!isTaskUpdatePermEnabled) {
            confirmButton.isEnabled = false
            confirmButton.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.faded_gray))
            remarksLayout.alpha = 0.4f
            remarksValue.isEnabled = false
            Toast.makeText(context, R.string.read_only_task_message, Toast.LENGTH_SHORT).show()
        }
    }

    enum class AttachmentType {
        BEFORE, AFTER
    }
}
