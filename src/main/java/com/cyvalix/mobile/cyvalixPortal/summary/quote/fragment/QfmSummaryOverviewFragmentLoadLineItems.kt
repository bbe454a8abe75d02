/*
 * Builds QuoteLineItem rows from a JSON array of quote line items and hands them to
 * lineItemAdapter in one batch. Each element's prices go through currencyFormatter, its name and
 * description come from typeEnum, and markup and tax become two-decimal text or ---. The unit of
 * measure name is looked up from metadata in a lifecycleScope coroutine that is awaited before the
 * next element starts, so rows keep the array's order.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixPortal.summary.quote.model.QuoteLineItem
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonArray
import org.json.JSONObject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest

internal suspend fun QfmSummaryOverviewFragment.loadLineItems(lineItemList: JsonArray) {

    val quoteLineItemList = ArrayList<QuoteLineItem>()

    var unitName = ""
    var markUpValue = ""
    var lineItemName = ""
    var description = ""
    var uomId = ""
    lineItemList.forEach { element ->

        val unitPrice = currencyFormatter(element.getDouble("unitPrice"))
        val quantity = element.getInt("quantity")
        val totalPrice = currencyFormatter(element.getDouble("cost"))
        val itemType = element["itemType"].getString("name")

        // Reset per element so nothing carries over from the previous one; OTHERS leaves the
        // description empty, and a missing or unknown typeEnum leaves both the name and the
        // description empty.
        lineItemName = ""
        description = ""
        uomId = element.getInt("unitOfMeasure").toString()
        unitName = ""

        if (element.isNotEmptyOrNull("typeEnum")) {
            when (element.getString("typeEnum")) {
                "ITEM_TYPE" -> {
                    lineItemName = element["itemType"].getString("name")
                    description = element.getString("description")
                }

                "SERVICE" -> {
                    lineItemName = element["service"].getString("name")
                    description = element.getString("description")
                }

                "OTHERS" -> {
                    lineItemName = element.getString("description")
                }
            }
        }
        markUpValue = ""
        // Per-item markup shows only when markups are shown and are not global, e.g. a markup of
        // 12.5 becomes 12.50%; otherwise the text stays empty.
        if (showMarkupValue && !isGlobalMarkUp) {
            markUpValue =
                if (element.contains("markup")) String.format("%.2f", element.getDouble("markup")) + "%" else "---"
        }

        // As in QuoteLineItemsLoader, a zero or missing tax amount shows as ---.
        val tax = if (element.contains("taxAmount") && element.getDouble("taxAmount") != 0.0) String.format("%.2f", element.getDouble("taxAmount")) else "---"

        // Resolve the unit of measure name from the module's enum metadata before adding the line item
        lifecycleScope.async {
            MetaUseCase.getMetaModel("quotelineitems", "unitOfMeasure").collectLatest { model ->
                model?.let {
                    // optString gives an empty name if the unit id is not a key of the enum map.
                    unitName = JSONObject(model.enumMap).optString(uomId)
                    // The row is added only inside this collector, so a null meta model adds no
                    // row for this element.
                    quoteLineItemList.add(QuoteLineItem(lineItemName,description,quantity,unitPrice,totalPrice,itemType,unitName,markUpValue,tax))
                }
            }
        }.await()
    }

    // Runs only after every element's lookup has been awaited.
    lineItemAdapter.addItems(quoteLineItemList)
}
