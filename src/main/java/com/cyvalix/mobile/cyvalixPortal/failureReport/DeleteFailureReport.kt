/*
 * Pairs a module name with a Data holding a list of ints.
 */
package com.cyvalix.mobile.cyvalixPortal.failureReport

data class DeleteFailureReport(var moduleName: String, var data: Data)
