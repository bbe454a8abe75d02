/*
 * Shows a question's attachments as a strip of thumbnails and, on newer Android versions, opens an
 * action sheet for the tapped one. Binding picks either a Glide image load or a generic file icon
 * by content type. A tap wraps the attachment in an Attachment parcelable and hands it to
 * ActionBottomSheet through fragment arguments.
 */
package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.adapters

import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.QAAttachment
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.customActionSheet.ActionBottomSheet
import com.cyvalix.mobile.fc_attachment_android.data.Attachment

class QAAttachmentsAdapter(
    private val attachmentList: List<QAAttachment>
) : RecyclerView.Adapter<QAAttachmentsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imageView: ImageView = itemView.findViewById(R.id.ivImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_attachment_hscroll_image, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val qaAttachment = attachmentList[position]

        val fileContentType = qaAttachment.fileContentType

        // The content type must be non-empty and contain "image", e.g. "image/png"; anything else,
        // such as "application/pdf", gets the default file icon, and an image type with a null
        // downloadUrl sets nothing on the view.
        if (!fileContentType.isNullOrEmpty() && fileContentType.contains("image"))
            qaAttachment.downloadUrl?.let {
                holder.imageView.load(it)
            }
        else
            holder.imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.drawable.ic_default_file_icon
                )
            )

        // The tap handler is attached only from API level 29 upward; on older versions the
        // thumbnail gets no listener here.
        if (Build.VERSION.SDK_INT >= 29) {

            holder.imageView.setOnClickListener {

                handleFile(qaAttachment, holder.imageView)
            }
        }
    }

    override fun getItemCount(): Int = attachmentList.size

    /**
     * The relative url is appended to the stored baseUrl, and the lambda supplies CyvalixUtil's
     * headersMap as the request headers; the file icon shows while loading and on failure, and the
     * image is cropped and then given corners with a 5-pixel radius.
     */
    fun ImageView.load(url: String) {
        Glide.with(this)
            .load(GlideUrl(CyvalixUtil.getInstance().getPreference().baseUrl + url) {
                CyvalixUtil.getInstance().headersMap
            })
            .centerCrop()
            .error(R.drawable.ic_default_file_icon)
            .placeholder(R.drawable.ic_default_file_icon)
            .transform(CenterCrop(), RoundedCorners(5))
            .into(this)
    }

    private fun handleFile(item: QAAttachment, imageView: ImageView) {

        item.apply {
            // Nullable fields go through toString, so a null name or URL is passed on as the text
            // "null".
            val attachment = Attachment(
                fileName.toString(),
                downloadUrl.toString(),
                previewUrl.toString(),
                fileContentType.toString(),
                fileId
            )

            // The item's context has to be an AppCompatActivity or a ContextWrapper around one; any
            // other context makes these casts throw ClassCastException.
            val context = imageView.context
            val activity = (context as? AppCompatActivity) ?: ((context as ContextWrapper).baseContext as AppCompatActivity)
            val actionBottomSheet = ActionBottomSheet()
            val bundle = Bundle().apply {

                putParcelable("AttachmentItem", attachment)
            }
            // The sheet gets the attachment only through its arguments bundle, under the key
            // AttachmentItem.
            actionBottomSheet.arguments = bundle
            actionBottomSheet.show(activity.supportFragmentManager, actionBottomSheet.tag)
        }
    }
}
