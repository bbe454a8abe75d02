/*
 * A named failure report with a description, an id and its failure code problems.
 */
package com.cyvalix.mobile.cyvalixCore.model

data class FailureReport(var name: String?, var description: String?, var id: Long?, var failureCodeProblems: List<FailureCodeProblems>?)
