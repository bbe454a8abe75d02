/*
 * Parcelable widget with a module name and record id, defaulting to empty and -1 when omitted.
 */
package com.cyvalix.mobile.cyvalixPortal.widgets.data.model

import android.os.Parcelable
import com.cyvalix.mobile.cyvalixCore.model.Widget
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfflineLogNavigator(
        val moduleName : String = "",
        override var id : Long = -1L,
        val recordId : Long = -1L
) : Widget(), Parcelable
