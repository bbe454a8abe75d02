/*
 * Response wrapper whose nullable result defaults to an empty list result.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.workorder.model

data class WOTaskListApiResult(
    val result: WOTaskListResult? = WOTaskListResult()
)
