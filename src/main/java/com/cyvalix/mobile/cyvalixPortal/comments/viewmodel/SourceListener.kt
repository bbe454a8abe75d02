/*
 * Callback that passes a new total count to the implementer.
 */
package com.cyvalix.mobile.cyvalixPortal.comments.viewmodel

interface SourceListener {
    fun updateTotalCount(size: Int)
}
