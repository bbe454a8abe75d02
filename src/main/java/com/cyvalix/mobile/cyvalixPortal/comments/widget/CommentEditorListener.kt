/*
 * Declares a single callback, onAddCommentSuccess, that implementers must provide.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.widget

interface CommentEditorListener {

    fun onAddCommentSuccess()

}
