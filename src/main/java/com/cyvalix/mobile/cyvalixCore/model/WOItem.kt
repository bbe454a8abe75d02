package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An item used on a work order; the item counterpart of WOTool.
 */
@Parcelize
data class WOItem(

        var approvedState: Int? = null,
        var approvedStateEnum: String? = null,
        var id: Long? = -1,
        var duration: Double? = 0.0,
        var issueTime: Long? = 0,
        var returnTime: Long? = 0,
        var quantity: Double? = 0.0,
        var cost: Double? = 0.0,
        var item: Item? = null,
        var purchasedItem: PurchasedItem? = null,
        var asset: Asset? = null

) : Parcelable
