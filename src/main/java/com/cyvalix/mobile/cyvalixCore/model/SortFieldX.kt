/*
 * Holds one sortable field's metadata as a plain immutable record, storing numeric identifiers and
 * codes as Double, flags as Boolean, and the owning module both as a Module object and by
 * moduleId.
 */
package com.cyvalix.mobile.cyvalixCore.model

data class SortFieldX(
    val accessType: Double,
    val columnName: String,
    val completeColumnName: String,
    val dataType: Double,
    val dataTypeEnum: String,
    val default: Boolean,
    val disabled: Boolean,
    val displayName: String,
    val displayTypeInt: Double,
    val fieldId: Double,
    val id: Double,
    val inputName: String,
    val mainField: Boolean,
    val module: Module,
    val moduleId: Double,
    val name: String,
    val orgId: Double,
    val required: Boolean,
    val sequenceNumber: Double,
    val tableName: String
)
