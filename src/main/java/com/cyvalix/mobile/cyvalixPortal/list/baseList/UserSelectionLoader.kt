/*
 * Copies a module's user-selected fields from a flow into a list holder that the caller shares.
 */
package com.cyvalix.mobile.cyvalixPortal.list.baseList

import com.cyvalix.mobile.cyvalixCore.db.dao.UserSelectedFields
import com.cyvalix.mobile.cyvalixCore.userSelection.UserSelectionUseCase
import kotlin.jvm.internal.Ref

internal class UserSelectionLoader(
    private val module: String,
    private val list: Ref.ObjectRef<List<UserSelectedFields>?>,
) {
    /**
     * Returns only when the flow completes; the holder keeps the last emitted list.
     */
    suspend fun load() {
        UserSelectionUseCase.getUserSelection(module)
            .collect {
                list.element = it
            }
    }
}
