/*
 * Callback that receives a chosen type as a string.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.inventoryRequest.fragments

interface TypeSelectionListener {
    fun onTypeSelected (type: String)
}
