/*
 * Provides the stored application details as a single-value Flow. It reads the row that getTop()
 * returns, parses its JSON result with Gson into Result, and falls back to an empty default when
 * there is no row. The query runs on Dispatchers.IO.
 */
package com.cyvalix.mobile.cyvalixPortal

import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.ApplicationDetails
import com.cyvalix.mobile.cyvalixCore.model.Result
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object AppRepository {

    suspend fun getAppDetails(): Flow<ApplicationDetails> {
        return flow {
            val top = CyvalixUtil.getInstance().coreDb.applicationDetailsDao().getTop()
            // The stored result string is parsed into Result, while responseCode and message are
            // copied as they are.
            var appDetails: ApplicationDetails? = top?.let {
                ApplicationDetails(Gson().fromJson(it.result, Result::class.java), it.responseCode, it.message)
            }

            // With no row, a default-constructed object is used instead, so collectors never see
            // null.
            if (appDetails == null) {
                appDetails = ApplicationDetails()
            }

            // The flow emits exactly once and then completes.
            emit(appDetails)

        }.flowOn(Dispatchers.IO)
    }
}
