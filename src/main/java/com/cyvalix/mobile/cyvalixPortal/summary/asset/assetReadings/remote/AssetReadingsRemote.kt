/*
 * Lets the asset readings screens fetch readings, fetch the command list for a reading type and
 * post a command value through DataSourceRemote, all as suspend calls that must run inside a
 * coroutine.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.remote

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.v2ViewList.DataSourceRemote
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Each call hands its arguments to DataSourceRemote unchanged and returns its wrapper.
 */
object AssetReadingsRemote {
    /**
     * The success type is the raw okhttp ResponseBody, so parsing the readings is left to the
     * caller.
     */
    suspend fun getAssetReadings(
        jsonObject: JSONObject,
        assetId: Long
    ): ResponseWrapper<ResponseBody, Error> {
        return DataSourceRemote.getReadingsData(jsonObject, assetId)
    }

    suspend fun getAssetCommandsList(
        assetId: Long,
        readingType: String
    ): ResponseWrapper<ResponseBody, Error> {
        return DataSourceRemote.getAssetReadingsCommandsLists(assetId, readingType)
    }

    suspend fun postCommandsValue(jsonObject: JSONObject): ResponseWrapper<ResponseBody, Error> {
        return DataSourceRemote.postAssetCommandsData(jsonObject)
    }
}
