/*
 * Only holds Listener, the interface through which the add-time screen reports its done, close and
 * field clicks.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor

/**
 * Holds the callbacks of the add-time screen.
 */
class AddTimeView {
    interface Listener {
        fun onDoneBtnClicked(startTime: Long, endTime: Long, duration: Double)
        fun onCloseBtnClicked()
        fun onStartTimeClicked(startTime: Long)
        fun onEndTimeClicked(endTime: Long)
        fun onDurationClicked(duration: Double)
    }
}
