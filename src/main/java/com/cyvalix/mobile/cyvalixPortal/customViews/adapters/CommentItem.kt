/*
 * Holds the data for one comment row: author avatar text, name, time, content, the list of sharing
 * targets and an edit flag. Equality and hashing are overridden to ignore id, commentSharing and
 * editAvailable. Two comments that differ only in id or sharing therefore count as the same item.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters

import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem

data class CommentItem(
    override val id: Long = -1,
    val userAvatar: String? = null,
    val userName: String,
    val time: String,
    val content: String,
    val commentSharing: List<CommentSharing>? = null,
    val editAvailable: Boolean = false
) : AbstractItem() {

    // Equality only considers the displayed author, time and text
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentItem) return false
        if (userAvatar != other.userAvatar) return false
        if (userName != other.userName) return false
        if (time != other.time) return false
        if (content != other.content) return false
        return true
    }

    /**
     * Uses the same four fields as equals, so equal items hash alike. A null avatar contributes 0,
     * the same as the default.
     */
    override fun hashCode(): Int {
        var result = userAvatar?.hashCode() ?: 0
        result = 31 * result + userName.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + content.hashCode()
        return result
    }
}
