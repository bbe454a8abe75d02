/*
 * Shows a quote's price summary as title/price rows in a RecyclerView, with alternating row
 * backgrounds. `loadItems` copies the given entries into the adapter's own list and redraws. Rows
 * whose title mentions a discount get their price prefixed with a minus sign.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.quote.model.QuoteLineItemSummary

class PriceSummaryAdapter : RecyclerView.Adapter<PriceSummaryAdapter.ViewHolder>() {

    var list: ArrayList<QuoteLineItemSummary> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_quote_table_summary, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        holder.tvTitle.text = model.title

        // The check reads back the title just set, ignoring case. For example, title "Total
        // Discount" with price "10.00" shows "-10.00".
        if (holder.tvTitle.text.contains("discount", true)) {
            holder.tvPrice.text = "-" + model.price
        } else {
            holder.tvPrice.text = model.price
        }

        // Odd positions get the fixed tint, and even ones are reset to the platform white so
        // recycled rows do not keep the tint.
        if (position % 2 != 0) {
            holder.clMain.setBackgroundColor(Color.parseColor("#50e4eaed"))
        } else {
            holder.clMain.setBackgroundColor(holder.clMain.context.getColor(android.R.color.white))
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Copies elements rather than keeping the reference, so later changes to the caller's list do
     * not affect the adapter.
     */
    fun loadItems(list: ArrayList<QuoteLineItemSummary>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvPrice: TextView = view.findViewById(R.id.tvPrice)
        val clMain: ConstraintLayout = view.findViewById(R.id.clMain)
    }
}
