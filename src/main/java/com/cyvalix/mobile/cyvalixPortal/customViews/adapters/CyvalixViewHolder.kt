/*
 * Binds one attachment row for either an ImageItem or an AttachmentItem and handles taps on it.
 * map fills the icon and name on each bind. A row tap goes through onClick to handleItemClick,
 * which wraps the item in an Attachment and opens an ActionBottomSheet with it. For ImageItem
 * rows, a delete icon opens a confirmation dialog with this holder as its listener, and onClickOk
 * passes the remembered item to the AttachmentDeleteListener.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixAttachments.AttachmentDeleteListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogFragment
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomDialog.CustomDialogListener
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.serviceRequest.AttachmentItem
import com.cyvalix.mobile.cyvalixPortal.util.ViewUtil
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalix_ui.customActionSheet.ActionBottomSheet
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem

class CyvalixViewHolder<T: AbstractItem>(
    val view: View,
    var activity: FragmentActivity,
    val listener: AttachmentDeleteListener?,
    var isDeleteVisible: Boolean = false
): BaseViewHolder<T>(view), CustomDialogListener {


    /**
     * Set only when the delete icon is tapped, and read by onClickOk, so a confirmation must
     * always follow such a tap.
     */
    private lateinit var imageItem: ImageItem
    private val attachmentImage: ImageView = view.findViewById(R.id.ivAttachmentImage)
    private val attachmentName: TextView = view.findViewById(R.id.tvAttachmentName)
    private val deleteAttachment: ImageView = view.findViewById(R.id.delete_attachment_iv)
    lateinit var attachment: Attachment

    override fun map(item: T) {
        if (item is ImageItem) {
            attachmentImage.setImageResource(ViewUtil.setFileTypeImage(item.attachmentType))
            attachmentName.text = item.name

            // The icon shows only when both conditions hold: the item's uploader id, as text,
            // equals the stored user id, and the holder was created with deletion enabled.
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            if (item.uploadedBy.toString() == CyvalixUtil.instance.preference.userID && isDeleteVisible) {
                deleteAttachment.show()
            } else {
                deleteAttachment.visibility = View.INVISIBLE
            }

            // Re-set on every bind so that a recycled holder deletes the item it currently shows,
            // not one from an earlier bind.
            deleteAttachment.setOnClickListener {
                imageItem = item
                CustomDialogFragment.newInstance(
                    "", view.context.getString(R.string.delete_photo_attachment), this
                ).show(activity.supportFragmentManager, "ConfirmDialogView")
            }
        } else if (item is AttachmentItem) {
            // A preview loads only when the content type contains "image" and fileUrl is non-null,
            // as with "image/png". A type such as "application/pdf", or a missing URL, falls back
            // to the default file icon.
            if (item.fileContentType?.contains("image") == true) {
                item.fileUrl?.let { attachmentImage.load(it) }
                    ?: attachmentImage.setImageDrawable(itemView.context.resources.getDrawable(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon))
            }else{
                attachmentImage.setImageDrawable(itemView.context.resources.getDrawable(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon))
            }
            attachmentName.text = item.fileFileName
        }
    }

    /**
     * Builds and shows the action sheet before handing the click on to the base class.
     */
    override fun onClick(item: T) {
        handleItemClick(item)
        super.onClick(item)
    }

    private fun handleItemClick(item: T) {
        if (item is ImageItem) {
            attachment = Attachment(
                item.name,
                item.downloadUrl,
                item.previewUrl,
                item.attachmentType,
                item.fileId,
                item.id,
                item.recordId,
            )
            showActionSheet(attachment)
        } else if (item is AttachmentItem){
            attachment = Attachment(
                item.fileFileName.toString(),
                item.fileDownloadUrl.toString(),
                item.fileUrl.toString(),
                item.fileContentType.toString(),
                item.fileId.toString(),
            )
            showActionSheet(attachment)
        }
    }

    /**
     * The arguments are attached before show, so the sheet finds the attachment under the
     * "AttachmentItem" key once it is created.
     */
    private fun showActionSheet(attachment: Attachment) {
        ActionBottomSheet().apply {
            val bundle = Bundle()
            bundle.putParcelable("AttachmentItem",attachment)
            arguments = bundle
            show(this@CyvalixViewHolder.activity.supportFragmentManager,tag)
        }
    }

    override fun onClickOk(){
        listener?.onAttachmentDelete(imageItem)
    }

    override fun onClickCancel() {}
}
