/*
 * Callbacks a comment list raises to its host for row actions: menu, reply, expanding replies and
 * an id tapped in a web view; showListMenu positions default to -1, parentComment to null.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.view

import android.view.View
import com.cyvalix.mobile.cyvalixPortal.comments.model.FcCommentItem

interface CommentListItemListener {
    fun showListMenu(fcCommentItem: FcCommentItem, ivMenu: View, childPosition: Int = -1, parentPosition: Int = -1, parentComment: FcCommentItem? = null)
    fun onClickReply(fcCommentItem: FcCommentItem, position: Int, isChildComment: Boolean)
    fun onClickViewReplies(fcCommentItem: FcCommentItem, position: Int, isExpanded: Boolean)
    fun onWebViewWoIdClicked(id: String)
}
