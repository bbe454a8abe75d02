package com.cyvalix.mobile.cyvalixPortal.comments.viewmodel

/**
 * Each emitted action restarts comment paging in FcCommentListVM.
 */
internal sealed class CommentListAction {
    internal data class InitialFetch(val fetch: Boolean) : CommentListAction()
}
