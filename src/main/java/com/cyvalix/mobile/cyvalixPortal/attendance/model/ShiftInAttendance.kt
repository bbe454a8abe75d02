/*
 * Parcelable holder for one Int id defaulting to zero, with parceling code generated by
 * @Parcelize.
 */
package com.cyvalix.mobile.cyvalixPortal.attendance.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShiftInAttendance(val id : Int = 0) : Parcelable
