/*
 * Pairs a severity id and label with its display colour.
 */
package com.cyvalix.mobile.cyvalixPortal.fault.model

data class Severity(val id: Long, val severity: String, val color: String)
