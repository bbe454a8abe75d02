/*
 * Looks up the PDF file id for one record of a module and maps the network result to a
 * ResultWrapper of Long. A success whose JSON has no data.fileID still gives Success(-1L), so
 * callers must treat -1 as "no file". Network errors pass through as Error. Null comes back when
 * there is no network manager or when the result is neither Success nor Error.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.invoice

import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonParser
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager
import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkRequests
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

object InvoiceDataSource {
    private val fcNetworkManager = FcNetworkManager.instance
    suspend fun getPdfFileId(moduleName: String, id: Long): ResultWrapper<Long, Error>? {
        fcNetworkManager?.connect(FcNetworkRequests::class.java)?.get(
            InvoiceUrlBuilder.getFileIdUrl(moduleName = moduleName, id = id),
        )?.let {
            when (it) {
                is ResultWrapper.Success -> {
                    val rootElement = JsonParser.parseString(it.body.string())
                    // The data check runs first, so rootElement["data"] is indexed only after data
                    // is known to be present.
                    return if (rootElement.isNotEmptyOrNull("data") && rootElement["data"].isNotEmptyOrNull(
                            "fileID",
                        )
                    ) {
                        ResultWrapper.Success(rootElement["data"].getLong("fileID"))
                    } else {
                        // For example, a body whose data object has no fileID lands here and gives
                        // -1.
                        ResultWrapper.Success(-1L)
                    }
                }

                else -> {
                    return if (it is ResultWrapper.Error) {
                        ResultWrapper.Error(it.error)
                    } else {
                        null
                    }
                }
            }
        }
        return null
    }
}
