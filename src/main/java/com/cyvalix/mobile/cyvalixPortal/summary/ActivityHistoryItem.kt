/*
 * List row model for one activity history entry. It holds the texts, avatar name and drawable that
 * ActivityHistoryVH shows, plus the row position and list size that decide how the row's image is
 * aligned.
 */
package com.cyvalix.mobile.cyvalixPortal.summary

import android.graphics.drawable.LayerDrawable

import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem

data class ActivityHistoryItem(
    override val id: Long = -1,
    val dateText: String? = null,
    val timeText: String,
    val userAvatar: String,
    val userName: String,
    val action: String,
    val position: Int,
    val listSize: Int,
    val img: LayerDrawable,
): AbstractItem() {

    // Equality ignores id, position and listSize; only the displayed content counts.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityHistoryItem) return false
        return dateText == other.dateText &&
                timeText == other.timeText &&
                userAvatar == other.userAvatar &&
                userName == other.userName &&
                action == other.action &&
                img == other.img
    }

    /**
     * Hashes the same six fields that equals compares, so equal items get equal hashes. A null
     * dateText contributes 0.
     */
    override fun hashCode(): Int {
        var result = dateText?.hashCode() ?: 0
        result = 31 * result + timeText.hashCode()
        result = 31 * result + userAvatar.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + img.hashCode()
        return result
    }
}
