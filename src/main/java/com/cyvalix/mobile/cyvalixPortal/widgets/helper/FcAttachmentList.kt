/*
 * Describes how attachment lists are parsed, shown and diffed for the shared list framework. Raw
 * item strings are turned into FcAttachmentItem objects through parser and parseItem. Every
 * view-holder factory returns an FcAttachmentVH inflated from the item layout, while
 * getShimmerLayout separately reports the shimmer layout. The comparator matches items by id and
 * compares contents. The framework can then refresh a matched item in place through updateItem,
 * which copies the new field values onto the existing object.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.helper

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.FcAttachmentItem
import com.cyvalix.mobile.cyvalixPortal.widgets.ui.viewholders.FcAttachmentVH
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_list.helper.FcAttachmentListType

class FcAttachmentList: FcAttachmentListType<FcAttachmentItem>() {
    /**
     * Produces one item per input string, in the same order; an empty list gives an empty list.
     */
    override suspend fun parser(body: List<String>): List<FcAttachmentItem> {
        return body.map {
            parseItem(it)
        }
    }

    override suspend fun parseItem(body: String): FcAttachmentItem {
        // Each call parses into a new FcAttachmentItem, so parsed items never share an instance.
        return FcAttachmentItem().parse(body)
    }

    override fun getItemLayout(): Int {
        return R.layout.layout_fc_attachment_item
    }

    override fun getShimmerLayout(): Int {
        return R.layout.layout_attachment_shimmer
    }

    /**
     * The cast is unchecked because of erasure: the method returns an FcAttachmentVH whatever U
     * the caller asks for, so a caller expecting another subtype fails only where it uses the
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <U : FcBaseListVH<FcAttachmentItem>> getShimmerVH(parent: ViewGroup): U {
        return FcAttachmentVH(parent.inflate(getItemLayout())) as U
    }

    @Suppress("UNCHECKED_CAST")
    override fun <U : FcBaseListVH<FcAttachmentItem>> getPlaceHolder(parent: ViewGroup): U {
        return FcAttachmentVH(parent.inflate(getItemLayout())) as U
    }

    @Suppress("UNCHECKED_CAST")
    override fun <U : FcBaseListVH<FcAttachmentItem>> getFooterVH(parent: ViewGroup): U {
        return FcAttachmentVH(parent.inflate(getItemLayout())) as U
    }

    @Suppress("UNCHECKED_CAST")
    override fun <U : FcBaseListVH<FcAttachmentItem>> getHeaderVH(parent: ViewGroup): U {
        return FcAttachmentVH(parent.inflate(getItemLayout())) as U
    }

    @Suppress("UNCHECKED_CAST")
    override fun <U : FcBaseListVH<FcAttachmentItem>> getViewHolder(parent: ViewGroup): U {
        return FcAttachmentVH(parent.inflate(getItemLayout())) as U
    }

    /**
     * Items are identified only by id, so two items with equal ids count as the same row even when
     * their other fields differ.
     */
    override val comparator: DiffUtil.ItemCallback<FcAttachmentItem> =
        object : DiffUtil.ItemCallback<FcAttachmentItem>() {
            override fun areItemsTheSame(oldItem: FcAttachmentItem, newItem: FcAttachmentItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: FcAttachmentItem, newItem: FcAttachmentItem): Boolean {
                // The result is true only when oldItem == newItem: the first branch catches equal
                // pairs, and every unequal pair reaches a false branch, at the latest the final !=
                // check.
                return when {
                    oldItem == newItem -> true
                    oldItem.id != newItem.id -> false
                    oldItem.attachmentModuleName != newItem.attachmentModuleName -> false
                    oldItem.attachmentRecordId != newItem.attachmentRecordId -> false
                    oldItem.moduleName != newItem.moduleName -> false
                    oldItem.fileId != newItem.fileId -> false
                    oldItem.fileName != newItem.fileName -> false
                    oldItem.contentType != newItem.contentType -> false
                    oldItem.previewUrl != newItem.previewUrl -> false
                    oldItem.originalUrl != newItem.originalUrl -> false
                    oldItem != newItem -> false
                    else -> true
                }
            }
        }

    /**
     * Mutates previous in place and leaves its id untouched, so any holder of that object sees the
     * eight copied fields.
     */
    override fun updateItem(previous: FcAttachmentItem, updated: FcAttachmentItem) {
        previous.attachmentModuleName = updated.attachmentModuleName
        previous.attachmentRecordId = updated.attachmentRecordId
        previous.moduleName = updated.moduleName
        previous.fileId = updated.fileId
        previous.fileName = updated.fileName
        previous.contentType = updated.contentType
        previous.previewUrl = updated.previewUrl
        previous.originalUrl = updated.originalUrl
    }
}
