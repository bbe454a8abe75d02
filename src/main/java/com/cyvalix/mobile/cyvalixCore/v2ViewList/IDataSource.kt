/*
 * Contract for sources of a module's view list, where getData suspends and returns the result
 * wrapped in a ResponseWrapper with Error as the failure type.
 */
package com.cyvalix.mobile.cyvalixCore.v2ViewList

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.ModuleMapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewWithViewGroup
import com.cyvalix.mobile.cyvalixCore.model.Error
import java.io.IOException

interface IDataSource {
    /**
     * Makes IOException a checked exception for Java callers.
     */
    @Throws(IOException::class)
    suspend fun getData(module: String, moduleMapper: ModuleMapper?): ResponseWrapper<List<ViewWithViewGroup>, Error?>
}
