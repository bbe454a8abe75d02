/*
 * Holds one global variable record as an immutable data class, with its module, names, type
 * fields, switch flags and value generator id.
 */
package com.cyvalix.mobile.cyvalixPortal.globalModuleSwitch

data class GlobalVariable(
    val applicableModuleId: Long,
    val applicableModuleName: String,
    val displayName: String,
    val id: Long,
    val linkName: String,
    val showSwitch: Boolean,
    val status: Boolean,
    val switch: Boolean,
    val type: Int,
    val typeEnum: String,
    val valueGeneratorId: Long
)
