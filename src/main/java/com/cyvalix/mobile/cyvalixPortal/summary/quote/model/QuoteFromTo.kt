/*
 * Holds a nullable title and value pair, both freely mutable.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.model

data class QuoteFromTo(
    var title: String?,
    var value: String?
)
