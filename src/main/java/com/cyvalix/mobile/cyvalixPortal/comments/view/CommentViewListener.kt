/*
 * Callbacks for an add-comment tap and a view-more click.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.view

interface CommentViewListener {
    fun addCommentClickListener()
    fun viewMoreClick()

}
