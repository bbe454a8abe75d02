/*
 * Reacts to the result of a bulk create request by updating the safety plan fragment: success
 * hides the progress bar and refreshes the list, and an error hides it and shows the error message
 * in a toast.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSafetyPlan

import android.widget.Toast
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import okhttp3.ResponseBody

class BulkCreateResponseHandler(private val fragment: SafetyPlanFragment) {

    operator fun invoke(it: ResponseWrapper<out ResponseBody?, Error>) {
        when (it) {
            is ResponseWrapper.Success -> {
                fragment.progressBar?.hide()
                fragment.cyvalixBaseListView?.performRefresh()
            }

            is ResponseWrapper.Error -> {
                fragment.progressBar?.hide()
                // The list is not refreshed on error, so it keeps showing the records it had
                // before the request.
                Toast.makeText(fragment.requireContext(), it.error.message, Toast.LENGTH_SHORT)
                    .show()
            }

            is ResponseWrapper.Loading -> {
                // Loading leaves the progress bar as it is and only shows a toast.
                Toast.makeText(
                    fragment.requireContext(),
                    fragment.resources.getString(R.string.loading_alert),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }
}
