/*
 * Defines a source that suspends and returns either a raw response body or an Error.
 */
package com.cyvalix.mobile.cyvalixCore.applicationDetailsUseCase

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import okhttp3.ResponseBody

interface IDataSource {
    suspend fun getData(): ResponseWrapper<ResponseBody, Error>

}
