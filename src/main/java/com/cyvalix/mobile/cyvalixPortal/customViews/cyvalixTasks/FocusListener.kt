package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixTasks

/**
 * Told the value an input row of item holds when the row gives up its input.
 */
interface FocusListener<T> {
    fun onFocusListener(item: T, value: String?)
}
