/*
 * Parcelable entry holding a label, a mutable selected flag and an id that defaults to -1.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.quickAction

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickAction(val label: String, var selected: Boolean = false, val id : Long = -1) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
}
