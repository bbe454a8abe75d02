/*
 * Holds four work-order permission flags, each paired with a message string, as a Parcelable value
 * that can be passed between Android components.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties, so only these eight fields
 * travel in a parcel; every flag defaults to true.
 */
@Parcelize
data class WoSettingsData(
    var isManageTaskPermEnabled : Boolean = true,
    var manageTaskErrorMsg : String = "",
    var isExecuteTaskPermEnabled : Boolean = true,
    var executeTaskErrorMsg : String = "",
    var isPlansInventoryPermEnabled : Boolean = true, //Plans tab perm
    var plansInventoryErrorMsg : String = "",
    var isActualsInventoryPermEnabled : Boolean = true, // Actual tab perm
    var actualsInventoryErrorMsg: String = ""
) : Parcelable
