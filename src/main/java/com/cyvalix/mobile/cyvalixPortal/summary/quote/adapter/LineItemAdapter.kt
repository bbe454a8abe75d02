/*
 * Shows a quote's line items as rows in a RecyclerView. `addItems` replaces the backing list and
 * refreshes the whole view. `onCreateViewHolder` inflates one row layout, and `ViewHolder` looks
 * up its child views once per inflated row. `onBindViewHolder` then fills those views for a
 * position. It hides empty description, name and markup, picks the quantity format from the org
 * preference, and alternates the row background.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.quote.model.QuoteLineItem
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.facilioutil.utilities.show

class LineItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by `getItemCount` and `onBindViewHolder`; `addItems` swaps the reference,
     * so afterwards the adapter holds the caller's list object itself.
     */
    var list: ArrayList<QuoteLineItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_quote_table, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because `onCreateViewHolder` only ever returns this adapter's
        // `ViewHolder`.
        val newHolder = holder as ViewHolder
        val data = list[position]

        // Each branch sets visibility explicitly because holders are recycled: a row that hid the
        // description for one item must show it again for the next.
        if (data.description.isNotNullOrEmpty()) {
            newHolder.tvDesc.visibility = View.VISIBLE
            newHolder.tvDesc.text = data.description
        } else {
            newHolder.tvDesc.visibility = View.GONE
        }

        if (!data.name.isNullOrEmpty()) {
            newHolder.tvServiceName.visibility = View.VISIBLE
            newHolder.tvServiceName.text = data.name.toString()
        } else {
            newHolder.tvServiceName.visibility = View.GONE
        }

        // org 320 shows the quantity alone, others show quantity x unit price
        if (CyvalixUtil.getInstance().getOrgPreference().orgId == 320L) {
            newHolder.tvQty.text = "Qty : ${data.quantity}"
        } else {
            // For example, quantity 2 and unit price 15 give "2 (Qty) x 15".
            newHolder.tvQty.text = "${data.quantity} (Qty) x ${data.unitPrice}"
        }

        newHolder.tvUom.text = "UOM : ${data.uom}"
        // Only an exactly empty string hides the markup line; any other value is shown behind the
        // "Markup : " prefix.
        if (data.markup != "") {
            newHolder.tvMarkup.show()
            newHolder.tvMarkup.text = "Markup : ${data.markup}"
        } else {
            newHolder.tvMarkup.hide()
        }

        // Tax and cost are printed with plain `toString`, with no currency or rounding applied
        // here.
        newHolder.tvTax.text = data.tax.toString()
        newHolder.tvCost.text = data.cost.toString()

        // alternate row background
        if (position % 2 != 0) {
            // Odd positions (1, 3, 5…) get this fixed color.
            newHolder.clMain.setBackgroundColor(Color.parseColor("#50e4eaed"))
        } else {
            // Even positions are reset to white so a recycled holder does not keep the odd-row
            // color.
            newHolder.clMain.setBackgroundColor(newHolder.clMain.context.getColor(R.color.white))
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvDesc: TextView = view.findViewById(R.id.tvDesc)
        val tvQty: TextView = view.findViewById(R.id.tvQty)
        val tvTax: TextView = view.findViewById(R.id.tvTax)
        val tvCost: TextView = view.findViewById(R.id.tvCost)
        val tvUom: TextView = view.findViewById(R.id.tvUOM)
        val tvServiceName: TextView = view.findViewById(R.id.tvServiceName)
        val ivServiceIcon: ImageView = view.findViewById(R.id.ivService)
        val clMain: ConstraintLayout = view.findViewById(R.id.clMain)
        val tvMarkup: TextView = view.findViewById(R.id.tvMarkUp)
    }

    /**
     * Clears the current list, then adopts the argument by reference and redraws every row. Later
     * edits to the caller's list only appear after another notify.
     */
    fun addItems(lineItemList: ArrayList<QuoteLineItem>) {
        list.clear()
        list = lineItemList
        notifyDataSetChanged()
    }
}
