/*
 * Binds a DocumentItem to one list row that shows its title, description and a file thumbnail,
 * with tap actions. map sets the text, then picks a fixed PDF icon or loads a remote preview with
 * Glide. It then sets listeners that pass the item's attachment to FileDownloadUtil.
 */
package com.cyvalix.mobile.cyvalixPortal.list.documentList

import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.FileDownloadUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import android.view.View

class DocumentViewHolder(itemView: View) : BaseViewHolder<DocumentItem>(itemView) {

    private val documentTitle: TextView = itemView.findViewById(R.id.tvFileTitleName)
    private val documentDesc: TextView = itemView.findViewById(R.id.tvDesc)
    private val documentImg: ImageView = itemView.findViewById(R.id.ivTopIcon)
    private val downloadDoc: ImageView = itemView.findViewById(R.id.ivDownload)

    /**
     * Runs on each bind, so every view, including a recycled one, is reset to the current item's
     * image and listeners.
     */
    override fun map(item: DocumentItem) {
        Log.d("DocumentViewHolder", "map: $item")
        documentTitle.setContent(item.field1)
        documentDesc.setContent(item.desc)
        documentImg.scaleType = ImageView.ScaleType.FIT_XY

        when {
            // The match ignores case and looks for a substring, so a type such as
            // "application/pdf" gets the bundled PDF icon and no network load.
            item.fileType.lowercase().contains("pdf") -> {
                documentImg.setImageDrawable(AppCompatResources.getDrawable(documentImg.context, R.drawable.pdf_svg))
            }
            else -> {
                // The preview URL is relative and is joined to the stored base URL. The
                // placeholder shows during the load, and the same icon is shown if the load fails.
                Glide.with(itemView.context)
                    .load(
                        GlideUrl("" + CyvalixUtil.getInstance().preference.baseUrl + item.previewUrl) {
                            // This lambda supplies the request headers when Glide asks for them,
                            // so the current headersMap is read at load time.
                            CyvalixUtil.getInstance().headersMap
                        }
                    )
                    .error(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon)
                    .placeholder(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon)
                    .into(documentImg)
            }
        }

        // The download icon starts a DOWNLOAD action, and tapping the thumbnail starts an OPEN
        // action; the two calls differ in the boolean flag and the action type.
        downloadDoc.setOnClickListener {
            FileDownloadUtil.performFileAction(itemView.context, item.attachment, true, Constants.FileDownloadType.DOWNLOAD)
        }
        documentImg.setOnClickListener {
            FileDownloadUtil.performFileAction(itemView.context, item.attachment, false, Constants.FileDownloadType.OPEN)
        }
    }
}
