/*
 * Parcelable employee record whose email and last name can change after construction.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only id is required; the other fields default to null.
 */
@Keep
@Parcelize
data class Employee(
    val name : String? = null,
    val id: Long,
    var email: String? = null,
    var lastname: String? = null,
) : Parcelable
