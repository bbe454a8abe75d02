/*
 * Copies a module's primary meta model from a flow into a holder that the caller shares.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import kotlin.jvm.internal.Ref

internal class PrimaryMetaLoader(
    private val module: String,
    private val name: Ref.ObjectRef<MetaModel?>,
) {
    /**
     * Suspends until the flow completes; each emission overwrites the holder, so the last value
     * wins.
     */
    suspend fun load() {
        MetaUseCase.getPrimaryMetaModel(module)
            .collect {
                name.element = it
            }
    }
}
