/*
 * Emits one primary MetaModel for a module. The local copy is read first. getPrimaryMetaModelInto
 * may fill the shared holder only when that copy is absent and the module's meta count is zero.
 */
package com.cyvalix.mobile.cyvalixCore.meta

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PrimaryMetaModelFlow(
    private val module: String,
) {
    suspend fun collect(collector: FlowCollector<MetaModel?>) {
        // Shared holder so the fetch can update the value
        val metaModel = Ref.ObjectRef<MetaModel?>()

        metaModel.element = LocalDataSource.getPrimaryMetaModel(module)

        if (metaModel.element == null || metaModel.element.toString() == ""){
            // If any meta rows are stored, no fetch runs and null is emitted.
            if (LocalDataSource.getMetaCount(module) == 0){
                withContext (coroutineContext) {
                    getPrimaryMetaModelInto(module, metaModel)
                }
            }
        }

        collector.emit(metaModel.element)
    }
}
