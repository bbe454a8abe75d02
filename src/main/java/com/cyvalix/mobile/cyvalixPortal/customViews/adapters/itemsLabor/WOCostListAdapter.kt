/*
 * Shows a work order's costs in a RecyclerView, one cost_list_item row per WorkorderCost. Each
 * bind fills in the name, the cost at two decimals, the quantity and the shared currency label. It
 * also shades even rows and wires the delete icon to the row listener with that row's cost.
 * updateList replaces the whole list and rebinds every row.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters.itemsLabor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.model.WorkorderCost
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixItemsLabor.CyvalixCostListener
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil

class WOCostListAdapter(
    var context: Context, var costList: List<WorkorderCost>,
    var rowListener: CyvalixCostListener.rowListener?, var currencyVal: String?
) : RecyclerView.Adapter<WOCostListAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemName: TextView = itemView.findViewById(R.id.costName_tv)
        var cost: TextView = itemView.findViewById(R.id.cost_tv)
        var currency: TextView = itemView.findViewById(R.id.currency_tv)
        var qty: TextView = itemView.findViewById(R.id.qty_tv)
        /**
         * Fixed label appended after the quantity for items and tools.
         */
        val qtyTxt = "Qty"

        var deleteIcon: ImageView = itemView.findViewById(R.id.deleteRow)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cost_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cost = costList[position]
        // A click passes the cost bound at this position to the listener; with a null listener the
        // click does nothing.
        holder.deleteIcon.setOnClickListener { rowListener?.deleteRowClicked(cost) }
        // Even positions get costRowBg and odd ones white, e.g. rows 0 and 2 are shaded and row 1
        // is white.
        if (position == 0 || position % 2 == 0) {
            holder.itemView.setBackgroundColor(context.resources.getColor(R.color.costRowBg))
        } else {
            holder.itemView.setBackgroundColor(context.resources.getColor(R.color.white))
        }
        holder.itemName.text = cost.name
        // The cost value must be non-null, or !! throws while binding.
        holder.cost.text =
            "" + CyvalixListUtil.twoDecimalPrecision(cost.cost!!)
        // Items and tools show the quantity followed by the Qty label. Labour and service show the
        // quantity with only a trailing space.
        if (cost.costTypeEnum == "items" || cost.costTypeEnum == "tools") {
            holder.qty.text =
                cost.quantity?.toString() + " " + holder.qtyTxt
        } else if (cost.costTypeEnum == "labour") {
            holder.qty.text =
                cost.quantity?.toString() + " "
        } else if (cost.costTypeEnum == "service") {
            holder.qty.text =
                cost.quantity?.toString() + " "
        }

        // Only rows whose costType is 5 can be deleted; the icon is hidden on all other rows.
        if (cost.costType == 5)
            holder.deleteIcon.visibility = View.VISIBLE
        else
            holder.deleteIcon.visibility = View.GONE
        holder.currency.text = currencyVal
    }

    override fun getItemCount(): Int {
        return costList.size
    }

    fun updateList(costList: List<WorkorderCost>?) {
        // A null list throws here. Otherwise the list is replaced and every row is redrawn.
        this.costList = costList!!
        notifyDataSetChanged()
    }

}
