/*
 * Binds an attachment row's icon and file name. On click, it turns the item into an Attachment and
 * shows it in an ActionBottomSheet. The click comes from FacilityAttachmentItemAdapter, which
 * passes the item at the holder's current position to onClick. onClick finds the hosting activity
 * from the view's context to reach its fragment manager, shows the sheet, then calls the base
 * class's onClick.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility

import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalix_ui.customActionSheet.ActionBottomSheet
import com.cyvalix.mobile.fc_attachment_android.data.Attachment

class FacilityAttachmentVH(view: View) : BaseViewHolder<FacilityAttachmentItem>(view) {
    val imgView = view.findViewById<ImageView>(R.id.img)
    val content = view.findViewById<TextView>(R.id.content)

    override fun map(item: FacilityAttachmentItem) {
        imgView.setImageResource(item.imgResourceId)
        content.setContent(item.fileName)
    }

    override fun onClick(item: FacilityAttachmentItem) {
        val fileAttachment = Attachment(
            item.fileName,
            item.downloadUrl,
            item.previewUrl,
            item.contentType,
            item.fileId
        )

        // This expects the view's context to be an AppCompatActivity or a ContextWrapper whose base
        // context is one; otherwise a cast throws ClassCastException.
        val context = imgView.context
        ((context as? AppCompatActivity) ?: ((context as ContextWrapper).baseContext as AppCompatActivity))
            .apply {
                ActionBottomSheet().apply {
                    // The Attachment travels as a Parcelable under the key "AttachmentItem", so
                    // the code that reads it must use the same key.
                    arguments = Bundle().apply { putParcelable("AttachmentItem", fileAttachment) }
                    // Here tag resolves to the new sheet's own Fragment tag, which is null before
                    // the sheet is added, so the sheet is shown with a null tag.
                    show(supportFragmentManager, tag)
                }
            }
        super.onClick(item)
    }


}
