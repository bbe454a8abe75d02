/*
 * Single-method callback that receives the Long id of a clicked quote.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote

interface OnQuoteItemClickListener {

    fun onItemClick(quoteId : Long)
}
