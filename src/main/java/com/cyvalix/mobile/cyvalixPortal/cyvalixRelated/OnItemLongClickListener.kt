/*
 * Callback for a long press, receiving the pressed item and its position.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixRelated

interface OnItemLongClickListener {
    fun onItemLongClickListener(item: Any, position: Int)
}
