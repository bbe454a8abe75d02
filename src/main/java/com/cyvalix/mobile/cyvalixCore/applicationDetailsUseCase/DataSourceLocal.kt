/*
 * Keeps the last application-details result in memory, shared process-wide because it is a
 * singleton object. It starts as a DB_ERROR placeholder and is replaced by each result passed to
 * saveData.
 */
package com.cyvalix.mobile.cyvalixCore.applicationDetailsUseCase

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.ApplicationDetails
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.Type
import okhttp3.ResponseBody

object DataSourceLocal : IDataSource {

    var applicationDetails: ResponseWrapper<ApplicationDetails, Error> =
        ResponseWrapper.Error(Error(Type.DB_ERROR, "Error while fetching"))

    /**
     * A null item is ignored, so the previously stored value stays in place.
     */
    fun saveData(item: ResponseWrapper<ApplicationDetails, Error>?) {
        item?.let {
            applicationDetails = item
        }
    }

    val applicationData: ResponseWrapper<ApplicationDetails, Error>
        get() = applicationDetails

    override suspend fun getData(): ResponseWrapper<ResponseBody, Error> {
        TODO("Not yet implemented")
    }

}
