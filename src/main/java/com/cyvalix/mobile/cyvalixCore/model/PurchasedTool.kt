/*
 * Parcelable value carrying only a nullable, mutable serial number.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchasedTool(var serialNumber: String? = "") : Parcelable
