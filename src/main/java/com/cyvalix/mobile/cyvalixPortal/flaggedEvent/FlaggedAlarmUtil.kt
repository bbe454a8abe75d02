/*
 * Turns raw flagged-alarm status codes into display labels, and holds shared constants for system
 * button identifiers and telemetry frequency values. getStatus is the only function, and it
 * compares the incoming code against the private status constants.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent

object FlaggedAlarmUtil {
    private const val INACTIVE = "INACTIVE"
    private const val OPEN = "OPEN"
    private const val ACTION_TAKEN = "ACTION_TAKEN"
    private const val TIME_OUT = "TIME_OUT"
    private const val PASSED_TO_NEXT_BUREAU = "PASSED_TO_NEXT_BUREAU"
    private const val NOT_STARTED = "NOT_STARTED"
    private const val UNDER_CUSTODY = "UNDER_CUSTODY"
    private const val INHIBIT = "INHIBIT"

    object FlaggedAlarmSysBtnIdentifiers {
        const val CLOSE_BUTTON = "close_button_action"
        const val TAKE_ACTION = "flagged_event_take_action"
        const val CREATE_WORK_ORDER = "flagged_event_create_workorder"
        const val FORWARD = "pass_to_next_bureau_flagged_event_button"
        const val TAKE_CUSTODY = "flagged_event_take_custody"
        const val INHIBIT = "inhibit_flagged_event_button"
    }

    object TelemetryFrequency {
        const val DAILY_VALUE = 12
        const val WEEKLY_VALUE = 11
        const val MONTHLY_VALUE = 10
        const val QUARTERLY_VALUE = 25
        const val YEARLY_VALUE = 8
        const val HOURLY_VALUE = 20
        const val HIGH_RES_VALUE = 0
    }

    /**
     * Matching is exact and case-sensitive, and any unknown code gives an empty string.
     * NOT_STARTED and OPEN both give "Open", so a label cannot be turned back into a single code.
     */
    fun getStatus(status: String): String {
        return when (status) {
            INHIBIT -> "Inhibit"
            NOT_STARTED -> "Open"
            OPEN -> "Open"
            PASSED_TO_NEXT_BUREAU -> "Passed"
            INACTIVE -> "Inactive"
            TIME_OUT -> "Time Out"
            ACTION_TAKEN -> "Action Taken"
            UNDER_CUSTODY -> "Under Custody"
            else -> ""
        }
    }
}
