/*
 * Defines the string keys for searchable modules and the integer codes for search filters, each
 * with a lookup that turns a key or code into its on-screen label, plus a helper for null-like
 * strings.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui

object SearchFilterUtil {

    object MODULE_NAMES {
        const val ALL_MODULE = "all"
        const val DESKS_MODULE = "desks"
        const val LOCKERS_MODULE = "lockers"
        const val PARKING_MODULE = "parkingstall"
        const val EMPLOYEE_MODULE = "employee"
        const val SPACE_MODULE = "space"

        /**
         * Unknown names give an empty string, and ALL_MODULE keeps its lowercase "all"; for
         * example, "space" maps to "Room" and "parkingstall" to "Parking".
         */
        fun getDisplayName(moduleName : String) : String {
            return when (moduleName) {
                DESKS_MODULE -> "Desks"
                LOCKERS_MODULE -> "Lockers"
                PARKING_MODULE -> "Parking"
                ALL_MODULE -> "all"
                EMPLOYEE_MODULE -> "Employee"
                SPACE_MODULE -> "Room"
                else -> {""}
            }
        }
    }
    object FILTER_TYPE {
        const val ALL = 0
        const val DESK_HOT = 1
        const val DESK_HOTELING = 2
        const val DESK_ASSIGNABLE = 3
        const val LOCKER_VACANT = 4
        const val LOCKER_ASSIGNED = 5
        const val PARKING_VACANT = 6
        const val PARKING_ASSIGNED = 7
        const val EMPLOYEE_SEATED = 8
        const val EMPLOYEE_UNSEATED = 9
        const val EMPLOYEE_ALL = 10
        const val ROOM = 11

        /**
         * ALL, EMPLOYEE_ALL and any unlisted code fall through to "All". LOCKER_VACANT (4) and
         * PARKING_VACANT (6) share the label "Vacant", while PARKING_ASSIGNED (7) reads
         * "Occupied".
         */
        fun getDisplayName(filterType : Int) : String {
            return when (filterType) {
                DESK_HOT -> "Hot"
                DESK_HOTELING -> "Hoteling"
                DESK_ASSIGNABLE -> "Assignable"
                LOCKER_VACANT -> "Vacant"
                LOCKER_ASSIGNED -> "Assigned"
                PARKING_ASSIGNED -> "Occupied"
                PARKING_VACANT -> "Vacant"
                EMPLOYEE_SEATED -> "Seated"
                EMPLOYEE_UNSEATED -> "Unseated"
                ROOM -> "Capacity"
                else -> {
                    "All"
                }
            }
        }
    }


    /**
     * True for null, for "", and for the literal "null" in any case, such as "NULL". Whitespace
     * such as " " returns false.
     */
    fun isEmptyString(s: String?): Boolean {
        return (s == null || s.isEmpty() || s.equals("null", ignoreCase = true) || s == "")
    }
}
