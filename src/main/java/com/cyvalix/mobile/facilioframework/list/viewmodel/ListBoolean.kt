/*
 * Pairs a flag with the module name it applies to.
 */
package com.cyvalix.mobile.facilioframework.list.viewmodel

data class ListBoolean(
    val moduleName: String,
    val boolean: Boolean
)
