/*
 * Holds one quote line; every field is nullable, and prices, markup and tax are strings.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.model

data class QuoteLineItem(
    var name: String?,
    var description: String?,
    var quantity: Int?,
    var unitPrice: String?,
    var cost: String?,
    var service: String?,
    var uom: String?,
    var markup: String?,
    var tax: String?
)
