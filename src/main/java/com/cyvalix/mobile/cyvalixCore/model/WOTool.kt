/*
 * Holds a tool entry's approval state, issue and return times, quantity, cost and linked Tool,
 * PurchasedTool and Asset as a Parcelable.
 */
package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so a no-argument instance works; id starts at -1.
 */
@Parcelize
data class WOTool(

        var approvedState: Int? = null,
        var approvedStateEnum: String? = null,
        var id: Long? = -1,
        var duration: Double? = 0.0,
        var issueTime: Long? = 0,
        var returnTime: Long? = 0,
        var quantity: Double? = 0.0,
        var cost: Double? = 0.0,
        var tool: Tool? = null,
        var purchasedTool: PurchasedTool? = null,
        var asset: Asset? = null

) : Parcelable
