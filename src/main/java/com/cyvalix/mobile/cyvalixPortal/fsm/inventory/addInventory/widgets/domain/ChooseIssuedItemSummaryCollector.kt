/*
 * Turns each summary result into a widget action: an error that has a message is shown, and a
 * non-empty success body opens the create form. Other results do nothing.
 */
package com.cyvalix.mobile.cyvalixPortal.fsm.inventory.addInventory.widgets.domain

import com.cyvalix.mobile.facilioutil.utilities.isEmptyJSONObject
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.Error
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class ChooseIssuedItemSummaryCollector(private val widget: ChooseIssuedItemWidget) : FlowCollector<ResultWrapper<JSONObject, Error>> {
    override suspend fun emit(result: ResultWrapper<JSONObject, Error>) {
        when (result) {
            is ResultWrapper.Error -> result.error.message?.let { widget.showError(it) }
            is ResultWrapper.Success -> {
                if (!result.body.isEmptyJSONObject) widget.invokeForm(result.body.toString())
            }
            else -> {}
        }
        // Runs for every result, so the progress dialog shown before the request always closes.
        widget.progressDialog.cancel()
    }
}
