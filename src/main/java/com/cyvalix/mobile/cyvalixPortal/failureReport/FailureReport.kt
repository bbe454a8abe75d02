/*
 * Holds a nullable type and name, and desc defaults to "---".
 */
package com.cyvalix.mobile.cyvalixPortal.failureReport

data class FailureReport(
    val type: String?,
    val name: String?,
    val desc: String = "---"
)
