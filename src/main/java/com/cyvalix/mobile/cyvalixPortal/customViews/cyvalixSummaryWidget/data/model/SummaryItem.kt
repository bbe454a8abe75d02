/*
 * Holds one summary entry as a parcelable value, with every field defaulted so callers can set
 * only what they need.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model

import android.os.Parcelable

import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel.LookupItem
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the Parcel, so any new property must be a
 * parcelable type; moduleName and icon are var, and changing either changes this data class's
 * equals and hashCode.
 */
@Parcelize
data class SummaryItem(
    val key: String = "",
    val value: String = "",
    val urlLink: String = "",
    val enumType: String = "",
    val file: Attachment? = null,
    val id: Long = -1,
    val type: Int = 1,
    var moduleName: String = "",
    val clickable: Boolean = false,
    val fieldName: String = "",
    val secondLevelLookup: Boolean = false,
    val lookupItemList: List<LookupItem> = listOf(),
    val moduleId: Long? = -1,
    var icon: SummaryIconModel? = null
): Parcelable {

}
