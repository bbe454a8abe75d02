/*
 * Parcelable record of a person, so it can travel in a Bundle; Long fields default to -1, the rest
 * to null.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class People(
    val id: Long = -1,
    val lastSyncTime: Long = -1,
    val name: String? = null,
    val status: Int? = null,
    val statusEnum: String? = null,
    val trackGeoLocation: Boolean? = null,
) : Parcelable
