/*
 * A single shared collector for BaseModule responses; it keeps no state, so one instance can serve
 * any number of collections at once.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.Error
import kotlinx.coroutines.flow.FlowCollector

internal object SummaryCollector : FlowCollector<ResponseWrapper<BaseModule, Error>> {
    override suspend fun emit(value: ResponseWrapper<BaseModule, Error>) {
        // Emitted values are ignored; collecting only drives the flow.
    }
}
