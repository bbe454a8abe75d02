/*
 * Collects MetaUseCase.getFields for the module name and hands every emitted list to assign
 * through MetaListCollector; invoke suspends until that flow completes.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase

internal class MetaListLoader(
    private val moduleName: String,
    private val assign: (List<MetaModel>) -> Unit
) {

    suspend operator fun invoke() {
        with(MetaUseCase) {
            getFields(moduleName).collect(MetaListCollector(assign))
        }
    }

}
