/*
 * Creates a comment row holder for each item and hands each holder the visibility listener, so
 * privacy-row taps reach the screen that owns the adapter.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters

import android.view.ViewGroup
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.AbstractListAdapter
import com.cyvalix.mobile.cyvalixPortal.list.baseList.inflate

class CommentsAdapter : AbstractListAdapter<CommentItem, CommentVH>() {

    /**
     * Copied into each holder when the holder is created, so it should be set before the list
     * creates rows; later assignments reach only holders created afterwards.
     */
    var onVisibilityListener: OnVisibilityListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentVH {
        return CommentVH(parent.inflate(R.layout.layout_comment_item),onVisibilityListener)
    }

    interface OnVisibilityListener {
        fun onIconClick(item: CommentItem)
    }
}
