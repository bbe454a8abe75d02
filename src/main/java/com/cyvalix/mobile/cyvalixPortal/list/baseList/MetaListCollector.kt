/*
 * Passes each emitted list of MetaModel unchanged to the assign callback, so a flow of field
 * metadata can update its owner.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel

import kotlinx.coroutines.flow.FlowCollector

internal class MetaListCollector(private val assign: (List<MetaModel>) -> Unit) :
    FlowCollector<List<MetaModel>> {

    override suspend fun emit(value: List<MetaModel>) {
        assign(value)
    }

}
