/*
 * A failure code string paired with its id, both of which may be null.
 */
package com.cyvalix.mobile.cyvalixCore.model

data class FailureCodeProblems(var code: String?, var code_id: Long?)
