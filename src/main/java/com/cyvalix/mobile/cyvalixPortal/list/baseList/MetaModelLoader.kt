/*
 * Looks up one MetaModel by module name and key through MetaUseCase and feeds each emission to
 * assign via MetaModelCollector.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase

internal class MetaModelLoader(
    private val moduleName: String?,
    private val key: String?,
    private val assign: (MetaModel) -> Unit
) {

    suspend operator fun invoke() {
        // A null module name or key is passed on as an empty string.
        MetaUseCase.getMetaModel(moduleName ?: "", key ?: "")
            .collect(MetaModelCollector(assign))
    }

}
