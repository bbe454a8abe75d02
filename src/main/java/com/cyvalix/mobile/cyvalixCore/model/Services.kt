/*
 * Holds a service's name, buying and selling prices and payment type, with @Parcelize generating
 * its parcel code.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Services(
        var id: Long? = 0,
        var name: String? = null,
        var buyingPrice: Double? = 0.0,
        var sellingPrice: Double? = 0.0,
        var paymentType: Int = 0
) : Parcelable
