/*
 * Tells DiffUtil how two FormAttachment lists differ, for the updates made by
 * AddCommentAttachmentAdapter.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.adapter

import androidx.recyclerview.widget.DiffUtil
import com.cyvalix.mobile.cyvalixCore.model.FormAttachment

class ListDiffCallback(
    private val oldList: List<FormAttachment>,
    private val newList: List<FormAttachment>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Rows are matched by fileName alone: two attachments with the same name count as one
        // item, and a renamed one counts as a removal plus an insertion.
        return oldItem.fileName == newItem.fileName
    }

    /**
     * Contents count as unchanged when both the fileId and the fileName match.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        // An attachment whose fileId goes from 0 to 42 after upload keeps its row but is rebound,
        // so its spinner turns into a delete button.
        val item1 = oldList[oldItemPosition].fileId
        val item2= newList[newItemPosition].fileId

        return (item1 == item2 && oldList[oldItemPosition].fileName == newList[newItemPosition].fileName)
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // Returns the default payload, so changed rows are rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
