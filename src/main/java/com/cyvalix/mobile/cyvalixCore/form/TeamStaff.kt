/*
 * Fetches a page of team staff pick-list entries through FormList and exposes the single result as
 * a cold Flow whose work runs on the IO dispatcher.
 */
package com.cyvalix.mobile.cyvalixCore.form

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.PickList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TeamStaff {
    suspend fun getTeamStaff(moduleName: String, pageNo: Int, groupId: Long = -1, search: String = "", selectedSiteId: Long = -1): Flow<ResponseWrapper<List<PickList>, Error>> {
        return flow {
            // A Success is rewrapped around its body and an Error passes through unchanged; a
            // Loading result emits nothing, so the flow completes empty.
            when (val response = FormList().getTeamStaff(moduleName, pageNo, groupId, search, selectedSiteId)) {
                is ResponseWrapper.Success -> {
                    emit(ResponseWrapper.Success(response.body))
                }

                is ResponseWrapper.Error -> {
                    emit(response)
                }

                is ResponseWrapper.Loading -> {}
            }
        }.flowOn(Dispatchers.IO)
    }
}
