/*
 * Parcelable locker record in which id and space are required, employee may be null, and only
 * space can be reassigned.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Locker(
    val name: String? = null,
    val roomname: String? = null,
    val id: Long,
    val employee: Employee?,
    var space: Space
) : Parcelable
