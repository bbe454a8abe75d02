/*
 * Emits one locally stored meta entry for a module and id, fetching the module's meta first when
 * needed.
 */
package com.cyvalix.mobile.cyvalixCore.meta

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal suspend fun FlowCollector<MetaModel?>.getFields(module: String, id: Int) {
    var data: MetaModel? = LocalDataSource.getFields(module, id)
    if (data == null) {
        // Only fetch when the module has no meta stored at all
        if (LocalDataSource.getMetaCount(module) == 0) {
            withContext(coroutineContext) {
                MetaUseCase.fetchAndStoreMetaInDB(module)
                data = LocalDataSource.getFields(module, id)
            }
        }
    }
    // Emits null if the id is absent though the module has meta, or still absent after fetching.
    emit(data)
}
