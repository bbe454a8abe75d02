/*
 * Holds one alarm occurrence's created and cleared times, severity, possible causes and
 * recommendations.
 */
package com.cyvalix.mobile.cyvalixPortal.fault.model

data class AlarmOccurrence(
    val createdTime: Long = -1,
    val clearedTime: Long = -1,
    val severity: String = "",
    val possibleCauses: ArrayList<String> = ArrayList(),
    val recommendation: ArrayList<String> = ArrayList()
)
