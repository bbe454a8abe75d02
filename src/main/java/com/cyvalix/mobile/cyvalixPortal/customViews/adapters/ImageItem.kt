/*
 * Parcelable list item for one image attachment, holding its preview and download URLs, type,
 * name, ids and uploader, as used by the attachment adapters and the holder.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters

import android.os.Parcelable

import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageItem(
    val previewUrl: String,
    val attachmentType: String,
    val downloadUrl: String,
    override val id: Long = 0,
    val name: String = "",
    val fileId: String = "",
    val recordId: Long = -1,
    val uploadedBy: Long = -1
) : AbstractItem(), Parcelable
