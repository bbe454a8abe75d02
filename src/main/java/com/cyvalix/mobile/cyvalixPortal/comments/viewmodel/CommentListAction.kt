/*
 * Actions sent to the comment list; InitialFetch carries one flag.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.viewmodel

sealed class CommentListAction {
    data class InitialFetch(val fetch: Boolean) : CommentListAction()
}
