/*
 * Holds one facility photo: optional URLs, photo and parent ids, plus a required item id.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.data

import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem

data class FacilityPhotoItem(
    val originalUrl: String?,
    val photoId: Long?,
    val url: String?,
    val parentId: Long?,
    override val id: Long,
) : AbstractItem()
