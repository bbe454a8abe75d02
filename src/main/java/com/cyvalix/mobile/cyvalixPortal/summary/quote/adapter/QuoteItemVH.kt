/*
 * Binds one quote to a row of the module list framework, which calls `map` for each item shown.
 * `map` sets the subject, id and amount, and hides the optional views. The bill date is hidden
 * when it is -1, the status when empty, and the customer type together with its separator dot
 * unless a type is present and markup display is enabled.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.adapter

import android.view.View
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.quote.QuoteItem
import com.cyvalix.mobile.cyvalixPortal.summary.quote.QuoteUtil
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class QuoteItemVH(view: View) : BaseModuleListViewHolder<QuoteItem>(view) {

    val tvQuoteBillDate: TextView = view.findViewById(R.id.tvQuoteBillDate)
    val tvQuoteSubject: TextView = view.findViewById(R.id.tvQuoteSubject)
    val tvQuoteStatus: TextView = view.findViewById(R.id.tvQuoteStatus)
    val tvQuoteAmount: TextView = view.findViewById(R.id.tvQuoteAmount)
    val tvQuoteId: TextView = view.findViewById(R.id.tvQuoteId)
    val tvCustomerType: TextView = view.findViewById(R.id.tvCustomerType)
    val tvDot: TextView = view.findViewById(R.id.tvDot)

    /**
     * Read once when the holder is constructed, so a reused holder keeps the currency it had at
     * creation.
     */
    var currency: String? = CyvalixUtil.getInstance().getOrgCurrency()

    override fun map(item: QuoteItem) {
        // -1 marks a quote with no bill date. Any other value is formatted as day/month/year, e.g.
        // "05/03/2024".
        if (item.billDate == -1L) {
            tvQuoteBillDate.visibility = View.GONE
        } else {
            tvQuoteBillDate.visibility = View.VISIBLE
            tvQuoteBillDate.text =
                DateFilterUtil.getFormattedDateTimeText("dd/MM/yyyy", item.billDate)
        }

        tvQuoteSubject.text = item.subject

        if (item.status.isNullOrEmpty()) {
            tvQuoteStatus.visibility = View.GONE
        } else {
            tvQuoteStatus.visibility = View.VISIBLE
            tvQuoteStatus.text = item.status
        }

        // The amount goes through `twoDecimalPrecision` and is combined with the currency by the
        // `cost_value` string resource.
        tvQuoteAmount.text = CyvalixUtil.getInstance().getAppContext().getString(
            R.string.cost_value,
            currency,
            CyvalixListUtil.twoDecimalPrecision(item.amount)
        )
        // For example, quote id 42 shows as "#42".
        tvQuoteId.text = "#${item.quoteId}"

        // The type label and its dot are toggled together. Both appear only when the type string
        // is non-empty and `canShowMarkup` returns true.
        if (item.customerTypeEnum.isNullOrEmpty() || !BuildConfigUtil.canShowMarkup()) {
            tvCustomerType.visibility = View.GONE
            tvDot.visibility = View.GONE
        } else {
            tvCustomerType.visibility = View.VISIBLE
            tvDot.visibility = View.VISIBLE
            tvCustomerType.text = QuoteUtil.getCustomerType(item.customerTypeEnum)
        }
    }
}
