/*
 * Fetches application details remotely: getData asks the injected ApiSource for the fetchDetails
 * path with considerRole=true and returns the wrapped raw body, unparsed.
 */
package com.cyvalix.mobile.cyvalixCore.applicationDetailsUseCase

import com.cyvalix.mobile.cyvalixCore.api.ApiSource
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import okhttp3.ResponseBody

class DataSourceRemote(val apiSource: ApiSource) : IDataSource {
    override suspend fun getData(): ResponseWrapper<ResponseBody, Error> {
        return apiSource.getApplicationDetail("/api/v2/application/fetchDetails?considerRole=true")
    }
}
