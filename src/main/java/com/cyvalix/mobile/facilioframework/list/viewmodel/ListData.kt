/*
 * One list result for a module's page; its ResponseWrapper is typed over an Int paired with
 * BaseModule records, and Error.
 */
package com.cyvalix.mobile.facilioframework.list.viewmodel

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.Error

data class ListData(
    val moduleName: String,
    val response: ResponseWrapper<Pair<Int, List<BaseModule>>, Error>,
    val pageNo: Int
)
