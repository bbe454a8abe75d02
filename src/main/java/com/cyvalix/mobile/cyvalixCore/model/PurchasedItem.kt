/*
 * Parcelable value holding a nullable, mutable unit cost (default 0.0) and serial number.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchasedItem(var unitCost: Double? = 0.0,
                         var serialNumber: String? = "") : Parcelable
