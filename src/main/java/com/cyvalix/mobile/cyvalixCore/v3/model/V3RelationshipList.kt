/*
 * Targets one record's relationship list by link name, with apiType defaulting to
 * RELATIONSHIP_LIST.
 */
package com.cyvalix.mobile.cyvalixCore.v3.model

import com.cyvalix.mobile.cyvalixCore.Constants

/**
 * relationshipLinkName follows the defaulted apiType, so omitting apiType requires named
 * arguments.
 */
data class V3RelationshipList(
    val moduleName: String,
    val id: Long,
    val apiType: Constants.ApiType = Constants.ApiType.RELATIONSHIP_LIST,
    val relationshipLinkName: String
)
