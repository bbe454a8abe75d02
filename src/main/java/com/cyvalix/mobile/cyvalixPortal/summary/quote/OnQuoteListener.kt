/*
 * Single-method callback that takes a work order id and a parent module name.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote

interface OnQuoteListener {

    fun onClickGotoList(workOrderId: String, parentModuleName: String)
}
