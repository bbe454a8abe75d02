/*
 * Collects results of the move-to-store-room request for the fragment: an error shows its message
 * as a short toast, while a success refreshes the fragment and then confirms with a toast.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset

import android.widget.Toast
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class AssetSummaryOverviewFragmentRefreshCollector(
    private val fragment: AssetSummaryOverviewFragment,
) : FlowCollector<ResponseWrapper<ResponseBody, Error>?> {
    override suspend fun emit(value: ResponseWrapper<ResponseBody, Error>?) {
        // A null value, or any other wrapper type, is ignored.
        when (value) {
            is ResponseWrapper.Error -> {
                Toast.makeText(fragment.requireContext(), value.error.message, Toast.LENGTH_SHORT)
                    .show()
            }
            is ResponseWrapper.Success -> {
                // The refresh is started before the confirmation toast is shown.
                fragment.refresh()
                Toast.makeText(
                    fragment.requireContext(),
                    "Moved to Store room Successfully",
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {}
        }
    }
}
