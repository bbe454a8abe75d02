package com.cyvalix.mobile.cyvalixPortal.multiLookUpDialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A selectedId of -1 means nothing is chosen. Fields are mandatory unless isMandatory is set
 * false.
 */
@Parcelize
data class CustomLookupField(
    val name: String = "",
    var displayName: String = "",
    val reqCode: Int = 0,
    var selectedField: String = "",
    var selectedId: Long = -1L,
    var isMandatory: Boolean = true,
    var preFilter: String = ""
) : Parcelable
