/*
 * Saves, clears and reads the user's selected fields per module in the core database. Reads come
 * as a Flow that queries once on the IO dispatcher and emits a single list.
 */
package com.cyvalix.mobile.cyvalixCore.userSelection

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.dao.UserSelectedFields
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object UserSelectionUseCase {

    suspend fun saveSelection(data: UserSelectedFields) {
        CyvalixUtil.getInstance().getCoreDb().userSelectedFieldsDao().insert(data)
    }
    suspend fun clear(module: String) {
        CyvalixUtil.getInstance().getCoreDb().userSelectedFieldsDao().deleteByModule(module)
    }

    fun getUserSelection(module: String): Flow<List<UserSelectedFields>> {
        return flow {
            // The query runs only when the flow is collected, and each new collection runs it
            // again.
            val fields = CyvalixUtil.getInstance().getCoreDb().userSelectedFieldsDao().getData(
                module
            )
            emit(fields)
        }.flowOn(Dispatchers.IO)
    }

}
