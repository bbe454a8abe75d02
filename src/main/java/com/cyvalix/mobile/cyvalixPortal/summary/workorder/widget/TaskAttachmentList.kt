/*
 * Supplies the task attachment list with parsing, layouts, view holders and diff rules. Each raw
 * string in a response body becomes an FcAttachmentItem through parseItem. Every view holder slot
 * is built the same way, from the item layout wrapped in a TaskAttachmentVH. The comparator
 * decides whether DiffUtil reuses or rebinds a row, and updateItem copies new field values onto an
 * existing item in place.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.widget

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.view.TaskAttachmentVH
import com.cyvalix.mobile.cyvalixPortal.widgets.data.model.FcAttachmentItem
import com.cyvalix.mobile.fc_base.fcList.widget.data.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.cyvalix.mobile.fc_module_list.helper.FcAttachmentListType

class TaskAttachmentList : FcAttachmentListType<FcAttachmentItem>() {

    /**
     * Parses each body string in order into a new list, so the output size and order match the
     * input; an empty body gives an empty list.
     */
    override suspend fun parser(body: List<String>): MutableList<FcAttachmentItem> {
        val dataList = mutableListOf<FcAttachmentItem>()
        body.forEach {
            dataList.add(parseItem(it))
        }
        return dataList
    }

    /**
     * Each call parses into a fresh FcAttachmentItem, so one string's values are never written
     * into an item built for another.
     */
    override suspend fun parseItem(body: String): FcAttachmentItem {
        return FcAttachmentItem().parse(body)
    }

    override fun getItemLayout(): Int {
        return R.layout.layout_fc_attachment_item
    }

    override fun getShimmerLayout(): Int {
        return R.layout.layout_attachment_shimmer
    }

    /**
     * The shimmer, placeholder, footer, header and item slots all inflate getItemLayout into a
     * TaskAttachmentVH, and the unchecked cast returns it as whatever U the caller asks for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <U : FcBaseListVH<FcAttachmentItem>> getShimmerVH(parent: ViewGroup): U =
        TaskAttachmentVH(parent.inflate(getItemLayout())) as U

    @Suppress("UNCHECKED_CAST")
    override fun <U : FcBaseListVH<FcAttachmentItem>> getPlaceHolder(parent: ViewGroup): U =
        TaskAttachmentVH(parent.inflate(getItemLayout())) as U

    @Suppress("UNCHECKED_CAST")
    override fun <U : FcBaseListVH<FcAttachmentItem>> getFooterVH(parent: ViewGroup): U =
        TaskAttachmentVH(parent.inflate(getItemLayout())) as U

    @Suppress("UNCHECKED_CAST")
    override fun <U : FcBaseListVH<FcAttachmentItem>> getHeaderVH(parent: ViewGroup): U =
        TaskAttachmentVH(parent.inflate(getItemLayout())) as U

    @Suppress("UNCHECKED_CAST")
    override fun <U : FcBaseListVH<FcAttachmentItem>> getViewHolder(parent: ViewGroup): U =
        TaskAttachmentVH(parent.inflate(getItemLayout())) as U

    /**
     * Rows are matched by id alone, and contents are then checked field by field. For example, two
     * items with id 5 but different fileName values are the same item with changed contents, so
     * DiffUtil rebinds that row rather than removing and inserting it.
     */
    override val comparator: DiffUtil.ItemCallback<FcAttachmentItem> =
        object : DiffUtil.ItemCallback<FcAttachmentItem>() {
            override fun areItemsTheSame(
                oldItem: FcAttachmentItem,
                newItem: FcAttachmentItem
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: FcAttachmentItem,
                newItem: FcAttachmentItem
            ): Boolean {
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
     * Copies every field the comparator compares except id, so the existing object keeps both its
     * identity and its id while taking the new values.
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
