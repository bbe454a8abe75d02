/*
 * Pairs a module with a required parent module, with apiType defaulting to UNRELATED_LIST.
 */
package com.cyvalix.mobile.cyvalixCore.v3.model

import com.cyvalix.mobile.cyvalixCore.Constants

data class V3UnrelatedList(
    override val parentModuleName: String,
    override val moduleName: String,
    val apiType: Constants.ApiType = Constants.ApiType.UNRELATED_LIST
): BaseV3()
