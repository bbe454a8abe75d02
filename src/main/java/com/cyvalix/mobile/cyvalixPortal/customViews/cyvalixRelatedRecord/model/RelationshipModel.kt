/*
 * Holds one relationship between a source and a target module, with forward and reverse link and
 * relation names.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model

/**
 * The type is held twice, as an Int and a string; the target is held as a ToModule plus a separate
 * id and name.
 */
data class RelationshipModel(
    val forwardRelationLinkName: String,
    val fromModuleId: Long,
    val fromModuleName: String,
    val id: Long,
    val linkName: String,
    val name: String,
    val relationName: String,
    val relationType: Int,
    val relationTypeEnum: String,
    val reversePositionFieldName: String,
    val reverseRelationLinkName: String,
    val reverseRelationName: String,
    val toModule: ToModule,
    val toModuleId: Long,
    val toModuleName: String
)
