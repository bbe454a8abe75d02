/*
 * Calls MetaUseCase.fetchAndStoreMetaInDB for the module, then re-reads the selected fields by id
 * into the caller's holder, which the caller then emits.
 */
package com.cyvalix.mobile.cyvalixCore.meta

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import kotlin.jvm.internal.Ref

class SelectedFieldsFetch(
    private val module : String,
    private val data :Ref.ObjectRef<List<MetaModel>?>,
    val idList: List<Int>,
) {

    suspend fun fetch() {
        MetaUseCase.fetchAndStoreMetaInDB(module)
        data.element = LocalDataSource.getSelectedFields(module,idList)

    }
}
