/*
 * Binds one quote item to its row for the shared base list, through map. It applies the same
 * visibility rules as QuoteListAdapter: customer type and dot shown only when a type is present
 * and canShowMarkup allows it, bill date hidden when empty or "---", status hidden when empty.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.adapter

import android.view.View
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.summary.quote.QuoteUtil
import com.cyvalix.mobile.cyvalixPortal.summary.quote.model.QuoteListItem
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil

class QuoteListViewHolder(view: View) : BaseViewHolder<QuoteListItem>(view) {

    val tvQuoteBillDate: TextView = view.findViewById(R.id.tvQuoteBillDate)
    val tvQuoteSubject: TextView = view.findViewById(R.id.tvQuoteSubject)
    val tvQuoteAmount: TextView = view.findViewById(R.id.tvQuoteAmount)
    val tvQuoteId: TextView = view.findViewById(R.id.tvQuoteId)
    val tvQuoteStatus: TextView = view.findViewById(R.id.tvQuoteStatus)
    val tvCustomerType: TextView = view.findViewById(R.id.tvCustomerType)
    /**
     * This lookup needs the tvDot view in the inflated layout to be a TextView; the cast fails
     * otherwise.
     */
    val tvDot: TextView = view.findViewById(R.id.tvDot)

    override fun map(item: QuoteListItem) {
        // The base binding runs first, and the quote fields below are then set on top of it.
        super.map(item)
        // The customer type and its dot are shown or hidden as a pair, and both conditions must
        // hold to show them.
        if (!item.customerTypeEnum.isNullOrEmpty() && BuildConfigUtil.canShowMarkup()) {
            tvCustomerType.show()
            tvDot.show()
            tvCustomerType.text = QuoteUtil.getCustomerType(item.customerTypeEnum)
        } else {
            tvCustomerType.hide()
            tvDot.hide()
        }
        // A literal "---" counts as no bill date, the same as null or empty.
        if (!item.billDate.isNullOrEmpty() && item.billDate != "---") {
            tvQuoteBillDate.visibility = View.VISIBLE
            tvQuoteBillDate.text = item.billDate
        } else {
            tvQuoteBillDate.visibility = View.GONE
        }
        tvQuoteSubject.text = item.subject
        if (!item.status.isNullOrEmpty()) {
            tvQuoteStatus.visibility = View.VISIBLE
            tvQuoteStatus.text = item.status
        } else {
            tvQuoteStatus.visibility = View.GONE
        }
        tvQuoteAmount.text = item.amount
        // The id is shown with a leading "#", so an id of 42 appears as "#42".
        tvQuoteId.text = "#${item.quoteId}"
    }
}
