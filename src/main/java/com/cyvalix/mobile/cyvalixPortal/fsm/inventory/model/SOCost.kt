/*
 * Parcelable cost entry whose defaults, -1 and an empty name, apply when a value is not supplied.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SOCost(
    val id: Long = -1L,
    val name: String = "",
    val cost: Double = 0.0,
    val inventoryCostType: Int = -1,
    val inventorySource: Int = -1
) : Parcelable
