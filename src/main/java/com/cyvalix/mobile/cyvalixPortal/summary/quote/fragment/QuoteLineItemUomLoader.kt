/*
 * Runs as the coroutine body for one quote line item. It collects the unit-of-measure metadata for
 * quote line items and hands each emission to a collector built from the same holders and values.
 * The scope argument is not used, so the work belongs to whatever scope started the loader.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixPortal.summary.quote.model.QuoteLineItem
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class QuoteLineItemUomLoader(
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
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // collectLatest returns only when the metadata flow completes; a newer emission cancels
        // handling of the previous one that is still running.
        MetaUseCase.getMetaModel("quotelineitems", "unitOfMeasure")
            .collectLatest(
                QuoteLineItemUomCollector(uomValue, uom, lineItemName, desc, qty, unitPrice, amount, serviceName, markUp, tax, lineItemArrayList)
            )
    }
}
