/*
 * Parcelable record of an approval action, passed through ApproverListener; ids default to -1,
 * buttonType to 0.
 */
package com.cyvalix.mobile.cyvalixPortal.approval.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApprovalStates(
    var id: Long = -1,
    var formId: Long = -1,
    var buttonType: Int = 0,
    var moduleDisplayName: String = "",
    var formDisplayName: String = "",
) : Parcelable
