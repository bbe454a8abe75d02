/*
 * Handles a request result for the overview fragment. An error shows a toast and re-enables the
 * store-room button. A success hides the progress bar and parses the body. When the body has a
 * "data" member, an empty or null value falls back to the multi-lookup, while a filled value is
 * cached and then passed to the asset usage view.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset

import android.widget.Toast
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.CyvalixCommonStorage
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class AssetSummaryOverviewFragmentResultCollector(
    private val fragment: AssetSummaryOverviewFragment,
) : FlowCollector<ResponseWrapper<ResponseBody, Error>?> {
    override suspend fun emit(value: ResponseWrapper<ResponseBody, Error>?) {
        when (value) {
            is ResponseWrapper.Error -> {
                Toast.makeText(fragment.requireContext(), value.error.message, Toast.LENGTH_SHORT)
                    .show()
                // This re-enables the button so it can be pressed again after the failure.
                fragment.binding.assetSummaryView.enableStoreRoomBtn()
            }
            is ResponseWrapper.Success -> {
                fragment.progressBar.hide()
                val responseJsonObject =
                    JsonParser.parseString(value.body.string()).asJsonObject
                // A response without a "data" key falls through with no further action.
                if (responseJsonObject.contains("data")) {
                    if (!responseJsonObject.isNotEmptyOrNull("data")) {
                        fragment.invokeMultiLookUp()
                    } else {
                        // The database write runs on the IO dispatcher, and the usage view is
                        // invoked only after that block returns to the calling context.
                        withContext(Dispatchers.IO) {
                            val dao = CyvalixUtil.getInstance().getCoreDb()
                                .cyvalixCommonStorageDao()
                            // Cached under a fixed storage id, only while a record is open
                            if (fragment.summaryViewModel.navigator?.id != null) {
                                dao.insertData(
                                    CyvalixCommonStorage(
                                        80L,
                                        "asset",
                                        responseJsonObject["data"].toString()
                                    )
                                )
                            }
                        }
                        fragment.invokeAssetUsageFrag(responseJsonObject)
                    }
                }
            }
            else -> {}
        }
    }
}
