/*
 * Describes a summary request for one record by its id, tagged with the UNRELATED_SUMMARY API
 * type.
 */
package com.cyvalix.mobile.cyvalixCore.v3.model

import com.cyvalix.mobile.cyvalixCore.Constants

data class V3UnrelatedSummary(
    override val parentModuleName: String,
    override val moduleName: String,
    var id: Long,
    val apiType: Constants.ApiType = Constants.ApiType.UNRELATED_SUMMARY
): BaseV3()
