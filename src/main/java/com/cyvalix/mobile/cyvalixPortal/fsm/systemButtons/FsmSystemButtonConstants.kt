/*
 * Collects the names and values the system-button code shares: bundle argument keys, position
 * types, a broadcast action, button identifiers, payload field keys, transition states and error
 * codes. Each group sits in its own nested object or enum, so callers write paths such as
 * FsmSystemButtonConstants.Identifiers.START_WORK.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.systemButtons

object FsmSystemButtonConstants {

    object ParamsConstants {
        const val ARG_POSITION_TYPE: String = "positionType" // LIST, SUMMARY
        const val ARG_MODULE_NAME: String = "moduleName"
        const val ARG_RECORD_ID: String = "recordId"
        const val ARG_REFRESH_LIST: String = "refreshList"
    }

    // positionType
    enum class SystemButtonPositionTypes {
        /**
         * FsmSystemButtonUtil compares the ARG_POSITION_TYPE bundle string against these names, so
         * renaming a constant changes the string it expects.
         */
        LIST, SUMMARY
    }

    object Actions {
        const val TRANSITION_FAILURE = "TRANSITION_FAILURE"
        const val TRANSITION_SUCCESS = "TRANSITION_SUCCESS"
    }

    enum class ErrorCode {
        TIMESHEET_ALREADY_RUNNING,
        TASK_COMPLETE_APPOINTMENT,
        TRIP_CANNOT_BE_STARTED,
        ASSOCIATED_TASKS_IN_TIME_SHEET,
        OVERTIME_REMARKS
    }

    enum class ErrorSeverity {
        WARNING, ERROR
    }

    object IntentActions {
        /**
         * The action string differs from the constant's name, so receivers must match
         * REFRESH_TASK_LIST.
         */
        const val REFRESH_LIST: String = "REFRESH_TASK_LIST"
    }

    object Identifiers {
        const val START_WORK: String = "startWork"
        /**
         * PAUSE_WORK and RESUME_WORK map to values without the Work suffix that START_WORK keeps.
         */
        const val PAUSE_WORK: String = "pause"
        const val RESUME_WORK: String = "resume"
        const val STOP_TIME_SHEET: String = "stopTimeSheet"
        const val COMPLETE: String = "complete"
        const val COMPLETE_WORK: String = "completeWork"
        const val START_TRIP: String = "startTrip"
        const val END_TRIP: String = "endTrip"
        const val CANCEL_SO: String = "cancelSO"
        const val CLOSE_SO: String = "closeSO"
    }

    object PayloadParams {
        const val VALIDATE: String = "validate"
        const val TRANSITION_TO_STATE: String = "transitionToState"
        const val REMARKS: String = "remarks"
        /**
         * The key is spelled skipRemarksValidation, with the plural form that the constant name
         * lacks.
         */
        const val SKIP_REMARK_VALIDATION: String = "skipRemarksValidation"
        const val COMPLETE_APPOINTMENT: String = "completeAppointment"
        const val ERROR_CODE = "errorCode"
        const val ERROR_MESSAGE = "errorMessage"
        const val ERROR_RELATED_DATA = "errorRelatedData"
        const val RECORD_IDS = "recordIds"
    }

    /**
     * Each constant keeps its camelCase string apart from its name, so ON_HOLD.value is onHold.
     * Write value, not name, under the TRANSITION_TO_STATE key.
     */
    enum class TransitionToState(val value: String) {
        ON_HOLD("onHold"), COMPLETED("completed")
    }

}
