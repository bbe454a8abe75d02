/*
 * Binds quote items into RecyclerView rows inflated from one layout, hiding the bill date, status
 * and customer type when they carry no value. A caller fills the adapter through loadItems, which
 * replaces the backing list, stores the isFromList flag and module name, then redraws every row.
 * getItemCount reads that flag to decide whether to cap the rows at three. Tapping a row sends
 * that item's id to the click listener, if one is set.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.quote.OnQuoteItemClickListener
import com.cyvalix.mobile.cyvalixPortal.summary.quote.QuoteUtil
import com.cyvalix.mobile.cyvalixPortal.summary.quote.model.QuoteListItem
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty

class QuoteListAdapter(
    onQuoteItemClickListener: OnQuoteItemClickListener
) : RecyclerView.Adapter<QuoteListAdapter.ViewHolder>() {

    /**
     * Nullable and mutable; the click handler reads this property at tap time, so setting it to
     * null or a new listener also affects rows already bound.
     */
    var onQuoteItemClickListener: OnQuoteItemClickListener? = onQuoteItemClickListener
    /**
     * The same instance is kept for the adapter's life; loadItems clears and refills it rather
     * than replacing it.
     */
    var list: ArrayList<QuoteListItem> = arrayListOf()
    /**
     * Read by getItemCount; false means the three-row cap applies.
     */
    var isFromList: Boolean = false
    var moduleName: String = ""

    /**
     * Looks up each row's views once per inflated layout, so rebinding a recycled row does not
     * search the view tree again.
     */
    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        val tvQuoteBillDate: TextView = view.findViewById(R.id.tvQuoteBillDate)
        val tvQuoteSubject: TextView = view.findViewById(R.id.tvQuoteSubject)
        val tvQuoteAmount: TextView = view.findViewById(R.id.tvQuoteAmount)
        val tvQuoteId: TextView = view.findViewById(R.id.tvQuoteId)
        val tvQuoteStatus: TextView = view.findViewById(R.id.tvQuoteStatus)
        val tvCustomerType: TextView = view.findViewById(R.id.tvCustomerType)
        val tvDot: View = view.findViewById(R.id.tvDot)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_quote_list_item, parent, false)
        return ViewHolder(view)
    }


    /**
     * Every branch sets visibility both ways because recycled rows keep whatever state the
     * previous item left.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        list[position].run {
            // A literal "---" is treated like an empty date, so the row hides the field instead of
            // showing the dashes.
            if (!this.billDate.isNullOrEmpty() && this.billDate != "---") {
                holder.tvQuoteBillDate.visibility = View.VISIBLE
                holder.tvQuoteBillDate.text = this.billDate
            } else {
                holder.tvQuoteBillDate.visibility = View.GONE
            }
            holder.tvQuoteSubject.text = this.subject
            if (!this.status.isNullOrEmpty()) {
                holder.tvQuoteStatus.visibility = View.VISIBLE
                holder.tvQuoteStatus.text = this.status
            } else {
                holder.tvQuoteStatus.visibility = View.GONE
            }
            holder.tvQuoteAmount.text = this.amount
            holder.tvQuoteId.text = "#$quoteId"
            // The listener is replaced on each bind so a recycled row reports the id of the item
            // it now shows.
            holder.itemView.setOnClickListener {
                this@QuoteListAdapter.onQuoteItemClickListener?.onItemClick(this.id)
            }
            // Both a non-empty customer type and canShowMarkup are needed; if either fails, the
            // type and its dot separator are hidden together.
            if (this.customerTypeEnum.isNotNullOrEmpty() && BuildConfigUtil.canShowMarkup()){
              holder.tvCustomerType.show()
                holder.tvDot.show()
                holder.tvCustomerType.text = QuoteUtil.getCustomerType(this.customerTypeEnum)
            } else {
                holder.tvCustomerType.hide()
                holder.tvDot.hide()
            }
        }
    }

    // Outside the full list, only the first three quotes are shown.
    override fun getItemCount(): Int =
        if (list.size > 3 && !isFromList)
            /**
             * For example, 5 items with isFromList false give 3 rows, 5 items with isFromList true
             * give 5, and 2 items give 2 either way.
             */
            3
        else
            list.size

    /**
     * isFromList defaults to false, so callers that omit it get the three-row cap.
     */
    fun loadItems(list: ArrayList<QuoteListItem>, moduleName: String, isFromList: Boolean = false) {
        this.list.clear()
        this.isFromList = isFromList
        this.moduleName = moduleName
        this.list.addAll(list)
        // A full redraw is used because the item count and the cap can both change in one call.
        notifyDataSetChanged()
    }
}
