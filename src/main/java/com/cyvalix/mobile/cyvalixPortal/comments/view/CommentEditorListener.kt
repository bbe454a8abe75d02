/*
 * Declares the callbacks a comment editor uses to send or update a comment, request an attachment,
 * and show the sharing apps for a list of options.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.view

import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentSharing

interface CommentEditorListener {

    fun sendComment(isReply: Boolean, isAttachmentAdded: Boolean)

    fun updateComment(isAttachmentAdded: Boolean)

    fun addAttachment()

    fun showPortalApps(commentSharingList: ArrayList<CommentSharing>)
}
