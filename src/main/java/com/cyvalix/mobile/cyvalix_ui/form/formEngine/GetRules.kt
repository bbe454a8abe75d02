/*
 * Immutable holder for one field id; equality and hashing compare that id.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine

data class GetRules(
    val fieldId: Long
)
