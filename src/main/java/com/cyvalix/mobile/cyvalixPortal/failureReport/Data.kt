/*
 * Wraps a mutable list of ints that is nested inside DeleteFailureReport.
 */
package com.cyvalix.mobile.cyvalixPortal.failureReport

data class Data(var workorderFailureClassRelationship: ArrayList<Int>)
