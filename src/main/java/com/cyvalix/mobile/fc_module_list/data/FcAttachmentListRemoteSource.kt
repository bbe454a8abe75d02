/*
 * Loads the attachments of one record as a single Paging page. load fetches them through
 * V2ViewList.getAttachment, keeps only entries of the configured attachment type, and hands their
 * JSON strings to the list type's parser. The listener's total count is set on every outcome: to
 * the number of kept entries on success, and to 0 on any failure.
 */
package com.cyvalix.mobile.fc_module_list.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.v2ViewList.V2ViewList
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getJsonArray
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcList.widget.data.FcBaseListItem
import com.cyvalix.mobile.fc_module_list.helper.FcAttachmentListType
import com.cyvalix.mobile.fc_module_list.widget.domain.FcAttachmentData
import com.cyvalix.mobile.fc_module_list.widget.viewmodel.SourceListener
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import okhttp3.ResponseBody

class FcAttachmentListRemoteSource<T: FcBaseListItem> (
    private val listData: FcAttachmentData,
    private val modifier: FcList<T>,
    private val listType: FcAttachmentListType<T>,
    private val listener: SourceListener
): PagingSource<Int, T>() {

    /**
     * The paging key and load size are not used, so every call fetches the whole attachment list
     * again.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val dataList: MutableList<String> = mutableListOf()

        when(val response = V2ViewList.getAttachment(
            attachmentModuleName = listData.attachmentModuleName,
            id = listData.attachmentRecordId,
            parentModuleName = listData.moduleName,
        )) {
            is ResponseWrapper.Success<ResponseBody> -> {
                // A body that parses to something other than a JSON object becomes an empty
                // object, so the result is an empty page rather than an error.
                val jsonObject = response.body.string().run {
                    if (JsonParser.parseString(this).isJsonObject) JsonParser.parseString(this).asJsonObject else JsonObject()
                }.apply {
                    // Entries that are not objects or that lack a type are skipped; for example,
                    // types 1, 2, 1 with attachmentType 1 keep two entries and set the count to 2.
                    if (isNotEmptyOrNull("attachments") && this["attachments"].isJsonArray) {
                        getJsonArray("attachments").forEach {
                            if (it.isJsonObject && it.asJsonObject.contains("type")) {
                                if (it.asJsonObject.getInt("type") == listData.attachmentType) {
                                    dataList.add(Gson().toJson(it, object : TypeToken<JsonElement>() {}.type)
                                        ?: "{}"
                                    )
                                }
                            }
                        }
                    }
                }

                listener.updateTotalCount(dataList.size)
                return listType.parser(dataList).let {
                    // Both keys are null, so Paging never asks for another page.
                    LoadResult.Page(
                        data = it,
                        prevKey = null,
                        nextKey = null
                    )
                }
            }
            is ResponseWrapper.Error -> {
                listener.updateTotalCount(0)
                return LoadResult.Error(Throwable(response.error.message))
            }
            else -> {
                // Any other ResponseWrapper outcome becomes a generic failure.
                listener.updateTotalCount(0)
                return LoadResult.Error(Throwable("Unknown Error"))
            }
        }
    }

    /**
     * Every page here has null keys, so this returns null and a refresh restarts from a fresh
     * first load.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
