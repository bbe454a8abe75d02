/*
 * Module, record id and parent id plus an API type defaulting to DEFAULT; only id is mutable.
 */
package com.cyvalix.mobile.cyvalixCore.v3.model

import com.cyvalix.mobile.cyvalixCore.Constants

data class DefaultListAndSummary(
    val moduleName: String,
    var id: Long,
    val parentId: Long,
    val apiType: Constants.ApiType = Constants.ApiType.DEFAULT
)
