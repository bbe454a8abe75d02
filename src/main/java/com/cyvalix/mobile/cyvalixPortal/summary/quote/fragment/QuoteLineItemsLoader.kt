/*
 * Turns a JSON array of quote line items into display rows for the summary fragment's line-item
 * adapter. For each element it reads the price, quantity and type-specific name, and formats the
 * markup and tax. It then runs a unit-of-measure loader on the fragment's lifecycle scope and
 * waits for it, so rows are added in array order.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixPortal.summary.quote.model.QuoteLineItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonArray
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class QuoteLineItemsLoader(
    private val lineItemList: JsonArray,
    private val quoteSummaryFrament: QuoteSummaryOverviewFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Every loader shares this list; rows reach it only through the collector, not directly in
        // this loop.
        val lineItemArrayList: ArrayList<QuoteLineItem> = ArrayList()
        lineItemList.forEach { lineItem ->
            val unitPrice = CyvalixListUtil.twoDecimalPrecision(lineItem.getDouble("unitPrice"))
            val qty = lineItem.getInt("quantity")
            val amount = CyvalixListUtil.twoDecimalPrecision(lineItem.getDouble("cost"))
            // serviceName always comes from itemType, even for SERVICE rows whose display name
            // comes from the service object.
            val serviceName = lineItem["itemType"].getString("name")
            val uomValue = Ref.ObjectRef<String>()
            // The code is kept as text so the collector can use it as a key into the metadata's
            // enum map.
            uomValue.element = lineItem.getInt("unitOfMeasure").toString()
            val uom = Ref.ObjectRef<String>()
            uom.element = ""
            val lineItemName = Ref.ObjectRef<String>()
            lineItemName.element = ""
            val desc = Ref.ObjectRef<String>()
            desc.element = ""
            val markUp = Ref.ObjectRef<String>()
            markUp.element = ""
            // A missing or unlisted type leaves the name and description empty; OTHERS uses the
            // description as the name and leaves the description blank.
            if (lineItem.isNotEmptyOrNull("typeEnum")) {
                when (lineItem.getString("typeEnum")) {
                    "ITEM_TYPE" -> {
                        lineItemName.element = lineItem["itemType"].getString("name")
                        desc.element = lineItem.getString("description")
                    }
                    "SERVICE" -> {
                        lineItemName.element = lineItem["service"].getString("name")
                        desc.element = lineItem.getString("description")
                    }
                    "OTHERS" -> {
                        lineItemName.element = lineItem.getString("description")
                    }
                }
            }
            // Per-item markup is shown only when markup display is on and no global markup
            // applies; for example 12.5 becomes "12.50%".
            if (quoteSummaryFrament.showMarkupValue && !quoteSummaryFrament.isGlobalMarkUp) {
                if (lineItem.contains("markup")) {
                    markUp.element = String.format("%.2f", lineItem.getDouble("markup")) + "%"
                } else {
                    markUp.element = "---"
                }
            }
            // -1.0 stands in for a missing tax amount
            val taxAmount = if (lineItem.contains("taxAmount")) {
                lineItem.getDouble("taxAmount")
            } else {
                -1.0
            }
            val tax = Ref.ObjectRef<String>()
            // An exact zero or a missing tax amount shows as ---; any other value is
            // formatted to two decimals.
            if (taxAmount == 0.0 || !lineItem.contains("taxAmount")) {
                tax.element = "---"
            } else {
                // A present amount of 4.5 shows as "4.50"; a stored -1.0 is also formatted,
                // because the check looks at the key and not the sentinel.
                tax.element = String.format("%.2f", taxAmount)
            }
            // Resolve the unit of measure and add the item before moving to the next one
            quoteSummaryFrament.lifecycleScope.async(
                block = QuoteLineItemUomLoader(
                    uomValue,
                    uom,
                    lineItemName,
                    desc,
                    qty,
                    unitPrice,
                    amount,
                    serviceName,
                    markUp,
                    tax,
                    lineItemArrayList
                )
            ).await()
        }
        // Runs after every await has returned, so the adapter gets the whole list in one call, or
        // an empty list for an empty array.
        quoteSummaryFrament.lineItemAdapter.addItems(lineItemArrayList)
    }
}
