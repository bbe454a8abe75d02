/*
 * Carries one facility attachment's display fields and the data later used to build an Attachment
 * when the row is opened.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem

data class FacilityAttachmentItem(
    val fileName: String,
    val imgResourceId: Int = R.drawable.ic_file,
    val contentType: String,
    val downloadUrl: String,
    val previewUrl: String,
    val fileId: String,
    override val id: Long = -1
) : AbstractItem() {

    // Equality only considers the file name, icon and id
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FacilityAttachmentItem
        if (fileName != other.fileName) return false
        if (imgResourceId != other.imgResourceId) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals checks, so two items that differ only in their
        // URLs or content type are equal and hash alike.
        return (fileName.hashCode() * 31 + imgResourceId.hashCode()) * 31 + id.hashCode()
    }
}
