/*
 * Forwards each emitted MetaModel to the assign callback.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel

import kotlinx.coroutines.flow.FlowCollector

internal class MetaModelCollector(private val assign: (MetaModel) -> Unit) :
    FlowCollector<MetaModel?> {

    override suspend fun emit(value: MetaModel?) {
        // A null emission becomes a default MetaModel(), so assign never receives null.
        assign(value ?: MetaModel())
    }

}
