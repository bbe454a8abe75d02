package com.cyvalix.mobile.cyvalixPortal.comments.model

import android.os.Parcelable
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CommentSharing
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import kotlinx.parcelize.Parcelize

/**
 * A comment (note) of a record: its author, time, HTML body, sharing, attachments and replies.
 * The list keeps one item per comment and writes an update into it in place, so the fields are
 * vars.
 */
@Parcelize
data class FcCommentItem(
    var id: Long = -1,
    var userAvatar: String? = null,
    var userName: String = "",
    var time: String = "",
    var content: String = "",
    var commentSharing: List<CommentSharing>? = null,
    var editAvailable: Boolean = false,
    var attachments: MutableList<Attachment>? = null,
    var replyCount: Int = 0,
    var mentions: List<Mention> = listOf(),
    var parentNote: ParentNote = ParentNote(),
    var userId: Int = -1,
    var lastReply: FcCommentItem? = null,
    var childComments: MutableList<FcCommentItem> = mutableListOf(),
) : Parcelable
