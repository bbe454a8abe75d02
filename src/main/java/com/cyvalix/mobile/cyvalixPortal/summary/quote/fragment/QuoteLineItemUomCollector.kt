/*
 * Handles each unit-of-measure metadata emission for one quote line item. When the item has a unit
 * code, it looks up the unit's display text in the metadata's enum map. It then builds the item
 * from the shared Ref holders and fixed values and appends it to the list owned by the items
 * loader.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixPortal.summary.quote.model.QuoteLineItem
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class QuoteLineItemUomCollector(
    private val uomValue: Ref.ObjectRef<String>,
    private val uom: Ref.ObjectRef<String>,
    private val lineItemName: Ref.ObjectRef<String>,
    private val desc: Ref.ObjectRef<String>,
    private val qty: Int,
    private val unitPrice: String,
    private val amount: String,
    private val serviceName: String,
    private val markUp: Ref.ObjectRef<String>,
    private val tax: Ref.ObjectRef<String>,
    private val lineItemArrayList: ArrayList<QuoteLineItem>
) : suspend (MetaModel?) -> Unit {
    override suspend fun invoke(value: MetaModel?) {
        value?.let {
            // Strings are compared by character, so codes such as "3" or "12" pass, while "0" or
            // "-1" leave the unit as it was.
            if (uomValue.element > "0") {
                // JSONObject.getString throws JSONException when the code is not a key in the enum
                // map.
                uom.element = JSONObject(it.enumMap).getString(uomValue.element)
            }
        }
        // This runs even when the metadata is null, so the item is still added with the unit the
        // holder already has, an empty string as the items loader sets it.
        lineItemArrayList.add(
            QuoteLineItem(
                lineItemName.element, desc.element, qty, unitPrice,
                amount, serviceName, uom.element, markUp.element, tax.element
            )
        )
    }
}
