/*
 * Describes a module's list tied to a parent record, with apiType defaulting to RELATED_LIST.
 */
package com.cyvalix.mobile.cyvalixCore.v3.model

import com.cyvalix.mobile.cyvalixCore.Constants

/**
 * Overrides parentModuleName as non-null, so a parent module is always required here.
 */
data class V3RelatedList(
    override val parentModuleName: String,
    val parentId: Long,
    override val moduleName: String,
    val apiType: Constants.ApiType = Constants.ApiType.RELATED_LIST,
    val fieldName: String
): BaseV3()
