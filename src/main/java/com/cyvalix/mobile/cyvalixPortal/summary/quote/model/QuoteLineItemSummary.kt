/*
 * Pairs a nullable title with a price kept as a string.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.model

data class QuoteLineItemSummary(
    var title: String?,
    var price: String?
)
