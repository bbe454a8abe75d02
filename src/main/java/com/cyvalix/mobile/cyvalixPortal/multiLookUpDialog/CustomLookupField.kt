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
) : Parcelable {
    companion object {
        /** A field to pick: its module's name, label, the request code of its lookup and an optional pre-filter. */
        fun createFromObject(name: String, displayName: String, reqCode: Int, preFilter: String = "") =
            CustomLookupField(name = name, displayName = displayName, reqCode = reqCode, preFilter = preFilter)
    }
}
