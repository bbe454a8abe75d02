/*
 * Parcelable desk record linking a floor id to an optional type, department and assigned employee.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only id and floorId have no default, so both must be supplied.
 */
@Keep
@Parcelize
data class Desk(
    val name : String? = null,
    val id: Long,
    val floorId : Long,
    val deskType : String? = null,
    val deskTypeVal : String? = null,
    val department: Department? = null,
    val employee: Employee? = null
) : Parcelable
