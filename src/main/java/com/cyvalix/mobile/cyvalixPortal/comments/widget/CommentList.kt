/*
 * Configures a comment list by turning raw string bodies into FcCommentItem objects, naming the
 * item and shimmer layouts, and building view holders. Every view holder factory inflates the same
 * item layout and builds an FcCommentVH with the same listener and selected id, so header, footer,
 * placeholder, shimmer and regular rows all bind alike. The comparator lets DiffUtil match rows by
 * id and then detect content changes field by field. updateItem copies the same ten fields onto an
 * existing item in place.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.comments.model.FcCommentItem
import com.cyvalix.mobile.cyvalixPortal.comments.view.CommentListItemListener
import com.cyvalix.mobile.cyvalixPortal.comments.view.FcCommentVH
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

class CommentList(
    private val viewRepliesListener: CommentListItemListener,
    private val selectedId: Long,
) : FcCommentListType<FcCommentItem>() {

    /**
     * Maps each body through parseItem in order, so an empty input gives an empty list, and an
     * exception from any one item stops the whole parse.
     */
    override suspend fun parser(body: List<String>): List<FcCommentItem> {

        return body.map { parseItem(it) }

    }

    override suspend fun parseItem(body: String): FcCommentItem {
        // Creates a fresh item for each body before parsing into it.
        return FcCommentItem().parse(body)
    }

    override fun getItemLayout(): Int {
        return R.layout.layout_fc_comment_item
    }

    override fun getShimmerLayout(): Int {
        return R.layout.layout_fc_comment_item_shimmer
    }

    /**
     * The cast to U is unchecked, so a caller expecting a type other than FcCommentVH only fails
     * later, with a ClassCastException where the holder is used.
     */
    override fun <U : FcBaseListVH<FcCommentItem>> getShimmerVH(parent: ViewGroup): U {
        return FcCommentVH(parent.inflate(getItemLayout()), viewRepliesListener, selectedId) as U
    }

    override fun <U : FcBaseListVH<FcCommentItem>> getPlaceHolder(parent: ViewGroup): U {
        return FcCommentVH(parent.inflate(getItemLayout()), viewRepliesListener, selectedId) as U
    }

    override fun <U : FcBaseListVH<FcCommentItem>> getFooterVH(parent: ViewGroup): U {
        return FcCommentVH(parent.inflate(getItemLayout()), viewRepliesListener, selectedId) as U
    }

    override fun <U : FcBaseListVH<FcCommentItem>> getHeaderVH(parent: ViewGroup): U {
        return FcCommentVH(parent.inflate(getItemLayout()), viewRepliesListener, selectedId) as U
    }

    override fun <U : FcBaseListVH<FcCommentItem>> getViewHolder(parent: ViewGroup): U {
        return FcCommentVH(parent.inflate(getItemLayout()), viewRepliesListener, selectedId) as U
    }

    override val comparator: DiffUtil.ItemCallback<FcCommentItem>
        get() = object : DiffUtil.ItemCallback<FcCommentItem>() {
            // Rows with equal ids count as the same row, so an edit is treated as a change rather
            // than a removal plus an insertion.
            override fun areItemsTheSame(oldItem: FcCommentItem, newItem: FcCommentItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: FcCommentItem,
                newItem: FcCommentItem,
            ): Boolean {

                // Returns early when the items are equal by ==, and returns false as soon as any
                // listed field differs.
                when {
                    oldItem == newItem                         -> return true
                    oldItem.id != newItem.id                   -> return false
                    oldItem.userAvatar != newItem.userAvatar   -> return false
                    oldItem.userName != newItem.userName       -> return false
                    oldItem.time != newItem.time               -> return false
                    oldItem.content != newItem.content         -> return false
                    oldItem.commentSharing != newItem.commentSharing         -> return false
                    oldItem.editAvailable != newItem.editAvailable           -> return false
                    oldItem.childComments != newItem.childComments           -> return false
                    oldItem.lastReply != newItem.lastReply                   -> return false
                    oldItem.attachments != newItem.attachments               -> return false
                }

                // This line is reached only when == was false and all ten fields matched, so it
                // returns false here as well.
                return oldItem == newItem
            }

        }

    /**
     * Mutates previous rather than replacing it, so anything holding that instance sees the new
     * values. Lists are assigned by reference, not copied.
     */
    override fun updateItem(
        previous: FcCommentItem,
        updated: FcCommentItem,
    ) {
        previous.id = updated.id
        previous.userAvatar = updated.userAvatar
        previous.userName = updated.userName
        previous.time = updated.time
        previous.content = updated.content
        previous.commentSharing = updated.commentSharing
        previous.editAvailable = updated.editAvailable
        previous.childComments = updated.childComments
        previous.lastReply = updated.lastReply
        previous.attachments = updated.attachments
    }
}
