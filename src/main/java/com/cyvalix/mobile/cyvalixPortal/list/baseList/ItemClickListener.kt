/*
 * Reports item taps with their position; long presses are ignored unless overridden.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

interface ItemClickListener<T> {

    fun onClick(item: T, position: Int)

    fun onLongClick(item: T, position: Int) {
        // No-op by default
    }
}
